package com.gardebex.free_diy.view;

import com.melritor.bean.ResponseMsg;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.UserBehaviorManger;
import com.melritor.dao.table.UserBehavior;

import io.reactivex.functions.Function;

/**
 * Maps the answer to one behaviour upload to the record that can be deleted (see
 * UserBehaviorManger.mapBehaviorUploadResponse).
 */
public final class BehaviorUploadMapper implements Function {
    public final UserProfile profile;
    public final UserBehavior behavior;

    public BehaviorUploadMapper(int mode, UserProfile profile, UserBehavior behavior) {
        this.profile = profile;
        this.behavior = behavior;
    }

    @Override
    public final Object apply(Object obj) {
        return UserBehaviorManger.mapBehaviorUploadResponse(profile, behavior, (ResponseMsg) obj);
    }
}
