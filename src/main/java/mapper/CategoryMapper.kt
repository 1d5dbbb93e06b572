/*
 * Builds a profile's category rows: the built-ins from CustomCategoryId come first, then
 * CategoryVM adds each server category with convertToCategory at the next position.
 */
package mapper

import com.jalvavia.tvmanager.data.Category
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.mapper.CustomCategoryId
import com.jalvavia.xstream.api.model.category.Category as XstreamCategory

/** The built-in categories that lead a type's list, from position 0. */
fun createCategoryList(profileId: String, type: CategoryType): MutableList<Category> {
    val ids = when (type) {
        CategoryType.TV -> listOf(CustomCategoryId.TV_FAVOURITE, CustomCategoryId.TV_RECENT, CustomCategoryId.TV_ALL)
        CategoryType.MOVIE -> listOf(CustomCategoryId.MOVIE_HISTORY, CustomCategoryId.MOVIE_FAVOURITE, CustomCategoryId.MOVIE_ALL)
        CategoryType.SERIES -> listOf(CustomCategoryId.SERIES_FAVOURITE, CustomCategoryId.SERIES_RECENT)
    }
    // Names pair with ids by index. Series have two ids, so only Favourites and Recent are used
    // for them, and All only for TV.
    val names = if (type == CategoryType.MOVIE) listOf("History", "Favourites", "All") else listOf("Favourites", "Recent", "All")
    // Positions are the indices 0 to 2, or 0 to 1 for series; the list is mutable so server
    // categories can be added after them.
    return ids.indices.mapTo(ArrayList()) { Category(ids[it], profileId, type, names[it], it) }
}

/** A server category as the profile's category row at the given position. */
fun convertToCategory(profileId: String, category: XstreamCategory, position: Int, type: CategoryType): Category =
    Category(category.categoryId, profileId, type, category.categoryName, position)
