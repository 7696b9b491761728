package com.gardebex.free_diy.view;

import com.melritor.ui.activity.BaseLoginActivity;

import io.reactivex.functions.Consumer;

/**
 * kind 0: the new-user login flow's result (LoginCheckFunction's Boolean). On success the invited
 * bonus is shown and closing it finishes the login; otherwise the login finishes at once.
 * Other kinds are used by SplashPresenter (3) and TownFragmentPresenter (4); their owners add them.
 */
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
            default:
                return;
        }
    }
}
