/*
 * Adapts SQLCipher's open helper to the DbOpenHelper.EncryptedHelper interface. Each of the four
 * methods opens the database readable or writable, with either a String passphrase or a char[]
 * key, and wraps the returned SQLiteDatabase in a new SqlCipherDatabaseWrapper.
 */
package com.gardebex.free_diy.view;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class EncryptedDbHelper extends SQLiteOpenHelper implements DbOpenHelper.EncryptedHelper {
    @Override // DbOpenHelper.EncryptedHelper
    public final SqlCipherDatabaseWrapper openReadable(String str) {
        return new SqlCipherDatabaseWrapper(getReadableDatabase(str));
    }

    @Override // DbOpenHelper.EncryptedHelper
    public final SqlCipherDatabaseWrapper openWritable(String str) {
        return new SqlCipherDatabaseWrapper(getWritableDatabase(str));
    }

    @Override // DbOpenHelper.EncryptedHelper
    public final SqlCipherDatabaseWrapper openReadableKeyed(char[] cArr) {
        return new SqlCipherDatabaseWrapper(getReadableDatabase(cArr));
    }

    @Override // DbOpenHelper.EncryptedHelper
    public final SqlCipherDatabaseWrapper openWritableKeyed(char[] cArr) {
        return new SqlCipherDatabaseWrapper(getWritableDatabase(cArr));
    }
}
