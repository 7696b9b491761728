package com.gardebex.free_diy.view;

import androidx.room.RoomSQLiteQuery;

import com.billing.pay.db.AugmentedSkuDetails;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The LiveData query of the subs SKUs (SELECT * FROM AugmentedSkuDetails WHERE type ='subs'), run
 * again by Room's invalidation tracker whenever the table changes.
 */
public final class SubsSkuDetailsQuery implements Callable<List<AugmentedSkuDetails>> {
    public final SkuDetailsDaoImpl dao;
    public final RoomSQLiteQuery query;

    public SubsSkuDetailsQuery(SkuDetailsDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<AugmentedSkuDetails> call() {
        return SkuDetailsDaoImpl.read(dao.database, query);
    }

    @Override
    protected void finalize() {
        query.release();
    }
}
