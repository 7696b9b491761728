/*
 * Routes a view click to one of three actions chosen by kind, casting the untyped target and extra
 * to the types that action needs. Kind 0 undoes the last DIY canvas step, kind 1 forwards a bonus
 * click from the new-color screen, and any other kind stores an artwork into a Compose state.
 * Objects of the wrong type for a kind fail with ClassCastException, but only when the click
 * actually happens.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.compose.runtime.MutableState;

import com.melritor.dao.bean.ArtWork;
import com.melritor.databinding.ActivityNewColorBinding;
import com.melritor.databinding.ActivityNewColorHeadBinding;
import com.melritor.ui.kt_activity.DiyActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.gardebex.free_diy.common.DiyDataHelper;
import com.gardebex.free_diy.common.DiyViewHelper;
import com.gardebex.free_diy.common.Step;

public final class ActionClickListener3 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ActionClickListener3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DiyActivity diyActivity = (DiyActivity) this.target;
                final DiyViewHelper diyViewHelper = (DiyViewHelper) this.extra;
                diyActivity.updatePickState(8, true);
                Analytics.logEvent("canvas_click", "undo");
                DiyDataHelper diyDataHelper = diyViewHelper.dataHelper;
                // An empty undo list makes the click a no-op apart from the pick-state update and
                // the analytics event above.
                if (diyDataHelper.getUndoRecords().size() > 0) {
                    // undo: move the last step from the undo list to the redo list
                    Step step = (Step) diyDataHelper.getUndoRecords().remove(diyDataHelper.getUndoRecords().size() - 1);
                    // The step is taken off the undo list before it is applied and then added to
                    // the redo list, so the redo list ends with the step just undone;
                    // onDataChanged runs last so the view refreshes after both lists have changed.
                    diyDataHelper.applyStep(step);
                    diyDataHelper.getRedoRecords().add(step);
                    diyViewHelper.onDataChanged();
                }
                return;
            case 1:
                NewColorActivity newColorActivity = (NewColorActivity) this.target;
                ActivityNewColorBinding activityNewColorBinding = (ActivityNewColorBinding) this.extra;
                ActivityNewColorHeadBinding activityNewColorHead = activityNewColorBinding.head;
                newColorActivity.onBonusClick(activityNewColorHead.getRoot());
                return;
            default:
                ArtWork artWork = (ArtWork) this.target;
                MutableState mutableState = (MutableState) this.extra;
                AndroidLogger.info("", "onClick " + artWork);
                // Writing the MutableState notifies Compose readers of that state, which then
                // recompose with the clicked artwork.
                mutableState.setValue(artWork);
                return;
        }
    }
}
