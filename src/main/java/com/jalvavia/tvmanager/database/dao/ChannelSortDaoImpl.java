/*
 * Saves and loads the channel order chosen for one category of a profile. insert passes the entity
 * to ChannelSortInsertCallable on Room's transaction executor. get binds profileId and categoryId,
 * then hands the statement to ChannelSortQueryCallable for a one-shot read that can be cancelled.
 */
package com.jalvavia.tvmanager.database.dao;

import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.jalvavia.tvmanager.data.sort.ChannelSort;
import converter.ListConverter;
import kotlin.coroutines.Continuation;

/**
 * Hand-written in the shape room-compiler generates, for the table `ChannelSort`. A unique index
 * on (profileId, categoryId) makes a new order replace the old one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelSortDaoImpl implements ChannelSortDao {
  public final RoomDatabase database;
  public final EntityInsertionAdapter<ChannelSort> insertionAdapter;

  public ChannelSortDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ChannelSort>(database) {
      @Override
      public final String createQuery() {
        return "INSERT OR REPLACE INTO `ChannelSort` (`uuid`,`profileId`,`categoryId`,`channelIds`) VALUES (?,?,?,?)";
      }

      @Override
      public final void bind(final SupportSQLiteStatement statement, final ChannelSort entity) {
        // A null uuid is bound as NULL, because unboxing it would throw.
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getUuid());
        }
        CategoryDaoImpl.bindText(statement, 2, entity.getProfileId());
        CategoryDaoImpl.bindText(statement, 3, entity.getCategoryId());
        // The list of channel ids is stored in one text column, as the string that
        // ListConverter.fromList makes from it.
        CategoryDaoImpl.bindText(statement, 4, ListConverter.fromList(entity.getChannelIds()));
      }
    };
  }

  @Override
  public Object insert(final ChannelSort channelSort, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new ChannelSortInsertCallable(this, channelSort), $completion);
  }

  @Override
  public Object get(final String profileId, final String categoryId, final Continuation<? super ChannelSort> $completion) {
    // Both filters are bound as strings. The query has exactly two placeholders, which matches the
    // count passed to acquire.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChannelSort WHERE profileId = ? AND categoryId = ?", 2);
    _statement.bindString(1, profileId);
    _statement.bindString(2, categoryId);
    return CoroutinesRoom.execute(database, false, new CancellationSignal(), new ChannelSortQueryCallable(this, _statement), $completion);
  }
}
