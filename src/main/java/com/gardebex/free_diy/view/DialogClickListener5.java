/*
 * Click listener shared by two screens, with kind choosing the action. Kind 0 calls
 * jumpToSaveActivity on NewColorActivity with its binding. Any other value calls
 * NewPostActivity.K0 with a dialog and the activity.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.databinding.ActivityNewColorBinding;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.kt_activity.NewPostActivity;

public final class DialogClickListener5 implements View.OnClickListener {
    public final int kind;

    /**
     * What target and item hold depends on kind. For kind 0 they are the activity and its binding.
     * Otherwise they are the MaterialDialog and the NewPostActivity. A mismatch fails with
     * ClassCastException at click time, not at construction.
     */
    public final Object target;
    public final Object item;

    public DialogClickListener5(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.item = obj2;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                boolean z = NewColorActivity.firstClickHandled;
                NewColorActivity newColorActivity = (NewColorActivity) this.target;
                Intrinsics.checkNotNullParameter(newColorActivity, "this$0");
                ActivityNewColorBinding binding = (ActivityNewColorBinding) this.item;
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                newColorActivity.jumpToSaveActivity(binding);
                break;
            default:
                // Here target is the dialog and item the activity, the reverse of case 0's order.
                NewPostActivity.K0((MaterialDialog) this.target, (NewPostActivity) this.item);
                break;
        }
    }
}
