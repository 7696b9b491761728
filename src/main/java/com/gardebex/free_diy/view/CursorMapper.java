/*
 * Maps a query cursor to a TimeRange built from the first row's first column, read as a long, and
 * the stored reference time.
 */
package com.gardebex.free_diy.view;

import android.database.Cursor;

public final class CursorMapper implements DatabaseStore.Function {

    public final long referenceTime;

    public CursorMapper(long referenceTime) {
        this.referenceTime = referenceTime;
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        cursor.moveToNext();
        return new TimeRange(cursor.getLong(0), referenceTime);
    }
}
