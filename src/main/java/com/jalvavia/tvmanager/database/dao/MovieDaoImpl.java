package com.jalvavia.tvmanager.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.jalvavia.tvmanager.data.movie.Movie;

import converter.OffsetDateTimeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.OffsetDateTime;

/**
 * Data access for the movie table. Categories '-4', '-5' and '-6' are fixed values written into
 * the queries below, so rows must carry exactly those strings to be found.
 */
@SuppressWarnings(value = { "unchecked", "deprecation" })
public final class MovieDaoImpl implements MovieDao {
  public final RoomDatabase database;

  // One converter turns addedTime into text on write and back on read. Every stored value must
  // round-trip through it, or reads rebuild a different time.
  public final OffsetDateTimeConverter dateConverter = new OffsetDateTimeConverter();

  public final i1.i_2<Movie> movieInsertionAdapter;

  public final i1.s_2 deleteByCategoryAndIdStatement;

  public final i1.s_2 deleteUncategorizedStatement;

  public MovieDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.movieInsertionAdapter = new i1.i_2(database) {
      @Override
      public final String b() {
        // INSERT OR REPLACE drops any existing row that clashes on a key and writes this one in
        // its place. The 16 columns listed here map by position to indexes 1 through 16 in d(), so
        // adding, removing or reordering a column means changing both.
        return "INSERT OR REPLACE INTO `Movie` (`uuid`,`id`,`profileId`,`categoryId`,`name`,`description`,`poster`,`tmdbId`,`director`,`actors`,`year`,`age`,`ratingImdb`,`genreStr`,`link`,`addedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void d(final m1.f_2 statement, final Object item) {
        // Anything other than a Movie fails here with ClassCastException before any value is
        // written.
        final Movie entity = (Movie) item;
        // uuid is written with a different call from the other columns because it is numeric:
        // reads fetch it with getLong, while every other column is fetched as a string.
        if (entity.getUuid() == null) {
          statement.R(1);
        } else {
          statement.B(1, entity.getUuid());
        }
        if (entity.getId() == null) {
          statement.R(2);
        } else {
          statement.o(2, entity.getId());
        }
        if (entity.getProfileId() == null) {
          statement.R(3);
        } else {
          statement.o(3, entity.getProfileId());
        }
        if (entity.getCategoryId() == null) {
          statement.R(4);
        } else {
          statement.o(4, entity.getCategoryId());
        }
        if (entity.getName() == null) {
          statement.R(5);
        } else {
          statement.o(5, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.R(6);
        } else {
          statement.o(6, entity.getDescription());
        }
        if (entity.getPoster() == null) {
          statement.R(7);
        } else {
          statement.o(7, entity.getPoster());
        }
        if (entity.getTmdbId() == null) {
          statement.R(8);
        } else {
          statement.o(8, entity.getTmdbId());
        }
        if (entity.getDirector() == null) {
          statement.R(9);
        } else {
          statement.o(9, entity.getDirector());
        }
        if (entity.getActors() == null) {
          statement.R(10);
        } else {
          statement.o(10, entity.getActors());
        }
        // year, age and ratingImdb go in through the same call as the text columns and come back
        // through getString. SQL comparisons on them are therefore textual, so '10' sorts before
        // '9'.
        if (entity.getYear() == null) {
          statement.R(11);
        } else {
          statement.o(11, entity.getYear());
        }
        if (entity.getAge() == null) {
          statement.R(12);
        } else {
          statement.o(12, entity.getAge());
        }
        if (entity.getRatingImdb() == null) {
          statement.R(13);
        } else {
          statement.o(13, entity.getRatingImdb());
        }
        if (entity.getGenreStr() == null) {
          statement.R(14);
        } else {
          statement.o(14, entity.getGenreStr());
        }
        if (entity.getLink() == null) {
          statement.R(15);
        } else {
          statement.o(15, entity.getLink());
        }
        // ORDER BY addedTime and the >= / < range in hasMoviesAddedBetween compare these stored
        // values. The converter's output must sort in time order for those results to be correct.
        final String _tmp = dateConverter.fromOffsetDateTime(entity.getAddedTime());
        if (_tmp == null) {
          statement.R(16);
        } else {
          statement.o(16, _tmp);
        }
      }
    };
    new MovieDeletionAdapter(database);
    new i1.h_2(database) {
      @Override
      public final String b() {
        return "UPDATE OR REPLACE `Movie` SET `uuid` = ?,`id` = ?,`profileId` = ?,`categoryId` = ?,`name` = ?,`description` = ?,`poster` = ?,`tmdbId` = ?,`director` = ?,`actors` = ?,`year` = ?,`age` = ?,`ratingImdb` = ?,`genreStr` = ?,`link` = ?,`addedTime` = ? WHERE `uuid` = ?";
      }

      @Override
      public final void d(final m1.f_2 statement, final Object item) {
        final Movie entity = (Movie) item;
        if (entity.getUuid() == null) {
          statement.R(1);
        } else {
          statement.B(1, entity.getUuid());
        }
        if (entity.getId() == null) {
          statement.R(2);
        } else {
          statement.o(2, entity.getId());
        }
        if (entity.getProfileId() == null) {
          statement.R(3);
        } else {
          statement.o(3, entity.getProfileId());
        }
        if (entity.getCategoryId() == null) {
          statement.R(4);
        } else {
          statement.o(4, entity.getCategoryId());
        }
        if (entity.getName() == null) {
          statement.R(5);
        } else {
          statement.o(5, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.R(6);
        } else {
          statement.o(6, entity.getDescription());
        }
        if (entity.getPoster() == null) {
          statement.R(7);
        } else {
          statement.o(7, entity.getPoster());
        }
        if (entity.getTmdbId() == null) {
          statement.R(8);
        } else {
          statement.o(8, entity.getTmdbId());
        }
        if (entity.getDirector() == null) {
          statement.R(9);
        } else {
          statement.o(9, entity.getDirector());
        }
        if (entity.getActors() == null) {
          statement.R(10);
        } else {
          statement.o(10, entity.getActors());
        }
        if (entity.getYear() == null) {
          statement.R(11);
        } else {
          statement.o(11, entity.getYear());
        }
        if (entity.getAge() == null) {
          statement.R(12);
        } else {
          statement.o(12, entity.getAge());
        }
        if (entity.getRatingImdb() == null) {
          statement.R(13);
        } else {
          statement.o(13, entity.getRatingImdb());
        }
        if (entity.getGenreStr() == null) {
          statement.R(14);
        } else {
          statement.o(14, entity.getGenreStr());
        }
        if (entity.getLink() == null) {
          statement.R(15);
        } else {
          statement.o(15, entity.getLink());
        }
        final String _tmp = dateConverter.fromOffsetDateTime(entity.getAddedTime());
        if (_tmp == null) {
          statement.R(16);
        } else {
          statement.o(16, _tmp);
        }
        if (entity.getUuid() == null) {
          statement.R(17);
        } else {
          statement.B(17, entity.getUuid());
        }
      }
    };
    this.deleteByCategoryAndIdStatement = new DeleteByCategoryAndIdStatement(database);
    this.deleteUncategorizedStatement = new DeleteUncategorizedStatement(database);
  }

  @Override
  public Object deleteMoviesForProfile(final String profileId, final pg.c $completion) {
    // The delete runs inside DeleteProfileMoviesCallable. Only the profileId is passed along.
    return androidx.room.a_2.b(database, new DeleteProfileMoviesCallable(this, profileId),
            $completion);
  }

  @Override
  public Object insertMovies(final List<? extends Movie> movies,
      final pg.c<? super kg.j_2> $completion) {
    return androidx.room.a_2.b(database, new Callable() {
      @Override
      public kg.j_2 call() throws Exception {
        // k() sits in finally, so it runs even if the insert throws. o() is reached only after
        // every movie in the list has gone through f().
        database.c();
        try {
          movieInsertionAdapter.f(movies);
          database.o();
          return kg.j_2.a;
        } finally {
          database.k();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteUncategorizedMovies(final pg.c<? super kg.j_2> $completion) {
    return androidx.room.a_2.b(database, new Callable() {
      @Override
      public kg.j_2 call() throws Exception {
        // The statement is acquired before c() and handed back in finally after k(). It is
        // returned even when execution fails.
        final m1.f_2 _stmt = deleteUncategorizedStatement.a();
        database.c();
        try {
          _stmt.s();
          database.o();
          return kg.j_2.a;
        } finally {
          database.k();
          deleteUncategorizedStatement.c(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getLatestMovies(final String profileId,
      final pg.c<? super List<Movie>> $completion) {
    // Limited to category '-6' and to the 1000 newest rows by addedTime. Older rows in that
    // category never appear in this result.
    final String _sql = "\n"
            + "    SELECT * FROM movie\n"
            + "    WHERE profileId = ?\n"
            + "      AND categoryId = '-6'\n"
            + "    ORDER BY addedTime DESC LIMIT 1000\n"
            + "    ";
    // The number passed with _sql equals its count of ? placeholders (1 here). Every query in this
    // class keeps that match, and the bind indexes below run from 1 up to that count.
    final i1.q_2 _statement = i1.q_2.h(1, _sql);
    int _argIndex = 1;
    // A null profileId takes its own branch instead of failing, unlike the unchecked binds in the
    // category '-4' and '-5' queries.
    if (profileId == null) {
      _statement.R(_argIndex);
    } else {
      _statement.o(_argIndex, profileId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.a_2.c(database, false, _cancellationSignal, new Callable<List<Movie>>() {
      @Override
      public List<Movie> call() throws Exception {
        final Cursor _cursor = k1.c.b(database, _statement, false);
        try {
          // Each column index is looked up once, before the loop, and reused for every row. The
          // names must match the table's column names exactly.
          final int _cursorIndexOfUuid = k1.b_2.b(_cursor, "uuid");
          final int _cursorIndexOfId = k1.b_2.b(_cursor, "id");
          final int _cursorIndexOfProfileId = k1.b_2.b(_cursor, "profileId");
          final int _cursorIndexOfCategoryId = k1.b_2.b(_cursor, "categoryId");
          final int _cursorIndexOfName = k1.b_2.b(_cursor, "name");
          final int _cursorIndexOfDescription = k1.b_2.b(_cursor, "description");
          final int _cursorIndexOfPoster = k1.b_2.b(_cursor, "poster");
          final int _cursorIndexOfTmdbId = k1.b_2.b(_cursor, "tmdbId");
          final int _cursorIndexOfDirector = k1.b_2.b(_cursor, "director");
          final int _cursorIndexOfActors = k1.b_2.b(_cursor, "actors");
          final int _cursorIndexOfYear = k1.b_2.b(_cursor, "year");
          final int _cursorIndexOfAge = k1.b_2.b(_cursor, "age");
          final int _cursorIndexOfRatingImdb = k1.b_2.b(_cursor, "ratingImdb");
          final int _cursorIndexOfGenreStr = k1.b_2.b(_cursor, "genreStr");
          final int _cursorIndexOfLink = k1.b_2.b(_cursor, "link");
          final int _cursorIndexOfAddedTime = k1.b_2.b(_cursor, "addedTime");
          // Pre-sizing from getCount avoids regrowing the list. With LIMIT 1000 the capacity never
          // exceeds 1000.
          final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Movie _item;
            final Long _tmpUuid;
            // isNull is checked before getLong because the Cursor contract leaves getLong's result
            // on a NULL column to the implementation.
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
            // When the column is NULL, the converter receives null.
            final OffsetDateTime _tmpAddedTime = dateConverter.toOffsetDateTime(_tmp);
            // Arguments follow Movie's constructor order, which is the same order as the column
            // list in the insert.
            _item = new Movie(_tmpUuid,_tmpId,_tmpProfileId,_tmpCategoryId,_tmpName,_tmpDescription,_tmpPoster,_tmpTmdbId,_tmpDirector,_tmpActors,_tmpYear,_tmpAge,_tmpRatingImdb,_tmpGenreStr,_tmpLink,_tmpAddedTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both the cursor and the query are released in finally, so an exception mid-loop still
          // frees them. Because the query is released after a single run, this callable is meant
          // to run once.
          _cursor.close();
          _statement.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveMovie(final Object item, final pg.c $completion) {
    final Movie movie = (Movie) item;
    return androidx.room.a_2.b(database, new MovieInsertCallable(this, movie), $completion);
  }

  @Override
  public Object hasMoviesAddedBetween(final String profileId, final OffsetDateTime start,
      final OffsetDateTime end, final pg.c $completion) {
    // The range is half-open: a movie added exactly at start counts, and one added exactly at end
    // does not. For example, start = day 1 00:00 and end = day 2 00:00 covers one whole day, and
    // the next day's check starting at day 2 00:00 will not count the same row twice.
    final String _sql = "\n"
            + "    SELECT EXISTS(\n"
            + "        SELECT 1 FROM movie\n"
            + "        WHERE profileId = ?\n"
            + "          AND categoryId = ?\n"
            + "          AND addedTime >= ?\n"
            + "          AND addedTime < ?\n"
            + "    )\n"
            + "    ";
    final i1.q_2 _statement = i1.q_2.h(4, _sql);
    int _argIndex = 1;
    _statement.o(_argIndex, profileId);
    _argIndex = 2;
    // Category '-6' is bound as an argument here but written as a literal in getLatestMovies and
    // searchMoviesByName. All of them must use the same value.
    _statement.o(_argIndex, "-6");
    _argIndex = 3;
    final String _tmp = dateConverter.fromOffsetDateTime(start);
    if (_tmp == null) {
      _statement.R(_argIndex);
    } else {
      _statement.o(_argIndex, _tmp);
    }
    _argIndex = 4;
    final String _tmp_1 = dateConverter.fromOffsetDateTime(end);
    if (_tmp_1 == null) {
      _statement.R(_argIndex);
    } else {
      _statement.o(_argIndex, _tmp_1);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.a_2.c(database, false, _cancellationSignal, new BooleanQueryReleaseCallable(this, _statement),
        $completion);
  }

  @Override
  public ij.j_2 observeMovieInCategory(final String profileId, final String id) {
    // EXISTS returns a single 0/1 column, which is all the callable reads. Here the category is
    // '-5', the same one used by getMoviesInCategoryFive.
    final String _sql = "SELECT EXISTS(SELECT * FROM movie WHERE profileId=? AND categoryId=? AND id=?)";
    final i1.q_2 _statement = i1.q_2.h(3, _sql);
    int _argIndex = 1;
    _statement.o(_argIndex, profileId);
    _argIndex = 2;
    _statement.o(_argIndex, "-5");
    _argIndex = 3;
    _statement.o(_argIndex, id);
    return androidx.room.a_2.a(database, new String[] {"movie"}, new BooleanQueryCallable(this, _statement));
  }

  @Override
  public Object getMoviesInCategoryFour(final String profileId,
      final pg.c<? super List<Movie>> $completion) {
    // SQLite first reads a double-quoted "-4" as a column name. It falls back to the text '-4'
    // only because no column has that name.
    final String _sql = "SELECT * FROM movie WHERE profileId=? AND categoryId=\"-4\" ORDER BY addedTime DESC";
    final i1.q_2 _statement = i1.q_2.h(1, _sql);
    int _argIndex = 1;
    // Like every bind in this method, profileId is bound without a null check.
    _statement.o(_argIndex, profileId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.a_2.c(database, false, _cancellationSignal, new Callable<List<Movie>>() {
      @Override
      public List<Movie> call() throws Exception {
        final Cursor _cursor = k1.c.b(database, _statement, false);
        try {
          final int _cursorIndexOfUuid = k1.b_2.b(_cursor, "uuid");
          final int _cursorIndexOfId = k1.b_2.b(_cursor, "id");
          final int _cursorIndexOfProfileId = k1.b_2.b(_cursor, "profileId");
          final int _cursorIndexOfCategoryId = k1.b_2.b(_cursor, "categoryId");
          final int _cursorIndexOfName = k1.b_2.b(_cursor, "name");
          final int _cursorIndexOfDescription = k1.b_2.b(_cursor, "description");
          final int _cursorIndexOfPoster = k1.b_2.b(_cursor, "poster");
          final int _cursorIndexOfTmdbId = k1.b_2.b(_cursor, "tmdbId");
          final int _cursorIndexOfDirector = k1.b_2.b(_cursor, "director");
          final int _cursorIndexOfActors = k1.b_2.b(_cursor, "actors");
          final int _cursorIndexOfYear = k1.b_2.b(_cursor, "year");
          final int _cursorIndexOfAge = k1.b_2.b(_cursor, "age");
          final int _cursorIndexOfRatingImdb = k1.b_2.b(_cursor, "ratingImdb");
          final int _cursorIndexOfGenreStr = k1.b_2.b(_cursor, "genreStr");
          final int _cursorIndexOfLink = k1.b_2.b(_cursor, "link");
          final int _cursorIndexOfAddedTime = k1.b_2.b(_cursor, "addedTime");
          // There is no LIMIT here, so the list holds every matching row for the profile.
          final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Movie _item;
            final Long _tmpUuid;
            // Same null-first check as in getLatestMovies. getLong's result on a NULL column is
            // not fixed by the Cursor contract.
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
          // Released in finally, so the query runs once only.
          _cursor.close();
          _statement.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMoviesInCategoryFive(final String profileId,
      final pg.c $completion) {
    // Category '-5' is bound as argument 2, matching the value bound in observeMovieInCategory.
    final String _sql = "SELECT * FROM movie WHERE profileId=? AND categoryId=? ORDER BY addedTime DESC";
    final i1.q_2 _statement = i1.q_2.h(2, _sql);
    int _argIndex = 1;
    _statement.o(_argIndex, profileId);
    _argIndex = 2;
    _statement.o(_argIndex, "-5");
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.a_2.c(database, false, _cancellationSignal, new MovieListCallable(this, _statement),
        $completion);
  }

  @Override
  public Object searchMoviesByName(final String profileId, final String name,
      final pg.c<? super List<Movie>> $completion) {
    // The name is a substring match. An empty name gives '%%', which matches every row in the
    // category whose name is not NULL. A % or _ typed into the name acts as a wildcard, so "a_c"
    // matches "abc". SQLite's LIKE ignores case only for ASCII letters.
    final String _sql = "\n"
            + "    SELECT * FROM movie\n"
            + "    WHERE profileId = ?\n"
            + "      AND categoryId = '-6'\n"
            + "      AND name LIKE '%' || ? || '%'\n"
            + "    COLLATE NOCASE\n"
            + "    ORDER BY addedTime DESC\n"
            + "    ";
    final i1.q_2 _statement = i1.q_2.h(2, _sql);
    int _argIndex = 1;
    if (profileId == null) {
      _statement.R(_argIndex);
    } else {
      _statement.o(_argIndex, profileId);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.R(_argIndex);
    } else {
      _statement.o(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.a_2.c(database, false, _cancellationSignal, new Callable<List<Movie>>() {
      @Override
      public List<Movie> call() throws Exception {
        final Cursor _cursor = k1.c.b(database, _statement, false);
        try {
          final int _cursorIndexOfUuid = k1.b_2.b(_cursor, "uuid");
          final int _cursorIndexOfId = k1.b_2.b(_cursor, "id");
          final int _cursorIndexOfProfileId = k1.b_2.b(_cursor, "profileId");
          final int _cursorIndexOfCategoryId = k1.b_2.b(_cursor, "categoryId");
          final int _cursorIndexOfName = k1.b_2.b(_cursor, "name");
          final int _cursorIndexOfDescription = k1.b_2.b(_cursor, "description");
          final int _cursorIndexOfPoster = k1.b_2.b(_cursor, "poster");
          final int _cursorIndexOfTmdbId = k1.b_2.b(_cursor, "tmdbId");
          final int _cursorIndexOfDirector = k1.b_2.b(_cursor, "director");
          final int _cursorIndexOfActors = k1.b_2.b(_cursor, "actors");
          final int _cursorIndexOfYear = k1.b_2.b(_cursor, "year");
          final int _cursorIndexOfAge = k1.b_2.b(_cursor, "age");
          final int _cursorIndexOfRatingImdb = k1.b_2.b(_cursor, "ratingImdb");
          final int _cursorIndexOfGenreStr = k1.b_2.b(_cursor, "genreStr");
          final int _cursorIndexOfLink = k1.b_2.b(_cursor, "link");
          final int _cursorIndexOfAddedTime = k1.b_2.b(_cursor, "addedTime");
          // With no LIMIT, the capacity is the full match count.
          final List<Movie> _result = new ArrayList<Movie>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Movie _item;
            final Long _tmpUuid;
            // Null is checked before getLong for the same reason as in the other read loops.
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
          // Released in finally, so the query runs once only.
          _cursor.close();
          _statement.i();
        }
      }
    }, $completion);
  }
}
