package com.gardebex.free_diy.view;

import com.melritor.bean.ResponseMsg;
import com.melritor.dao.data.UserBehaviorManger;

import io.reactivex.functions.Function;

/**
 * Maps the answer to the rank info upload that goes along with the behaviour uploads (see
 * UserBehaviorManger.mapUserRankResponse).
 */
public final class RankResponseMapper implements Function {

    public RankResponseMapper(int mode) {
    }

    @Override
    public final Object apply(Object obj) {
        return UserBehaviorManger.mapUserRankResponse((ResponseMsg) obj);
    }
}
