/*
 * Carries a manager and one purchase, and when run passes both to the static
 * UserBehaviorManger.insertPurchase.
 */
package com.gardebex.free_diy.view;

import com.melritor.dao.data.UserBehaviorManger;
import com.melritor.dao.table.UserPurchase;

/**
 * Inserts a purchase record off the main thread (see UserBehaviorManger.insertUserPurchase).
 */
public final class PurchaseInsertTask implements Runnable {
    public final UserBehaviorManger manager;
    public final UserPurchase purchase;

    /**
     * mode is not kept; run behaves the same for any value.
     */
    public PurchaseInsertTask(int mode, UserBehaviorManger manager, UserPurchase purchase) {
        this.manager = manager;
        this.purchase = purchase;
    }

    @Override
    public final void run() {
        UserBehaviorManger.insertPurchase(manager, purchase);
    }
}
