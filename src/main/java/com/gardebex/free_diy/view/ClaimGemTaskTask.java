/*
 * Runnable that defers one of three calls chosen by an integer kind and casts target and payload
 * to the types that call expects. Kind 0 claims a gem task reward on a CommonDataBase with a list,
 * and kind 1 passes a remote config value to a ValueConsumer. Any other kind saves a category list
 * through DataBaseManager.
 */
package com.gardebex.free_diy.view;

import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;

import java.util.List;

public final class ClaimGemTaskTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ClaimGemTaskTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind and argument types are not checked together at construction; a mismatch surfaces as
        // ClassCastException only when run executes.
        switch (this.kind) {
            case 0:
                CommonDataBase.invokeClaimGemTaskReward((CommonDataBase) this.target, (List) this.payload);
                break;
            case 1:
                com.google.firebase.remoteconfig.internal.b config = (com.google.firebase.remoteconfig.internal.b) this.payload;
                ((ValueConsumer) this.target).accept(config);
                break;
            default:
                DataBaseManager.runSaveCategoryList((DataBaseManager) this.target, (List) this.payload);
                break;
        }
    }
}
