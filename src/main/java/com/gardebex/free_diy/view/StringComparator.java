/*
 * Casts both arguments to String and returns GridCore.a's result, so any non-String argument
 * throws ClassCastException.
 */
package com.gardebex.free_diy.view;

import androidx.constraintlayout.core.utils.GridCore;

import java.util.Comparator;

public final class StringComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        return GridCore.a((String) obj, (String) obj2);
    }

}
