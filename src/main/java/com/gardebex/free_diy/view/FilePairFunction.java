/*
 * Combines a File and an UploadUserData into an android Pair for an RxJava zip, and holds small
 * static helpers.
 */
package com.gardebex.free_diy.view;

import android.util.Pair;

import androidx.recyclerview.widget.RecyclerView;

import com.melritor.bean.upload_data.UploadUserData;

import io.reactivex.functions.BiFunction;

import java.io.File;

public final class FilePairFunction implements BiFunction {

    /**
     * Row-major index with a row offset, for example (3 - 1) * 10 + 4 = 24.
     */
    public static int flatIndex(int i, int h, int j, int k) {
        return (i - h) * j + k;
    }

    public static String appendExceptionLabel(RecyclerView view, StringBuilder sb) {
        // RecyclerView.exceptionLabel() is package-private; its text is built here the same way.
        sb.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        // Returns everything in the builder, not just the appended part.
        return sb.toString();
    }

    public static String joinStrings(String part1, String part2) {
        return part1 + part2;
    }

    /**
     * Throws ClassCastException unless the arguments are a File and an UploadUserData, in that
     * order.
     */
    @Override
    public Object apply(Object file, Object userData) {
        return new Pair<>((File) file, (UploadUserData) userData);
    }
}
