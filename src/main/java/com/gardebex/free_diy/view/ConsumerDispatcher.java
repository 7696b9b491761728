/*
 * RxJava consumer with behaviour chosen by kind. Kinds 0 and 1 both pass each item to the target
 * Function1. Any other kind passes the target UserBehaviorManger and a List item to
 * deleteUploadedPurchases.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import com.melritor.dao.data.UserBehaviorManger;
import com.melritor.mvp.kt_presenter.NewLoginTransferPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ConsumerDispatcher implements Consumer {
    /**
     * Fixed at construction, and every value other than 0 and 1 falls to the default branch.
     */
    public final int kind;
    public final Object target;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                NewLoginTransferPresenter.Companion companion = NewLoginTransferPresenter.Companion;
                Function1 function12 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
            default:
                // The item must be a List here, or the cast fails.
                UserBehaviorManger.deleteUploadedPurchases((UserBehaviorManger) this.target, (List) obj);
                return;
        }
    }

    public ConsumerDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
