/*
 * Immutable record of a string key, an optional value that may be null, and an enabled flag.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.Nullable;

public final class TextEntry {
    public final boolean enabled;

    public final String key;

    @Nullable
    public final String value;

    public TextEntry(String key,
                     @Nullable String value,
                     boolean enabled) {

        this.key = key;
        this.value = value;
        this.enabled = enabled;
    }
}
