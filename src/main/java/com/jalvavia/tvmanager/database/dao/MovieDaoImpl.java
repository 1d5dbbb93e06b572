/*
 * Reads and writes rows of the movie table, with every read filtered by profileId and categoryId.
 * Writes go through an INSERT OR REPLACE adapter or a shared DELETE statement. Reads acquire a
 * pooled RoomSQLiteQuery, bind its arguments on the caller's thread and then, inside a Callable,
 * walk a cursor into Movie objects or a single Boolean. Each suspend method hands its Callable to
 * CoroutinesRoom.execute, with true for writes and false for reads, while isFavourite returns a
 * Flow. One OffsetDateTimeConverter serves both directions, so addedTime is written and parsed in
 * the same text form.
 */
package com.jalvavia.tvmanager.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvavia.tvmanager.data.movie.Movie;
import com.jalvavia.tvmanager.mapper.CustomCategoryId;

import converter.OffsetDateTimeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.OffsetDateTime;

@SuppressWarnings(value = { "unchecked", "deprecation" })
public final class MovieDaoImpl implements MovieDao {
  // Public, so objects handed this, such as the helper callables, can read it; every query and
  // transaction in this class runs against it.
  public final RoomDatabase database;

  // One converter instance is shared by both bind() methods and every reader: addedTime goes in as
  // the String from fromOffsetDateTime and comes back through toOffsetDateTime, so the two must
  // stay inverses of each other.
  public final OffsetDateTimeConverter dateConverter = new OffsetDateTimeConverter();

  // Used by insertMovies for whole lists; its compiled INSERT is reused for each element rather
  // than rebuilt per movie.
  public final EntityInsertionAdapter<Movie> movieInsertionAdapter;

  // Shared DELETE that needs two bindings before execution: categoryId at index 1 and id at index
  // 2, in the order its query lists them.
  public final SharedSQLiteStatement deleteByCategoryAndIdStatement;

  // Shared DELETE with no bindings, acquired and released by deleteUncategorizedMovies.
  public final SharedSQLiteStatement deleteUncategorizedStatement;

  // Only builds the adapters and statement holders; Room compiles each SQL string when its
  // statement is first acquired, so construction does no database work.
  public MovieDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.movieInsertionAdapter = new EntityInsertionAdapter<Movie>(database) {
      @Override
      public final String createQuery() {
        // INSERT OR REPLACE drops any existing row that clashes on a key and writes this one in
        // its place. The 16 columns listed here map by position to indexes 1 through 16 in bind(),
        // so adding, removing or reordering a column means changing both.
        return "INSERT OR REPLACE INTO `Movie` (`uuid`,`id`,`profileId`,`categoryId`,`name`,`description`,`poster`,`tmdbId`,`director`,`actors`,`year`,`age`,`ratingImdb`,`genreStr`,`link`,`addedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds a Movie onto the 16 placeholders of createQuery(): uuid is the only numeric binding,
      // every other field goes in as text, and each null field becomes SQL NULL rather than an
      // empty string.
      @Override
      public final void bind(final SupportSQLiteStatement statement, final Movie entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getUuid());
        }
        if (entity.id == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.id);
        }
        if (entity.getProfileId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProfileId());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCategoryId());
        }
        if (entity.name == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.name);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        if (entity.getPoster() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPoster());
        }
        if (entity.getTmdbId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTmdbId());
        }
        if (entity.getDirector() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDirector());
        }
        if (entity.getActors() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getActors());
        }
        if (entity.getYear() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getYear());
        }
        if (entity.getAge() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAge());
        }
        if (entity.getRatingImdb() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRatingImdb());
        }
        if (entity.getGenreStr() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getGenreStr());
        }
        if (entity.getLink() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLink());
        }
        // addedTime is the one field converted before binding; if the converter returns null, slot
        // 16 is NULL, and such rows never pass the addedTime range checks in
        // hasMoviesAddedBetween.
        final String _tmp = dateConverter.fromOffsetDateTime(entity.getAddedTime());
        if (_tmp == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp);
        }
      }
    };
    new MovieDeletionAdapter(database);
    new EntityDeletionOrUpdateAdapter<Movie>(database) {
      @Override
      public final String createQuery() {
        return "UPDATE OR REPLACE `Movie` SET `uuid` = ?,`id` = ?,`profileId` = ?,`categoryId` = ?,`name` = ?,`description` = ?,`poster` = ?,`tmdbId` = ?,`director` = ?,`actors` = ?,`year` = ?,`age` = ?,`ratingImdb` = ?,`genreStr` = ?,`link` = ?,`addedTime` = ? WHERE `uuid` = ?";
      }

      @Override
      public final void bind(final SupportSQLiteStatement statement, final Movie entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getUuid());
        }
        if (entity.id == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.id);
        }
        if (entity.getProfileId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProfileId());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCategoryId());
        }
        if (entity.name == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.name);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        if (entity.getPoster() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPoster());
        }
        if (entity.getTmdbId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTmdbId());
        }
        if (entity.getDirector() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDirector());
        }
        if (entity.getActors() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getActors());
        }
        if (entity.getYear() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getYear());
        }
        if (entity.getAge() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAge());
        }
        if (entity.getRatingImdb() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRatingImdb());
        }
        if (entity.getGenreStr() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getGenreStr());
        }
        if (entity.getLink() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLink());
        }
        final String _tmp = dateConverter.fromOffsetDateTime(entity.getAddedTime());
        if (_tmp == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp);
        }
        // Slot 17 feeds WHERE uuid = ?, so the row rewritten is the one carrying the entity's own
        // uuid; a null uuid binds NULL, and uuid = NULL matches no row, so nothing changes.
        if (entity.getUuid() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getUuid());
        }
      }
    };
    // Each holder is created once per DAO and reused by every call, which is why callers must hand
    // statements back with release().
    this.deleteByCategoryAndIdStatement = new DeleteByCategoryAndIdStatement(database);
    this.deleteUncategorizedStatement = new DeleteUncategorizedStatement(database);
  }

  @Override
  public Object deleteFavouriteMovie(final String movieId, final Continuation<? super Unit> $completion) {
    // The delete runs inside DeleteFavouriteMovieCallable: the favourite rows of this movie id.
    return CoroutinesRoom.execute(database, true, new DeleteFavouriteMovieCallable(this, movieId),
            $completion);
  }

  @Override
  public Object insertMovies(final List<? extends Movie> movies,
      final Continuation<? super Unit> $completion) {
    // true sends the Callable to Room's transaction dispatcher; $completion resumes the suspended
    // caller once call() returns or throws.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction() sits in finally, so it runs even if the insert throws.
        // setTransactionSuccessful() is reached only after every movie in the list is inserted.
        database.beginTransaction();
        try {
          // Binds and executes the compiled INSERT once per list element. An empty list writes
          // nothing but still commits; if one movie fails, setTransactionSuccessful is skipped, so
          // none of the list stays written. Two elements that clash on a key leave only the later
          // one, per INSERT OR REPLACE.
          movieInsertionAdapter.insert(movies);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteUncategorizedMovies(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before beginTransaction() and handed back in finally after
        // endTransaction(). It is returned even when execution fails.
        final SupportSQLiteStatement _stmt = deleteUncategorizedStatement.acquire();
        database.beginTransaction();
        try {
          // Removes every row matched by the statement's fixed WHERE, across all profiles since it
          // has no profileId filter; the returned row count is dropped.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // Handing the statement back unlocks it for the next acquire(); while it is held, any
          // other acquire() has to compile a fresh copy.
          deleteUncategorizedStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getLatestMovies(final String profileId,
      final Continuation<? super List<Movie>> $completion) {
    // Rows of the single literal category, newest addedTime first, capped at 1000 rows. The
    // ordering compares the stored addedTime text, so it follows time order only as far as the
    // converter's strings sort that way.
    final String _sql = "\n"
            + "    SELECT * FROM movie\n"
            + "    WHERE profileId = ?\n"
            + "      AND categoryId = '-6'\n"
            + "    ORDER BY addedTime DESC LIMIT 1000\n"
            + "    ";
    // Takes a query from Room's pool sized for one argument; the count must match the
    // placeholders, and the query goes back to the pool only through release() in the Callable's
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null profileId binds NULL, and profileId = NULL is never true in SQL, so the call then
    // yields an empty list rather than throwing.
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    // Passed to CoroutinesRoom.execute so that cancelling the calling coroutine can signal the
    // running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Movie>>() {
      @Override
      public List<Movie> call() throws Exception {
        // maybeCopy is false, so this is the live cursor over the result, which the finally block
        // must close.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row loop;
          // getColumnIndexOrThrow throws if the result lacks a column, so a renamed column fails
          // here rather than reading the wrong field.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
          final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfRatingImdb = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingImdb");
          final int _cursorIndexOfGenreStr = CursorUtil.getColumnIndexOrThrow(_cursor, "genreStr");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
          // Sized from the row count; with no matching rows the loop never runs and an empty list,
          // not null, is returned.
          final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Movie _item;
            final Long _tmpUuid;
            // uuid is checked with isNull because getLong turns SQL NULL into 0; the same check on
            // the text columns keeps every NULL as a Java null.
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getLong(_cursorIndexOfUuid);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpTmdbId;
            if (_cursor.isNull(_cursorIndexOfTmdbId)) {
              _tmpTmdbId = null;
            } else {
              _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            }
            final String _tmpDirector;
            if (_cursor.isNull(_cursorIndexOfDirector)) {
              _tmpDirector = null;
            } else {
              _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
            }
            final String _tmpActors;
            if (_cursor.isNull(_cursorIndexOfActors)) {
              _tmpActors = null;
            } else {
              _tmpActors = _cursor.getString(_cursorIndexOfActors);
            }
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            final String _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getString(_cursorIndexOfAge);
            }
            final String _tmpRatingImdb;
            if (_cursor.isNull(_cursorIndexOfRatingImdb)) {
              _tmpRatingImdb = null;
            } else {
              _tmpRatingImdb = _cursor.getString(_cursorIndexOfRatingImdb);
            }
            final String _tmpGenreStr;
            if (_cursor.isNull(_cursorIndexOfGenreStr)) {
              _tmpGenreStr = null;
            } else {
              _tmpGenreStr = _cursor.getString(_cursorIndexOfGenreStr);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAddedTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAddedTime);
            }
            // The text read back becomes an OffsetDateTime through the same converter that wrote
            // it; a NULL column reaches the converter as null.
            final OffsetDateTime _tmpAddedTime = dateConverter.toOffsetDateTime(_tmp);
            // Arguments follow the same 16-column order as the INSERT, so a new Movie column has
            // to be added to the INSERT, both bind() methods, the index lookups and this call
            // alike.
            _item = new Movie(_tmpUuid,_tmpId,_tmpProfileId,_tmpCategoryId,_tmpName,_tmpDescription,_tmpPoster,_tmpTmdbId,_tmpDirector,_tmpActors,_tmpYear,_tmpAge,_tmpRatingImdb,_tmpGenreStr,_tmpLink,_tmpAddedTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes before the query returns to the pool, and both happen even when
          // mapping throws, so the pooled query is never reused while this read still holds it.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveMovie(final Movie movie, final Continuation<? super Long> $completion) {
    // MovieInsertCallable receives this and the movie; true routes it through Room's transaction
    // dispatcher, and its Long result becomes the suspend result.
    return CoroutinesRoom.execute(database, true, new MovieInsertCallable(this, movie), $completion);
  }

  @Override
  public Object hasMoviesAddedBetween(final String profileId, final OffsetDateTime start,
      final OffsetDateTime end, final Continuation<? super Boolean> $completion) {
    // EXISTS stops at the first matching row and yields 1 or 0. The range is half-open: with start
    // 10:00 and end 11:00, a movie added at 10:00 counts and one at exactly 11:00 does not, so
    // back-to-back windows never count the same movie twice.
    final String _sql = "\n"
            + "    SELECT EXISTS(\n"
            + "        SELECT 1 FROM movie\n"
            + "        WHERE profileId = ?\n"
            + "          AND categoryId = ?\n"
            + "          AND addedTime >= ?\n"
            + "          AND addedTime < ?\n"
            + "    )\n"
            + "    ";
    // Four bindings in placeholder order: profileId, category, start, end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileId);
    _argIndex = 2;
    // The category is bound from CustomCategoryId.MOVIE_ALL, so changing that constant changes
    // which rows this check sees.
    _statement.bindString(_argIndex, CustomCategoryId.MOVIE_ALL);
    _argIndex = 3;
    // Bounds go through the same converter as stored addedTime values, so both sides compare in
    // the same text form; a null from the converter binds NULL, which makes that comparison never
    // true and the result false.
    final String _tmp = dateConverter.fromOffsetDateTime(start);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    final String _tmp_1 = dateConverter.fromOffsetDateTime(end);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Executed with false, so no transaction is opened for this read; the bound statement is
    // handed to BooleanQueryReleaseCallable.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new BooleanQueryReleaseCallable(this, _statement),
        $completion);
  }

  @Override
  public Flow<Boolean> isFavourite(final String profileId, final String id) {
    // EXISTS returns a single 0/1 column, which is all the callable reads. Here the category is
    // '-5', the same one used by getFavouriteMovies.
    final String _sql = "SELECT EXISTS(SELECT * FROM movie WHERE profileId=? AND categoryId=? AND id=?)";
    // Three arguments: profileId, the category from CustomCategoryId.MOVIE_FAVOURITE, then the
    // movie id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileId);
    _argIndex = 2;
    _statement.bindString(_argIndex, CustomCategoryId.MOVIE_FAVOURITE);
    _argIndex = 3;
    _statement.bindString(_argIndex, id);
    // createFlow watches the movie table: each insert, update or delete on it makes Room run the
    // callable again and emit the new Boolean, so this one bound statement serves every emission
    // rather than a single call.
    return CoroutinesRoom.createFlow(database, false, new String[] {"movie"}, new BooleanQueryCallable(this, _statement));
  }

  @Override
  public Object getHistoryMovies(final String profileId,
      final Continuation<? super List<Movie>> $completion) {
    // SQLite reads the double-quoted "-4" as a string literal because it names no column. There is
    // no LIMIT, so every history row of the profile is loaded.
    final String _sql = "SELECT * FROM movie WHERE profileId=? AND categoryId=\"-4\" ORDER BY addedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Movie>>() {
      @Override
      public List<Movie> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
          final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfRatingImdb = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingImdb");
          final int _cursorIndexOfGenreStr = CursorUtil.getColumnIndexOrThrow(_cursor, "genreStr");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
          // Ordering by addedTime DESC puts the newest history entry at index 0; rows with equal
          // addedTime have no defined order between them.
          final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Movie _item;
            final Long _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getLong(_cursorIndexOfUuid);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpTmdbId;
            if (_cursor.isNull(_cursorIndexOfTmdbId)) {
              _tmpTmdbId = null;
            } else {
              _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            }
            final String _tmpDirector;
            if (_cursor.isNull(_cursorIndexOfDirector)) {
              _tmpDirector = null;
            } else {
              _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
            }
            final String _tmpActors;
            if (_cursor.isNull(_cursorIndexOfActors)) {
              _tmpActors = null;
            } else {
              _tmpActors = _cursor.getString(_cursorIndexOfActors);
            }
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            final String _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getString(_cursorIndexOfAge);
            }
            final String _tmpRatingImdb;
            if (_cursor.isNull(_cursorIndexOfRatingImdb)) {
              _tmpRatingImdb = null;
            } else {
              _tmpRatingImdb = _cursor.getString(_cursorIndexOfRatingImdb);
            }
            final String _tmpGenreStr;
            if (_cursor.isNull(_cursorIndexOfGenreStr)) {
              _tmpGenreStr = null;
            } else {
              _tmpGenreStr = _cursor.getString(_cursorIndexOfGenreStr);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAddedTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAddedTime);
            }
            final OffsetDateTime _tmpAddedTime = dateConverter.toOffsetDateTime(_tmp);
            _item = new Movie(_tmpUuid,_tmpId,_tmpProfileId,_tmpCategoryId,_tmpName,_tmpDescription,_tmpPoster,_tmpTmdbId,_tmpDirector,_tmpActors,_tmpYear,_tmpAge,_tmpRatingImdb,_tmpGenreStr,_tmpLink,_tmpAddedTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even if conversion or Movie construction throws, so a failed history read still
          // returns its query to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getFavouriteMovies(final String profileId,
      final Continuation<? super List<Movie>> $completion) {
    // Category '-5' is bound as argument 2, matching the value bound in isFavourite.
    final String _sql = "SELECT * FROM movie WHERE profileId=? AND categoryId=? ORDER BY addedTime DESC";
    // Pooled query sized for two arguments, profileId then category; both are bound here, before
    // the work is scheduled.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileId);
    _argIndex = 2;
    _statement.bindString(_argIndex, CustomCategoryId.MOVIE_FAVOURITE);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // MovieListCallable takes over the bound statement; with false, no transaction is opened for
    // the read.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new MovieListCallable(this, _statement),
        $completion);
  }

  @Override
  public Object searchMoviesByName(final String profileId, final String name,
      final Continuation<? super List<Movie>> $completion) {
    // Matches names containing the bound text anywhere: name "ring" builds the pattern '%ring%',
    // which matches "The Lord of the Rings" because SQLite's LIKE ignores ASCII case. The text is
    // pasted into the pattern, so a % or _ inside it acts as a wildcard, and an empty string gives
    // '%%', which matches every non-null name.
    final String _sql = "\n"
            + "    SELECT * FROM movie\n"
            + "    WHERE profileId = ?\n"
            + "      AND categoryId = '-6'\n"
            + "      AND name LIKE '%' || ? || '%'\n"
            + "    COLLATE NOCASE\n"
            + "    ORDER BY addedTime DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null profileId binds NULL and so matches no rows.
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex = 2;
    // A null name makes '%' || NULL || '%' evaluate to NULL, so LIKE is never true and the list
    // comes back empty.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Movie>>() {
      @Override
      public List<Movie> call() throws Exception {
        // The bindings were fixed before this Callable was created, so the search text cannot
        // change between scheduling and execution.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
          final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfRatingImdb = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingImdb");
          final int _cursorIndexOfGenreStr = CursorUtil.getColumnIndexOrThrow(_cursor, "genreStr");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
          final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Movie _item;
            final Long _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getLong(_cursorIndexOfUuid);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpTmdbId;
            if (_cursor.isNull(_cursorIndexOfTmdbId)) {
              _tmpTmdbId = null;
            } else {
              _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            }
            final String _tmpDirector;
            if (_cursor.isNull(_cursorIndexOfDirector)) {
              _tmpDirector = null;
            } else {
              _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
            }
            final String _tmpActors;
            if (_cursor.isNull(_cursorIndexOfActors)) {
              _tmpActors = null;
            } else {
              _tmpActors = _cursor.getString(_cursorIndexOfActors);
            }
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            final String _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getString(_cursorIndexOfAge);
            }
            final String _tmpRatingImdb;
            if (_cursor.isNull(_cursorIndexOfRatingImdb)) {
              _tmpRatingImdb = null;
            } else {
              _tmpRatingImdb = _cursor.getString(_cursorIndexOfRatingImdb);
            }
            final String _tmpGenreStr;
            if (_cursor.isNull(_cursorIndexOfGenreStr)) {
              _tmpGenreStr = null;
            } else {
              _tmpGenreStr = _cursor.getString(_cursorIndexOfGenreStr);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAddedTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAddedTime);
            }
            final OffsetDateTime _tmpAddedTime = dateConverter.toOffsetDateTime(_tmp);
            _item = new Movie(_tmpUuid,_tmpId,_tmpProfileId,_tmpCategoryId,_tmpName,_tmpDescription,_tmpPoster,_tmpTmdbId,_tmpDirector,_tmpActors,_tmpYear,_tmpAge,_tmpRatingImdb,_tmpGenreStr,_tmpLink,_tmpAddedTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Released on every path: each search acquires its own pooled query, and one left
          // unreleased is not returned to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
