/*
 * Click listener whose meaning depends on kind. Kind 0 handles a tap on an item in the package
 * detail list; any other kind handles the save action of a town share dialog. The three
 * constructor arguments are stored untyped and cast in onClick, so each kind needs its own
 * argument types. For kind 0 these are the adapter, the view holder and a PackageImgData;
 * otherwise they are the TownActivity, the town name and a MaterialDialog.
 */
package com.gardebex.free_diy.view;

import android.view.View;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.adapter.PackageDetailAdapter;
import com.melritor.bean.package_data.PackageData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.AdapterPackageDetailLayoutBinding;
import com.melritor.mvp.presenter.PackagePresenter;
import com.melritor.ui.activity.PackageDetailActivity;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.compose_dialog.CoinOrInvitedBuyConfirmDialogKt;
import com.melritor.ui.kt_activity.MainActivity;
import com.gardebex.ad_common.utils.ColorShareDialogUtils;

import java.util.List;

public final class DetailClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;


    public DetailClickListener(Object target, Object index, Object img, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = index;
        this.extra = img;
    }

    @Override
    public final void onClick(View view) {
        Object img = this.extra;
        Object index = this.argument;
        Object pkData = this.target;
        switch (this.kind) {
            case 0:

                PackageClickHandler packageClickHandler = ((PackageDetailAdapter) pkData).clickHandler;
                // Without a click handler on the adapter, the tap does nothing.
                if (packageClickHandler != null) {
                    BaseVbHolder baseVbHolder = (BaseVbHolder) index;
                    int adapterPosition = baseVbHolder.getAdapterPosition();
                    LinearLayout coinContainer = ((AdapterPackageDetailLayoutBinding) baseVbHolder.binding).coinContainer;
                    PackageDetailActivity packageDetailActivity = packageClickHandler.activity;
                    // Branches are tried in order and each returns. Invitation-locked packages log
                    // an event and show the unlock dialog, then package-code packages go to the
                    // presenter. A package-code package with no presenter falls through to the
                    // coin check.
                    if (packageDetailActivity.isPackageNeedInvited && packageDetailActivity.presenter != null) {
                        Analytics.logEvent("gem_pack_click");
                        packageDetailActivity.presenter.showPackageUnLockDialog(packageClickHandler.packageItem, packageDetailActivity);
                        return;
                    }
                    if (packageDetailActivity.isPackageCode) {
                        if (packageDetailActivity.presenter != null) {
                            ((PackagePresenter) packageDetailActivity.presenter).handlePackageCode(packageClickHandler.packageItem, packageDetailActivity);
                            return;
                        }
                    }
                    // A visible coin container leads to the buy path. With enough coins, a confirm
                    // dialog is shown wrapping a PackageBuyCallback for this position; otherwise
                    // the buy-coins dialog opens. A null presenter stops before either.
                    if (coinContainer.getVisibility() == View.VISIBLE) {
                        int coin = ((PackageData.PackageImgData) img).coin;
                        PackageBuyCallback buyCallback = new PackageBuyCallback(packageDetailActivity, (PackageData.PackageImgData) img, coinContainer, adapterPosition);
                        if (packageDetailActivity.presenter == null) return;

                        if (DataBaseManager.getInstance().getCoinTotal() >= coin) {
                            CoinOrInvitedBuyConfirmDialogKt.showNewCoinBuyCoinConfirm(packageDetailActivity, coin, new TransitionCallbackAdapter(buyCallback));
                        } else packageDetailActivity.showBuyCoinDialog(true);
                    } else {
                        // Otherwise this logs the results of extractParentDir and extractFileName
                        // joined by "_", then opens the image through the global item click
                        // handler at this adapter position.
                        Analytics.logEvent("PackPic_click", Analytics.extractParentDir(((PackageData.PackageImgData) img).img) + "_" + Analytics.extractFileName(((PackageData.PackageImgData) img).img));
                        MainActivity.GlobalItemClickHandler.onGlobalItemClick(
                                ((PackageData.PackageImgData) img).img, packageDetailActivity.extras, packageDetailActivity.adapter, adapterPosition, true
                        );
                    }
                }
                break;
            default:
                List<String> expectedHashes = TownActivity.expectedHashes;
                TownActivity activity = (TownActivity) pkData;
                String townName = (String) index;
                Analytics.logEvent("intown_share_click", "save");
                // The TownDataLoader for this town runs behind the media permission check, and the
                // dialog is dismissed right away without waiting for the loader.
                ColorShareDialogUtils.runWithMediaPermission(activity, new TownDataLoader(activity, townName, true));
                ((MaterialDialog) img).dismiss();
                break;
        }
    }
}
