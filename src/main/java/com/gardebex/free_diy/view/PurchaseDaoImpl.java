/*
 * Holds one insert adapter and one delete adapter for purchase_table, both created against the
 * given database. insert and delete each run their adapter inside their own transaction, so a call
 * either fully applies or leaves the table unchanged. Only the token, the original JSON and the
 * signature of a Purchase are stored.
 */
package com.gardebex.free_diy.view;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.billingclient.api.Purchase;

/**
 * DAO of the billing database's purchase table, in the form Room generates. A purchase is stored
 * (by its token, with the store's JSON and signature) until its consume or acknowledge succeeds.
 */
public final class PurchaseDaoImpl {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Purchase> insertionAdapterOfPurchase;
    public final EntityDeletionOrUpdateAdapter<Purchase> deletionAdapterOfPurchase;

    public PurchaseDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapterOfPurchase = new EntityInsertionAdapter<Purchase>(database) {
            @Override
            protected String createQuery() {
                // On a conflict, OR REPLACE swaps in the new row instead of failing the insert.
                return "INSERT OR REPLACE INTO `purchase_table` (`purchaseToken`,`originalJson`,`signature`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Purchase value) {
                // Indexes are 1-based and follow the order of the column list in the query above.
                bindNullable(stmt, 1, value.getPurchaseToken());
                bindNullable(stmt, 2, value.getOriginalJson());
                bindNullable(stmt, 3, value.getSignature());
            }
        };
        this.deletionAdapterOfPurchase = new EntityDeletionOrUpdateAdapter<Purchase>(database) {
            @Override
            protected String createQuery() {
                // Only the token is matched, so the other fields of the purchase passed to delete
                // play no part.
                return "DELETE FROM `purchase_table` WHERE `purchaseToken` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Purchase value) {
                bindNullable(stmt, 1, value.getPurchaseToken());
            }
        };
    }

    /**
     * A null string cannot be given to bindString, so nulls are bound through bindNull instead.
     */
    static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    public void insert(Purchase... purchases) {
        // Room throws here if the call is made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapterOfPurchase.insert(purchases);
            // Marked successful only after every purchase has been inserted. If one insert throws,
            // endTransaction rolls back, so none of the varargs purchases are kept.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void delete(Purchase purchase) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A token with no matching row deletes nothing and does not throw.
            deletionAdapterOfPurchase.handle(purchase);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
