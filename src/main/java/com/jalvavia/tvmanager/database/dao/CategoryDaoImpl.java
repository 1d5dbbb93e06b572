/*
 * Stores and reads the categories of each profile and category type through Room. Writes go
 * through two statement adapters built once in the constructor: inserts add new rows and skip rows
 * whose key already exists, while updates rewrite only the position and flag columns of rows
 * matched by profileId, type and id. Reads return a Flow that runs its query again whenever Room
 * reports that the Category table changed. The static bind and read helpers turn nullable strings,
 * integers and Booleans into SQLite NULL, text and 0/1 values, and the other DAO classes in this
 * package reuse them.
 */
package com.jalvavia.tvmanager.database.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.jalvavia.tvmanager.data.Category;
import com.jalvavia.tvmanager.data.CategoryType;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** Hand-written in the shape room-compiler generates, for the table `Category`. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDaoImpl implements CategoryDao {
  public final RoomDatabase database;
  public final EntityInsertionAdapter<Category> insertionAdapter;
  public final EntityDeletionOrUpdateAdapter<Category> updateAdapter;

  public CategoryDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Category>(database) {
      @Override
      public final String createQuery() {
        // OR IGNORE makes SQLite skip a row that would break a key constraint, so the batch does
        // not fail and the other rows of the same call are still inserted.
        return "INSERT OR IGNORE INTO `Category` (`id`,`profileId`,`type`,`name`,`position`,`isLocked`,`isCensored`,`isHidden`,`isMarked`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void bind(final SupportSQLiteStatement statement, final Category entity) {
        // Placeholders 1 to 3 are id, profileId and type, written by bindKey, and 5 and 6 are
        // position and isLocked, written by bindFlags. Each index must match the column list in
        // createQuery.
        bindKey(statement, 1, entity);
        bindText(statement, 4, entity.getName());
        bindFlags(statement, 5, entity);
        bindFlag(statement, 7, entity.isCensored());
        bindFlag(statement, 8, entity.isHidden());
        bindFlag(statement, 9, entity.isMarked());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Category>(database) {
      @Override
      public final String createQuery() {
        // Only position and the isLocked, isHidden and isMarked flags change. name and isCensored
        // are never written here, and a category with no matching row is left as it is.
        return "UPDATE `Category` SET `position` = ?,`isLocked` = ?,`isHidden` = ?,`isMarked` = ? WHERE `profileId` = ? AND `type` = ? AND `id` = ?";
      }

      @Override
      public final void bind(final SupportSQLiteStatement statement, final Category entity) {
        // bindFlags at 1 fills the first two SET placeholders. The WHERE key starts at 5 in the
        // order profileId, type, id, which differs from bindKey's order of id, profileId, type, so
        // bindKey can't be used here.
        bindFlags(statement, 1, entity);
        bindFlag(statement, 3, entity.isHidden());
        bindFlag(statement, 4, entity.isMarked());
        bindText(statement, 5, entity.getProfileId());
        // type is stored as the enum constant's name, which is the same text that getCategories
        // matches and reads back with valueOf.
        bindText(statement, 6, entity.getType() == null ? null : entity.getType().name());
        bindText(statement, 7, entity.getId());
      }
    };
  }

  // SupportSQLiteStatement.bindString rejects null, so a null string is bound as SQL NULL instead.
  static void bindText(SupportSQLiteStatement statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  // Booleans are stored as integers: true as 1, false as 0 and null as SQL NULL. readFlag turns
  // them back.
  static void bindFlag(SupportSQLiteStatement statement, int index, Boolean value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value ? 1 : 0);
    }
  }

  /** id, profileId and type, from index on. */
  static void bindKey(SupportSQLiteStatement statement, int index, Category entity) {
    // Called with index 1 both for the insert and for the Category delete statement in
    // ChannelDaoImpl, whose first three placeholders are id, profileId and type.
    bindText(statement, index, entity.getId());
    bindText(statement, index + 1, entity.getProfileId());
    bindText(statement, index + 2, entity.getType() == null ? null : entity.getType().name());
  }

  /** position and isLocked, from index on. */
  static void bindFlags(SupportSQLiteStatement statement, int index, Category entity) {
    // position is a nullable Integer, and unboxing it without this check would throw on null.
    // SQLite sorts NULL before numbers in ascending order, so getCategories lists a category with
    // no position first.
    if (entity.getPosition() == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, entity.getPosition());
    }
    bindFlag(statement, index + 1, entity.isLocked());
  }

  static Boolean readFlag(Cursor cursor, int index) {
    // Any non-zero integer reads as true, so a stored 2 gives true. NULL gives null rather than
    // false.
    return cursor.isNull(index) ? null : cursor.getInt(index) != 0;
  }

  @Override
  public Object insert(final List<? extends Category> categories, final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable on its transaction executor instead of the
    // caller's thread. The transaction itself is opened inside the callable.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // The whole list is written in one transaction. If any row throws,
          // setTransactionSuccessful is skipped and endTransaction rolls back every row of this
          // call.
          insertionAdapter.insert(categories);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends Category> categories, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          updateAdapter.handleMultiple(categories);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<Category>> getCategories(final String profileId, final CategoryType type, final boolean showHidden) {
    // The third placeholder is showHidden as 0 or 1. With 1 the OR is true and every row matches.
    // With 0 only rows whose isHidden is 0 or NULL pass, because IS NOT 1 also holds for NULL.
    final String _sql = "SELECT * FROM Category WHERE profileId = ? AND type = ? AND (? OR isHidden IS NOT 1) ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindString(1, profileId);
    _statement.bindString(2, type.name());
    _statement.bindLong(3, showHidden ? 1 : 0);
    // The Flow runs the callable again, with the same bound statement, each time Room marks the
    // Category table as changed. For that reason the statement is released only in finalize, not
    // after each run.
    return CoroutinesRoom.createFlow(database, false, new String[] {"Category"}, new Callable<List<Category>>() {
      @Override
      public List<Category> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // SELECT * is mapped by column name, so getColumnIndexOrThrow fails at once if the table
          // lacks one of these columns.
          final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _profileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _position = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _isLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _isCensored = CursorUtil.getColumnIndexOrThrow(_cursor, "isCensored");
          final int _isHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _isMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarked");
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // If a stored type string matches no CategoryType constant, valueOf throws and the
            // Flow ends with that error.
            _result.add(new Category(_cursor.getString(_id), _cursor.getString(_profileId),
                _cursor.isNull(_type) ? null : CategoryType.valueOf(_cursor.getString(_type)),
                _cursor.getString(_name), _cursor.isNull(_position) ? null : _cursor.getInt(_position),
                readFlag(_cursor, _isLocked), readFlag(_cursor, _isCensored), readFlag(_cursor, _isHidden),
                readFlag(_cursor, _isMarked)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
