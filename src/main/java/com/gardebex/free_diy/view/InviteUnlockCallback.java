package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.fragment.MineOldFragment;

/**
 * Confirm of the invite unlock of a head on the old mine page: spends 40 invites on the head,
 * then picks it as HeadPickClickListener does for a free head.
 */
public final class InviteUnlockCallback implements View.OnClickListener {
    public final MineOldFragment fragment;
    public final String pickHead;
    public final MaterialDialog dialog;
    public final int kind;

    public InviteUnlockCallback(MineOldFragment fragment, String pickHead, MaterialDialog dialog, int kind) {
        this.fragment = fragment;
        this.pickHead = pickHead;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The unlock list is checked with the full head name (isHeadUnlock(getHeadName())), so the
        // "_login_head" suffix that pickHead dropped is put back for it.
        if (!DataBaseManager.getInstance().updateUserHeadImgUnLock(pickHead + "_login_head", 40)) {
            return;
        }
        Analytics.logEvent("mywork_avatar_choose", pickHead);
        DataBaseManager.getInstance().updateUserHead(pickHead);
        fragment.onUserHeadPickRefresh(null);
        dialog.dismiss();
    }
}
