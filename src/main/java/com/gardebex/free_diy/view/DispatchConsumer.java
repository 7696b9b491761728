/*
 * An RxJava consumer that dispatches on the type code fixed at construction. Type 0 forwards each
 * value to a Kotlin function. Type 1 stores the value in a splash presenter's cache under
 * "data_bean" and then posts a completion event on the event bus. Any other type asks the
 * user-behavior manager target to delete the emitted list of behaviors.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import com.melritor.dao.data.UserBehaviorManger;
import com.melritor.mvp.presenter.SplashPresenter;
import com.telbelix.vick.integration.EventBusManager;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class DispatchConsumer implements Consumer {
    public final int type;
    public final Object target;

    public DispatchConsumer(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                Function1 fun = (Function1) this.target;
                Intrinsics.checkNotNullParameter(fun, "$tmp0");
                fun.invoke(obj);
                return;
            case 1:
                SplashPresenter splashPresenter = (SplashPresenter) this.target;
                // getClass() throws NullPointerException on a null presenter before anything is
                // logged or cached.
                splashPresenter.getClass();
                AndroidLogger.log("devtag1", "detail save main data in " + Thread.currentThread());
                // The cache is written before the event is posted, so code reacting to the event
                // can already read the new value.
                splashPresenter.cache.put("data_bean", obj);
                // as the other places that cache it anew: the main screen reloads its tabs (a home opened before)
                MiscUtils.postEvent("DETAIL_JSON_DOWNLOAD_COMPLETED", null, EventBusManager.Companion.getInstance());
                return;
            default:
                UserBehaviorManger.deleteUploadedBehaviors((UserBehaviorManger) this.target, (List) obj);
        }
    }
}
