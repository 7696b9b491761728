/*
 * RxJava Function whose apply behavior is picked by the type fixed at construction, with source
 * cast to a different class per type. Type 0 delegates to a Kotlin Function1 and casts its result
 * to ObservableSource; type 1 runs an invite check for a SplashPresenter; any other type maps a
 * purchase upload response through UserBehaviorManger.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import com.melritor.bean.ResponseMsg;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.data.UserBehaviorManger;
import com.melritor.dao.table.UserPurchase;
import com.melritor.mvp.model.SplashModel;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.SplashPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * RxJava function whose body is selected by type.
 */
public final class SwitchableRxFunction implements Function {
    public final int type;
    public final Object source;

    public SwitchableRxFunction(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object apply(Object input) {
        switch (type) {
            case 0: {
                Function1 function = (Function1) source;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(input);
            }

            case 1: {
                Long longValue = (Long) input;
                SplashPresenter presenter = (SplashPresenter) source;
                presenter.getClass();
                UserProfile profile = BaseLoginPresenter.getCachedProfile();
                // Uploading needs a cached profile, no invited-new-user flag, no invited id and at
                // most 5 artworks; with 6 artworks, for example, the input Long is emitted
                // unchanged.
                if (profile != null && !DataBaseManager.getInstance().isInvitedNewUser()
                        && DataBaseManager.getInstance().getInvitedId() == null
                        && DataBaseManager.getInstance().getAllArtworksCount() <= 5L) {
                    // Errors from the upload or the InviteRewardFunction step are routed to a
                    // ChainedFunction built from the same Long with type 2.
                    return BaseLoginPresenter.uploadUserProfile(profile, ((SplashModel) presenter.model).repositoryManager)
                            .flatMap(new InviteRewardFunction(presenter, profile, longValue))
                            .onErrorResumeNext(new ChainedFunction(longValue, 2));
                }
                return Observable.just(longValue);
            }

            default: {
                return UserBehaviorManger.mapPurchaseUploadResponse((UserPurchase) source, (ResponseMsg) input);
            }
        }
    }
}
