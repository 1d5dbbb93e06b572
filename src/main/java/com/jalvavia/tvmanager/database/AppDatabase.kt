/*
 * Declares the database's seven DAOs; the hand-written implementation builds each on first use and
 * keeps it.
 */
package com.jalvavia.tvmanager.database

import androidx.room.RoomDatabase
import com.jalvavia.tvmanager.database.dao.CategoryDao
import com.jalvavia.tvmanager.database.dao.ChannelDao
import com.jalvavia.tvmanager.database.dao.ChannelSortDao
import com.jalvavia.tvmanager.database.dao.MovieDao
import com.jalvavia.tvmanager.database.dao.ProfileDao
import com.jalvavia.tvmanager.database.dao.SeriesFavouriteDao
import com.jalvavia.tvmanager.database.dao.WatchHistoryDao

/**
 * The app's Room database. No Room compiler runs: Room.databaseBuilder finds the hand-written
 * AppDatabase_Impl by name.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Each abstract val compiles to a Java getter such as getMovieDao(), which AppDatabase_Impl
     * overrides, so renaming a property means renaming the override there.
     */
    abstract val movieDao: MovieDao
    abstract val categoryDao: CategoryDao
    abstract val channelDao: ChannelDao
    abstract val channelSortDao: ChannelSortDao
    abstract val profileDao: ProfileDao
    abstract val seriesFavouriteDao: SeriesFavouriteDao
    abstract val watchHistoryDao: WatchHistoryDao
}
