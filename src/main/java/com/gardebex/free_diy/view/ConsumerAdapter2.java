/*
 * RxJava consumer whose kind picks the action. Kind 0 treats the target as a Kotlin Function1 and
 * passes each item to it. Any other kind treats the target as a SettingPresenter, hides its
 * loading state and logs out when the item is Boolean true.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import com.melritor.mvp.presenter.SettingPresenter;
import com.melritor.ui.kt_activity.DiyShareActivity;

import io.reactivex.functions.Consumer;

public final class ConsumerAdapter2 implements Consumer {
    public final int kind;
    public final Object target;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                int i = DiyShareActivity.initialPage;
                Function1 function1 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                Boolean bool = (Boolean) obj;
                SettingPresenter settingPresenter = (SettingPresenter) this.target;
                settingPresenter.dismissLoading();
                // A false item only dismisses loading, and a null item would throw on unboxing.
                if (bool.booleanValue()) {
                    settingPresenter.loginOut();
                    return;
                }
                return;
        }
    }

    public ConsumerAdapter2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
