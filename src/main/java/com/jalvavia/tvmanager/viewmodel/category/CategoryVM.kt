/*
 * Reads and writes a profile's categories through the database's categoryDao. saveServerCategories
 * brings in the server's categories and places them after the built-in ones. The screens observe
 * getCategories, work out the shown set from isHidden, and write hidden flags, positions and locks
 * back as updates of the same rows. saveCategories and toggleLock launch their own coroutines,
 * while the other writes run in the caller's coroutine.
 */
package com.jalvavia.tvmanager.viewmodel.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvavia.data.Status
import com.jalvavia.tvmanager.data.Category
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.database.AppDatabase
import com.jalvavia.xstream.repository.XstreamRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import mapper.convertToCategory
import mapper.createCategoryList

/**
 * Categories of the current profile. A category is selected (shown) unless it is hidden; the
 * hide lists save the selection, the TV lists the order and the locks.
 */
class CategoryVM(val db: AppDatabase) : ViewModel() {

    /**
     * Each call makes a new flow, and showHidden goes to the DAO query, which decides whether
     * hidden rows appear.
     */
    fun getCategories(profileId: String, type: CategoryType, showHidden: Boolean = false): Flow<List<Category>> =
        db.categoryDao.getCategories(profileId, type, showHidden)

    /**
     * A null isHidden counts as shown, so rows with no hide choice stay visible.
     */
    fun selectedCategories(list: List<Category>): List<Category> = list.filter { it.isHidden != true }

    /**
     * Rows without an id are left out of the ids but still count as selected in
     * selectedCategories.
     */
    fun selectedCategoryIds(list: List<Category>): List<String> = selectedCategories(list).mapNotNull { it.id }

    /**
     * Stores the hidden flags of the list. The write completes even when the screen that asked
     * for it closes right after.
     */
    fun saveCategories(list: List<Category>) {
        viewModelScope.launch(NonCancellable) { db.categoryDao.update(list) }
    }

    /** Stores the built-in and the server's categories of [type]; rows already stored stay as they are. */
    suspend fun saveServerCategories(repository: XstreamRepository, profile: Profile, type: CategoryType, action: String) =
        repository.getCategories(profile.url.toString(), profile.username.toString(), profile.password.toString(), action)
            .collect { result ->
                if (result.status != Status.SUCCESS) return@collect
                val categories = createCategoryList(profile.id, type)
                // Positions continue after the built-ins because categories.size grows with each
                // add: with three built-ins the first server category gets 3 and the next gets 4.
                result.data.orEmpty().forEach { categories.add(convertToCategory(profile.id, it, categories.size, type)) }
                db.categoryDao.insert(categories)
            }

    /** Stores the list's order as the categories' positions. */
    suspend fun saveCategoryPositions(items: List<Category>) {
        // The list index becomes the position, so the first item gets 0, and every row is written
        // whether it moved or not.
        db.categoryDao.update(items.mapIndexed { index, category -> category.copy(position = index) })
    }

    /** The rows carry their profile, so the profile adds nothing here. */
    suspend fun saveCategoryPositions(profile: Profile, items: List<Category>) =
        saveCategoryPositions(items)

    /** Stores the category with its lock flipped; the screen flips its own item. */
    fun toggleLock(category: Category) {
        // A null isLocked counts as unlocked, so the first toggle stores true.
        viewModelScope.launch { db.categoryDao.update(listOf(category.copy(isLocked = category.isLocked != true))) }
    }
}
