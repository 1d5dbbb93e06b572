/*
 * Binds one movie per grid row through BaseItemAdapter: getView picks or inflates the row's
 * binding, then bindItem sets the movie and attaches a fresh focus listener that scales that row.
 */
package adapter

import android.content.Context
import com.jalvavia.base.BaseItemAdapter
import com.jalvavia.mytv.databinding.ItemMovieBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.movie.MovieFocusChangeListener
import com.jalvavia.tvmanager.data.movie.Movie

/** The movie grid's adapter: one item_movie row per movie, enlarged while it has focus. */
class MovieAdapter(context: Context, movies: List<Movie>) :
    BaseItemAdapter<Movie, ItemMovieBinding>(context, R.layout.item_movie, R.drawable.category_selected, false, movies) {

    /** A row's binding, as the focus listener scales it. */
    class ViewHolder(@JvmField val binding: ItemMovieBinding)

    /**
     * This runs inside getView after binding points at this row. A recycled row gets a new
     * listener every time, so the listener always holds the current row's binding.
     */
    override fun bindItem(position: Int) {
        binding.setMovie(getItem(position))
        binding.itemLayout.onFocusChangeListener = MovieFocusChangeListener(1, ViewHolder(binding))
    }
}
