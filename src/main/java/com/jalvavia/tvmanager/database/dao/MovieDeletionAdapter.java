package com.jalvavia.tvmanager.database.dao;

import androidx.room.RoomDatabase;

import com.jalvavia.tvmanager.data.movie.Movie;

/**
 * Deletes the one Movie row whose uuid equals the entity's. All other fields of the entity are
 * ignored.
 */
@SuppressWarnings({"unchecked", "deprecation"})
class MovieDeletionAdapter extends i1.h_2 {
  public MovieDeletionAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    return "DELETE FROM `Movie` WHERE `uuid` = ?";
  }

  @Override
  public final void d(final m1.f_2 statement, final Object item) {
    final Movie entity = (Movie) item;
    if (entity.getUuid() == null) {
      statement.R(1);
    } else {
      statement.B(1, entity.getUuid());
    }
  }
}
