/*
 * Shows a dialog whose layout is bound to the given movie. onPopulate relies on the base class
 * having created binding, because the !! throws otherwise.
 */
package com.jalvavia.mytv.player

import com.jalvavia.base.BaseDialogFragment
import com.jalvavia.mytv.databinding.PlayerMovieInfoBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.tvmanager.data.movie.Movie

class DialogPlayerMovieInfo(private val movie: Movie) :
    BaseDialogFragment<PlayerMovieInfoBinding>(R.layout.layout_player_movie_info) {


    override fun onPopulate() {
        binding!!.setMovie(movie)
    }

}
