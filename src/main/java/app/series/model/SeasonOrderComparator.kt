/*
 * Also orders seasons by plain string comparison of their id values.
 */
package app.series.model

val seasonOrderComparator = kotlin.Comparator<Season> { o1,o2 -> compareValues(o1.id, o2.id)}
