/*
 * Implements Compose's SelectionAdjustment by handing the selection layout to
 * SelectionAdjustment.Companion.e and returning the Selection it gives.
 */
package com.gardebex.free_diy.view;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class SelectionAdjuster implements SelectionAdjustment {
    @Override
    public final Selection adjust(SelectionLayout selectionLayout) {
        return SelectionAdjustment.Companion.e(selectionLayout);
    }
}
