/*
 * Wraps a Play Billing BillingClient so product details and owned purchases are exposed as
 * LiveData maps keyed by product id, and so one-time and subscription purchase flows can be
 * started. The constructor builds the maps and can start the connection; once setup succeeds,
 * product details and purchases are queried on the executor. Purchase query results are merged on
 * a main-thread handler for one second. Acknowledged purchases are then posted to LiveData, and
 * the others are verified, then consumed or acknowledged. BillingCallBackHolder tracks whether a
 * flow is running and sends start and end callbacks on the main thread, while disconnects schedule
 * reconnects with a doubling delay.
 */
package com.billing.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.billing.pay.listener.BillingINAppGlobalListener;
import com.billing.pay.listener.BillingListener;
import com.billing.pay.listener.IValidProcessor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class BillingDataClient implements BillingClientStateListener, PurchasesUpdatedListener, ProductDetailsResponseListener, PurchasesResponseListener {

    // Product details are re-queried at most every 4 hours
    private static final long SKU_DETAILS_REQUERY_TIME = 14400000L;
    /**
     * Upper bound for the reconnect backoff, 15 minutes; starting from 1000 ms the delay doubles
     * to 512000 ms, and the next step, 1024000 ms, is capped here.
     */
    private static final long RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 900000L;
    /**
     * How long purchase query responses are held so that the SUBS and INAPP answers can be merged
     * into one batch.
     */
    private static final long DELAY_TIME = 1000L;
    /**
     * Distinct message codes let hasMessages and removeMessages act on reconnects and merged
     * purchase batches separately.
     */
    private static final int MSG_RECONNECT_WHAT = 999;
    private static final int MSG_SELFQUERY_WHAT = 9999;

    /**
     * Delay before the next reconnect attempt; onBillingServiceDisconnected doubles it and a
     * successful setup resets it to 1000.
     */
    public long reconnectMilliseconds = 1000;

    /**
     * After construction the in-app list also holds every non-consumable id, because the
     * constructor appends them to the caller's list.
     */
    public final List<String> mSubProductIds;
    public final List<String> mInAppProductIds;
    public final List<String> mInAppNonConsumeProductIds;
    public final IValidProcessor mValidProcessor;
    public final BillingClient mClient;

    public final BillingCallBackHolder mHolder;

    /**
     * Set true only by a successful setup in this class; startConnect, querySkuDetailsAsync and
     * resume check it.
     */
    public boolean billingClientInitSuccess;

    public final Executor mExecutors;

    /**
     * Starts negative so the first onActive check passes: elapsedRealtime minus -14400000 exceeds
     * 14400000 for any positive clock value.
     */
    public long skuDetailsResponseTime = -SKU_DETAILS_REQUERY_TIME;

    public final Map<String, MutableLiveData<ProductDetails>> skuDetailsLiveDataMap = new HashMap<>();
    /**
     * One LiveData per subscription id, holding the acknowledged purchase or null when no
     * subscription is active.
     */
    public final Map<String, MutableLiveData<Purchase>> subPurchaseMap = new HashMap<>();

    public final Map<String, MutableLiveData<Purchase>> inAppNonConsumeMap = new HashMap<>();

    /**
     * The order of steps matters: the non-consumable ids are merged into the in-app list before
     * initialProductLiveData so they also get details LiveData, and mHolder exists before
     * initialProductLiveData calls setLaunch.
     */
    public BillingDataClient(Context context,
                             List<String> mSubProductIds,
                             List<String> mInAppProductIds,
                             List<String> mInAppNonConsumeProductIds,
                             IValidProcessor mValidProcessor,
                             BillingINAppGlobalListener listener,
                             Executor mExecutors,
                             boolean enable) {
        this.mSubProductIds = mSubProductIds;
        this.mInAppProductIds = mInAppProductIds;
        this.mInAppNonConsumeProductIds = mInAppNonConsumeProductIds;
        mInAppProductIds.addAll(mInAppNonConsumeProductIds);
        this.mValidProcessor = mValidProcessor;
        mHolder = new BillingCallBackHolder(listener, this);
        billingClientInitSuccess = false;
        mClient = BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        this.mExecutors = mExecutors;
        initialSubLiveData();
        initialInAppNonConsume();
        initialProductLiveData();
        if (enable) {
            startConnect();
        }
    }

    /**
     * Creates an empty Purchase LiveData for each non-consumable in-app id; duplicate ids share
     * one map entry.
     */
    public final void initialInAppNonConsume() {
        for (String productId : mInAppNonConsumeProductIds) {
            inAppNonConsumeMap.put(productId, new MutableLiveData<>());
        }
    }

    /**
     * Creates an empty Purchase LiveData for each subscription id.
     */
    public final void initialSubLiveData() {
        for (String productId : mSubProductIds) {
            MutableLiveData<Purchase> subPurchase = new MutableLiveData<>();
            subPurchaseMap.put(productId, subPurchase);
        }
    }

    //InApp+sub
    public final void initialProductLiveData() {
        // mInAppProductIds already includes the non-consumable ids at this point, so they get
        // details LiveData too.
        addProductLiveData(mInAppProductIds);
        addProductLiveData(mSubProductIds);
        mHolder.setLaunch(false, null);
    }

    public final void addProductLiveData(List<String> productIds) {
        for (String productId : productIds) {
            // The anonymous subclass starts a details query when this LiveData gains an active
            // observer, but at most once every four hours across all products, because they share
            // skuDetailsResponseTime.
            MutableLiveData<ProductDetails> liveData = new MutableLiveData<ProductDetails>() {
                @Override
                public void onActive() {
                    if (SystemClock.elapsedRealtime() - skuDetailsResponseTime > (SKU_DETAILS_REQUERY_TIME)) {
                        // The timestamp is updated before the query so other LiveData becoming
                        // active at the same moment do not start another query;
                        // onProductDetailsResponse later overwrites it.
                        skuDetailsResponseTime = SystemClock.elapsedRealtime();
                        querySkuDetailsAsync();
                    }
                }
            };
            skuDetailsLiveDataMap.put(productId, liveData);
        }
    }

    /**
     * Always connects off the main thread by resubmitting itself to the executor, and returns
     * early once setup has succeeded.
     */
    public final void startConnect() {
        if (BillingPayManager.isMainThread()) {
            mExecutors.execute(this::startConnect);
        } else {
            if (billingClientInitSuccess) {
                return;
            }
            mClient.startConnection(this);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // A reconnect is already scheduled, so another one is not queued.
        if (mHolder.mHandler.hasMessages(MSG_RECONNECT_WHAT)) {
            return;
        }
        mHolder.mHandler.sendEmptyMessageDelayed(MSG_RECONNECT_WHAT, reconnectMilliseconds);
        // Example: the first disconnect waits 1000 ms, and later ones wait 2000, 4000 and so on
        // until the 900000 ms cap.
        reconnectMilliseconds = Math.min(reconnectMilliseconds * 2, RECONNECT_TIMER_MAX_TIME_MILLISECONDS);
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // A successful setup resets the backoff so the next disconnect starts again from one
            // second.
            reconnectMilliseconds = 1000L;
            billingClientInitSuccess = true;
            querySkuDetailsAsync();
            refreshPurchasesAsync();
        }
    }

    /**
     * Sends two separate queries whose callbacks both arrive in onQueryPurchasesResponse; the
     * handler merges them.
     */
    public final void refreshPurchasesAsync() {
        if (BillingPayManager.isMainThread()) {
            mExecutors.execute(this::refreshPurchasesAsync);
        } else {
            mClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), BillingDataClient.this);
            mClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), BillingDataClient.this);
        }
    }


    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> list) {
        // The result code is not checked; any returned list is merged with others that arrive
        // within DELAY_TIME.
        mHolder.mHandler.sendSelfMessagePost(list, DELAY_TIME);
    }

    /**
     * Runs on the main thread from the handler. Acknowledged, PURCHASED purchases are posted to
     * the subscription or non-consumable LiveData. Everything else, whether unacknowledged or
     * pending, goes to processPurchases. Subscriptions are reset to null only when nothing needs
     * processing and no subscription was found. For example, a batch holding only an acknowledged
     * non-consumable clears every subscription LiveData.
     */
    public final void onSelfQueryPurchasesResponse(@NonNull List<Purchase> list) {
        boolean needPost = false;
        List<Purchase> unacknowledgedPurchaseList = new ArrayList<>();
        for (Purchase purchase : list) {
            if (purchase.isAcknowledged() && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                for (String productId : purchase.getProducts()) {
                    MutableLiveData<Purchase> subPurchase = subPurchaseMap.get(productId);
                    if (subPurchase != null) {
                        subPurchase.postValue(purchase);
                        needPost = true;
                    } else {
                        MutableLiveData<Purchase> inAppNoneConsumePurchase = inAppNonConsumeMap.get(productId);
                        if (inAppNoneConsumePurchase != null) {
                            inAppNoneConsumePurchase.postValue(purchase);
                        }
                    }
                }
            } else {
                unacknowledgedPurchaseList.add(purchase);
            }
        }
        if (unacknowledgedPurchaseList.size() > 0) {
            processPurchases(unacknowledgedPurchaseList);
        } else if (!needPost) {
            for (MutableLiveData<Purchase> subPurchase : subPurchaseMap.values()) {
                subPurchase.postValue(null);
            }
        }
    }

    /**
     * Builds one INAPP request and one SUBS request; each answer reaches onProductDetailsResponse
     * on its own, and empty id lists are skipped.
     */
    public void querySkuDetailsAsync() {
        if (!billingClientInitSuccess) return;
        if (BillingPayManager.isMainThread()) {
            mExecutors.execute(this::querySkuDetailsAsync);
        } else {
            if (!mInAppProductIds.isEmpty()) {
                List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
                for (String product : mInAppProductIds) {
                    productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(product).setProductType(BillingClient.ProductType.INAPP).build());
                }
                QueryProductDetailsParams queryProductDetailsParams =
                        QueryProductDetailsParams.newBuilder()
                                .setProductList(productList)
                                .build();
                mClient.queryProductDetailsAsync(queryProductDetailsParams, this);
            }
            if (!mSubProductIds.isEmpty()) {
                List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
                for (String product : mSubProductIds) {
                    productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(product).setProductType(BillingClient.ProductType.SUBS).build());
                }
                QueryProductDetailsParams queryProductDetailsParams =
                        QueryProductDetailsParams.newBuilder()
                                .setProductList(productList)
                                .build();
                mClient.queryProductDetailsAsync(queryProductDetailsParams, this);
            }
        }
    }

    /**
     * 一次性商品
     *
     * @param activity        Activity
     * @param skuId           productId
     * @param billingListener listener
     */
    public void launchBillingFlow(FragmentActivity activity, @NonNull String skuId, BillingListener billingListener) {
        // skuId must be a configured id; otherwise get returns null and observe throws. The lambda
        // runs whenever this LiveData delivers a value while the activity is active, including
        // later posts from re-queries.
        skuDetailsLiveDataMap.get(skuId).observe(activity, skuDetails -> {
            BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams
                    .newBuilder()
                    .setProductDetails(skuDetails);
            BillingFlowParams.Builder builder = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(productDetailsParamsBuilder.build()));
            mClient.launchBillingFlow(activity, builder.build());
            // Marking a flow as launched stores the listener weakly and makes resume skip purchase
            // refreshes until the flow ends.
            mHolder.setLaunch(true, billingListener);
        });
    }

    /**
     * 订阅商品
     *
     * @param activity         Activity
     * @param skuId            productId
     * @param offerToken       offer token
     * @param oldPurchaseToken 原渠道token
     * @param billingListener  listener
     */
    public void launchBillingFlow(FragmentActivity activity, String skuId, String offerToken, String oldPurchaseToken, BillingListener billingListener) {
        skuDetailsLiveDataMap.get(skuId).observe(activity, skuDetails -> {
            BillingFlowParams.Builder build = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(
                            BillingFlowParams
                                    .ProductDetailsParams
                                    .newBuilder()
                                    .setOfferToken(offerToken)
                                    .setProductDetails(skuDetails)
                                    .build())
                    );
            // A non-empty old token turns the flow into a replacement of the existing subscription
            // identified by that token.
            if(!TextUtils.isEmpty(oldPurchaseToken)){
                build.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(oldPurchaseToken).build());
            }
            mClient.launchBillingFlow(activity, build.build());
            mHolder.setLaunch(true, billingListener);
        });
    }


    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            processPurchases(list);
            return;
        }
        mHolder.setLaunch(false, null);
    }

    /**
     * 多线程校验&Start
     * <p>
     * 此函数用于校验相关服务
     *
     * @param list purchases
     */
    public final void processPurchases(List<Purchase> list) {
        if (BillingPayManager.isMainThread()) {
            mExecutors.execute(() -> processPurchases(list));
            return;
        }
        mHolder.onPurchasesUpdatedStart();
        List<Purchase> validPurchases = new ArrayList<>();
        for (Purchase purchase : list) {
            int purchaseState = purchase.getPurchaseState();
            //校验商品是否购买，购买后才走后续的付款
            if (purchaseState == Purchase.PurchaseState.PURCHASED && mValidProcessor.verifyPurchase(purchase)) {
                validPurchases.add(purchase);
            }
        }
        //告知验证结果
        if (validPurchases.isEmpty()) {
            mHolder.onPurchasesUpdatedEnd(false, null);
            return;
        }
        handlerPurchases(validPurchases);
    }

    /**
     * 多线程校验&End
     *
     * @param validPurchaseList 校验
     */
    public final void handlerPurchases(List<Purchase> validPurchaseList) {
        List<Purchase> inAppConsumables = new ArrayList<>();
        List<Purchase> sub_nonConsumables = new ArrayList<>();
        List<Purchase> inApp_nonConsumables = new ArrayList<>();
        for (Purchase purchase : validPurchaseList) {
            for (String productId : purchase.getProducts()) {
                if (mInAppNonConsumeProductIds.contains(productId)) {
                    inApp_nonConsumables.add(purchase);
                } else if (mSubProductIds.contains(productId)) {
                    sub_nonConsumables.add(purchase);
                } else if (mInAppProductIds.contains(productId)) {
                    inAppConsumables.add(purchase);
                }
            }
        }
        handleConsumablePurchasesAsync(inAppConsumables);
        handleAcknowledgeNonConsumablePurchasesAsync(sub_nonConsumables, inApp_nonConsumables);
    }


    /**
     * Only unacknowledged purchases are acknowledged, so already acknowledged ones produce no end
     * callback. Each acknowledgement reports its own end.
     */
    public final void handleAcknowledgeNonConsumablePurchasesAsync(List<Purchase> sub_nonConsumables, List<Purchase> inApp_nonConsumables) {
        List<Purchase> nonConsumables = new ArrayList<>();
        nonConsumables.addAll(sub_nonConsumables);
        nonConsumables.addAll(inApp_nonConsumables);
        for (final Purchase purchase : nonConsumables) {
            if (!purchase.isAcknowledged()) {
                mClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build(),
                        billingResult -> {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                for (String productId : purchase.getProducts()) {
                                    MutableLiveData<Purchase> sub_nonConsumable = subPurchaseMap.get(productId);
                                    if (sub_nonConsumable != null) {
                                        //记录对应产品信息（非一次性商品只允许一件）
                                        for (Map.Entry<String, MutableLiveData<Purchase>> entry : subPurchaseMap.entrySet()) {
                                            if (entry.getValue() == sub_nonConsumable) {
                                                sub_nonConsumable.postValue(purchase);
                                            } else {
                                                entry.getValue().postValue(null);
                                            }
                                        }
                                    } else {
                                        sub_nonConsumable = inAppNonConsumeMap.get(productId);
                                        if (sub_nonConsumable != null) {
                                            sub_nonConsumable.postValue(purchase);
                                        }
                                    }
                                }
                                mHolder.onPurchasesUpdatedEnd(true, purchase);
                            } else {
                                mHolder.onPurchasesUpdatedEnd(false, null);
                            }
                        });
            }
        }
    }

    /**
     * Consumes each purchase and reports one end callback per result; consumed purchases are never
     * posted to any LiveData.
     */
    public void handleConsumablePurchasesAsync(List<Purchase> consumables) {
        for (final Purchase purchase : consumables) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            ConsumeResponseListener listener = (billingResult, outToken) -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    mHolder.onPurchasesUpdatedEnd(true, purchase);
                } else {
                    mHolder.onPurchasesUpdatedEnd(false, null);
                }
            };
            mClient.consumeAsync(consumeParams, listener);
        }
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> list) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            for (ProductDetails productDetails : list) {
                String productId = productDetails.getProductId();
                MutableLiveData<ProductDetails> productDetailsMutableLiveData = skuDetailsLiveDataMap.get(productId);
                if (productDetailsMutableLiveData != null) {
                    productDetailsMutableLiveData.postValue(productDetails);
                }
            }
        }
        skuDetailsResponseTime = (responseCode == BillingClient.BillingResponseCode.OK) ? SystemClock.elapsedRealtime() : -SKU_DETAILS_REQUERY_TIME;
    }


    /**
     * Refreshes purchases only after a successful setup and while no purchase flow is marked as
     * running.
     */
    public void resume() {
        if (billingClientInitSuccess && !mHolder.isLaunch) {
            refreshPurchasesAsync();
        }
    }


    /**
     * The getters return the internal maps and lists themselves, so changes made by callers affect
     * this client.
     */
    public Map<String, MutableLiveData<Purchase>> getInAppNonConsumeMap() {
        return inAppNonConsumeMap;
    }

    public List<String> getInAppProductIds() {
        return mInAppProductIds;
    }

    public Map<String, MutableLiveData<ProductDetails>> getSkuDetailsLiveDataMap() {
        return skuDetailsLiveDataMap;
    }

    public List<String> getSubProductIds() {
        return mSubProductIds;
    }

    public Map<String, MutableLiveData<Purchase>> getSubPurchaseMap() {
        return subPurchaseMap;
    }

    public boolean isBillingClientInitSuccess() {
        return billingClientInitSuccess;
    }

    /**
     * Keeps the state of the current flow and routes purchase callbacks to the main thread, using
     * the per-flow listener when it is still reachable and the global listener otherwise.
     */
    public static class BillingCallBackHolder implements BillingListener, BillingINAppGlobalListener {

        /**
         * Written from the billing callbacks and the main thread and read in resume, so it is
         * declared volatile.
         */
        public volatile boolean isLaunch;
        public final BillingHandler mHandler;
        /**
         * Held weakly, so a listener tied to a finished screen can be collected; the end callback
         * then falls back to the global listener.
         */
        public WeakReference<BillingListener> mRefBillingListener;
        public final BillingINAppGlobalListener globalListener;

        public BillingCallBackHolder(BillingINAppGlobalListener globalListener, BillingDataClient dataClient) {
            mHandler = new BillingHandler(dataClient);
            this.globalListener = globalListener;
        }

        /**
         * Any previous listener is always dropped; a new one is stored only when launching with a
         * non-null listener.
         */
        public void setLaunch(boolean launch, BillingListener listener) {
            this.isLaunch = launch;
            if (!this.isLaunch) {
                clearListener();
            } else {
                clearListener();
                if (listener != null) {
                    mRefBillingListener = new WeakReference<>(listener);
                }
            }
        }

        public final void clearListener() {
            if (mRefBillingListener != null) {
                mRefBillingListener.clear();
                mRefBillingListener = null;
            }
        }

        @Override
        public void onPurchasesUpdatedStart() {
            if (BillingPayManager.isMainThread()) {
                BillingListener listener;
                if (mRefBillingListener != null && (listener = mRefBillingListener.get()) != null) {
                    listener.onPurchasesUpdatedStart();
                }
            } else {
                mHandler.post(this::onPurchasesUpdatedStart);
            }
        }

        @Override
        public void onPurchasesUpdatedEnd(boolean isSuccess, Purchase purchase) {
            if (BillingPayManager.isMainThread()) {
                BillingListener listener;
                if (mRefBillingListener != null && (listener = mRefBillingListener.get()) != null) {
                    listener.onPurchasesUpdatedEnd(isSuccess, purchase);
                } else {
                    onConsumable(purchase);
                }
                setLaunch(false, null);
            } else {
                mHandler.post(() -> onPurchasesUpdatedEnd(isSuccess, purchase));
            }
        }


        @Override
        public void onConsumable(Purchase purchase) {
            if (globalListener != null && purchase != null) {
                globalListener.onConsumable(purchase);
            }
        }

        /**
         * Bound to the main looper, so the batch state and the reconnect messages are handled on
         * the main thread; the client is held weakly.
         */
        public static class BillingHandler extends Handler {

            public final WeakReference<BillingDataClient> billingDataClientWeakReference;

            public BillingHandler(BillingDataClient dataClient) {
                super(Looper.getMainLooper());
                billingDataClientWeakReference = new WeakReference<>(dataClient);
            }

            /**
             * Makes sure the merge in sendSelfMessageDelay runs only on the main thread.
             */
            public void sendSelfMessagePost(List<Purchase> list, long delayMillis) {
                if (BillingPayManager.isMainThread()) {
                    sendSelfMessageDelay(list, delayMillis);
                } else {
                    post(() -> sendSelfMessageDelay(list, delayMillis));
                }
            }

            /**
             * If a batch is still pending, its message is removed and the new list is appended,
             * which restarts the delay. Example: a SUBS answer at t=0 creates [s], an INAPP answer
             * at t=0.3 s gives [s, i], and the batch is handled near t=1.3 s.
             */
            public void sendSelfMessageDelay(List<Purchase> list, long delayMillis) {
                if (list == null) {
                    return;
                }
                if (hasMessages(MSG_SELFQUERY_WHAT)) {
                    removeMessages(MSG_SELFQUERY_WHAT);
                    //更新数据(最新订单)
                    if (data != null) {
                        data.addAll(list);
                    }
                } else {
                    //清空旧数据
                    clearData();
                    //实例化新数据
                    data = new ArrayList<>(list);
                }
                sendMessageDelayed(obtainMessage(MSG_SELFQUERY_WHAT, data), delayMillis);
            }

            /**
             * The batch being merged; handleMessage reads this field rather than msg.obj.
             */
            public List<Purchase> data;

            public final void clearData() {
                if (data != null) {
                    data.clear();
                    data = null;
                }
            }

            @SuppressWarnings("unchecked")
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == MSG_SELFQUERY_WHAT) {
                    BillingDataClient dataClient = billingDataClientWeakReference.get();
                    if (dataClient != null && data != null) {
                        dataClient.onSelfQueryPurchasesResponse(data);
                        clearData();
                    }
                } else if (msg.what == MSG_RECONNECT_WHAT) {
                    BillingDataClient dataClient = billingDataClientWeakReference.get();
                    if (dataClient != null) {
                        dataClient.startConnect();
                    }
                }
            }
        }
    }
}
