/*
 * Holds a reusable DELETE with no parameters that removes movie rows whose categoryId is NULL or
 * equals the literal category, across every profile.
 */
package com.jalvavia.tvmanager.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
class DeleteUncategorizedStatement extends SharedSQLiteStatement {
  public DeleteUncategorizedStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // The IS NULL test is needed because the equality test alone is never true for a NULL
    // categoryId.
    final String _query = "\n"
            + "    DELETE FROM movie\n"
            + "    WHERE categoryId IS NULL\n"
            + "       OR categoryId = '-6'\n"
            + "    ";
    return _query;
  }
}
