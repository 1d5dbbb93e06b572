/*
 * Orders seasons by id as plain strings, so "10" sorts before "2".
 */
package app.series.model

val seasonIdComparator = kotlin.Comparator<Season> { o1, o2 ->
    compareValues(o1.id, o2.id)
}
