/*
 * Exposes one CursorWindow through the Cursor interface for row navigation and typed reads by
 * column index. The position field selects the row, the move methods change it within 0 to
 * rowCount - 1, and each getter reads that row's column from the window. Other calls, such as
 * close, column-name lookup, observers and requery, throw UnsupportedOperationException, so
 * callers must already know column indexes.
 */
package com.gardebex.free_diy.view;

import android.content.ContentResolver;
import android.database.CharArrayBuffer;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;

public final class CursorWindowAdapter implements Cursor {
    // 起始于首行之前,首次 moveToNext 到第 0 行
    public int position = -1;

    // 预计算的行数缓存
    public final int rowCount;

    // 核心窗口对象
    public final CursorWindow window;

    /**
     * rowCount is read once here, so navigation bounds ignore later changes to the window, while
     * getCount reads the window on each call.
     */
    public CursorWindowAdapter(CursorWindow window) {
        this.window = window;
        this.rowCount = window.getNumRows();
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void copyStringToBuffer(int i, CharArrayBuffer charArrayBuffer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void deactivate() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final byte[] getBlob(int i) {
        // Getters add no bounds check; reading before any move passes row -1 to the window.
        return this.window.getBlob(this.position, i);
    }

    @Override
    public final int getColumnCount() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getColumnIndex(String columnName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getColumnIndexOrThrow(String str) throws IllegalArgumentException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String getColumnName(int columnIndex) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String[] getColumnNames() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getCount() {
        return this.window.getNumRows();
    }

    @Override
    public final double getDouble(int i) {
        return this.window.getDouble(this.position, i);
    }

    @Override
    public final Bundle getExtras() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final float getFloat(int i) {
        return this.window.getFloat(this.position, i);
    }

    @Override
    public final int getInt(int i) {
        return this.window.getInt(this.position, i);
    }

    @Override
    public final long getLong(int i) {
        return this.window.getLong(this.position, i);
    }

    @Override
    public final Uri getNotificationUri() {
        // No URI is kept; this returns null instead of throwing.
        return null;
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    @Override
    public final short getShort(int i) {
        return this.window.getShort(this.position, i);
    }

    @Override
    public final String getString(int i) {
        return this.window.getString(this.position, i);
    }

    @Override
    public int getType(int columnIndex) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean getWantsAllOnMoveCalls() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isAfterLast() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isBeforeFirst() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isClosed() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isFirst() {
        return this.position == 0;
    }

    @Override
    public final boolean isLast() {
        // With zero rows, rowCount - 1 is -1, so this is also true at the initial position.
        return this.position == this.rowCount - 1;
    }

    @Override
    public final boolean isNull(int i) {
        return this.window.isNull(this.position, i);
    }

    @Override
    public final boolean move(int offset) {
        // An out-of-range target is rejected by moveToPosition, so position stays unchanged.
        return this.moveToPosition(this.position + offset);
    }

    // 移动到首项
    @Override
    public final boolean moveToFirst() {
        // Position becomes 0 even with no rows; the return value then reports false.
        this.position = 0;
        return this.rowCount > 0;
    }

    @Override
    public final boolean moveToLast() {
        int i = this.rowCount;
        // With no rows, position is left where it was.
        if (i > 0) {
            this.position = i - 1;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean moveToNext() {
        int current = this.position;
        // With 3 rows, position goes -1, 0, 1, 2 on true results; at 2 the test 2 < 2 fails and
        // false is returned without moving.
        if (current < this.rowCount - 1) {
            this.position = current + 1;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean moveToPosition(int target) {
        // Only 0 to rowCount - 1 is accepted, so both -1 and rowCount fail.
        if (target >= 0 && target < this.rowCount) {
            this.position = target;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean moveToPrevious() {
        int current = this.position;
        // Stops at row 0, so this method cannot return to the before-first position -1.
        if (current > 0) {
            this.position = current - 1;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void registerContentObserver(ContentObserver contentObserver) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean requery() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Bundle respond(Bundle bundle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setNotificationUri(ContentResolver contentResolver, Uri uri) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void unregisterContentObserver(ContentObserver contentObserver) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        throw new UnsupportedOperationException();
    }
}
