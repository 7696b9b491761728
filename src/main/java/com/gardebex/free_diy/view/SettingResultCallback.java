/*
 * Forwards a finished activity result to CreamExtends.onCameraResult, tagged as a camera launch
 * from create, together with the fragment's activity.
 */
package com.gardebex.free_diy.view;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.melritor.ui.activity.CreamExtends;
import com.gardebex.ad_common.Source;

public final class SettingResultCallback implements ActivityResultCallback {
    public final CreamExtends extension;
    public final Fragment fragment;

    public SettingResultCallback(CreamExtends creamExtends, Fragment fragment) {
        this.extension = creamExtends;
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        CreamExtends creamExtends = this.extension;
        // Only positive codes pass. RESULT_OK is -1 and RESULT_CANCELED is 0, so both are dropped;
        // only codes from RESULT_FIRST_USER (1) upward are forwarded.
        if (activityResult.getResultCode() > 0) {
            creamExtends.onCameraResult(this.fragment.getActivity(), activityResult.getResultCode(), Source.OPEN_CAMERA_FROM_CREATE);
        }
    }
}
