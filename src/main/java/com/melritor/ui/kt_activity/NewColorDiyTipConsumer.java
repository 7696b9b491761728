/*
 * Adapts a Kotlin Function1 to an RxJava Consumer for the color page's diy tip dialog, forwarding
 * each item to the wrapped function.
 */
package com.melritor.ui.kt_activity;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;
import com.melritor.ui.activity.NewColorActivity;

public final class NewColorDiyTipConsumer implements Consumer {
    public final Function1 callback;

    public NewColorDiyTipConsumer(Function1 callback) {
        this.callback = callback;
    }

    /**
     * The callback is cast to NewColorActivity$showDiyTipDialog$1 before it is invoked, so any
     * other Function1 fails with ClassCastException on the first item.
     */
    @Override
    public final void accept(Object obj) {
        boolean z = NewColorActivity.firstClickHandled;
        ((NewColorActivity$showDiyTipDialog$1) this.callback).invoke(obj);
    }
}
