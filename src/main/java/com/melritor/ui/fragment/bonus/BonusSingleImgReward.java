/*
 * Shows one artwork image as a reward, loaded from the stored URL, and logs events for it.
 * bindViewData loads the image into the bound artwork view with its loading view and logs three
 * events, all only when the artwork view is bound. Height, claim button text and the shown and
 * skipped events come from the overrides.
 */
package com.melritor.ui.fragment.bonus;

import com.melritor.ui.view.ImageLoader;
import com.gardebex.free_diy.view.MiscUtils;
import com.telbelix.vick.integration.EventBusManager;
import android.content.Context;
import android.widget.ImageView;

import com.no.color.cn.R;
import com.melritor.MyApp;
import com.melritor.ui.view.BaseImgReward;
import com.melritor.ui.view.LoadView;
import com.melritor.ui.view.mp;

/**
 * 礼包 只展示美图
 */
public class BonusSingleImgReward extends BaseImgReward {
    public String imageUrl;

    public ImageView mBonusArtWork;
    public LoadView mLoadView;

    public BonusSingleImgReward(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int getRewardHeight(Context context) {
        // Same dimension as the multi-image reward, returned in pixels.
        return context.getResources().getDimensionPixelSize(R.dimen.bonus_reward_height_2);
    }


    @Override
    public void onSchemeOpened() {
        MiscUtils.postEvent("sheme", null, EventBusManager.Companion.getInstance());
    }

    @Override
    public void onRewardShown() {
        ImageLoader.logEvent("analytics_bo29");
    }

    @Override
    public String getButtonText() {
        return MyApp.h.getString(R.string.reward_claim);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bonus_reward_img;
    }

    @Override
    public void bindViewData() {
        super.bindViewData();
        // A missing artwork view skips both the loading and the analytics calls.
        if (mBonusArtWork != null) {
            mp.a(imageUrl, mBonusArtWork, mLoadView, "#05000000");
            ImageLoader.logEvent("analytics_bo6");
            ImageLoader.logEvent("analytics_bo16");
            // Here the image URL goes in the second slot and the third is null, the reverse of the
            // multi-image reward.
            mp.a("analytics_bo17", imageUrl, null);
        }
    }

    @Override
    public void onRewardSkipped() {
        ImageLoader.logEvent("analytics_bo31");
    }
}
