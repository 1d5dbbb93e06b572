/*
 * The rows list PlayerType.values() in declaration order, so a clicked position indexes the same
 * array. The pick is stored in the shared MovieVM before navigating to that player's screen.
 */
package com.jalvavia.mytv.ui.movie.player

import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import com.jalvavia.extension.navigate
import com.jalvavia.mytv.config.PlayerType
import com.jalvavia.mytv.databinding.PlayerListBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.movie.viewmodel.MovieVM
import dagger.hilt.android.AndroidEntryPoint

/** The player list: the player picked plays the selected movie. */
@AndroidEntryPoint
class MoviePlayerChoiceFragment : Hilt_MoviePlayerChoiceFragment<PlayerListBinding>(R.layout.fragment_movie_player_choice) {

    val movieViewModel: MovieVM by activityViewModels()

    override fun initViews() {
        val types = PlayerType.values()
        binding.playerList.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, types.map { getString(it.titleResId) })
        binding.playerList.setOnItemClickListener { _, _, position, _ ->
            movieViewModel.playerType.value = types[position]
            navigate(
                when (types[position]) {
                    PlayerType.EXO_PLAYER -> R.id.action_moviePlayerChoiceFragment_to_moviePlayerFragment
                    PlayerType.ANDROID_PLAYER -> R.id.action_moviePlayerChoiceFragment_to_movieAndroidPlayerFragment
                }
            )
        }
        // Focus goes to the list so that a remote can pick a player at once.
        binding.playerList.requestFocus()
    }
}
