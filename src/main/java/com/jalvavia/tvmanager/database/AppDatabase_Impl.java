/*
 * Supplies Room with the schema, the open-helper callbacks and the DAOs. On first creation
 * RoomOpenHelper runs createAllTables; on each open it checks the identity and starts invalidation
 * tracking. clearAllTables and dropAllTables walk the same TABLES list, and DAOs are built lazily,
 * one per database instance.
 */
package com.jalvavia.tvmanager.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.jalvavia.tvmanager.database.dao.CategoryDao;
import com.jalvavia.tvmanager.database.dao.CategoryDaoImpl;
import com.jalvavia.tvmanager.database.dao.ChannelDao;
import com.jalvavia.tvmanager.database.dao.ChannelDaoImpl;
import com.jalvavia.tvmanager.database.dao.ChannelSortDao;
import com.jalvavia.tvmanager.database.dao.ChannelSortDaoImpl;
import com.jalvavia.tvmanager.database.dao.MovieDao;
import com.jalvavia.tvmanager.database.dao.MovieDaoImpl;
import com.jalvavia.tvmanager.database.dao.ProfileDao;
import com.jalvavia.tvmanager.database.dao.ProfileDaoImpl;
import com.jalvavia.tvmanager.database.dao.SeriesFavouriteDao;
import com.jalvavia.tvmanager.database.dao.SeriesFavouriteDaoImpl;
import com.jalvavia.tvmanager.database.dao.WatchHistoryDao;
import com.jalvavia.tvmanager.database.dao.WatchHistoryDaoImpl;
import java.util.HashMap;
import java.util.Set;

/** Hand-written in the shape room-compiler generates; Room finds it as AppDatabase + "_Impl". */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Table names used for dropping, clearing and invalidation tracking; a new table must be named
   * here as well as in CREATE, or it escapes all three.
   */
  private static final String[] TABLES = {"Movie", "Category", "Channel", "ChannelSort", "Profile", "Series",
      "SeriesWatchHistory", "MovieWatchHistory"};
  /**
   * Run in order by createAllTables. The keys decide which rows collide: Category by profile, type
   * and id, Channel by profile and id, one ChannelSort per profile and category through the unique
   * index; column isMarked holds Category.checked.
   */
  private static final String[] CREATE = {
      "CREATE TABLE IF NOT EXISTS `Movie` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `profileId` TEXT, `categoryId` TEXT, `name` TEXT, `description` TEXT, `poster` TEXT, `tmdbId` TEXT, `director` TEXT, `actors` TEXT, `year` TEXT, `age` TEXT, `ratingImdb` TEXT, `genreStr` TEXT, `link` TEXT, `addedTime` TEXT)",
      "CREATE TABLE IF NOT EXISTS `Category` (`id` TEXT NOT NULL, `profileId` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT, `position` INTEGER, `isLocked` INTEGER, `isCensored` INTEGER, `isHidden` INTEGER, `isMarked` INTEGER, PRIMARY KEY(`profileId`, `type`, `id`))",
      "CREATE TABLE IF NOT EXISTS `Channel` (`id` TEXT NOT NULL, `profileId` TEXT NOT NULL, `name` TEXT, `streamId` TEXT, `categoryId` TEXT, `icon` TEXT, `num` INTEGER, `isLocked` INTEGER, `isHidden` INTEGER, `isFavorite` INTEGER, `hasArchive` INTEGER, PRIMARY KEY(`profileId`, `id`))",
      "CREATE TABLE IF NOT EXISTS `ChannelSort` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT, `profileId` TEXT, `categoryId` TEXT, `channelIds` TEXT)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `index_ChannelSort_profileId_categoryId` ON `ChannelSort` (`profileId`, `categoryId`)",
      "CREATE TABLE IF NOT EXISTS `Profile` (`id` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))",
      "CREATE TABLE IF NOT EXISTS `Series` (`seriesId` TEXT NOT NULL, `serverId` TEXT NOT NULL, `title` TEXT, `logoUrl` TEXT, `desc` TEXT, PRIMARY KEY(`serverId`, `seriesId`))",
      "CREATE TABLE IF NOT EXISTS `SeriesWatchHistory` (`seriesId` TEXT NOT NULL, `seriesTitle` TEXT, `seriesImage` TEXT, `seasonId` TEXT NOT NULL, `episodeId` TEXT NOT NULL, `progress` INTEGER, `duration` INTEGER, `profileId` TEXT NOT NULL, PRIMARY KEY(`profileId`, `seriesId`, `seasonId`, `episodeId`))",
      "CREATE TABLE IF NOT EXISTS `MovieWatchHistory` (`userId` TEXT NOT NULL, `profileId` TEXT NOT NULL, `progress` INTEGER, `duration` INTEGER, PRIMARY KEY(`profileId`, `userId`))",
  };
  /**
   * Passed as both identity hashes and written to room_master_table on creation, so a file made by
   * this code matches on open; editing CREATE without changing this and the version leaves old
   * files with their old tables.
   */
  private static final String IDENTITY = "tvmanager-v1";

  /**
   * volatile, so a DAO published by one thread is seen fully built by others in the double-checked
   * getters below.
   */
  private volatile MovieDao movieDao;
  private volatile CategoryDao categoryDao;
  private volatile ChannelDao channelDao;
  private volatile ChannelSortDao channelSortDao;
  private volatile ProfileDao profileDao;
  private volatile SeriesFavouriteDao seriesFavouriteDao;
  private volatile WatchHistoryDao watchHistoryDao;

  @Override @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        for (String sql : CREATE) {
          db.execSQL(sql);
        }
        // Records IDENTITY in Room's master table, the row RoomOpenHelper reads back on later
        // opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY + "')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // Drops only the listed tables, as Room does on destructive recreation; room_master_table
        // stays and createAllTables overwrites its row.
        for (String table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) { }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // Keeps the open connection in RoomDatabase and starts the invalidation tracker on it,
        // which observers of these tables depend on.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) { }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) { }

      @Override @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        // Reports every schema as valid without reading it, so a table whose columns differ from
        // CREATE is noticed only when a query fails.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY, IDENTITY);
    // The factory comes from the builder's configuration, and the database file takes the
    // builder's name.
    SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(callback).build();
    return config.sqliteOpenHelperFactory.create(sqliteConfig);
  }

  @Override @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views; every table in TABLES is observed, so writes to any of them
    // notify Room's observers.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    assertNotMainThread();
    SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction; if one throws, endTransaction in finally ends it
      // without success and nothing is removed. room_master_table isn't listed, so the identity
      // survives.
      beginTransaction();
      for (String table : TABLES) {
        db.execSQL("DELETE FROM `" + table + "`");
      }
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public MovieDao getMovieDao() {
    // Double-checked: the unlocked read skips the lock once the DAO is built, and the locked read
    // stops two threads building two DAOs; the six getters below follow the same pattern.
    if (movieDao == null) {
      synchronized (this) {
        if (movieDao == null) movieDao = new MovieDaoImpl(this);
      }
    }
    return movieDao;
  }

  @Override
  public CategoryDao getCategoryDao() {
    if (categoryDao == null) {
      synchronized (this) {
        if (categoryDao == null) categoryDao = new CategoryDaoImpl(this);
      }
    }
    return categoryDao;
  }

  @Override
  public ChannelDao getChannelDao() {
    // Backs db.channelDao, which ChannelVM uses to read, insert and update channels.
    if (channelDao == null) {
      synchronized (this) {
        if (channelDao == null) channelDao = new ChannelDaoImpl(this);
      }
    }
    return channelDao;
  }

  @Override
  public ChannelSortDao getChannelSortDao() {
    // Backs db.channelSortDao, the store of saved channel orders and of the recent list.
    if (channelSortDao == null) {
      synchronized (this) {
        if (channelSortDao == null) channelSortDao = new ChannelSortDaoImpl(this);
      }
    }
    return channelSortDao;
  }

  @Override
  public ProfileDao getProfileDao() {
    if (profileDao == null) {
      synchronized (this) {
        if (profileDao == null) profileDao = new ProfileDaoImpl(this);
      }
    }
    return profileDao;
  }

  @Override
  public SeriesFavouriteDao getSeriesFavouriteDao() {
    if (seriesFavouriteDao == null) {
      synchronized (this) {
        if (seriesFavouriteDao == null) seriesFavouriteDao = new SeriesFavouriteDaoImpl(this);
      }
    }
    return seriesFavouriteDao;
  }

  @Override
  public WatchHistoryDao getWatchHistoryDao() {
    if (watchHistoryDao == null) {
      synchronized (this) {
        if (watchHistoryDao == null) watchHistoryDao = new WatchHistoryDaoImpl(this);
      }
    }
    return watchHistoryDao;
  }
}
