/*
 * Supplies the receipt-verification hooks and VIP callbacks for Play Billing purchases. Requests
 * carry a random UUID plus its MD5, and response headers pass only if their random value hashes to
 * their randomEncry value. The JSON body combines package name, purchase token, SKU, cached login
 * user id and a subscription flag; a successful parsed response also reports the purchase to
 * CommonAdUmManager. processVip tracks the active product id in currentProductId and mirrors it to
 * shared preferences under "VipProductId".
 */
package com.melritor.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melritor.bean.ResponseMsg;
import com.melritor.bean.billing.BillVerifyBean;
import com.melritor.bean.billing.BillingPurchase;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.gardebex.ad_common.CommonAdUmManager;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.AppLogger;
import com.gardebex.free_diy.view.DisplayUtils;
import com.gardebex.free_diy.view.JsonFileUtils;
import com.gardebex.free_diy.view.ZipAndNetworkHelper;
import com.gardebex.free_diy.view.Purchase2;
import com.gardebex.free_diy.view.ReceiptVerifier;
import com.gardebex.free_diy.view.SharedPrefsHelper;
import com.gardebex.free_diy.view.VipStatusListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class NoPixBillingConfigure extends ReceiptVerifier implements VipStatusListener {

    public static NoPixBillingConfigure instance;

    /**
     * Null until processVip first assigns it; "" after an invalid purchase is processed.
     */
    public String currentProductId;

    public NoPixBillingConfigure() {
        this("");
    }

    public NoPixBillingConfigure(String key) {
        super(key);
    }

    @Nullable
    @Override
    public HashMap getHeaders() {
        HashMap<String, String> data = new HashMap<>();
        // A fresh UUID is generated per call and sent together with its MD5 hex digest.
        String random = ZipAndNetworkHelper.generateUuid();
        DisplayUtils.logInfo("Verify uuid = ", random, "dev");
        data.put("random", random);
        data.put("randomEncry", ZipAndNetworkHelper.md5Hex(random));
        return data;
    }

    @Override
    public boolean hasValidHeaders(HashMap headesr) {
        String random = null;
        String randomEncry = null;

        Set<Map.Entry<String, String>> set = headesr.entrySet();
        // Header names match case-insensitively; if a name repeats in different cases, whichever
        // entry is iterated last wins.
        for (Map.Entry<String, String> entry : set) {
            String key = entry.getKey(); // Key
            String value = entry.getValue(); // Value
            if (key.equalsIgnoreCase("random")) {
                random = value;
            } else if (key.equalsIgnoreCase("randomEncry")) {
                randomEncry = value;
            }
        }
        AppLogger.info("dev", "random = " + random + " randomEncry = " + randomEncry);
        // Fails if either header is missing; otherwise equals compares the digest
        // case-sensitively.
        if (randomEncry != null && random != null) {
            String resultMd5 = ZipAndNetworkHelper.md5Hex(random);
            return randomEncry.equals(resultMd5);
        }

        return false;
    }

    @NonNull
    @Override
    public String buildRequestBody( @Nullable Purchase2 purchase) {
        // Returns null for a null purchase or one with no sku, so no body is built.
        if (purchase == null) {
            AppLogger.info("dev", "requestBodyParamsData error purchase is null");
            return null;
        }
        // With no cached profile the user id is passed into the bean as null.
        UserProfile profile = BaseLoginPresenter.getCachedProfile();
        String loginUserId = null;
        if (profile != null) {
            loginUserId = profile.getLoginUserId();
        }
        String productId = null;
        if (purchase.sku != null) {
            productId = purchase.sku;
        } else {
            AppLogger.info("dev", "purchase.productId is null");
            return null;
        }
        AppLogger.info("dev", "requestBodyParamsData purchase.productId = " + productId);
        int type = getType(productId);
        BillVerifyBean data = new BillVerifyBean(MyApp.getContext().getPackageName(), purchase.purchaseToken,
                productId, loginUserId, type);
        return new Gson().toJson(data);
    }

    /**
     * @return 1 为订阅商品，其余为 0
     */
    private int getType(String productId) {
        // Exact, case-sensitive match against seven ids: "premium_yearly_offer" gives 1, while
        // "premium_weekly" without the _new suffix gives 0.
        if (productId.equals("premium_weekly_new")
                || productId.equals("premium_yearly")
                || productId.equals("premium_yearly_offer")
                || productId.equals("premium_monthly")
                || productId.equals("premium_monthly_offer")
                || productId.equals("yearly_premium_vip_new")
                || productId.equals("premium_yearly_new")
        ) {
            return 1;
        }
        return 0;
    }

    @Override
    public boolean verifyResponse(@Nullable byte[] response, @NonNull Purchase2 purchase2) {
        // Bytes are decoded with the platform default charset, then parsed against the TypeToken's
        // generic type.
        String result = new String(response);
        ResponseMsg<BillingPurchase> data = JsonFileUtils.fromJsonString(result,
                new TypeToken<ResponseMsg<BillingPurchase>>() {
                }.getType());
        AppLogger.info("dev", "getVerifyRequestObservable data = " + data);
        // A null parse result or success false returns false without reporting the purchase.
        if (data != null && data.success) {
            CommonAdUmManager.Companion.getInstance().onPurchase(purchase2);
            return true;
        }

        return false;
    }

    @Override
    public void vipStatusRefresh() {
    }

    @Override
    public boolean processVip( boolean isValidPurchase, @NonNull List<? extends Purchase> purchases, @NonNull List<? extends Purchase> active) {
        try {
            // Only the first active purchase and its first sku are considered; the id and
            // preference are rewritten only when that sku differs from currentProductId.
            if (active.size() > 0) {
                Purchase purchase = active.get(0);
                ArrayList<String> skus = purchase.getSkus();
                if (skus.size() > 0) {
                    boolean isSame = Objects.equals(currentProductId, skus.get(0));
                    if (!isSame) {
                        currentProductId = skus.get(0);
                        if (!TextUtils.isEmpty(currentProductId)) {
                            SharedPrefsHelper.putString(MyApp.getContext(), "VipProductId",
                                    currentProductId);
                        } else {
                            SharedPrefsHelper.putString(MyApp.getContext(), "VipProductId",
                                    "");
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception here is only logged; the validity check below still runs.
            AppLogger.error("dev", "processVip error : ", e);
        }
        // Runs after the active-purchase update, so it overrides it: with isValidPurchase false
        // and active sku "premium_monthly", currentProductId is set to that sku and then reset to
        // "" and cleared in preferences. A null id also differs from "" and is reset.
        if (!isValidPurchase) {
            if (!Objects.equals(currentProductId, "")) {
                currentProductId = "";
                SharedPrefsHelper.putString(MyApp.getContext(), "VipProductId", "");
            }
        }
        // The validity flag passes through unchanged; only the stored product id is affected here.
        return isValidPurchase;
    }
}
