/*
 * One click listener serves two cases, chosen by type, and target and secondary hold different
 * objects in each case. Type 0 expects an IDailyTask and an ITask. Every other type expects a
 * MaterialDialog and a NewColorActivity. Passing other objects makes the casts throw
 * ClassCastException.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.task.home.IDailyTask;
import com.melritor.task.subtask.common.ITask;
import com.melritor.ui.activity.NewColorActivity;

public final class DialogClickListener implements View.OnClickListener {

    public final int type;

    public final Object target;
    public final Object secondary;

    public DialogClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.secondary = obj2;
    }

    @Override
    public final void onClick(View view) {
        Object secondary = this.secondary;
        Object target = this.target;
        switch (type) {
            case 0:
                Activity activity = ((IDailyTask) target).host;
                if (activity instanceof FragmentActivity) {
                    // The host is finished only when it is a FragmentActivity. go() is called in
                    // either case.
                    activity.finish();
                }
                ((ITask) secondary).go();
                return;
            default:
                NewColorActivity newColorActivity = (NewColorActivity) secondary;
                Intrinsics.checkNotNullParameter(newColorActivity, "this$0");
                ((MaterialDialog) target).dismiss();
                newColorActivity.topBack(null);
                return;
        }
    }
}
