/*
 * Click handler for unlocking a gem pack from a package dialog. It closes the dialog, logs an
 * analytics event, then compares the stored invited count with requiredCount. With enough invites
 * it shows the coin upgrade notice dialog with a PackageInviteUnlockCallback. Otherwise it logs a
 * used-up event and opens the presenter's invite dialog with a PackageUnlockCallback.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.package_data.PackageData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.PackagePresenter;
import com.melritor.ui.compose_dialog.CoinUpgradeNoticeDialogKt;

public final class GemPackageUnlockListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final MaterialDialog dialog;
    public final PackagePresenter presenter;
    /**
     * Number of invites needed. The comparison is inclusive, so 3 invites against a requirement of
     * 3 takes the upgrade-notice branch.
     */
    public final int requiredCount;
    public final PackageData.PackageItem item;

    public GemPackageUnlockListener(PackagePresenter packagePresenter, MaterialDialog materialDialog, int i, FragmentActivity fragmentActivity, PackageData.PackageItem packageItem) {
        this.presenter = packagePresenter;
        this.dialog = materialDialog;
        this.requiredCount = i;
        this.activity = fragmentActivity;
        this.item = packageItem;
    }

    @Override
    public final void onClick(View view) {
        PackagePresenter packagePresenter = this.presenter;
        packagePresenter.getClass();
        // The dialog is dismissed before either branch runs, so it is already gone when the
        // follow-up dialog appears.
        this.dialog.dismiss();
        AnalyticsEvents.logEvent("gem_pack_unlock", "gem");
        int invitedCount = DataBaseManager.getInstance().getInvitedCount();
        int i = this.requiredCount;
        FragmentActivity fragmentActivity = this.activity;
        PackageData.PackageItem packageItem = this.item;
        if (invitedCount >= i) {
            CoinUpgradeNoticeDialogKt.isShowCoinUpgradeDialog(fragmentActivity, new PackageInviteUnlockCallback(packagePresenter, fragmentActivity, i, packageItem));
            return;
        }
        // Reached when invitedCount is below requiredCount, for example 2 of 3.
        AnalyticsEvents.logEvent("gew_usedUp_popup", "pack");
        PackagePresenter.showInviteDialog(fragmentActivity, new PackageUnlockCallback(packagePresenter, packageItem, fragmentActivity), true);
    }
}
