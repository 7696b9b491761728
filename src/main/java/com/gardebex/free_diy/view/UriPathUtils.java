/*
 * Returns the file-path column of the first row from a content query, or null when the cursor is
 * null or empty or the query throws IllegalArgumentException. Any cursor that was opened is closed
 * before returning.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.Locale;

public final class UriPathUtils {
    public static String queryFilePath(Context context, Uri contentUri, String selection, String[] selectionArgs) {
        String[] columnName = new String[]{MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(contentUri, columnName, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the column is
                // missing, and the catch below turns that into a null result.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (IllegalArgumentException e) {
            // The failure is only read and otherwise ignored; null is returned.
            Locale.getDefault();
            e.getMessage();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
