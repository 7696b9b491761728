/*
 * When the town head selection dialog is dismissed, tears down the dialog's grid list, logs the
 * user's town head, and cancels any head-apply subscription still running on the activity.
 */
package com.gardebex.free_diy.view;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.DialogTownHeadSelectLayoutBinding;
import com.melritor.ui.activity.TownActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

public final class TownHeadDismissListener implements DialogInterface.OnDismissListener {
    public final TownActivity activity;
    public final DialogTownHeadSelectLayoutBinding binding;

    public TownHeadDismissListener(TownActivity townActivity, DialogTownHeadSelectLayoutBinding dialogTownHeadSelectLayoutBinding) {
        activity = townActivity;
        binding = dialogTownHeadSelectLayoutBinding;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        final List<String> expectedHashes = TownActivity.expectedHashes;
        TownActivity activity = this.activity;
        // Throws NullPointerException here if the listener was built with a null activity.
        activity.getClass();
        RecyclerView gridRecyclerView = binding.userRecycleView;
        gridRecyclerView.setAdapter(null);
        gridRecyclerView.setLayoutManager(null);
        // RecyclerView throws IndexOutOfBoundsException if no decoration is attached, so the grid
        // must have at least one when the dialog closes.
        gridRecyclerView.removeItemDecorationAt(0);
        Analytics.logEvent("intown_role_apply",DataBaseManager.getInstance().getUserTownHead());
        Disposable testDisposable = activity.headApplyDisposable;
        if (testDisposable != null && !testDisposable.isDisposed()) {
            activity.headApplyDisposable.dispose();
            // The field is cleared after disposing, so a later check sees no pending subscription.
            activity.headApplyDisposable = null;
        }
    }
}
