/*
 * Runs a one-value query on the movie DAO's database and turns the first column of the first row
 * into a Boolean, keeping the query object for reuse. Each call opens and closes its own cursor. A
 * nonzero integer gives true and zero gives false. An empty result or a SQL NULL gives null.
 */
package com.jalvavia.tvmanager.database.dao;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

class BooleanQueryCallable implements Callable<Boolean> {

    public final MovieDaoImpl dao;

    public final androidx.room.RoomSQLiteQuery _statement;


    @Override
    public final java.lang.Boolean call() throws java.lang.Exception {
        // The cursor is opened fresh for each call, so repeated calls each run the query again
        // against the current data.
        final android.database.Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, _statement, false);
        try {
            final java.lang.Boolean _result;
            if (_cursor.moveToFirst()) {
                final java.lang.Integer _tmp;
                // The column is read as a nullable Integer first, so a SQL NULL is kept distinct
                // from 0 instead of silently becoming false.
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                if (_tmp == null) {
                    _result = null;
                } else {
                    // Example: a stored 1 or 5 gives true, and 0 gives false.
                    _result = _tmp != 0;
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // The query stays usable for repeated calls and is released only when this callable is collected.
    @Override
    public final void finalize() {
        _statement.release();
    }

    public BooleanQueryCallable(MovieDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this._statement = statement;
    }

}
