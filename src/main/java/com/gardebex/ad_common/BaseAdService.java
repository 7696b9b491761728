package com.gardebex.ad_common;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.ui.activity.SplashActivity;
import com.gardebex.free_diy.view.AdCallback;
import com.gardebex.ad_common.ad.AdUnitIds;
import com.gardebex.free_diy.view.AdListener;
import com.gardebex.free_diy.view.AdPageCallback;
import com.gardebex.free_diy.view.AdPageCallback;
import com.gardebex.free_diy.view.AdSplashListener;

/**
 * Ad operations behind an ARouter provider; implementations are looked up by the router, so a
 * method added here must be implemented by every provider.
 */
public interface BaseAdService extends IProvider {

    String getAdChannel();

    String getAdVersion();

    String getAdSource();

    boolean isAdEnabled();

    /**
     * Sets up ads, with a flag selecting international or domestic behaviour; the application is
     * passed in so setup can run before any activity exists.
     */
    void setupAds(boolean isInternational, BaseApplication application);

    void initApplication(BaseApplication application);

    void showBannerAd(BaseVbActivity baseActivity, ViewGroup adContainer, String adUnitId, AdSplashListener adShowListener);

    void loadNativeAd(BaseVbActivity activity, String adUnitId, String adPlacement, AdListener callback);

    void showBottomAd(FragmentActivity activity, AdPageCallback adPageCallback, String adPlacement);

    void showRewardAd(Activity activity, String adType, AdCallback callback, String adPlacement);

    /**
     * Same arguments as showRewardAd; the name says another path is tried when the reward ad
     * cannot show.
     */
    void showRewardAdWithFallback(Activity activity, String adType, AdCallback callback, String adPlacement);

    void preloadAd(Activity activity);

    /**
     * Gates ad display for a placement; usageTime says whether usage time is considered.
     */
    boolean checkAdPermission(Context activity, String adPlacement, boolean usageTime);

    void destroyAds(Activity context);

    String getAdPlacement();

    String getCnAdUnitId();

    /**
     * Takes the splash activity itself, so the unit id may depend on that screen's state.
     */
    String getSplashAdUnitId(SplashActivity splashActivity);

    /**
     * The ad unit the splash screen waits for while its progress runs.
     */
    String getSplashAdKey(SplashActivity splashActivity);

    String getBannerAdUnitId();

    void showAdPrompt(Activity mActivity, String text);

    void showInterstitialAd(Activity activity);

    /**
     * The unit ids of the ad slots (reward, bonus reward, interstitial, home banner).
     */
    AdUnitIds getAdIds();

    void loadRewardAd(FragmentActivity activity, AdPageCallback callback, String adUnitId);

    boolean isInterstitialReady(Context context, String adUnitId, boolean usageTime);

    /**
     * callback is told once the ad has closed, or at once when none is shown.
     */
    void showInterstitial(Activity activity, String adUnitId, AdCallback callback, String adPlacement);

    /**
     * Whether ad requests are counted in the analytics events.
     */
    boolean needUmTrack();
}
