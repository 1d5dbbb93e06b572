/*
 * Moves the series grid's selection to each observed index; for example, 5 selects the sixth item.
 * The target must be a BaseSeriesFragment, or the cast throws ClassCastException.
 */
package com.jalvavia.mytv.ui.loading

import androidx.lifecycle.Observer
import com.jalvavia.mytv.ui.series.BaseSeriesFragment

/**
 * Keeps the series grid's selection on the chosen series when [type] is 2, the one type the
 * series screen passes (-1, no choice, leaves it).
 */
class SeriesSelectionObserver(private val type: Int, private val target: Any) : Observer<Int> {
    override fun onChanged(value: Int) {
        if (type == 2 && value >= 0) (target as BaseSeriesFragment).binding.seriesGrid.setSelection(value)
    }
}
