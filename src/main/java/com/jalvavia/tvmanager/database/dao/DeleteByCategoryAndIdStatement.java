/*
 * Holds a reusable DELETE for movie rows matching both a category and an id; callers bind
 * categoryId at index 1 and id at index 2 before executing.
 */
package com.jalvavia.tvmanager.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
class DeleteByCategoryAndIdStatement extends SharedSQLiteStatement {
  public DeleteByCategoryAndIdStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM movie WHERE categoryId=? AND id=?";
    return _query;
  }
}
