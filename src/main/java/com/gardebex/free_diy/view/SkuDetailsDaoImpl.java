/*
 * Keeps product details in SQLite: insertOrUpdate writes one row per SKU through the insert
 * adapter, getById and the static read fetch rows back, and updateCanPurchase changes only the
 * purchase flag of one SKU. Both writers run inside database transactions, and both prepared
 * statements are built once in the constructor and reused. read is the one place that maps cursor
 * columns to objects, so queries run elsewhere on database share it.
 */
package com.gardebex.free_diy.view;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.billingclient.api.SkuDetails;
import com.billing.pay.db.AugmentedSkuDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the billing database's AugmentedSkuDetails table, in the form Room generates: the store's
 * SKU details with whether the SKU can be bought now (canPurchase). BillingPayManager runs its
 * LiveData queries over database itself (InAppSkuDetailsQuery, SubsSkuDetailsQuery,
 * SkuDetailsBySkuQuery).
 */
public final class SkuDetailsDaoImpl {
    /**
     * Shared with the LiveData query classes, which read through it with read().
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<AugmentedSkuDetails> insertionAdapterOfAugmentedSkuDetails;
    /**
     * Pooled statement: each acquire must be paired with a release, as updateCanPurchase does in
     * its finally block.
     */
    public final SharedSQLiteStatement preparedStmtOfUpdateCanPurchase;

    public SkuDetailsDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapterOfAugmentedSkuDetails = new EntityInsertionAdapter<AugmentedSkuDetails>(database) {
            @Override
            protected String createQuery() {
                // INSERT OR REPLACE means a row clashing on a unique or primary key is replaced,
                // not kept, so rewriting a SKU overwrites every listed column.
                return "INSERT OR REPLACE INTO `AugmentedSkuDetails` (`canPurchase`,`sku`,`type`,`price`,`title`,`description`,`originalJson`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, AugmentedSkuDetails value) {
                // The canPurchase column takes the subscribable flag as 1 or 0; read maps any
                // nonzero value back to true.
                stmt.bindLong(1, value.getSubscribable() ? 1 : 0);
                // Slots 2 to 7 follow the column order in createQuery; nullable values go through
                // bindNullable.
                PurchaseDaoImpl.bindNullable(stmt, 2, value.getSku());
                PurchaseDaoImpl.bindNullable(stmt, 3, value.getType());
                PurchaseDaoImpl.bindNullable(stmt, 4, value.getPrice());
                PurchaseDaoImpl.bindNullable(stmt, 5, value.getTitle());
                PurchaseDaoImpl.bindNullable(stmt, 6, value.getDescription());
                PurchaseDaoImpl.bindNullable(stmt, 7, value.originalJson);
            }
        };
        this.preparedStmtOfUpdateCanPurchase = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "UPDATE AugmentedSkuDetails SET canPurchase = ? WHERE sku = ?";
            }
        };
    }

    public void updateCanPurchase(String sku, boolean canPurchase) {
        // Fails fast when the caller is inside a suspending (coroutine) transaction.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = preparedStmtOfUpdateCanPurchase.acquire();
        stmt.bindLong(1, canPurchase ? 1 : 0);
        PurchaseDaoImpl.bindNullable(stmt, 2, sku);
        database.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // change back.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after the transaction ends, on success or failure, so the statement returns
            // to its pool.
            preparedStmtOfUpdateCanPurchase.release(stmt);
        }
    }

    public AugmentedSkuDetails getById(String sku) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AugmentedSkuDetails WHERE sku = ?", 1);
        // A null sku is bound as NULL, and since sku = NULL matches no row in SQL, the result is
        // then null.
        if (sku == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, sku);
        }
        try {
            List<AugmentedSkuDetails> list = read(database, query);
            return list.isEmpty() ? null : list.get(0);
        } finally {
            // The acquired query goes back to Room's pool even if reading throws.
            query.release();
        }
    }

    /**
     * Stores the store's details of one SKU; a SKU already stored keeps its canPurchase, a new one
     * can be bought.
     */
    public AugmentedSkuDetails insertOrUpdate(SkuDetails skuDetails) {
        database.beginTransaction();
        // Reading the old row inside the same transaction keeps the read and the replace together.
        try {
            AugmentedSkuDetails old = getById(skuDetails.getSku());
            AugmentedSkuDetails details = new AugmentedSkuDetails();
            details.setSku(skuDetails.getSku());
            details.setType(skuDetails.getType());
            details.setPrice(skuDetails.getPrice());
            details.setTitle(skuDetails.getTitle());
            details.setDescription(skuDetails.getDescription());
            details.setPriceAmountMicros(skuDetails.getPriceAmountMicros());
            details.originalJson = skuDetails.getOriginalJson();
            // Example: no stored row gives true; a stored row with canPurchase 0 gives false, so
            // refreshing store details never re-enables a SKU marked not purchasable.
            details.setSubscribable(old == null || old.getSubscribable());
            insertionAdapterOfAugmentedSkuDetails.insert(details);
            database.setTransactionSuccessful();
            return details;
        } finally {
            database.endTransaction();
        }
    }

    /** Reads the rows of a query over AugmentedSkuDetails. */
    public static List<AugmentedSkuDetails> read(RoomDatabase database, RoomSQLiteQuery query) {
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Indexes are looked up once by name and throw if a column is missing, so the loop can
            // read by position.
            int canPurchaseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canPurchase");
            int skuIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sku");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int originalJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalJson");
            // An empty result gives an empty list, which getById turns into null.
            List<AugmentedSkuDetails> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                AugmentedSkuDetails details = new AugmentedSkuDetails();
                details.setSubscribable(cursor.getInt(canPurchaseIndex) != 0);
                details.setSku(cursor.isNull(skuIndex) ? null : cursor.getString(skuIndex));
                details.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                details.setPrice(cursor.isNull(priceIndex) ? null : cursor.getString(priceIndex));
                details.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                details.setDescription(cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex));
                details.originalJson = cursor.isNull(originalJsonIndex) ? null : cursor.getString(originalJsonIndex);
                list.add(details);
            }
            return list;
        } finally {
            // Closed in finally so a failed read does not leak the cursor.
            cursor.close();
        }
    }
}
