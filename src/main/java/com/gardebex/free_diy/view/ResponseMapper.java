/*
 * RxJava mapping step whose kind picks a fixed outcome. Kind 0 stores a bonus info list and emits
 * 1. Kinds 1 to 3 log the incoming Throwable and emit a fixed fallback. Any other kind hands the
 * Throwable to UserBehaviorManger.
 */
package com.gardebex.free_diy.view;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.data.UserBehaviorManger;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.activity.BonusDetailActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public final class ResponseMapper implements Function {
    public final int kind;

    public ResponseMapper(int i) {
        this.kind = i;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                List bonusInfoList = (List) obj;
                int i = BaseLoginActivity.ZERO;
                // The save call runs before 1 is emitted, so subscribers see 1 only after it
                // returns.
                DataBaseManager.getInstance().saveUserInvitedTaskInfo(bonusInfoList);
                return Observable.just(1);
            case 1:
                Throwable throwable = (Throwable) obj;
                int i2 = BonusDetailActivity.ZERO;
                AndroidLogger.error("dev", "showBg error ", throwable);
                return Observable.just(0);
            case 2:
                AndroidLogger.error("dev", "error  = ", (Throwable) obj);
                // Fallback values differ by kind: 0 for kind 1, -4 for kind 2, and false for kind
                // 3.
                return Observable.just(-4);
            case 3:
                AndroidLogger.error("dev", "refreshTown Data error ", (Throwable) obj);
                return Observable.just(false);
            default:
                // Negative kinds and kinds above 3 land here, return whatever
                // onBehaviorUploadError returns, and log nothing themselves.
                return UserBehaviorManger.onBehaviorUploadError((Throwable) obj);
        }
    }
}
