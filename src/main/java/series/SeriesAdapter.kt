/*
 * Fills the series grid through the shared BaseItemAdapter with the item_series layout; for each
 * position, bindItem writes the series title into the row.
 */
package series

import android.content.Context
import android.widget.TextView
import com.jalvavia.base.BaseItemAdapter
import com.jalvavia.mytv.databinding.ItemSeriesBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.tvmanager.data.series.Series

/** The series grid's cells: each shows its series' title. */
class SeriesAdapter(context: Context, items: List<Series>) :
    BaseItemAdapter<Series, ItemSeriesBinding>(context, R.layout.item_series, R.drawable.category_selected, false, items) {

    override fun bindItem(position: Int) {
        // The title view is looked up by id in the binding's root on each bind, not through a
        // generated binding field.
        binding.root.findViewById<TextView>(R.id.series_title).text = getItem(position).title
    }
}
