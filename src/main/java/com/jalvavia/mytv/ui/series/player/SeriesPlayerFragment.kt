package com.jalvavia.mytv.ui.series.player

/** The series player of the navigation graph. */
class SeriesPlayerFragment : BaseSeriesPlayerFragment()
