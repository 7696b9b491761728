/*
 * Binds the database-upgrade dialog, holding only its ConstraintLayout root. bind still requires a
 * progress bar and two text views to exist, looks them up in order, and throws with the first
 * missing id. The layout cannot drop those views without breaking binding, yet callers reach them
 * only through getRoot.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class DialogDatabaseUpgradeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The constructor takes only the root, so the binding exposes no child views.
     */
    public DialogDatabaseUpgradeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogDatabaseUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDatabaseUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout params from it;
        // attachment happens below only on request.
        View root = inflater.inflate(LayoutResourceIds.dialog_database_upgrade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDatabaseUpgradeBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one
        int id = ViewIds.update_progress;
        // The progress bar is looked up first; if it is absent, id stays update_progress and the
        // error names it.
        ProgressBar updateProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (updateProgress != null && (id = ViewIds.upgrade_progress_text) != -1) {
            CustomTextView upgradeProgressText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (upgradeProgressText != null && (id = ViewIds.upgrade_text) != -1) {
                CustomTextView upgradeText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                if (upgradeText != null) {
                    // None of the three checked locals is passed on; only the cast root is kept,
                    // and it must be a ConstraintLayout.
                    return new DialogDatabaseUpgradeBinding((ConstraintLayout) rootView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
