/*
 * Consumer that casts each value to String and passes it to IntentSanitizer.a.
 */
package com.gardebex.free_diy.view;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class IntentSanitizerConsumer implements Consumer {
    @Override
    public final void accept(Object s) {
        String str = (String) s;
        IntentSanitizer.a(str);
    }
}
