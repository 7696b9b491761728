package com.gardebex.free_diy.view;

import com.melritor.bean.ResponseMsg;
import com.melritor.bean.rank_data.RankData;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.mvp.presenter.RankPresenter;

import io.reactivex.functions.Consumer;

/**
 * Hands a successful rank answer to the presenter's view: the local rank for a nation, the global
 * rank for none. An error answer (success false) is logged and gives no callback.
 */
public final class RankResultConsumer implements Consumer {
    public final RankPresenter presenter;
    public final UserProfile profile;
    public final String nation;

    public RankResultConsumer(RankPresenter presenter, UserProfile profile, String nation) {
        this.presenter = presenter;
        this.profile = profile;
        this.nation = nation;
    }

    @Override
    public final void accept(Object obj) {
        ResponseMsg<RankData> msg = (ResponseMsg<RankData>) obj;
        if (!msg.success || msg.data == null || presenter.mRootView == null) {
            AndroidLogger.info("zjx", "loadUserRankInfo failed code = " + msg.code + " message = " + msg.message);
            return;
        }
        if (nation == null || nation.isEmpty()) {
            presenter.mRootView.onGlobalRankInfo(msg.data);
        } else {
            presenter.mRootView.onLocalRankInfo(msg.data);
        }
    }
}
