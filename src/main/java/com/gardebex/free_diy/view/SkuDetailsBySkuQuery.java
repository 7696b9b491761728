package com.gardebex.free_diy.view;

import androidx.room.RoomSQLiteQuery;

import com.billing.pay.db.AugmentedSkuDetails;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The LiveData query of one SKU (SELECT * FROM AugmentedSkuDetails WHERE sku = ?): its row, or
 * null when none is stored.
 */
public final class SkuDetailsBySkuQuery implements Callable<AugmentedSkuDetails> {
    public final SkuDetailsDaoImpl dao;
    public final RoomSQLiteQuery query;

    public SkuDetailsBySkuQuery(SkuDetailsDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public AugmentedSkuDetails call() {
        List<AugmentedSkuDetails> list = SkuDetailsDaoImpl.read(dao.database, query);
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    protected void finalize() {
        query.release();
    }
}
