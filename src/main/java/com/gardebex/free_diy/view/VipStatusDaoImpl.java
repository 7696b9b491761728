/*
 * Wraps one Room database with an insert adapter and a shared delete statement for VipStatus rows.
 * The adapter maps each VipStatus field to a column in order, and deleteAll clears the whole table
 * inside its own transaction.
 */
package com.gardebex.free_diy.view;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * DAO of the billing database's vipstatus table, in the form Room generates: BillingPayManager
 * reads the rows itself (SELECT * FROM vipstatus) and writes through insertionAdapterOfVipStatus
 * inside its own transaction.
 */
public final class VipStatusDaoImpl {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<VipStatus> insertionAdapterOfVipStatus;
    public final SharedSQLiteStatement preparedStmtOfDeleteAll;

    public VipStatusDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapterOfVipStatus = new EntityInsertionAdapter<VipStatus>(database) {
            @Override
            protected String createQuery() {
                // A conflicting row is replaced rather than failing the insert, so writing the
                // same status twice leaves one row.
                return "INSERT OR REPLACE INTO `vipstatus` (`sku`,`token`,`vipStartTime`,`vipEndTime`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, VipStatus value) {
                // Null strings are bound as SQL NULL. Placeholder indices 1 to 4 follow the column
                // order of the query, so purchaseToken lands in the token column.
                if (value.sku == null) stmt.bindNull(1); else stmt.bindString(1, value.sku);
                if (value.purchaseToken == null) stmt.bindNull(2); else stmt.bindString(2, value.purchaseToken);
                stmt.bindLong(3, value.vipStartTime);
                stmt.bindLong(4, value.vipEndTime);
            }
        };
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM vipstatus";
            }
        };
    }

    public void deleteAll() {
        // Room's check that the caller is not inside a suspending transaction; it must run before
        // the statement is acquired.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = preparedStmtOfDeleteAll.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back. The finally block still
            // ends the transaction and returns the shared statement when the delete throws.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            preparedStmtOfDeleteAll.release(stmt);
        }
    }
}
