/*
 * Handles two clicks by kind: kind 0 cancels a running RxJava subscription and closes its
 * MaterialDialog, and any other kind tries to unlock a town user head through the database and
 * applies it when that succeeds.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.town_data.TownUserHead;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.TownActivity;

import io.reactivex.disposables.Disposable;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public DialogClickListener2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Disposable disposable = (Disposable) this.target;
                // The subscription is cancelled first when still live, and the dialog is closed in
                // either case.
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                }
                ((MaterialDialog) this.extra).dismiss();
                return;
            default:
                TownActivity townActivity = (TownActivity) this.target;
                Analytics.logEvent("", "town_role");
                DataBaseManager dataBaseManager = DataBaseManager.getInstance();
                TownUserHead townUserHead = (TownUserHead) this.extra;
                // The head is applied only when updateUserHeadImgUnLock returns true; on false the
                // click has no effect beyond the logged event.
                if (dataBaseManager.updateUserHeadImgUnLock(townUserHead.getHeadPicName(), 40)) {
                    // Unlocked with invites: the head is applied, as after the ad unlock (HeadUnlockAdListener).
                    townActivity.applyUserHead(townUserHead);
                }
                return;
        }
    }
}
