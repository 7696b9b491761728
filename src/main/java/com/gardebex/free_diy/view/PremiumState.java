/*
 * Static application state for premium and ad-free checks; it holds the application as a global
 * context. In debug mode both checks return true outright.
 */
package com.gardebex.free_diy.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.melritor.di.inject.AppGlobalComponent;
import com.telbelix.vick.base.BaseApplication;
import com.melritor.utils.NoPixBillingConfigure;
import com.melritor.viewModel.DebugViewModel;
import com.gardebex.ad_common.CommonAdUmManager;

public final class PremiumState {
    @SuppressLint({"StaticFieldLeak"})
    public static BaseApplication application;
    public static AppGlobalComponent adConfig;

    public static Context getContext() {
        return application;
    }

    /**
     * Outside debug mode, ad-free status is whatever the ad manager's UM and UI service reports
     * through isUmReady.
     */
    public static boolean isAdFree() {
        if (!DebugViewModel.debugMode) {
            return CommonAdUmManager.holder.getInstance().getUmAndUiService().isUmReady();
        } else {
            return true;
        }
    }

    /**
     * When isAdCn() is true this equals isAdFree. Otherwise the user must also be ad-free and have
     * a current product id that is neither of the two yearly ids, so an ad-free user with no
     * product id, or with a yearly one, gets false.
     */
    public static boolean isPremiumSubscriber() {
        boolean result = false;
        if (!DebugViewModel.debugMode) {
            if (CommonAdUmManager.holder.getInstance().isAdCn()) {
                return isAdFree();
            } else {
                String productId = NoPixBillingConfigure.instance.currentProductId;
                if (!isAdFree()) {
                    return result;
                } else {
                    // 年度订阅不算在内
                    if (!TextUtils.isEmpty(productId)) {
                        result = !productId.equals("premium_yearly_new") && !productId.equals("yearly_premium_vip_new");
                    }
                    return result;
                }
            }
        } else {
            return true;
        }
    }
}
