/*
 * Shows an image reward with a tag label and one artwork loaded from a URL, granting no tools. The
 * constructor stores the tag, the URL and an analytics parameter. bindViewData shows the tag, then
 * starts loading the artwork with the loading view and logs events, passing the stored parameter
 * with analytics_bo17. The loading and logging happen only if the artwork view is bound. Height,
 * button text and the shown and skipped events come from the overrides.
 */
package com.melritor.ui.fragment.bonus;

import com.melritor.ui.view.ImageLoader;
import com.gardebex.free_diy.view.MiscUtils;
import com.telbelix.vick.integration.EventBusManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.no.color.cn.R;
import com.melritor.MyApp;
import com.melritor.ui.view.BaseImgReward;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.LoadView;
import com.melritor.ui.view.mp;

/**
 * 多图礼包
 */
public class BonusMultImgReward extends BaseImgReward {
    public String artworkUrl;
    public String analyticsParam;
    public String rewardTag;

    public CustomTextView mBonusRewarTag;
    public ImageView mBonusArtWork;
    public LoadView mLoadView;

    /**
     * Argument order is tag, URL, analytics parameter, which differs from the field order.
     */
    public BonusMultImgReward(String rewardTag, String url, String analyticsParam) {
        this.rewardTag = rewardTag;
        this.artworkUrl = url;
        this.analyticsParam = analyticsParam;
    }

    @Override
    public int getRewardHeight(Context context) {
        // The dimension resource is returned in pixels for the current density.
        return context.getResources().getDimensionPixelSize(R.dimen.bonus_reward_height_2);
    }

    @Override
    public void onSchemeOpened() {
        MiscUtils.postEvent("sheme", null, EventBusManager.Companion.getInstance());
    }

    @Override
    public void onRewardShown() {
        ImageLoader.logEvent("analytics_bo30");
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
        // The tag is made visible explicitly before its text is set.
        if (mBonusRewarTag != null) {
            mBonusRewarTag.setVisibility(View.VISIBLE);
            mBonusRewarTag.setText(rewardTag);
        }

        // Loading and the three analytics calls are all skipped when the artwork view is missing,
        // so no events fire for an unbound layout.
        if (mBonusArtWork != null) {
            mp.a(artworkUrl, mBonusArtWork, mLoadView, "#05000000");
            ImageLoader.logEvent("analytics_bo7");
            ImageLoader.logEvent("analytics_bo16");
            // Unlike the single-image reward, the stored parameter goes in the third slot and the
            // second is null.
            mp.a("analytics_bo17", null, analyticsParam);
        }
    }

    @Override
    public void onRewardSkipped() {
        ImageLoader.logEvent("analytics_bo32");
    }
}
