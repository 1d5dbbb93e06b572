/*
 * Episode record with a fixed id and name, and a changeable, nullable poster and play extension.
 */
package app.series.model

data class Episode(
    val id: String,
    val name: String,
    var poster: String?,
    var playExtension: String?,
)
