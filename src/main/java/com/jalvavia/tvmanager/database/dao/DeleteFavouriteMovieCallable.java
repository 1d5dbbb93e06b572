/*
 * A Callable that holds the DAO and a movie id and deletes that movie's favourite rows in one
 * transaction, using the DAO's shared delete statement.
 */
package com.jalvavia.tvmanager.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.jalvavia.tvmanager.mapper.CustomCategoryId;
import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Deletes the favourite ('-5') rows of one movie id through the shared
 * DELETE FROM movie WHERE categoryId=? AND id=? statement.
 */
class DeleteFavouriteMovieCallable implements Callable<Unit> {
    public final MovieDaoImpl dao;
    public final String id;

    public DeleteFavouriteMovieCallable(MovieDaoImpl dao, String id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public final Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction starts. The category
        // is bound first to match the statement's categoryId-then-id placeholder order.
        final SupportSQLiteStatement _stmt = dao.deleteByCategoryAndIdStatement.acquire();
        _stmt.bindString(1, CustomCategoryId.MOVIE_FAVOURITE);
        _stmt.bindString(2, id);
        dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            // Released in finally, so the shared statement goes back for reuse even when the
            // delete throws.
            dao.deleteByCategoryAndIdStatement.release(_stmt);
        }
    }
}
