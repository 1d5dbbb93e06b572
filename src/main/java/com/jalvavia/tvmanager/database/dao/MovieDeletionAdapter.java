/*
 * Deletes one Movie row matched by uuid: bind() fills the single placeholder with the uuid, and a
 * null uuid binds NULL, which matches no row because uuid = NULL is never true.
 */
package com.jalvavia.tvmanager.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvavia.tvmanager.data.movie.Movie;

@SuppressWarnings({"unchecked", "deprecation"})
class MovieDeletionAdapter extends EntityDeletionOrUpdateAdapter<Movie> {
  public MovieDeletionAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `Movie` WHERE `uuid` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Movie entity) {
    if (entity.getUuid() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getUuid());
    }
  }
}
