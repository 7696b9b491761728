/*
 * Category adapter that binds artwork paths through the base adapter first, then adds handling for
 * paths containing fancy_. Those paths set the vip_fancy view's flag and, when no unlock button
 * shows, load a per-item mask image into the VIP mark. Today's path needs an unlock until it has
 * been clicked.
 */
package com.melritor.adapter;

import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.bean.DataBean;
import com.melritor.bean.vip_data.VipData;
import com.melritor.badges.AchieveBadgeManager;
import com.gardebex.free_diy.view.DisplayUtils;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.GlideRequestManager;
import com.gardebex.free_diy.view.Intrinsics;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class VipCategoryAdapter extends BaseCategoryFunAdapter {

    public final String todayPath;
    public final VipData.VipPackage vipPackage;

    /**
     * todayPath is checked non-null; vipPackage is stored without a check.
     */
    public VipCategoryAdapter(AchieveBadgeManager badgeManager, List<String> data, String todayPath, VipData.VipPackage vipPackage) {
        super(LayoutResourceIds.item_artwork, badgeManager, data);
        Intrinsics.checkNotNullParameter(badgeManager, "badgeManager");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(todayPath, "mTodayPath");

        this.todayPath = todayPath;
        this.vipPackage = vipPackage;
    }

    @Override
    public final void convert(BaseViewHolder helper, String item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "imgPath");
        super.convert(helper, item);
        // The vip_fancy flag follows a case-sensitive substring test for fancy_.
        helper.setGone(ViewIds.vip_fancy, kotlin.text.StringsKt.contains(item, "fancy_", false));
    }

    @Override
    public final boolean convertMark(BaseViewHolder helper, String imgPath, ImageView loading) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(imgPath, "imgPath");
        Intrinsics.checkNotNullParameter(loading, "loading");

        // The base result decides whether the unlock button shows and is returned unchanged; the
        // mask loads only for fancy paths where it does not show.
        boolean showUnlockBtn = super.convertMark(helper, imgPath, loading);
        if (kotlin.text.StringsKt.contains(imgPath, "fancy_", false)
                && !showUnlockBtn) {
            // Every .png in the path is replaced, so fancy_2.png becomes fancy_2_mask.png, which
            // is then turned into a download URL.
            String maskName = kotlin.text.StringsKt.replace(imgPath, ".png", "_mask.png", false);
            String maskPath = DownloadPaths.originalPathToDownloadUrl(maskName);
            DisplayUtils.logInfo("vip_fancy = ", maskPath, "zjx");
            helper.setGone(ViewIds.item_vip_mark, true);
            ImageView iv_vip_mark = helper.getView(ViewIds.item_vip_mark);
            // The bitmap goes to VipMarkTarget rather than straight into the view.
            VipMarkTarget vipMarkTarget = new VipMarkTarget(iv_vip_mark);
            ((GlideRequestManager) Glide.with(helper.itemView))
                    .asBitmapTyped()
                    .load(maskPath)
                    .into(vipMarkTarget);
        } else {
            // Non-fancy paths, and fancy paths that show the unlock button, get the mark flag set
            // to false.
            helper.setGone(ViewIds.item_vip_mark, false);
        }

        return showUnlockBtn;
    }

    @Override
    public final boolean needsVipUnlock(String imgPath) {
        Intrinsics.checkNotNullParameter(imgPath, "imgPath");
        // Only today's path needs an unlock, and only until it has been clicked.
        return imgPath.equals(todayPath) && !DataBean.hasClicked(imgPath);
    }

    @Override
    public final void convertPayloads(BaseViewHolder helper, String item, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "imgPath");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.convertPayloads(helper, item, (List) payloads);
        // Payload updates skip the mask load and give fancy items the same false mark flag as
        // convertMark's non-loading branch.
        if (kotlin.text.StringsKt.contains(item, "fancy_", false)) {
            helper.setGone(ViewIds.item_vip_mark, false);
        }
    }

}
