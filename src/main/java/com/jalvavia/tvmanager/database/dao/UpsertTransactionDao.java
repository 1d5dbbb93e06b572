/*
 * Implements the upsert of a list of items as a suspending call by passing a callable to
 * CoroutinesRoom.execute with the transaction flag set and the caller's continuation.
 */
package com.jalvavia.tvmanager.database.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.CoroutinesRoom;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import upsert.UpsertItem;

public final class UpsertTransactionDao implements UpsertDao {
    @Override
    public final Object upsert(List<? extends UpsertItem> list, Continuation<? super Unit> continuation) {
        ArrayList items = (ArrayList) list;
        return CoroutinesRoom.execute(null, true, new Callable() {
            @Override
            public final Object call() throws Exception {
                throw null;
            }
        }, continuation);
    }
}
