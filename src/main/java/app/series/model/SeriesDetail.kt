/*
 * Wraps a series' seasons as one list, compared by that list as a data class.
 */
package app.series.model

data class SeriesDetail(
    val seasonList: List<Season>
)
