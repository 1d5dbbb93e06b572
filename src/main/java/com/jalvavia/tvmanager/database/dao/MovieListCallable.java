/*
 * Runs a movie query and maps every row of the result into a Movie, collecting them in cursor
 * order into a list. Columns are found by name once, then read per row with NULL kept as null. The
 * addedTime text goes through the DAO's date converter. The cursor is closed and the query
 * released in finally, so each instance serves one call.
 */
package com.jalvavia.tvmanager.database.dao;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

class MovieListCallable implements Callable {
    public final MovieDaoImpl dao;

    public final androidx.room.RoomSQLiteQuery _statement;


    @Override
    public final java.lang.Object call() throws java.lang.Exception {
        // The cursor comes from the DAO's database, which this callable shares with the DAO that
        // built it; the query is owned by this callable and released below.
        android.database.Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, _statement, false);
        try {
            // All sixteen columns must be present in the result, or getColumnIndexOrThrow fails
            // before any row is read; column order in the query does not matter because indexes
            // are looked up by name.
            int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfProfileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
            int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfPoster = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
            int _cursorIndexOfTmdbId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
            int _cursorIndexOfDirector = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "director");
            int _cursorIndexOfActors = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
            int _cursorIndexOfYear = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            int _cursorIndexOfAge = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            int _cursorIndexOfRatingImdb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ratingImdb");
            int _cursorIndexOfGenreStr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "genreStr");
            int _cursorIndexOfLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            int _cursorIndexOfAddedTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
            // Sizing the list to the row count avoids regrowth. Example: 40 rows give capacity 40,
            // and an empty result gives an empty list rather than null.
            java.util.ArrayList<com.jalvavia.tvmanager.data.movie.Movie> _result = new java.util.ArrayList<com.jalvavia.tvmanager.data.movie.Movie>(_cursor.getCount());
            // moveToNext starts before the first row, so every row is visited exactly once,
            // including the first.
            while(_cursor.moveToNext()) {
                final com.jalvavia.tvmanager.data.movie.Movie _item;
                // Only uuid is numeric; each other field except addedTime is read as text, so
                // values such as year, age and ratingImdb reach Movie as strings exactly as
                // stored.
                final java.lang.Long _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    // getLong on a non-NULL uuid gives the stored key; the isNull check above is
                    // what lets a NULL uuid stay null instead of 0.
                    _tmpUuid = _cursor.getLong(_cursorIndexOfUuid);
                }
                final java.lang.String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final java.lang.String _tmpProfileId;
                if (_cursor.isNull(_cursorIndexOfProfileId)) {
                    _tmpProfileId = null;
                } else {
                    _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                }
                final java.lang.String _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                final java.lang.String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final java.lang.String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final java.lang.String _tmpPoster;
                if (_cursor.isNull(_cursorIndexOfPoster)) {
                    _tmpPoster = null;
                } else {
                    _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
                }
                final java.lang.String _tmpTmdbId;
                if (_cursor.isNull(_cursorIndexOfTmdbId)) {
                    _tmpTmdbId = null;
                } else {
                    _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
                }
                final java.lang.String _tmpDirector;
                if (_cursor.isNull(_cursorIndexOfDirector)) {
                    _tmpDirector = null;
                } else {
                    _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
                }
                final java.lang.String _tmpActors;
                if (_cursor.isNull(_cursorIndexOfActors)) {
                    _tmpActors = null;
                } else {
                    _tmpActors = _cursor.getString(_cursorIndexOfActors);
                }
                final java.lang.String _tmpYear;
                if (_cursor.isNull(_cursorIndexOfYear)) {
                    _tmpYear = null;
                } else {
                    _tmpYear = _cursor.getString(_cursorIndexOfYear);
                }
                final java.lang.String _tmpAge;
                if (_cursor.isNull(_cursorIndexOfAge)) {
                    _tmpAge = null;
                } else {
                    _tmpAge = _cursor.getString(_cursorIndexOfAge);
                }
                final java.lang.String _tmpRatingImdb;
                if (_cursor.isNull(_cursorIndexOfRatingImdb)) {
                    _tmpRatingImdb = null;
                } else {
                    _tmpRatingImdb = _cursor.getString(_cursorIndexOfRatingImdb);
                }
                final java.lang.String _tmpGenreStr;
                if (_cursor.isNull(_cursorIndexOfGenreStr)) {
                    _tmpGenreStr = null;
                } else {
                    _tmpGenreStr = _cursor.getString(_cursorIndexOfGenreStr);
                }
                final java.lang.String _tmpLink;
                if (_cursor.isNull(_cursorIndexOfLink)) {
                    _tmpLink = null;
                } else {
                    _tmpLink = _cursor.getString(_cursorIndexOfLink);
                }
                // addedTime is stored as text and held in a temporary here because it needs
                // converting before it can go into the Movie.
                final java.lang.String _tmp;
                if (_cursor.isNull(_cursorIndexOfAddedTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAddedTime);
                }
                final org.threeten.bp.OffsetDateTime _tmpAddedTime;
                // The DAO's dateConverter turns the stored text into an OffsetDateTime; it is
                // handed null when the column is NULL.
                _tmpAddedTime = dao.dateConverter.toOffsetDateTime(_tmp);
                // Arguments follow the Movie constructor's parameter order; swapping two string
                // fields here would compile yet store values in the wrong properties.
                _item = new com.jalvavia.tvmanager.data.movie.Movie(_tmpUuid,_tmpId,_tmpProfileId,_tmpCategoryId,_tmpName,_tmpDescription,_tmpPoster,_tmpTmdbId,_tmpDirector,_tmpActors,_tmpYear,_tmpAge,_tmpRatingImdb,_tmpGenreStr,_tmpLink,_tmpAddedTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Close and release run in finally, so a failed column lookup or row mapping still
            // frees the cursor and hands back the query.
            _cursor.close();
            _statement.release();
        }
    }

    public MovieListCallable(MovieDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this._statement = statement;
    }
}
