/*
 * Fixed ids, one for each built-in category and all different across the three types;
 * createCategoryList places them ahead of the server's categories.
 */
package com.jalvavia.tvmanager.mapper

/** Ids of the built-in categories that lead each type's category list. */
object CustomCategoryId {
    const val TV_FAVOURITE = "-2"
    const val TV_RECENT = "-1"
    const val TV_ALL = "-3"
    const val MOVIE_HISTORY = "-4"
    const val MOVIE_FAVOURITE = "-5"
    const val MOVIE_ALL = "-6"
    const val SERIES_FAVOURITE = "-7"
    const val SERIES_RECENT = "-8"
}
