/*
 * Returns false for any paragraph; the argument is never read.
 */
package com.gardebex.free_diy.view;

import androidx.compose.ui.text.ParagraphIntrinsics;

public final class ParagraphHelper {
    public static boolean isEnabled(ParagraphIntrinsics paragraphIntrinsics) {
        return false;
    }
}
