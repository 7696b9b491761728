package com.gardebex.free_diy.view;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import java.util.ArrayList;

public final class ListColorSpaceHelper implements ListFactory, DoubleFunction {

    /**
     * Each call returns a new, empty list.
     */
    @Override
    public Object createList() {
        return new ArrayList<>();
    }

    @Override
    public double invoke(double d) {
        // Rgb's one state-free transfer function, its DoubleIdentity: the value comes back as is.
        return d;
    }

    /**
     * Prefix comes first: appendInt(7, "item") gives "item7".
     */
    public static String appendInt(int i, String prefix) {
        return new StringBuilder(prefix).append(i).toString();
    }
}
