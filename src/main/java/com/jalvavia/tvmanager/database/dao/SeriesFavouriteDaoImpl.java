/*
 * Keeps a profile's favourite series in the Series table, with the profile id stored in the
 * serverId column. insert goes through SeriesInsertCallable using the adapter built here. delete
 * uses a shared statement that is acquired and released on each call. isFavourite is a Flow over
 * an EXISTS query, and getFavourites reads all of a profile's favourites once, newest first.
 */
package com.jalvavia.tvmanager.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.jalvavia.tvmanager.data.series.Series;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** Hand-written in the shape room-compiler generates, for the favourite series table `Series`. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeriesFavouriteDaoImpl implements SeriesFavouriteDao {
  public final RoomDatabase database;
  public final EntityInsertionAdapter<Series> seriesInsertionAdapter;
  public final SharedSQLiteStatement deleteStatement;

  public SeriesFavouriteDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.seriesInsertionAdapter = new EntityInsertionAdapter<Series>(database) {
      @Override
      public final String createQuery() {
        // OR REPLACE means that adding a series already stored under the same key overwrites its
        // title, logo and description instead of failing.
        return "INSERT OR REPLACE INTO `Series` (`seriesId`,`serverId`,`title`,`logoUrl`,`desc`) VALUES (?,?,?,?,?)";
      }

      @Override
      public final void bind(final SupportSQLiteStatement statement, final Series entity) {
        // All five columns are text, and bindText binds null values as NULL.
        CategoryDaoImpl.bindText(statement, 1, entity.getSeriesId());
        CategoryDaoImpl.bindText(statement, 2, entity.getServerId());
        CategoryDaoImpl.bindText(statement, 3, entity.getTitle());
        CategoryDaoImpl.bindText(statement, 4, entity.getLogoUrl());
        CategoryDaoImpl.bindText(statement, 5, entity.getDesc());
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public final String createQuery() {
        // Deletes by profile (stored as serverId) and seriesId. Deleting a series that is not a
        // favourite changes nothing.
        return "DELETE FROM Series WHERE serverId = ? AND seriesId = ?";
      }
    };
  }

  @Override
  public Flow<Boolean> isFavourite(final String profileId, final String seriesId) {
    // EXISTS always returns one row holding 1 or 0, so the Flow emits a yes or no answer and never
    // an empty result.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM Series WHERE serverId = ? AND seriesId = ?)", 2);
    _statement.bindString(1, profileId);
    _statement.bindString(2, seriesId);
    // The Flow listens to the whole Series table, so inserts and deletes for any profile run this
    // query again and emit again.
    return CoroutinesRoom.createFlow(database, false, new String[] {"Series"}, new ExistenceQueryCallable(this, _statement));
  }

  @Override
  public Object insert(final Series series, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new SeriesInsertCallable(this, series), $completion);
  }

  @Override
  public Object delete(final String profileId, final String seriesId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Bound before the transaction starts. It is released in the finally block so the shared
        // statement goes back for reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        _stmt.bindString(1, profileId);
        _stmt.bindString(2, seriesId);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getFavourites(final String profileId, final Continuation<? super List<Series>> $completion) {
    // desc is quoted because DESC is an SQL keyword. The explicit column list fixes the indexes 0
    // to 4 read below, and rowid DESC puts the most recently stored favourite first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT seriesId, serverId, title, logoUrl, `desc` FROM Series WHERE serverId = ? ORDER BY rowid DESC", 1);
    _statement.bindString(1, profileId);
    return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<List<Series>>() {
      @Override
      public List<Series> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<Series> _result = new ArrayList<Series>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Arguments follow the SELECT's column order, which is the same order the insertion
            // adapter binds.
            _result.add(new Series(_cursor.getString(0), _cursor.getString(1), _cursor.getString(2),
                _cursor.getString(3), _cursor.getString(4)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
