/*
 * Deletes one category through the channel DAO's deletion adapter inside a transaction and returns
 * how many rows were removed.
 */
package com.jalvavia.tvmanager.database.dao;

import java.util.concurrent.Callable;

import com.jalvavia.tvmanager.data.Category;

class DeleteCallable implements Callable {
    public final Category entity;
    public final ChannelDaoImpl dao;

    @Override
    public final Object call() throws Exception {
        int total = 0;
        dao.database.beginTransaction();
        try {
            // handle returns the number of rows affected, so 0 means no row matched the category;
            // the running total stays 0 in that case.
            total += dao.deletionAdapter.handle(entity);
            dao.database.setTransactionSuccessful();
            return total;
        } finally {
            dao.database.endTransaction();
        }
    }

    public DeleteCallable(ChannelDaoImpl dao, Category entity) {
        this.dao = dao;
        this.entity = entity;
    }
}
