/*
 * Stores and reads the live channels of a profile through Room. Inserts skip channels whose key
 * already exists. Updates rewrite only the lock, hidden and favourite flags of one channel, found
 * by profileId and id. getChannels runs a one-shot query ordered by channel number and maps each
 * row by column name. Null-aware binding and flag reading come from the static helpers in
 * CategoryDaoImpl, so both tables store Booleans as 0, 1 or NULL.
 */
package com.jalvavia.tvmanager.database.dao;

import static com.jalvavia.tvmanager.database.dao.CategoryDaoImpl.bindFlag;
import static com.jalvavia.tvmanager.database.dao.CategoryDaoImpl.bindText;
import static com.jalvavia.tvmanager.database.dao.CategoryDaoImpl.readFlag;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.jalvavia.tvmanager.data.Category;
import com.jalvavia.tvmanager.data.Channel;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Hand-written in the shape room-compiler generates, for the table `Channel`. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelDaoImpl implements ChannelDao {
  public final RoomDatabase database;
  public final EntityInsertionAdapter<Channel> insertionAdapter;
  public final EntityDeletionOrUpdateAdapter<Channel> updateAdapter;
  public final EntityDeletionOrUpdateAdapter<Category> deletionAdapter;

  public ChannelDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Channel>(database) {
      @Override
      public final String createQuery() {
        // Eleven placeholders, bound in the order of this column list. OR IGNORE skips a channel
        // that would break a key constraint and leaves its stored row unchanged, including name,
        // icon and num.
        return "INSERT OR IGNORE INTO `Channel` (`id`,`profileId`,`name`,`streamId`,`categoryId`,`icon`,`num`,`isLocked`,`isHidden`,`isFavorite`,`hasArchive`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void bind(final SupportSQLiteStatement statement, final Channel entity) {
        bindText(statement, 1, entity.id);
        bindText(statement, 2, entity.getProfileId());
        bindText(statement, 3, entity.name);
        bindText(statement, 4, entity.getStreamId());
        bindText(statement, 5, entity.getCategoryId());
        bindText(statement, 6, entity.getIcon());
        // num is a nullable Integer, so it is checked before unboxing. A null num is stored as
        // NULL, and getChannels lists such channels first because SQLite sorts NULL before numbers
        // in ascending order.
        if (entity.getNum() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getNum());
        }
        bindFlag(statement, 8, entity.isLocked());
        bindFlag(statement, 9, entity.isHidden());
        bindFlag(statement, 10, entity.isFavorite());
        // hasArchive is written here but not by the update statement, so only an insert of a new
        // row sets it.
        bindFlag(statement, 11, entity.getHasArchive());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Channel>(database) {
      @Override
      public final String createQuery() {
        // profileId and id together pick the row. Name, stream, category, icon, num and hasArchive
        // are not touched.
        return "UPDATE `Channel` SET `isLocked` = ?,`isHidden` = ?,`isFavorite` = ? WHERE `profileId` = ? AND `id` = ?";
      }

      @Override
      public final void bind(final SupportSQLiteStatement statement, final Channel entity) {
        bindFlag(statement, 1, entity.isLocked());
        bindFlag(statement, 2, entity.isHidden());
        bindFlag(statement, 3, entity.isFavorite());
        bindText(statement, 4, entity.getProfileId());
        // The WHERE placeholders come after the three SET values, so profileId is 4 and id is 5.
        bindText(statement, 5, entity.id);
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Category>(database) {
      @Override
      public final String createQuery() {
        return "DELETE FROM `Category` WHERE `id` = ? AND `profileId` = ? AND `type` = ?";
      }

      @Override
      public final void bind(final SupportSQLiteStatement statement, final Category entity) {
        CategoryDaoImpl.bindKey(statement, 1, entity);
      }
    };
  }

  @Override
  public Object insert(final List<? extends Channel> channels, final Continuation<? super Unit> $completion) {
    // Runs on Room's transaction executor. If any row fails, setTransactionSuccessful is skipped
    // and endTransaction rolls back the whole batch.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          insertionAdapter.insert(channels);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Channel channel, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // handle runs the single UPDATE. A channel with no matching row changes nothing.
          updateAdapter.handle(channel);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getChannels(final String profileId, final Continuation<? super List<Channel>> $completion) {
    // The statement is acquired outside the callable and released in its finally block, because
    // this query runs once and not as a Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Channel WHERE profileId = ? ORDER BY num", 1);
    _statement.bindString(1, profileId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Channel>>() {
      @Override
      public List<Channel> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are found by name, so the mapping works whatever column order the table was
          // created with. A missing column throws.
          final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _profileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _streamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
          final int _categoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _icon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _num = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
          final int _isLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _isHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _isFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _hasArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "hasArchive");
          // getCount sets the list's starting size. No matching rows gives an empty list, not
          // null.
          final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new Channel(_cursor.getString(_id), _cursor.getString(_profileId),
                _cursor.getString(_name), _cursor.getString(_streamId), _cursor.getString(_categoryId),
                _cursor.getString(_icon), _cursor.isNull(_num) ? null : _cursor.getInt(_num),
                readFlag(_cursor, _isLocked), readFlag(_cursor, _isHidden), readFlag(_cursor, _isFavorite),
                readFlag(_cursor, _hasArchive)));
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing returns the statement to Room's shared pool. It must come after the cursor
          // is closed, and the statement must not be used afterwards.
          _statement.release();
        }
      }
    }, $completion);
  }
}
