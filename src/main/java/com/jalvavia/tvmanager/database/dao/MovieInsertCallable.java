/*
 * Inserts one movie through the movie DAO's insertion adapter inside a transaction and returns the
 * new row id.
 */
package com.jalvavia.tvmanager.database.dao;

import com.jalvavia.tvmanager.data.movie.Movie;

import java.util.concurrent.Callable;

class MovieInsertCallable implements Callable {
    public final Movie movie;

    public final MovieDaoImpl dao;

    @Override
    public final Object call() throws Exception {
        long id;
        dao.database.beginTransaction();
        try {
            id = dao.movieInsertionAdapter.insertAndReturnId(movie);
            // If the insert throws, this is skipped and endTransaction in finally ends the
            // transaction without committing the row.
            dao.database.setTransactionSuccessful();
            return id;
        } finally {
            dao.database.endTransaction();
        }
    }

    public MovieInsertCallable(MovieDaoImpl dao, Movie movie) {
        this.dao = dao;
        this.movie = movie;
    }
}
