/*
 * Inserts one channel sort inside a database transaction on the DAO's database and returns the new
 * row id from call.
 */
package com.jalvavia.tvmanager.database.dao;

import com.jalvavia.tvmanager.data.sort.ChannelSort;

import java.util.concurrent.Callable;

class ChannelSortInsertCallable implements Callable {
    public final ChannelSort channelSort;

    public final ChannelSortDaoImpl dao;

    public ChannelSortInsertCallable(ChannelSortDaoImpl dao, ChannelSort channelSort) {
        this.dao = dao;
        this.channelSort = channelSort;
    }

    @Override
    public final Object call() throws Exception {
        dao.database.beginTransaction();
        try {
            long id = dao.insertionAdapter.insertAndReturnId(channelSort);
            // This is reached only if the insert returns normally; if the insert throws,
            // endTransaction in finally ends the transaction without it, and the insert is rolled
            // back.
            dao.database.setTransactionSuccessful();
            return id;
        } finally {
            dao.database.endTransaction();
        }
    }
}
