/*
 * Lets greenDAO use a SQLCipher SQLiteDatabase through its Database interface. Each method passes
 * straight to the wrapped database, and compiled statements are wrapped in
 * EncryptedDatabaseStatement so they fit greenDAO's statement interface. Transactions follow
 * SQLite's usual order: beginTransaction, then setTransactionSuccessful, then endTransaction.
 */
package com.gardebex.free_diy.view;

import android.database.Cursor;
import android.database.SQLException;

import net.sqlcipher.database.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.EncryptedDatabaseStatement;

public final class SqlCipherDatabaseWrapper implements Database {

    public final SQLiteDatabase database;

    public SqlCipherDatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public final Object getRawDatabase() {
        // Returns the SQLCipher database object itself, so callers that need its full API must
        // cast it back.
        return this.database;
    }

    @Override
    public final Cursor rawQuery(String query, String[] args) {
        return this.database.rawQuery(query, args);
    }

    @Override
    public final void beginTransaction() {
        this.database.beginTransaction();
    }

    @Override
    public final DatabaseStatement compileStatement(String query) {
        // Each call compiles a new statement and wraps it in a new EncryptedDatabaseStatement.
        return new EncryptedDatabaseStatement(this.database.compileStatement(query));
    }

    @Override
    public final void endTransaction() {
        this.database.endTransaction();
    }

    @Override
    public final void execSQL(String query) throws SQLException {
        this.database.execSQL(query);
    }

    @Override
    public final boolean isDbLockedByCurrentThread() {
        return this.database.isDbLockedByCurrentThread();
    }

    @Override
    public final void setTransactionSuccessful() {
        // Must be called after beginTransaction and before endTransaction; without it,
        // endTransaction rolls the work back.
        this.database.setTransactionSuccessful();
    }

    @Override
    public final void execSQL(String query, Object[] bindArgs) throws SQLException {
        this.database.execSQL(query, bindArgs);
    }

    @Override
    public final boolean inTransaction() {
        return this.database.inTransaction();
    }

    @Override
    public final boolean isOpen() {
        return this.database.isOpen();
    }

    @Override
    public final void close() {
        // Closes the wrapped database itself, so any later call through this wrapper works on a
        // closed database.
        this.database.close();
    }
}
