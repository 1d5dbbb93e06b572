/*
 * Handles category load results for the loading fragment. A successful list of TV categories is
 * added after the entries from createCategoryList for the current profile, inserted through the
 * category view model's DAO, and then read back once before the loading label changes. Loading and
 * error results are only logged, and only successes are forwarded downstream.
 */
package com.jalvavia.mytv.ui.loading

import android.widget.TextView
import com.jalvavia.data.Status
import com.jalvavia.extension.getSharedPreferences
import com.jalvavia.extension.json
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.xstream.api.model.category.Category
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.serialization.decodeFromString
import logging.Logger
import mapper.convertToCategory
import mapper.createCategoryList
import result.LoginResult

// Saves the loaded TV categories for the current profile and passes on only successful results.
class LoadingCategoryFilterCollector<T>(
    val collector: FlowCollector<T>,
    val fragment: LoadingFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val categoryType = CategoryType.TV
        val loginResult = value as LoginResult<*>
        when (loginResult.status) {
            Status.LOADING -> if (Logger.isLoggable() > 0) Logger.d("loading")
            Status.SUCCESS -> {

                val profileId = json.decodeFromString<Profile>(
                    fragment.requireContext().getSharedPreferences().getString(
                        "generalProfile",
                        ""
                    )!!
                ).id.toString()

                // The !! requires a success to carry data; the cast to List<Category> is
                // unchecked, so a wrong element type fails only when the loop reads that element.
                val loadedCategories = loginResult.data!! as List<Category>
                // The loaded list continues after these entries: a list of two loaded categories
                // gets positions 3 and 4.
                val categories = createCategoryList(profileId, categoryType)
                // Loaded categories are placed after the first three positions
                loadedCategories.forEachIndexed { index: Int, category: Category ->
                    categories.add(
                        convertToCategory(
                            profileId,
                            category,
                            index + 3,
                            categoryType
                        )
                    )
                }
                // The insert finishes before the read below; first() suspends until getCategories
                // emits once and then stops collecting.
                fragment.getCategoryViewModel().db.categoryDao.insert(categories.toList())

                (
                    fragment.getCategoryViewModel().getCategories(
                        json.decodeFromString<Profile>(
                            fragment.requireContext().getSharedPreferences().getString(
                                "generalProfile",
                                ""
                            )!!
                        ).id.toString(),
                        categoryType
                    )
                ).first()

                // The label changes only after the insert and the read have both finished.
                val text: TextView = fragment.binding.tvLoading
                text.text = "Loading Tv Categories..."

            }

            Status.ERROR -> Logger.e(loginResult.message)
        }
        // Forwarding happens after the categories are saved, so downstream steps run with them
        // already in the database.
        if (loginResult.status == Status.SUCCESS) {
            collector.emit(value)
        }
    }
}
