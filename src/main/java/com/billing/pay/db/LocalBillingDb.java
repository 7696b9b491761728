package com.billing.pay.db;

import androidx.room.RoomDatabase;

import com.gardebex.free_diy.view.PurchaseDaoImpl;
import com.gardebex.free_diy.view.SkuDetailsDaoImpl;
import com.gardebex.free_diy.view.VipStatusDaoImpl;

/**
 * BillingPayManager's local billing database (Room): the store's SKU details, the purchases waiting
 * for consume or acknowledge, and the VIP row.
 */
public abstract class LocalBillingDb extends RoomDatabase {
    public abstract VipStatusDaoImpl vipStatusDao();

    public abstract SkuDetailsDaoImpl skuDetailsDao();

    public abstract PurchaseDaoImpl purchaseDao();
}
