/*
 * One object adapts a single untyped target to three interfaces, and each method casts target to
 * what it needs. accept treats it as a PackageDetailActivity.ActionCallback, onResult as a
 * LiveData Observer, and getInterpolation as an easing name string. Only the method that matches
 * the target's actual type can be called without a ClassCastException.
 */
package com.gardebex.free_diy.view;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.lifecycle.Observer;

import com.melritor.ui.activity.PackageDetailActivity;

import java.util.List;

public final class TransitionCallbackAdapter implements ListResultCallback, Acceptor, Interpolator {
    public final Object target;

    public TransitionCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        int defaultFlag = PackageDetailActivity.defaultFlag;
        PackageDetailActivity.ActionCallback actionCallback = (PackageDetailActivity.ActionCallback) target;
        // A null target is allowed and simply does nothing.
        if (actionCallback != null) {
            actionCallback.onAction();
        }
    }

    /**
     * The boolean flag is not used; the list goes straight to the observer's onChanged.
     */
    @Override
    public void onResult(List list, boolean flag) {
        ((Observer) target).onChanged(list);
    }

    @Override
    public float getInterpolation(float f) {
        // The easing is looked up again from the target string on every call, and its double
        // result is narrowed to float.
        return (float) Easing.getInterpolator((String) target).get(f);
    }
}
