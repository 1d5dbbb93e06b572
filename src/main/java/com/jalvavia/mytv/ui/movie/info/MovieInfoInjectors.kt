/*
 * A single no-argument inject entry point serves the movie info screen.
 */
package com.jalvavia.mytv.ui.movie.info

/** What Hilt_MovieInfoFragment casts its fragment component to; the screen has no injected fields. */
interface MovieInfoFragmentInjector {
    fun injectMovieInfoFragment()
}
