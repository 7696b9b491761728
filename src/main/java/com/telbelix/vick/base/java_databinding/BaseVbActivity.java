package com.telbelix.vick.base.java_databinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.telbelix.vick.base.IBasePActivity;
import com.melritor.ui.activity.FAQDetailActivity;
import com.telbelix.vick.base.kotlin_databinding.ext.ReflectExtKt;
import dagger.android.AndroidInjection;
import com.gardebex.free_diy.view.ScreenUtils;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.MultiActionClickListener2;
import com.gardebex.free_diy.view.Intrinsics;

import java.lang.reflect.Method;

/**
 * Activity base that inflates a ViewBinding of type T, sets it as content and attaches the
 * presenter before initData.
 */
public abstract class BaseVbActivity<P extends FragmentActivityListener, T extends ViewBinding> extends IBasePActivity<P> {
    public T binding;

    /**
     * Sets a press-scale touch listener with scale 0.96 and wraps the click listener in
     * MultiActionClickListener2 with argument 5.
     */
    public final void setScaledClickListener(View.OnClickListener listener, View view) {
        Intrinsics.f(view, "view");
        ScreenUtils.PressScaleListener pressScaleListener = new ScreenUtils.PressScaleListener();
        pressScaleListener.scale = 0.96f;
        view.setOnTouchListener(pressScaleListener);
        view.setOnClickListener(new MultiActionClickListener2(listener, 5));
    }

    public void injectMembers() {
        try {
            // Injection failures are swallowed, so the activity still opens without injected
            // members.
            AndroidInjection.inject(this);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public boolean isFaqDetailActivity() {
        return this instanceof FAQDetailActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            injectMembers();
            if (isFaqDetailActivity()) {
                // Binds intent extras through the generated "<ActivityName>AutoBundle" class
                Package pack = getClass().getPackage();
                Intrinsics.c(pack);
                Class<?> cls = Class.forName(pack.getName() + "." + getClass().getSimpleName() + "AutoBundle");
                // The bundle class needs a public static bindIntentData taking exactly this
                // activity class and an Intent. It runs before inflation, so the bound extras are
                // ready for initData.
                Method declaredMethod = cls.getMethod("bindIntentData", getClass(), Intent.class);
                declaredMethod.invoke(null, this, getIntent());
            }
            LayoutInflater layoutInflater = getLayoutInflater();
            Intrinsics.e(layoutInflater, "getLayoutInflater(...)");
            // binding is set before setContentView and initData and is nulled in onDestroy, so it
            // must not be used after destruction.
            this.binding = (T) ReflectExtKt.obtainViewBinding(this, layoutInflater);
            T t = this.binding;
            Intrinsics.c(t);
            setContentView(t.getRoot());
            P presenter = this.presenter;
            if (presenter != null) {
                presenter.onActivityAttached(this);
            }
            initData(savedInstanceState);
        } catch (Throwable th) {
            // Reflection and other checked exceptions are rethrown unchanged from onCreate.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.binding = null;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
