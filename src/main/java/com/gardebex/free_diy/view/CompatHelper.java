/*
 * Static wrappers that set a long label on a shortcut builder and set the accepted content MIME
 * types on an editor's input info.
 */
package com.gardebex.free_diy.view;

import android.content.pm.ShortcutInfo;
import android.view.inputmethod.EditorInfo;

public final class CompatHelper {
    public static void setLongLabel(ShortcutInfo.Builder builder, CharSequence charSequence) {
        builder.setLongLabel(charSequence);
    }

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] types) {
        editorInfo.contentMimeTypes = types;
    }
}
