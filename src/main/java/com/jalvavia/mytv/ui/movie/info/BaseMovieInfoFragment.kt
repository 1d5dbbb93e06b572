/*
 * Base for movie info dialogs. Subclasses set up the views in two steps and supply a title
 * resource and a navigation action code. This class wires the play and favourite buttons and sends
 * media play keys to that action, and builds watch history entries from the stored profile.
 */
package com.jalvavia.mytv.ui.movie.info

import android.view.KeyEvent
import androidx.fragment.app.activityViewModels
import app.ui.listeners.DispatchClickListener
import com.jalvavia.base.BaseDialogFragment
import com.jalvavia.extension.json
import com.jalvavia.extension.navigate
import com.jalvavia.extension.sharedPrefs
import com.jalvavia.mytv.databinding.MovieInfoBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.movie.viewmodel.MovieVM
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.movie.Movie
import com.jalvavia.tvmanager.data.movie.MovieWatchHistory
import kotlinx.serialization.decodeFromString

abstract class BaseMovieInfoFragment :
        BaseDialogFragment<MovieInfoBinding>(R.layout.fragment_movie_info) {
    val movieViewModel: MovieVM by activityViewModels()
    /**
     * Lateinit, so it must be assigned before it is first read, or the access throws.
     */
    lateinit var playingMovie: Movie

    /**
     * Primary views are set up before secondary ones. The play, add-favourite and delete-favourite
     * buttons get their listeners afterwards, and both favourite listeners receive this fragment.
     */
    override fun initViews() {
        setupPrimaryViews()
        setupSecondaryViews()
        binding.btnPlay.setOnClickListener(DispatchClickListener(4, this))
        binding.btnDeleteFav.setOnClickListener(MovieInfoDeleteFavListener(this, 1))
        binding.btnAddFav.setOnClickListener(MovieInfoAddFavListener(this, 1))
    }

    abstract fun getTitleResId(): Int

    abstract fun setupPrimaryViews()

    abstract fun setupSecondaryViews()

    abstract fun getActionCode(): Int

    /**
     * Decodes the profile JSON stored under "generalProfile" and pairs its id, as a string, with
     * movie.id as userId. The stored text must decode as a Profile, or decodeFromString throws.
     */
    fun buildWatchHistory(movie: Movie): MovieWatchHistory {
        val userId = movie.id
        val profileJson = requireContext().sharedPrefs().getString("generalProfile", "")
        val profile = json.decodeFromString<Profile>(profileJson!!)
        val profileId = profile.id.toString()
        return MovieWatchHistory(userId = userId, profileId = profileId)
    }

    /**
     * Both play and play-pause navigate to the subclass's action code; every other key is ignored
     * here.
     */
    override fun handleKeyEvent(keyCode: Int, event: KeyEvent) {
        when (keyCode) {
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_MEDIA_PLAY -> {
                navigate(getActionCode())
            }
        }
    }
}
