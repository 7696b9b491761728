package com.gardebex.free_diy.view;

import androidx.fragment.app.FragmentActivity;

import com.melritor.bean.package_data.PackageData;
import com.melritor.mvp.presenter.PackagePresenter;
import com.melritor.ui.compose_dialog.CoinOrInvitedBuyConfirmDialogKt;

/**
 * Runs once the coin-upgrade notice is past (GemPackageUnlockListener): asks the user to confirm
 * spending the invites, and on confirm PackageUseListener uses the package with them. The caller
 * names it InviteUnlockCallback, as does the old mine page's head unlock, another class; this one
 * takes the package's name.
 */
public final class PackageInviteUnlockCallback implements Acceptor {
    public final PackagePresenter presenter;
    public final FragmentActivity activity;
    public final int count;
    public final PackageData.PackageItem item;

    public PackageInviteUnlockCallback(PackagePresenter presenter, FragmentActivity activity, int count, PackageData.PackageItem item) {
        this.presenter = presenter;
        this.activity = activity;
        this.count = count;
        this.item = item;
    }

    @Override
    public final void accept(Object obj) {
        CoinOrInvitedBuyConfirmDialogKt.showNewInvitedBuyConfirm(activity, count, new PackageUseListener(presenter, item, count));
    }
}
