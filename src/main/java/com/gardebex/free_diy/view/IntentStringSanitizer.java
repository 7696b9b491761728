/*
 * Consumer that passes each received object, cast to String, to IntentSanitizer.b.
 */
package com.gardebex.free_diy.view;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class IntentStringSanitizer implements Consumer {
    @Override
    public final void accept(Object obj) {
        IntentSanitizer.b((String) obj);
    }
}
