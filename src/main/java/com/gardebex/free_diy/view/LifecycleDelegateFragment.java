/*
 * Forwards the resume, destroy, activity-result and permission-result callbacks of a platform
 * Fragment to getPresenterStore(), each after the superclass handling. resetState detaches the
 * fragment by removing it from its fragment manager.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;

import androidx.annotation.NonNull;

public abstract class LifecycleDelegateFragment extends Fragment implements FragmentHost<Activity, FragmentManager> {
    public LifecycleDelegateFragment() {
    }

    @Override
    public final void resetState() {
        FragmentManager fragmentManager = this.getFragmentManager();
        // A fragment not attached to an activity has no manager, so there is nothing to remove.
        if (fragmentManager == null) {
            return;
        }
        // Allowing state loss lets the removal commit after the activity saved its state instead
        // of throwing; the removal can then be lost on restore.
        fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is forwarded; result code and data stop here.
        getPresenterStore().onActivityResult(requestCode);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getPresenterStore().onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getPresenterStore().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();
        getPresenterStore().onResume();
    }

    public LifecycleDelegateFragment(int unused) {
    }
}
