/*
 * Supplier whose get method returns the result of a static call on the emoji2 flatbuffer Utf8Old
 * class.
 */
package com.gardebex.free_diy.view;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import java.util.function.Supplier;

public final class Utf8Supplier implements Supplier {
    @Override
    public final Object get() {
        return Utf8Old.a();
    }
}
