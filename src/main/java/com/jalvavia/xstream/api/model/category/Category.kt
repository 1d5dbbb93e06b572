package com.jalvavia.xstream.api.model.category

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One entry of get_live_categories, get_vod_categories or get_series_categories. */
@Serializable
data class Category(
    @SerialName("category_id") val categoryId: String,
    @SerialName("category_name") val categoryName: String? = null,
    @SerialName("parent_id") val parentId: Int? = null,
)
