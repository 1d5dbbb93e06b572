/*
 * Saves, lists and deletes connection profiles through Room. Each profile is one row holding its
 * id and the profile serialized to JSON by kotlinx.serialization. Saving replaces a row with a
 * clashing key, and deleting matches the id only. getProfiles decodes each row's JSON back into a
 * Profile inside a Flow that runs again when the Profile table changes.
 */
package com.jalvavia.tvmanager.database.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.jalvavia.tvmanager.data.Profile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.json.Json;

/**
 * Hand-written in the shape room-compiler generates, for the table `Profile`. A profile is kept
 * as the same JSON that the "generalProfile" preference holds, keyed by its id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDaoImpl implements ProfileDao {
  public final RoomDatabase database;
  public final EntityInsertionAdapter<Profile> insertionAdapter;

  public ProfileDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Profile>(database) {
      @Override
      public final String createQuery() {
        // OR REPLACE deletes a row that clashes on a unique key before inserting, so saving a
        // profile again overwrites its stored JSON instead of failing.
        return "INSERT OR REPLACE INTO `Profile` (`id`,`json`) VALUES (?,?)";
      }

      @Override
      public final void bind(final SupportSQLiteStatement statement, final Profile entity) {
        // bindString is used without a null check, so the profile's id and its encoded JSON must
        // be non-null.
        statement.bindString(1, entity.getId());
        // Encodes with Json.Default and the generated serializer. getProfiles decodes with the
        // same pair, so the two must change together when Profile's fields change.
        statement.bindString(2, Json.Default.encodeToString(Profile.Companion.serializer(), entity));
      }
    };
  }

  @Override
  public Object saveProfile(final Profile profile, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          insertionAdapter.insert(profile);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteProfile(final Profile profile, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Compiled fresh on each call rather than taken from a shared statement. Only the id is
        // matched, so the stored JSON may differ from the profile passed in.
        final SupportSQLiteStatement _stmt = database.compileStatement("DELETE FROM Profile WHERE id = ?");
        _stmt.bindString(1, profile.getId());
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<Profile>> getProfiles() {
    // Only the json column is read, and rowid order lists profiles in the order their rows were
    // stored.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT json FROM Profile ORDER BY rowid", 0);
    return CoroutinesRoom.createFlow(database, false, new String[] {"Profile"}, new Callable<List<Profile>>() {
      @Override
      public List<Profile> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // If a row's JSON no longer fits Profile's serializer, decodeFromString throws and the
            // Flow ends with that error.
            _result.add(Json.Default.decodeFromString(Profile.Companion.serializer(), _cursor.getString(0)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, because the Flow runs this statement again
        // on every table change.
        _statement.release();
      }
    });
  }
}
