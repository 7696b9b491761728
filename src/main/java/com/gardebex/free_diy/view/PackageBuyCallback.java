/*
 * Completes a coin purchase of one package image from the package detail screen. It charges
 * through the shared database, and only when that succeeds does it log analytics, zero the price,
 * hide the container and open the image through the global item-click handler.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.cache.Cache;
import android.widget.LinearLayout;

import com.melritor.adapter.PackageDetailAdapter;
import com.melritor.bean.package_data.PackageData;
import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.PackageDetailActivity;
import com.melritor.ui.kt_activity.MainActivity;

import java.io.File;
import java.util.Objects;

public final class PackageBuyCallback implements PackageDetailActivity.ActionCallback {
    public final PackageDetailActivity activity;
    public final PackageData.PackageImgData imgData;
    public final LinearLayout container;
    public final int position;

    public PackageBuyCallback(PackageDetailActivity pda, PackageData.PackageImgData packageImgData, LinearLayout layout, int pos) {
        this.activity = pda;
        this.imgData = packageImgData;
        this.container = layout;
        this.position = pos;
    }

    @Override
    public final void onAction() {
        int defaultFlag = PackageDetailActivity.defaultFlag;
        PackageDetailActivity pda = this.activity;
        CommonDataBase instance = DataBaseManager.getInstance();
        String[] imgs = new String[1];
        // The price is passed negated, so a coin of 30 becomes -30, with the image path as the
        // only array element.
        int cost = this.imgData.coin * -1;
        imgs[0] = this.imgData.img;
        if (instance.buyPackageImg(cost, imgs)) {
            String coin = String.valueOf(this.imgData.coin);
            // The price is compared as a string, so a price of 0 skips the coin-usage event.
            if (!Objects.equals(coin, "0")) {
                AnalyticsHelper.logEvent("CoinUse_pack", coin);
            }
            // Logs the image path with the package cache directory and its separator stripped.
            AnalyticsHelper.logEvent("Pack_buy_1", this.imgData.img.replace(DownloadPaths.cachePath("package") + File.separator, ""));
            // The price in the shared PackageImgData is set to 0 after the charge; visibility 8 is
            // View.GONE, so the container is hidden.
            this.imgData.coin = 0;
            pda.updateBottomBar(false);
            this.container.setVisibility(8);
            AnalyticsHelper.logEvent("PackPic_click", Analytics.extractParentDir(this.imgData.img) + "_" + Analytics.extractFileName(this.imgData.img));
            String img = this.imgData.img;
            Cache<String, Object> cache = pda.extras;
            PackageDetailAdapter adapter = pda.adapter;
            MainActivity.GlobalItemClickHandler.onGlobalItemClick(img, cache, adapter, this.position, true);
        }
    }
}
