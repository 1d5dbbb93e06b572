/*
 * Base dialog fragment bound to the series info layout. It gives subclasses the activity-scoped
 * series view models, a series detail to assign before use, and setup for the play button.
 */
package com.jalvavia.mytv.ui.series.info

import android.annotation.SuppressLint
import androidx.fragment.app.activityViewModels
import com.jalvavia.base.BaseDialogFragment
import com.jalvavia.extension.focusView
import com.jalvavia.mytv.databinding.FragmentSeriesInfoBinding
import com.jalvavia.mytv.formula.general.R
import com.jalvavia.mytv.ui.series.viewmodel.SeriesVM
import com.jalvavia.mytv.ui.series.viewmodel.SeriesViewModel
import app.series.model.SeriesDetail

abstract class BaseSeriesInfoFragment : BaseDialogFragment<FragmentSeriesInfoBinding>
    (R.layout.fragment_series_info) {

    val seriesViewModel: SeriesViewModel by activityViewModels()

    val seriesVM: SeriesVM by activityViewModels()

    /**
     * Must be assigned before it is read, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var seriesDetail: SeriesDetail

    @SuppressLint("SetTextI18n")
    fun initPlayButton() {
        binding!!.btnPlay.text = getString(R.string.play)
        // Focus goes to the trailer button, not to the play button that was just relabelled.
        binding!!.btnTrailer.focusView()
    }
}
