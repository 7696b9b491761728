/*
 * Switches the DIY screen to a chosen tool: it updates the pick state, logs a canvas_toning event
 * and clicks the matching bottom-bar button.
 */
package com.gardebex.free_diy.view;

import com.melritor.databinding.ActivityDiyLayoutBinding;
import com.melritor.databinding.DiyHeadLayoutBinding;
import com.melritor.ui.kt_activity.DiyActivity;
import com.gardebex.free_diy.inter.ToolFunction;

public final class ToolSelector {
    public final DiyHeadLayoutBinding headBinding;

    public final ActivityDiyLayoutBinding layoutBinding;

    public final DiyActivity activity;

    public ToolSelector(DiyHeadLayoutBinding headBinding, ActivityDiyLayoutBinding layoutBinding, DiyActivity activity) {
        this.headBinding = headBinding;
        this.layoutBinding = layoutBinding;
        this.activity = activity;
    }

    public final void selectTool(ToolFunction toolFunction) {
        Intrinsics.checkNotNull(toolFunction, "toolFunction");
        DiyActivity diyActivity = activity;
        diyActivity.updatePickState(8, true);
        Analytics.logEvent("canvas_toning");
        // The mapping follows ToolFunction's declaration order, with 0 for paint, 1 for erase and
        // 2 for bucket. Any other ordinal does only the earlier steps, and reordering the enum
        // changes which button is clicked.
        int ordinal = toolFunction.ordinal();
        if (ordinal == 0) {
            diyActivity.onToolClick(layoutBinding.diyBottomLayout.diyPaint);
        } else if (ordinal == 1) {
            diyActivity.onToolClick(layoutBinding.diyBottomLayout.diyErase);
        } else if (ordinal == 2) {
            diyActivity.onToolClick(layoutBinding.diyBottomLayout.diyBucket);
        }
    }
}
