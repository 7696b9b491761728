/*
 * Static wrapper that sets where a StaticLayout builder truncates text with an ellipsis.
 */
package com.gardebex.free_diy.view;

import android.text.StaticLayout;
import android.text.TextUtils;

public final class TextEllipsizeHelper {
    public static void setEllipsize(StaticLayout.Builder builder, final TextUtils.TruncateAt where) {
        builder.setEllipsize(where);
    }
}
