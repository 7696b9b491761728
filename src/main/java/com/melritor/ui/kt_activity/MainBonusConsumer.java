/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, passing each emitted item unchanged to the
 * wrapped function.
 */
package com.melritor.ui.kt_activity;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

public final class MainBonusConsumer implements Consumer {
    public final Function1 callback;

    public MainBonusConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        boolean firstOpenApp = MainBonusActivity.firstOpenApp;
        this.callback.invoke(obj);
    }
}
