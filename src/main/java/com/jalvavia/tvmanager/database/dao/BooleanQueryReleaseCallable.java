/*
 * Reads the first column of the first row as a Boolean, like the movie DAO's other Boolean query.
 * Here the query is released as soon as the single call finishes, so each instance serves one call
 * only.
 */
package com.jalvavia.tvmanager.database.dao;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

class BooleanQueryReleaseCallable implements Callable<Boolean> {

    public final MovieDaoImpl dao;


    public final androidx.room.RoomSQLiteQuery _statement;


    public BooleanQueryReleaseCallable(MovieDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this._statement = statement;
    }

    @Override
    public final Boolean call() throws java.lang.Exception {
        final android.database.Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, _statement, false);
        try {
            final java.lang.Boolean _result;
            if (_cursor.moveToFirst()) {
                final java.lang.Integer _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                if (_tmp == null) {
                    _result = null;
                } else {
                    // Any nonzero integer maps to true. An empty result or a NULL value reaches
                    // the caller as null, not false.
                    _result = _tmp != 0;
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // This runs in finally after the cursor is closed, so the query is released whether or
            // not the read throws; calling the same instance again would reuse a released query.
            _statement.release();
        }
    }
}
