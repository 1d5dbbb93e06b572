/*
 * Empty marker interfaces that tag a screen's intents, its states and its one-off effects.
 */
package com.jalvavia.mvi

/** Markers of a screen's model-view-intent contract. */
interface MviIntent

interface MviState

interface MviEffect
