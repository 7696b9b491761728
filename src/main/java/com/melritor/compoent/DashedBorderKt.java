/*
 * Adds a Compose modifier that checks the receiver is non-null and draws over the element's
 * content with drawWithContent, passing width, radius and color to the DashBorderKt$dashedBorder$1
 * draw block.
 */
package com.melritor.compoent;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;

import com.gardebex.free_diy.view.Intrinsics;

public final class DashedBorderKt {
    public static final Modifier dashedBorder(Modifier $this$dashedBorder, long color, float width, float radius) {
        Intrinsics.checkNotNullParameter($this$dashedBorder, "$this$dashedBorder");
        return DrawModifierKt.drawWithContent($this$dashedBorder, new DashBorderKt$dashedBorder$1(width, radius, color));
    }
}
