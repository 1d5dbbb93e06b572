/*
 * Inserts one series through the series favourite DAO's insertion adapter inside a transaction and
 * returns the new row id.
 */
package com.jalvavia.tvmanager.database.dao;

import com.jalvavia.tvmanager.data.series.Series;

import java.util.concurrent.Callable;

class SeriesInsertCallable implements Callable {
    public final Series series;

    public final SeriesFavouriteDaoImpl dao;

    @Override
    public final Object call() throws Exception {
        long id;
        dao.database.beginTransaction();
        try {
            id = dao.seriesInsertionAdapter.insertAndReturnId(series);
            // Reached only after a successful insert; if the insert throws, endTransaction in
            // finally ends the transaction without committing.
            dao.database.setTransactionSuccessful();
            return id;
        } finally {
            dao.database.endTransaction();
        }
    }

    public SeriesInsertCallable(SeriesFavouriteDaoImpl dao, Series series) {
        this.dao = dao;
        this.series = series;
    }
}
