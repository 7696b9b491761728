/*
 * Confirms unlocking a town picture. On click it closes the dialog and calls unLockTown with the
 * activity's lock manager, an ad listener and an unlock action, both built from the same activity,
 * picture name, list and bean.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.lock_new.LockHelperKt;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.activity.PicUnlockAdListener;

import java.util.List;

public final class TownAvatarConfirmListener implements View.OnClickListener {

    public final TownActivity townActivity;
    public final MaterialDialog dialog;
    public final String picName;
    public final List picList;
    public final TownPicBean picBean;

    public TownAvatarConfirmListener(TownActivity townActivity, MaterialDialog dialog, String picName, List picList, TownPicBean picBean) {
        this.townActivity = townActivity;
        this.dialog = dialog;
        this.picName = picName;
        this.picList = picList;
        this.picBean = picBean;
    }

    @Override
    public final void onClick(View view) {
        List<String> expectedHashes = TownActivity.expectedHashes;
        // Dismissing first means the confirmation closes whether or not the unlock goes ahead.
        dialog.dismiss();
        LockHelperKt.unLockTown(
                townActivity.lockManager,
                new PicUnlockAdListener(townActivity, picName, picList, picBean),
                new TownPicUnlockAction(townActivity, picName, picList, picBean)
        );
    }
}
