/*
 * Hands each item emitted by an Rx stream either to a stored callback or to a DiyPresenter. For
 * the presenter, the item is a loaded (flag, helper) Pair that is applied to the presenter and its
 * page view, followed by a completion log.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;

import androidx.core.util.Pair;

import com.melritor.mvp.presenter.DiyPresenter;
import com.gardebex.free_diy.common.DiyViewHelper;

import io.reactivex.functions.Consumer;

/**
 * Dispatches on kind fixed at construction; kinds 0 to 2 forward the item to a Function1, any
 * other kind treats target as a DiyPresenter.
 */
public final class DiyLoadConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public DiyLoadConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and 2 run identical code. Each casts the target to Function1, checks
                // that it is non-null, and calls it with the item.
                Function1 callback = (Function1) this.target;
                Intrinsics.checkParameterNotNull(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 1:
                Function1 callback2 = (Function1) this.target;
                Intrinsics.checkParameterNotNull(callback2, "$tmp0");
                callback2.invoke(obj);
                return;
            case 2:
                Function1 callback3 = (Function1) this.target;
                Intrinsics.checkParameterNotNull(callback3, "$tmp0");
                callback3.invoke(obj);
                return;
            default:
                // The item must be a Pair whose second element is the DiyViewHelper and whose
                // first element is the Boolean passed to the view. Any other shape fails the cast.
                Pair pair = (Pair) obj;
                DiyPresenter diyPresenter = (DiyPresenter) this.target;
                LoadingView loadingView = diyPresenter.view;
                // When no view is attached, the helper is not stored on the presenter either, but
                // the end-of-load log still runs.
                if (loadingView != null) {
                    DiyViewHelper diyViewHelper = (DiyViewHelper) pair.second;
                    // The helper is stored on the presenter before the view, which must be a
                    // DiyPageView, is told about the change.
                    diyPresenter.viewHelper = diyViewHelper;
                    ((DiyPageView) loadingView).onHelperChanged(diyViewHelper, (Boolean) pair.first);
                }
                AndroidLogger.log("DiyPresenter load data end " + pair.first);
                return;
        }
    }
}
