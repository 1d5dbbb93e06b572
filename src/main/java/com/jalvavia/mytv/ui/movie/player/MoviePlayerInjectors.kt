/*
 * Three inject entry points, one per player screen; the choice screen's entry point takes no
 * fragment, and the other two take their own.
 */
package com.jalvavia.mytv.ui.movie.player

/** What the Hilt bases of the movie players cast their fragment component to. */
interface MoviePlayerFragmentInjector {
    fun injectMoviePlayerFragment(fragment: MoviePlayerFragment)
}

interface MoviePlayerChoiceFragmentInjector {
    fun injectMoviePlayerChoiceFragment()
}

interface MovieAndroidPlayerFragmentInjector {
    fun injectMovieAndroidPlayerFragment(fragment: MovieAndroidPlayerFragment)
}
