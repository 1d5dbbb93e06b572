/*
 * Declares an empty interface that MovieVM implements; it has no members.
 */
package com.jalvavia.mytv.ui.movie.viewmodel

interface MovieListener
