/*
 * Runs an already bound single-column query against the database of a SeriesFavouriteDaoImpl and
 * turns the first row's integer into a Boolean. call() closes its cursor each time but leaves the
 * query bound, so the same callable can run more than once.
 */
package com.jalvavia.tvmanager.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
class ExistenceQueryCallable implements Callable<Boolean> {
  public final SeriesFavouriteDaoImpl owner;

  public final RoomSQLiteQuery query;

  public ExistenceQueryCallable(final SeriesFavouriteDaoImpl owner,
      final RoomSQLiteQuery query) {
    this.owner = owner;
    this.query =query;
  }

  // The query is released only once this callable is garbage collected.
  @Override
  public final void finalize() {
    query.release();
  }

  @Override
  public Boolean call() throws Exception {
    final RoomDatabase database = owner.database;
    final Boolean result;
    final Cursor _cursor = DBUtil.query(database, query, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        // Nonzero gives true and 0 gives false, so an EXISTS that yields 1 gives true; an empty
        // result or a NULL in the column gives null, so callers must handle three outcomes.
        result = _tmp != null ? _tmp != 0 : null;
      } else {
        result = null;
      }
      return result;
    } finally {
      _cursor.close();
    }
  }
}
