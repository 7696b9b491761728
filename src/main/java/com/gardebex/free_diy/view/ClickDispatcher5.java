/*
 * Sends clicks to one of three actions, chosen by the id fixed at construction, with target
 * holding the object that action casts to. Id 0 opens the default reward dialog for a jigsaw
 * activity's lock manager. Id 1 navigates the view's NavController with target as the directions.
 * Every other id forwards the click to a town activity.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.activity.DragJigsawActivity;

public final class ClickDispatcher5 implements View.OnClickListener {
    public final int id;
    public final Object target;

    public ClickDispatcher5(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // A target of the wrong type for its id fails with ClassCastException at the cast, not at
        // construction.
        switch (id) {
            case 0:
                DragJigsawActivity activity = (DragJigsawActivity) target;
                Intrinsics.f(activity, "this$0");
                LockFunctionManager lockManager = activity.lockManager;
                Intrinsics.c(lockManager);
                LockRewardHelperKt.showDefaultRewardDialog(lockManager,
                        new AdRewardCallback(activity));
                return;
            case 1:
                Navigation.findNavController(view).navigate((NavDirections) target);
                return;
            default:
                TownActivity.forwardBackClick((TownActivity) target, view);
                return;
        }
    }
}
