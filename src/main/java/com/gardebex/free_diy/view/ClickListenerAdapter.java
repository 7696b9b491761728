package com.gardebex.free_diy.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click listener over a target chosen by kind: kind 4 runs the target as a no-argument action,
 * any other kind hands the click to the target as a View.OnClickListener.
 */
public final class ClickListenerAdapter implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListenerAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public ClickListenerAdapter(View.OnClickListener listener) {
        this(listener, 0);
    }

    @Override
    public final void onClick(View view) {
        if (kind == 4) {
            ((Function0<?>) target).invoke();
        } else {
            ((View.OnClickListener) target).onClick(view);
        }
    }
}
