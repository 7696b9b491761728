package com.melritor.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

/**
 * Base of the screens' ButterKnife-style bindings: a binding looks its views up in the source
 * view when made and lets them go on unbind, once.
 */
public class BaseMyActivity_ViewBinding {
    public BaseMyActivity target;

    @UiThread
    public BaseMyActivity_ViewBinding(BaseMyActivity target, View source) {
        this.target = target;
    }

    @CallSuper
    public void unbind() {
        target = null;
    }
}
