/*
 * The boxed Long getters let callers tell no value from zero, so check null first.
 */
package com.jalvavia.player;

/**
 * Position and length of what a player plays, in milliseconds; null when there is nothing to
 * play. A Java interface, so that Kotlin callers read them as properties.
 */
public interface PlayerProgress {
    Long getCurrentPosition();

    Long getDuration();
}
