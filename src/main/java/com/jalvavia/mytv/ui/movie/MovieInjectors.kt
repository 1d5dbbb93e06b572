/*
 * One no-argument inject entry point serves the movie screen.
 */
package com.jalvavia.mytv.ui.movie

/** What Hilt_MovieFragment casts its fragment component to; the screen has no injected fields. */
interface MovieFragmentInjector {
    fun injectMovieFragment()
}
