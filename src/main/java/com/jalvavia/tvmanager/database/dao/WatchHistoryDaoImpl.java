/*
 * Records how far a profile has watched series episodes and movies, and reads that progress back.
 * There is one insertion adapter per table, and the private generic insert drives both, wrapping
 * each single write in a transaction on Room's transaction executor. Reads come in three forms: a
 * blocking lookup of one episode, a Flow of the latest episode of a series, and one-shot suspend
 * queries for a movie's progress and for the recently watched series. Nullable progress and
 * duration values pass through bindLong and readLong, so an unknown value stays NULL and does not
 * become 0.
 */
package com.jalvavia.tvmanager.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.jalvavia.tvmanager.data.movie.MovieWatchHistory;
import com.jalvavia.tvmanager.data.series.Series;
import com.jalvavia.tvmanager.data.series.SeriesHistory;
import com.jalvavia.tvmanager.data.series.SeriesWatchHistory;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Hand-written in the shape room-compiler generates, for the tables `SeriesWatchHistory` and
 * `MovieWatchHistory`. The last episode written for a series is its SeriesHistory.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WatchHistoryDaoImpl implements WatchHistoryDao {
  public final RoomDatabase database;
  public final EntityInsertionAdapter<SeriesWatchHistory> seriesAdapter;
  public final EntityInsertionAdapter<MovieWatchHistory> movieAdapter;

  public WatchHistoryDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.seriesAdapter = new EntityInsertionAdapter<SeriesWatchHistory>(database) {
      @Override
      public final String createQuery() {
        // OR REPLACE replaces any row that clashes on a unique key instead of failing, so saving
        // again does not add a conflicting row.
        return "INSERT OR REPLACE INTO `SeriesWatchHistory` (`seriesId`,`seriesTitle`,`seriesImage`,`seasonId`,`episodeId`,`progress`,`duration`,`profileId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void bind(final SupportSQLiteStatement statement, final SeriesWatchHistory entity) {
        CategoryDaoImpl.bindText(statement, 1, entity.getSeriesId());
        CategoryDaoImpl.bindText(statement, 2, entity.getSeriesTitle());
        CategoryDaoImpl.bindText(statement, 3, entity.getSeriesImage());
        CategoryDaoImpl.bindText(statement, 4, entity.getSeasonId());
        CategoryDaoImpl.bindText(statement, 5, entity.getEpisodeId());
        // progress is read as a field and duration through its getter. Both are nullable Longs,
        // bound as NULL when absent.
        bindLong(statement, 6, entity.progress);
        bindLong(statement, 7, entity.getDuration());
        CategoryDaoImpl.bindText(statement, 8, entity.getProfileId());
      }
    };
    this.movieAdapter = new EntityInsertionAdapter<MovieWatchHistory>(database) {
      @Override
      public final String createQuery() {
        // userId holds the movie id: getMovieHistory matches its movieId argument against this
        // column.
        return "INSERT OR REPLACE INTO `MovieWatchHistory` (`userId`,`profileId`,`progress`,`duration`) VALUES (?,?,?,?)";
      }

      @Override
      public final void bind(final SupportSQLiteStatement statement, final MovieWatchHistory entity) {
        CategoryDaoImpl.bindText(statement, 1, entity.getUserId());
        CategoryDaoImpl.bindText(statement, 2, entity.getProfileId());
        bindLong(statement, 3, entity.getProgress());
        bindLong(statement, 4, entity.getDuration());
      }
    };
  }

  // Unboxing a null Long would throw, so null is bound as SQL NULL.
  static void bindLong(SupportSQLiteStatement statement, int index, Long value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value);
    }
  }

  // Returns null for NULL, so missing progress is not read as 0.
  static Long readLong(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }

  // Raw types let the series and movie adapters share this one body. The entity must match the
  // adapter's type, or the adapter's bind method fails with a ClassCastException.
  private Object insert(final EntityInsertionAdapter adapter, final Object entity, final Continuation $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // Writes one entity per call in its own transaction. If it fails,
          // setTransactionSuccessful is skipped and the write is rolled back.
          adapter.insert(entity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public SeriesWatchHistory getWatchHistory(final String profileId, final String seriesId, final String season, final String episode) {
    // The explicit column order fixes the indexes 0 to 7 used to build the result.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT seriesId, seriesTitle, seriesImage, seasonId, episodeId, progress, duration, profileId FROM SeriesWatchHistory WHERE profileId = ? AND seriesId = ? AND seasonId = ? AND episodeId = ?", 4);
    _statement.bindString(1, profileId);
    _statement.bindString(2, seriesId);
    _statement.bindString(3, season);
    _statement.bindString(4, episode);
    // Room throws here if the call is made inside a suspending Room transaction, because this
    // query runs directly on the caller's thread.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Only the first row is used. If that episode has no row, the result is null.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      return new SeriesWatchHistory(_cursor.getString(0), _cursor.getString(1), _cursor.getString(2),
          _cursor.getString(3), _cursor.getString(4), readLong(_cursor, 5), readLong(_cursor, 6), _cursor.getString(7));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object insert(final SeriesWatchHistory history, final Continuation<? super Unit> $completion) {
    return insert(seriesAdapter, history, $completion);
  }

  @Override
  public Flow<SeriesHistory> getSeriesHistory(final String profileId, final String seriesId) {
    // rowid DESC LIMIT 1 picks the most recently stored row. For example, after episodes 1 and
    // then 2 of a season are saved, it returns episode 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT profileId, seriesId, seasonId, episodeId FROM SeriesWatchHistory WHERE profileId = ? AND seriesId = ? ORDER BY rowid DESC LIMIT 1", 2);
    _statement.bindString(1, profileId);
    _statement.bindString(2, seriesId);
    // Runs again on any SeriesWatchHistory write, so the latest episode is emitted again after
    // each insert.
    return CoroutinesRoom.createFlow(database, false, new String[] {"SeriesWatchHistory"}, new Callable<SeriesHistory>() {
      @Override
      public SeriesHistory call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? new SeriesHistory(_cursor.getString(0), _cursor.getString(1),
              _cursor.getString(2), _cursor.getString(3)) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, because the Flow runs the bound statement
        // again on each change.
        _statement.release();
      }
    });
  }

  @Override
  public Object getMovieHistory(final String profileId, final String movieId, final Continuation<? super MovieWatchHistory> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT userId, profileId, progress, duration FROM MovieWatchHistory WHERE profileId = ? AND userId = ?", 2);
    _statement.bindString(1, profileId);
    _statement.bindString(2, movieId);
    return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<MovieWatchHistory>() {
      @Override
      public MovieWatchHistory call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // No row means no saved progress, which is returned as null.
          return _cursor.moveToFirst() ? new MovieWatchHistory(_cursor.getString(0), _cursor.getString(1),
              readLong(_cursor, 2), readLong(_cursor, 3)) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertMovieHistory(final MovieWatchHistory history, final Continuation<? super Unit> $completion) {
    return insert(movieAdapter, history, $completion);
  }

  @Override
  public Object getRecentSeries(final String profileId, final Continuation<? super java.util.List<Series>> $completion) {
    // Returns one row per series, ordered by the newest rowid among that series' rows. For
    // example, with rows for A, B and A stored in that order, the result is A then B.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT seriesId, profileId, seriesTitle, seriesImage FROM SeriesWatchHistory WHERE profileId = ? GROUP BY seriesId ORDER BY MAX(rowid) DESC", 1);
    _statement.bindString(1, profileId);
    return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<java.util.List<Series>>() {
      @Override
      public java.util.List<Series> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final java.util.List<Series> _result = new java.util.ArrayList<Series>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // History rows have no description, so desc is null. profileId goes in the serverId
            // position, as it does in the favourite series table.
            _result.add(new Series(_cursor.getString(0), _cursor.getString(1), _cursor.getString(2), _cursor.getString(3), null));
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally, because this one-shot query does not run again.
          _statement.release();
        }
      }
    }, $completion);
  }
}
