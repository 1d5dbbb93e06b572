package com.jalvavia.mytv.ui.loading

import androidx.lifecycle.Observer
import com.jalvavia.mytv.ui.series.BaseSeriesFragment

/**
 * An observer shared by screens; [type] picks what it does. 2: the series grid keeps the chosen
 * series selected (-1, no choice, leaves it).
 */
class LoadingObserver(private val type: Int, private val target: Any) : Observer<Int> {
    override fun onChanged(value: Int) {
        if (type == 2 && value >= 0) (target as BaseSeriesFragment).binding.seriesGrid.setSelection(value)
    }
}
