package com.jalvavia.tvmanager.data

/** Kind of content a category belongs to. */
enum class CategoryType { TV, MOVIE, SERIES }

/**
 * A category row (table `Category`), one per profile, type and category id. `id` is the server's
 * category id; the built-in ones are negative (see mapper.CustomCategoryId).
 */
data class Category(
    val id: String? = null,
    val profileId: String? = null,
    val type: CategoryType? = null,
    val name: String? = null,
    var position: Int? = null,
    var isLocked: Boolean? = false,
    val isCensored: Boolean? = false,
    var isHidden: Boolean? = false,
    /** The mark of the lists that select categories (column `isMarked`). */
    @JvmField var checked: Boolean? = false,
) : java.io.Serializable {
    /** The mark under the name the category lists read. */
    var isMarked: Boolean?
        get() = checked
        set(value) { checked = value }
}
