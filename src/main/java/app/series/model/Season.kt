/*
 * One season's id, name, cmd and optional episodes, compared by value as a data class.
 */
package app.series.model

data class Season(
    val id: String,
    val name: String,
    val cmd: String,
    val episodeList: List<Episode>?,
)
