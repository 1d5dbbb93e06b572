/*
 * A click listener whose action is picked by its type code; only code 5 has one, and any other
 * code makes a click do nothing.
 */
package playeractions

import android.view.View
import com.jalvavia.mytv.ui.movie.player.BaseMoviePlayerFragment

/** The movie player's options button (type 5): shows or hides the row of recommended movies. */
class PlayerOptionsClickListener(private val type: Int = 5, private val target: BaseMoviePlayerFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // Any visibility other than VISIBLE, INVISIBLE included, becomes VISIBLE, and VISIBLE
            // becomes GONE so the row frees its space.
            5 -> target.binding.controls.recommendList.apply { visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE }
        }
    }
}
