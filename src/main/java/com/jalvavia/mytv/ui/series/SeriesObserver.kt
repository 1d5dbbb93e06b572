/*
 * Only SUCCESS and ERROR act; any other status changes nothing.
 */
package com.jalvavia.mytv.ui.series

import androidx.lifecycle.Observer
import app.series.model.toSeriesList
import com.jalvavia.data.Status
import result.LoginResult
import com.jalvavia.xstream.api.model.series.XstreamSeries
import logging.Logger

/** Shows the series of a server category, as the fragment's profile's series, in the grid. */
class SeriesObserver(private val fragment: BaseSeriesFragment) : Observer<LoginResult<List<XstreamSeries>>> {
    override fun onChanged(value: LoginResult<List<XstreamSeries>>) {
        when (value.status) {
            // Null data becomes an empty list before mapping.
            Status.SUCCESS -> fragment.seriesViewModel.showSeries(toSeriesList(fragment.profile, value.data.orEmpty()))
            // Errors are only logged, with the result's message.
            Status.ERROR -> Logger.e(value.message)
            else -> {}
        }
    }
}
