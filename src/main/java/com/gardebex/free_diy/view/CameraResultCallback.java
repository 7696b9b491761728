/*
 * Handles an activity result for CreamExtends. A result code of -1 (RESULT_OK) hands the
 * fragment's host activity to processCameraResult. A code of 0 (RESULT_CANCELED) posts a
 * "CREATE_FROM_CANCEL" event on the event bus. All other codes are ignored.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.ui.activity.CreamExtends;

public final class CameraResultCallback implements ActivityResultCallback {

    public final CreamExtends activity;
    public final Fragment fragment;

    public CameraResultCallback(CreamExtends creamExtends, Fragment fragment) {
        this.activity = creamExtends;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        // The getClass() result is unused. The call throws NullPointerException when activity is
        // null.
        activity.getClass();
        if (activityResult.getResultCode() == -1) {
            Activity activity2 = fragment.getActivity();
            // The callback is skipped when the fragment is detached (getActivity() returns null)
            // or its activity is finishing or destroyed. This keeps processCameraResult from
            // running on a dead activity.
            if (activity2 != null && !activity2.isDestroyed() && !activity2.isFinishing()) {
                activity.processCameraResult(activity2);
            }
        } else if (activityResult.getResultCode() == 0) {
            MiscUtils.postEvent("CREATE_FROM_CANCEL", null, EventBusManager.Companion.getInstance());
        }
    }
}
