/*
 * Rx consumer that casts each item to String and otherwise ignores it.
 */
package com.gardebex.free_diy.view;

import io.reactivex.functions.Consumer;

public final class StringSink implements Consumer {
    @Override
    public final void accept(Object o) {
        // 收到的字符串不做处理
        String item = (String) o;
    }
}
