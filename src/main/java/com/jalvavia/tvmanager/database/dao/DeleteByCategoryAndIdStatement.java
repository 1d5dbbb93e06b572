package com.jalvavia.tvmanager.database.dao;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
class DeleteByCategoryAndIdStatement extends i1.s_2 {
  public DeleteByCategoryAndIdStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    // Both placeholders must be bound: category first, id second.
    final String _query = "DELETE FROM movie WHERE categoryId=? AND id=?";
    return _query;
  }
}
