/*
 * Runnable that makes one of two database calls depending on kind. Kind 0 calls
 * invokeUpdateCreateGifSecondReward with a String, and any other value calls
 * runUpdateUserInvitedComplete with a UserInvitedTaskAndClaim.
 */
package com.gardebex.free_diy.view;

import com.melritor.bean.invited_data.UserInvitedTaskAndClaim;
import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;

public final class UpdateCreateGiftTask implements Runnable {
    public final int kind;
    public final CommonDataBase base;
    public final boolean bls;
    public final Object obj;

    /**
     * For kind 0, obj must be a String. For any other kind, obj must be a UserInvitedTaskAndClaim
     * and base must be a DataBaseManager, or run() throws a ClassCastException.
     */
    public UpdateCreateGiftTask(CommonDataBase commonDataBase, Object obj, boolean z, int i) {
        this.kind = i;
        this.base = commonDataBase;
        this.obj = obj;
        this.bls = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CommonDataBase.invokeUpdateCreateGifSecondReward(this.base, (String) this.obj, this.bls);
                return;
            default:
                DataBaseManager.runUpdateUserInvitedComplete((DataBaseManager) this.base, (UserInvitedTaskAndClaim) this.obj, this.bls);
                return;
        }
    }
}
