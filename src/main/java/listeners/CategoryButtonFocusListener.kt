/*
 * Only type 2 acts, and then the fragment must be a BaseMovieFragment or the cast throws; losing
 * focus does nothing.
 */
package listeners

import android.view.View
import androidx.fragment.app.Fragment
import com.jalvavia.mytv.ui.movie.BaseMovieFragment

/** Focus on a screen's header category button; type 2 (movies) hands the focus to the category list. */
class CategoryButtonFocusListener(private val type: Int, private val fragment: Fragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus && type == 2) (fragment as BaseMovieFragment).binding.categoryList.requestFocus()
    }
}
