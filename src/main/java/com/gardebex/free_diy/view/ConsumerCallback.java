package com.gardebex.free_diy.view;

import com.melritor.bean.town_data.TownListElementData;
import com.melritor.mvp.presenter.SplashPresenter;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.mvp.presenter.TownFragmentPresenter;
import com.melritor.ui.activity.BaseLoginActivity;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * kind 0: the new-user login flow's result (LoginCheckFunction's Boolean). On success the invited
 * bonus is shown and closing it finishes the login; otherwise the login finishes at once.
 * kind 4: the town list TownLoader built goes to the town page.
 * kind 3: the data that SplashPresenter loaded from the local files, when the download failed, is
 * kept as the downloaded data is (DispatchConsumer kind 1), and the main screen told.
 */
@SuppressWarnings("unchecked")
public final class ConsumerCallback implements Consumer {
    public final Object target;
    public final int kind;

    public ConsumerCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                BaseLoginActivity activity = (BaseLoginActivity) target;
                LoginDismissListener afterLogin = new LoginDismissListener(activity);
                if (Boolean.TRUE.equals(obj)) {
                    BaseLoginActivity.showUserInvitedReward(activity, afterLogin);
                } else {
                    afterLogin.onDismiss(null);
                }
                return;
            }
            case 3: {
                ((SplashPresenter) target).cache.put("data_bean", obj);
                MiscUtils.postEvent("DETAIL_JSON_DOWNLOAD_COMPLETED", null, EventBusManager.Companion.getInstance());
                return;
            }
            case 4: {
                TownView view = ((TownFragmentPresenter) target).view;
                if (view != null) {
                    view.showTownList((List<TownListElementData>) obj);
                }
                return;
            }
            default:
                return;
        }
    }
}
