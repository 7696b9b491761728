/*
 * Looks up the required lottieStars animation view in the source view on behalf of RateDialog;
 * unbind throws IllegalStateException on every call.
 */
package com.melritor.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.no.color.cn.R;
import com.melritor.ui.view.ViewFinder;

public class RateDialog_ViewBinding implements Unbinder {
    @UiThread
    public RateDialog_ViewBinding(RateDialog target, View source) {
        LottieAnimationView lottieStars = ViewFinder.findRequiredViewAsType(source, R.id.lottieStars, "field 'mLottieStars'", LottieAnimationView.class);
        throw null;
    }

    @Override
    @CallSuper
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
