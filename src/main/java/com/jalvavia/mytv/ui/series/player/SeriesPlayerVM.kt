/*
 * Holds the series and a borrowed ExoPlayer reference for the ExoPlayer series screen, which sets
 * player whenever it asks for this VM.
 */
package com.jalvavia.mytv.ui.series.player

import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlayer
import com.jalvavia.base.BaseVM
import com.jalvavia.tvmanager.data.series.Series

/** The series player's state: the series that plays and the player that plays it. */
class SeriesPlayerVM : BaseVM() {
    val series = MutableLiveData<Series>()

    var player: ExoPlayer? = null

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setSeries(series: Series) {
        this.series.value = series
    }
}
