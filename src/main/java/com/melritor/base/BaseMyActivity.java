package com.melritor.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.melritor.ui.view.AchieveComponent;
import com.melritor.ui.view.ComponentImpl;

/**
 * Base of the screens that bind their views ButterKnife-style: it sets the layout, binds the
 * screen's Name_ViewBinding to it, injects the screen from the component, then lets it set up its
 * views; the binding is let go when the screen is destroyed.
 */
public abstract class BaseMyActivity extends AppCompatActivity {
    public BaseMyActivity_ViewBinding viewBinding;

    public abstract int getLayoutId();

    public abstract void inject(AchieveComponent component);

    public abstract void initViews();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        View source = getWindow().getDecorView();
        try {
            Class<?> bindingClass = Class.forName(getClass().getName() + "_ViewBinding");
            viewBinding = (BaseMyActivity_ViewBinding) bindingClass.getConstructor(getClass(), View.class).newInstance(this, source);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to bind views for " + getClass().getName(), e);
        }
        inject(ComponentImpl.getInstance());
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewBinding != null) {
            viewBinding.unbind();
            viewBinding = null;
        }
    }
}
