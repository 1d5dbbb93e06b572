/*
 * Reads at most one channel sort from a query result and releases the query afterwards. Columns
 * are found by name, and the first row is mapped into a ChannelSort. Later rows are ignored, and
 * an empty result gives null.
 */
package com.jalvavia.tvmanager.database.dao;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

import converter.ListConverter;

class ChannelSortQueryCallable implements Callable<com.jalvavia.tvmanager.data.sort.ChannelSort> {
    public final ChannelSortDaoImpl dao;

    public final androidx.room.RoomSQLiteQuery _statement;

    @Override
    public final com.jalvavia.tvmanager.data.sort.ChannelSort call() throws java.lang.Exception {
        android.database.Cursor _cursor = androidx.room.util.DBUtil.query(dao.database, _statement, false);
        try {
            // getColumnIndexOrThrow fails when a column is absent, so the query must select uuid,
            // profileId, categoryId and channelIds, in any order; this check runs before any row
            // is read, so it fails even on an empty result.
            int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int _cursorIndexOfProfileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
            int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            int _cursorIndexOfChannelIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelIds");
            final com.jalvavia.tvmanager.data.sort.ChannelSort _result;
            if (_cursor.moveToFirst()) {
                final java.lang.Long _tmpUuid;
                // The uuid is kept as a nullable Long so that a NULL key stays null instead of
                // turning into 0.
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getLong(_cursorIndexOfUuid);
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
                final java.util.List _tmpChannelIds;
                // channelIds is stored as a single text column; ListConverter.toList rebuilds the
                // list from it and is handed null when the column is NULL.
                final java.lang.String _tmp;
                if (_cursor.isNull(_cursorIndexOfChannelIds)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfChannelIds);
                }
                _tmpChannelIds = ListConverter.toList(_tmp);
                _result = new com.jalvavia.tvmanager.data.sort.ChannelSort(_tmpUuid,_tmpProfileId,_tmpCategoryId,_tmpChannelIds);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Release follows close in finally, so the query is given back even when mapping
            // throws; the callable is therefore good for one call.
            _statement.release();
        }
    }

    public ChannelSortQueryCallable(ChannelSortDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this._statement = statement;
    }
}
