package com.gardebex.free_diy.view;

import android.content.Context;

import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import kotlin.jvm.internal.Ref;

/**
 * Runs after the analytics SDK has started: asks U-Link for the install parameters (the invite
 * link the app was installed from), reported to the referenced listener.
 */
public final class DelayedInitTask implements Runnable {
    public final int kind;
    public final Context context;
    public final Ref.ObjectRef<UMLinkListener> listenerRef;

    public DelayedInitTask(int kind, Context context, Ref.ObjectRef<UMLinkListener> listenerRef) {
        this.kind = kind;
        this.context = context;
        this.listenerRef = listenerRef;
    }

    @Override
    public final void run() {
        MobclickLink.getInstallParams(context, true, listenerRef.element);
    }
}
