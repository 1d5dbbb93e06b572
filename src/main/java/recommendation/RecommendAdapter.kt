/*
 * Holds a Movie list that setItems replaces whole. Each row is inflated from item_movie and bound
 * through data binding, and a click passes its movie to a callback whose second argument this
 * adapter always leaves null.
 */
package recommendation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.databinding.ItemMovieBinding
import com.jalvavia.tvmanager.data.movie.Movie

/** The player's row of recommended movies; a click hands the movie to [onItemClick]. */
class RecommendAdapter : RecyclerView.Adapter<RecommendAdapter.Holder>() {
    class Holder(val binding: ItemMovieBinding) : RecyclerView.ViewHolder(binding.root)

    var onItemClick: (Movie, Any?) -> Unit = { _, _ -> }
    /**
     * Empty until setItems, so the row count starts at 0.
     */
    private var items: List<Movie> = emptyList()

    fun setItems(movies: List<Movie>) {
        items = movies
        // Redraws every row, because no finer change events are sent for the new list.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_movie, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setMovie(items[position])
        // Applies the binding now rather than on the next frame, so a reused row doesn't briefly
        // show its previous movie.
        holder.binding.executePendingBindings()
        // The position is fixed when the row is bound.
        holder.itemView.setOnClickListener { onItemClick(items[position], null) }
    }

    override fun getItemCount() = items.size
}
