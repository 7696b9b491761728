/*
 * Reactive consumer shared by two callers, picked by type. Type 0 reloads a BonusDetailActivity
 * header background from a RewardBean. Any other type reports an Integer progress value from
 * LoginTransferPresenter into a MutableLiveData.
 */
package com.gardebex.free_diy.view;

import androidx.lifecycle.MutableLiveData;

import com.melritor.bean.RewardBean;
import com.melritor.http.body.ProgressInfo;
import com.melritor.mvp.presenter.LoginTransferPresenter;
import com.melritor.ui.activity.BonusDetailActivity;

import io.reactivex.functions.Consumer;

public final class DispatchConsumer2 implements Consumer {
    public final int type;
    public final Object target;
    public final Object argument;

    public DispatchConsumer2(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object obj) {
        Object argument = this.argument;
        Object target = this.target;
        int type = this.type;
        // The emission is cast to Integer on every call, type 0 included, so a non-Integer item
        // throws ClassCastException before the switch.
        Integer num = (Integer) obj;
        switch (type) {
            case 0:
                int zero = BonusDetailActivity.ZERO;
                ((BonusDetailActivity) target).loadHeadBackground((RewardBean) argument, false);
                return;
            default:
                LoginTransferPresenter loginTransferPresenter = (LoginTransferPresenter) target;
                loginTransferPresenter.getClass();
                // A progress value of 1 ends the presenter's loading state before the value is
                // posted. postValue lets this run off the main thread.
                if (num.intValue() == 1) {
                    loginTransferPresenter.setLoading(false);
                }
                ((MutableLiveData) argument).postValue(new ProgressInfo(num.intValue()));
                return;
        }
    }
}
