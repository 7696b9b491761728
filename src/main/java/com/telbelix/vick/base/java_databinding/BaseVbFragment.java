package com.telbelix.vick.base.java_databinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.telbelix.vick.base.IBasePFragment;
import com.telbelix.vick.base.kotlin_databinding.ext.ReflectExtKt;
import com.gardebex.free_diy.view.ScreenUtils;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.MultiActionClickListener2;
import com.gardebex.free_diy.view.Intrinsics;

public abstract class BaseVbFragment<P extends FragmentActivityListener, T extends ViewBinding> extends IBasePFragment<P> {
    public T binding;

    public BaseVbFragment() {
        super(0);
    }

    public final void setScaledClickListener(View.OnClickListener listener, View view) {
        Intrinsics.f(view, "view");
        ScreenUtils.PressScaleListener pressScaleListener = new ScreenUtils.PressScaleListener();
        pressScaleListener.scale = 0.96f;
        view.setOnTouchListener(pressScaleListener);
        view.setOnClickListener(new MultiActionClickListener2(listener, 5));
    }

    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.f(inflater, "inflater");
        // Presenter attach and initData run before the view is returned, with binding already set.
        // A null binding falls back to the default fragment view.
        this.binding = (T) ReflectExtKt.obtainViewBinding(this, inflater);
        P presenter = this.presenter;
        if (presenter != null) {
            presenter.onFragmentAttached(this);
        }
        initData(savedInstanceState);
        T t = this.binding;
        if (t == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        return t.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped with the view to avoid
        // holding stale views.
        this.binding = null;
    }
}
