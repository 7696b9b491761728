/*
 * Runs the app's Google Play Billing work from one shared manager: it connects the BillingClient,
 * loads product details into a Room database, finds the purchases the user owns, has each one
 * verified by a remote server, and then consumes or acknowledges it. Control goes from
 * connectBillingClient to onBillingSetupFinished, which starts querySkuDetails and queryPurchases;
 * purchases then pass through processPurchases and handlePurchases, and the consume and
 * acknowledge listeners report through notifyPurchaseResult on the main thread. launchBillingFlow,
 * onPurchasesUpdated and notifyPurchaseResult share the pendingCallback and purchaseInProgress
 * fields. acknowledgedSkus caches verified order ids and vipStatus mirrors the single VIP row.
 * billingClient, localDb, verifier and the three SKU lists must be set before the billing calls
 * run.
 */
package com.billing.pay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.arch.core.util.Function;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.billing.pay.db.LocalBillingDb;
import com.billing.pay.listener.BillingListener;
import com.gardebex.free_diy.view.PurchaseListener2;
import com.google.android.gms.internal.play_billing.zze;
import com.android.billingclient.api.BillingClient;
import com.gardebex.free_diy.view.PurchaseVerifier;
import com.gardebex.free_diy.view.PremiumState;
import com.melritor.utils.NetworkTimeManager;
import com.billing.pay.db.AugmentedSkuDetails;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.gardebex.free_diy.view.SkuDetailsDaoImpl;
import com.android.billingclient.api.ConsumeParams;
import com.gardebex.free_diy.view.SubsSkuDetailsQuery;
import com.android.billingclient.api.ConsumeResponseListener;
import com.gardebex.free_diy.view.InAppSkuDetailsQuery;
import com.gardebex.free_diy.view.SkuDetailsBySkuQuery;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.gardebex.free_diy.view.PurchaseDaoImpl;
import com.gardebex.free_diy.view.VipStatus;
import com.gardebex.free_diy.view.CommonUtils;
import com.gardebex.free_diy.view.VipStatusDaoImpl;
import com.gardebex.free_diy.view.SkuDetailsListener;
import com.gardebex.free_diy.view.RemotePurchaseVerifier;
import com.gardebex.free_diy.view.StringBuilderUtils;
import com.gardebex.free_diy.view.SkuQueryListener;
import com.gardebex.free_diy.view.BillingResults;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONException;

/**
 * Acts as the BillingClient's connection and purchase listener, and as a lifecycle observer that
 * closes the client on ON_DESTROY.
 */
public class BillingPayManager implements BillingClientStateListener, PurchasesUpdatedListener, LifecycleObserver {
    /**
     * Created on first use by getInstance.
     */
    public static BillingPayManager instance;

    /**
     * Room database holding purchases, product details with a canPurchase flag, and the VIP status
     * row. Most billing paths skip their database work when it is null, but getSubsSkuLiveData and
     * getInAppSkuLiveData use it directly.
     */
    public LocalBillingDb localDb;

    /**
     * processPurchases casts it to RemotePurchaseVerifier. While it is null,
     * onBillingSetupFinished, processPurchases and fetchSkuDetails do nothing.
     */
    public PurchaseVerifier verifier;

    /**
     * Set by launchBillingFlow only after the flow launched with code 0. notifyPurchaseResult
     * clears it once the matching purchase finishes, and onPurchasesUpdated clears it on any error
     * other than 7.
     */
    public PurchaseCallback pendingCallback;
    /**
     * True from an OK onPurchasesUpdated until notifyPurchaseResult reports that SKU. While it is
     * true, queryPurchases does nothing and further OK updates are not processed.
     */
    public boolean purchaseInProgress;
    /**
     * handlePurchases sorts purchases by first SKU in this order: inAppSkus purchases are
     * consumed, subsSkus purchases are acknowledged and set the VIP row, and consumableSkus
     * purchases are acknowledged.
     */
    public List<String> inAppSkus;
    public List<String> subsSkus;
    public List<String> consumableSkus;

    /**
     * Keyed by order id, not SKU. An entry is true once the server response matched that order,
     * and those purchases skip re-verification.
     */
    public Map<String, Boolean> acknowledgedSkus;

    public BillingClient billingClient;
    // The background executor of billing work, which other screens (tasks, the colour replay) also use.
    public Executor executor = Executors.newCachedThreadPool();

    /**
     * The single stored VIP subscription, or null. launchBillingFlow uses its purchase token to
     * replace the subscription.
     */
    public VipStatus vipStatus;
    /**
     * Holds the network-corrected clock reading from NetworkTimeManager, not the device clock.
     */
    public long lastSyncTime = 0L;

    /**
     * Counts reconnections started by onBillingServiceDisconnected, allowing at most three.
     */
    public volatile int retryCount = 0;
    /**
     * Hears successful non-subscription purchases that arrive while no purchase flow is pending,
     * such as ones found by queryPurchases.
     */
    public PurchaseListener purchaseListener;

    // Billing calls made on the main thread are moved to the executor (BillingDataClient checks this).
    public static boolean isMainThread() {
        // True only on the main looper's thread. A thread without a looper returns null here and
        // so counts as not main.
        return android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
    }

    public Executor getExecutors() {
        return executor;
    }

    /**
     * Double-checked locking, so the class lock is taken only while the instance is still null.
     */
    public static BillingPayManager getInstance() {
        if (instance == null) {
            synchronized (BillingPayManager.class) {
                if (instance == null) instance = new BillingPayManager();
            }
        }

        return instance;
    }

    public final void connectBillingClient() {
        // Nothing to do when no client has been assigned or the connection is already up.
        if (billingClient == null || billingClient.isReady()) return;

        executor.execute(() -> {
            final BillingClient client = billingClient;
            // Checked again on the executor because the client may have connected between the
            // outer check and this task. The OK result re-runs the setup queries through
            // onBillingSetupFinished.
            if (client.isReady()) {
                zze.zzk("BillingClient", "Service connection is valid. No need to re-initialize.");
                BillingPayManager.this.onBillingSetupFinished(BillingResults.OK);
            } else if (client.getConnectionState() == 1) {
                zze.zzl("BillingClient", "Client is already in the process of connecting to billing service.");
                BillingPayManager.this.onBillingSetupFinished(BillingResults.CLIENT_CONNECTING);
            } else if (client.getConnectionState() == 3) {
                zze.zzl("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                BillingPayManager.this.onBillingSetupFinished(BillingResults.SERVICE_DISCONNECTED);
            } else {
                // The library binds the Play Store's billing service and answers through
                // onBillingSetupFinished (BILLING_UNAVAILABLE when the device has no Play Store).
                client.startConnection(BillingPayManager.this);
            }
        });
    }

    /**
     * Returns true only when the client is ready and reports the subscriptions feature with
     * response code 0.
     */
    public final boolean isSubscriptionSupported() {
        if (billingClient != null) {
            BillingClient client = billingClient;
            BillingResult result;
            if (!client.isReady()) {
                // A client that is not ready takes the SERVICE_DISCONNECTED result instead of
                // being asked, so it reports false.
                result = BillingResults.SERVICE_DISCONNECTED;
            } else {
                result = client.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
            }

            int responseCode = result.getResponseCode();
            if (responseCode == 0) return true;

            // A lost connection is re-established before the next check.
            if (responseCode == -1) connectBillingClient();
        }

        return false;
    }

    /**
     * launchBillingFlow picks the subscription-replacement path from this.
     */
    public boolean hasVipStatus() {
        return vipStatus != null;
    }

    public void recordSyncTime() {
        // Gets the corrected time from the app's Context held by PremiumState.
        lastSyncTime = NetworkTimeManager.Companion.getInstance(PremiumState.getContext()).getCorrectedTime();
    }

    /**
     * Reads every vipstatus row synchronously on the calling thread through the Room DAO
     * internals. Room's default main-thread check applies, so callers should be off the main
     * thread.
     */
    public void loadVipStatus() {
        if (localDb != null) {
            VipStatusDaoImpl vipDao = (VipStatusDaoImpl) localDb.vipStatusDao();
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM vipstatus", 0);
            vipDao.database.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(vipDao.database, query, false, null);
            List<VipStatus> list;
            try {
                int skuIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sku");
                int tokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "token");
                int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vipStartTime");
                int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vipEndTime");
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    String sku = cursor.getString(skuIndex);
                    String token = cursor.getString(tokenIndex);
                    long vipStartTime = cursor.getLong(startTimeIndex);
                    long vipEndTime = cursor.getLong(endTimeIndex);
                    list.add(new VipStatus(sku, token, vipStartTime, vipEndTime));
                }
            } finally {
                // Closing the cursor and releasing the pooled query in finally returns them even
                // when a column lookup throws.
                cursor.close();
                query.release();
            }
            // Only exactly one row is accepted. With zero or several rows the previous vipStatus
            // stays as it was.
            if (list.size() == 1) {
                vipStatus = list.get(0);
                StringBuilderUtils.of("initVipStatus = ").append(vipStatus).toString();
            }
        }
    }

    public interface PurchaseListener {
        void onPurchase(Purchase purchase);
    }


    public void queryPurchases() {
        // Skipped during a purchase flow, whose purchases are already being processed from
        // onPurchasesUpdated.
        if (!purchaseInProgress && executor != null) {
            executor.execute(() -> {
                // With no ready client the request is dropped without any callback or retry.
                if (billingClient != null && billingClient.isReady()) {
                    HashSet<Purchase> purchaseResultSet = new HashSet<>();
                    // The subscription query runs inside the in-app callback, so the set holds
                    // both lists before it is processed once.
                    billingClient.queryPurchasesAsync("inapp", (inAppResult, inAppList) -> {
                    StringBuilderUtils.of("queryPurchasesAsync inapp result = ").append(inAppList).toString();
                    if (CommonUtils.isNotEmpty(inAppList)) {
                        purchaseResultSet.addAll(inAppList);
                    }

                    if (isSubscriptionSupported()) {
                        billingClient.queryPurchasesAsync("subs", (subsResult, subsList) -> {
                        if (CommonUtils.isNotEmpty(subsList)) {
                            purchaseResultSet.addAll(subsList);
                        }
                        // success=true marks a complete ownership query, which lets
                        // handlePurchases clear VIP and purchasable state when nothing is owned.
                        processPurchases(purchaseResultSet, true);
                        });
                    } else {
                    processPurchases(purchaseResultSet, true);
                    }
                    });
                }
            });
        }
    }

    /**
     * Callback for one launched purchase. Its sku must equal the purchase's first SKU for
     * notifyPurchaseResult to route the result here.
     */
    public abstract static class PurchaseCallback {
        public String sku;

        public PurchaseCallback(String sku) {
            this.sku = sku;
        }

        public abstract void onPurchaseFinished(boolean success);

        public void onPurchaseCompleted(Purchase purchase) {
        }

        /**
         * Called from onPurchasesUpdated on an OK update, before verification starts.
         */
        public abstract void onPurchaseStarted();
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        if (billingClient != null) {
            BillingClient client = billingClient;
            try {
                // The library unregisters its receiver, unbinds the service and stops its
                // executor; the client is closed afterwards.
                client.endConnection();
            } catch (Exception exception) {
                String msg = String.valueOf(exception);
                // 48 is the length of the fixed prefix appended next, so the builder only has to
                // grow if the message is longer.
                StringBuilder sb = new StringBuilder(msg.length() + 48);
                sb.append("There was an exception while ending connection: ").append(msg);
                zze.zzl("BillingClient", sb.toString());
            }
        }

        owner.getLifecycle().removeObserver(this);
    }

    /**
     * Observable.empty() completes at once, and observeOn moves doOnComplete onto the main thread,
     * so callers on the executor or billing threads reach their listeners there.
     */
    public final void notifyPurchaseResult(final Purchase purchase, final boolean success, final boolean isSub) {
        Observable.empty().observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> {
            // A pending callback gets both onPurchaseFinished and onPurchaseCompleted and is
            // cleared once, only while a flow is in progress and the SKUs match.
            if (pendingCallback != null && purchaseInProgress && pendingCallback.sku.equals(purchase.getSkus().get(0))) {
                pendingCallback.onPurchaseFinished(success);
                pendingCallback.onPurchaseCompleted(purchase);
                pendingCallback = null;
                purchaseInProgress = false;
            } else if (success && pendingCallback == null && !isSub) {
                if (purchaseListener != null) {
                    purchaseListener.onPurchase(purchase);
                }
            }
        }).subscribe();
    }

    /**
     * Room re-runs the subs-type query and emits again whenever the AugmentedSkuDetails table
     * changes. The false flag means the query runs outside a transaction.
     */
    public LiveData getSubsSkuLiveData(Integer arg) {
        SkuDetailsDaoImpl dao = (SkuDetailsDaoImpl) localDb.skuDetailsDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AugmentedSkuDetails WHERE type ='subs'", 0);
        return dao.database.getInvalidationTracker()
                .createLiveData(new String[]{"AugmentedSkuDetails"}, false, new SubsSkuDetailsQuery(dao, query));
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult result, @Nullable List<Purchase> list) {
        int responseCode = result.getResponseCode();
        // Code -1 is a lost connection, which is re-established instead of handling the update.
        if (responseCode != -1) {
            if (responseCode != 0) {
                // Code 7 means the item is already owned, so the owned purchases are re-read and
                // processed. Any other error, such as a user cancel, drops the pending callback
                // without calling it.
                if (responseCode != 7) {
                    pendingCallback = null;
                } else {
                    queryPurchases();
                }
            } else if (pendingCallback != null && !purchaseInProgress) {
                purchaseInProgress = true;
                pendingCallback.onPurchaseStarted();
                if (executor != null) {
                    executor.execute(() -> {
                        if (list != null) {
                            // success=false because this is a partial list, so handlePurchases
                            // must not clear VIP or purchasable state for SKUs missing from it.
                            processPurchases(new HashSet<>(list), false);
                        }
                    });
                }
            }
        } else {
            connectBillingClient();
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // Only a successful setup with a verifier present starts the queries. In-app and
        // consumable IDs are fetched together as type "inapp", and subscriptions separately.
        if (billingClient != null && verifier != null && result.getResponseCode() == 0) {
            ArrayList<String> list = new ArrayList<>();
            list.addAll(inAppSkus);
            list.addAll(consumableSkus);
            if (list.size() > 0) {
                querySkuDetails("inapp", list, null, null);
            }

            if (subsSkus.size() > 0 && isSubscriptionSupported()) {
                querySkuDetails("subs", subsSkus, null, null);
            }

            queryPurchases();
        }
    }

    /**
     * Verifies each purchase once, then hands the verified ones to handlePurchases. success is
     * passed on unchanged and says whether the set is a complete ownership query.
     */
    public final void processPurchases(final HashSet<Purchase> purchaseResultSet, final boolean success) {
        if (verifier == null) {
            return;
        }

        Observable<String>[] verifyObservables = null;
        final HashSet<Purchase> verifiedPurchaseSet = new HashSet<>();
        String logMessage = "processPurchase called purchaseResultSet = " + purchaseResultSet;
        final Map<String, Purchase> result = new HashMap<>();

        try {
            // One request per purchase. Order ids already marked true answer at once with their
            // own key, and the rest go to the server with token and first SKU.
            Observable<String>[] requests = new Observable[purchaseResultSet.size()];
            int index = 0;
            for (final Purchase purchaseResult : purchaseResultSet) {
                String purchaseKey = purchaseResult.getOrderId();
                // Two purchases with the same order id share one map entry, so only the last of
                // them can be matched.
                Boolean flag = acknowledgedSkus.get(purchaseKey);
                Observable<String> request;
                if (flag != null && flag) {
                    // Already verified purchases are not sent to the server again.
                    request = Observable.just(purchaseKey);
                } else {
                    request = ((RemotePurchaseVerifier) verifier).verify(purchaseResult.getPurchaseToken(), purchaseResult.getSkus().get(0));
                }

                if (request == null) {
                    throw new NullPointerException("obtain verify request null ");
                }

                result.put(purchaseKey, purchaseResult);
                requests[index++] = request;
            }
            // If building any request throws, this stays null and the batch is handled as empty
            // below.
            verifyObservables = requests;
        } catch (Exception exc) {
            exc.printStackTrace();
        }

        if (verifyObservables != null && verifyObservables.length > 0) {
            // mergeArrayDelayError lets every request finish before reporting an error, and toList
            // gathers all responses into one list.
            Observable.mergeArrayDelayError(verifyObservables).toList().doOnSuccess(strings -> {
                // Each verified response starts with the key of the purchase it confirms.
                for (String string : strings) {
                    Map.Entry<String, Purchase> match = null;
                    for (Map.Entry<String, Purchase> entry : result.entrySet()) {
                        // The longest matching key wins. With orders "A1" and "A12", the response
                        // "A12:ok" starts with both, and "A12" is chosen.
                        if (string.startsWith(entry.getKey())
                                && (match == null || entry.getKey().length() > match.getKey().length())) {
                            match = entry;
                        }
                    }

                    if (match != null) {
                        Purchase purchase = match.getValue();
                        acknowledgedSkus.put(purchase.getOrderId(), true);
                        verifiedPurchaseSet.add(purchase);
                    }
                }

                handlePurchases(success, verifiedPurchaseSet);
                // When no response matched, every purchase in the batch is reported as failed,
                // with isSub taken from subsSkus.
                if (verifiedPurchaseSet.isEmpty()) {
                    for (Purchase purchase : purchaseResultSet) {
                        notifyPurchaseResult(purchase, false, subsSkus.contains(purchase.getSkus().get(0)));
                    }
                }
            }).onErrorResumeNext(new Single<List<String>>() {
                @Override
                public void subscribeActual(@io.reactivex.annotations.NonNull SingleObserver<? super List<String>> observer) {
                    for (Purchase purchase : purchaseResultSet) {
                        notifyPurchaseResult(purchase, false, subsSkus.contains(purchase.getSkus().get(0)));
                    }
                }
            }).subscribe();
        } else {
            // Reached for an empty input or a failed build. With success=true, for example an
            // empty queryPurchases result, this clears the VIP row and makes all subscription and
            // consumable SKUs purchasable again.
            handlePurchases(success, verifiedPurchaseSet);
        }
    }

    /**
     * Runs resets on complete queries, stores the verified purchases, then consumes or
     * acknowledges each one. The results come back asynchronously through notifyPurchaseResult.
     */
    public final void handlePurchases(boolean success, final HashSet<Purchase> verifiedPurchaseSet) {
        ArrayList<Purchase> inApp_nonConsumables = new ArrayList<>();
        ArrayList<Purchase> subs_nonConsumables = new ArrayList<>();
        final ArrayList<Purchase> inApp_consumables = new ArrayList<>();

        for (Purchase purchase : verifiedPurchaseSet) {
            // Purchases with an empty first SKU, or one in none of the lists, are stored below but
            // neither consumed nor acknowledged.
            if (!TextUtils.isEmpty(purchase.getSkus().get(0))) {
                if (inAppSkus.contains(purchase.getSkus().get(0))) {
                    inApp_nonConsumables.add(purchase);
                } else if (subsSkus.contains(purchase.getSkus().get(0))) {
                    subs_nonConsumables.add(purchase);
                } else if (consumableSkus.contains(purchase.getSkus().get(0))) {
                    inApp_consumables.add(purchase);
                }
            }
        }

        // A full query without any subscription means the VIP status has ended.
        if (subs_nonConsumables.size() == 0 && success && localDb != null) {
            ((VipStatusDaoImpl) localDb.vipStatusDao()).deleteAll();
            for (String sku : subsSkus) {
                ((SkuDetailsDaoImpl) localDb.skuDetailsDao()).updateCanPurchase(sku, true);
            }

            vipStatus = null;
        }

        // A complete query owning no consumableSkus purchase marks every consumable SKU
        // purchasable.
        if (inApp_consumables.size() == 0 && success && localDb != null) {
            for (String sku : consumableSkus) {
                ((SkuDetailsDaoImpl) localDb.skuDetailsDao()).updateCanPurchase(sku, true);
            }
        }

        verifiedPurchaseSet.size();
        // The resets above still run for an empty set; only the storing and billing calls are
        // skipped.
        if (verifiedPurchaseSet.size() == 0) {
            return;
        }

        String consumablesLog = "processPurchases consumables content  " + inApp_nonConsumables;
        String subsLog = "processPurchases sub_nonConsumables content  " + subs_nonConsumables;
        String nonConsumablesLog = "processPurchases inApp_nonConsumables content  " + inApp_consumables;

        // Every verified purchase is stored first, and each successful consume or acknowledge
        // deletes its row, so rows that remain are ones whose call failed.
        Purchase[] purchaseArray = verifiedPurchaseSet.toArray(new Purchase[verifiedPurchaseSet.size()]);
        if (localDb != null) {
            ((PurchaseDaoImpl) localDb.purchaseDao()).insert(purchaseArray);
        }

        if (localDb != null && billingClient != null) {
            // inAppSkus purchases are consumed. canPurchase is set false before the call and back
            // to true only after a successful consume.
            for (final Purchase purchase : inApp_nonConsumables) {
                String consumeLog = "handleConsumablePurchasesAsync foreach it is " + purchase;
                ((SkuDetailsDaoImpl) localDb.skuDetailsDao()).updateCanPurchase(purchase.getSkus().get(0), false);

                String purchaseToken = purchase.getPurchaseToken();
                if (purchaseToken == null) {
                    // A null token throws out of handlePurchases and stops the purchases not yet
                    // handled in this call.
                    throw new IllegalArgumentException("Purchase token must be set");
                } else {
                    ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
                    // On success, the database update, the success report with isSub false and the
                    // row delete run on the executor. Any other code reports failure directly.
                    ConsumeResponseListener listener = (result, token) -> {
                        if (result.getResponseCode() == 0) {
                            if (executor == null) {
                                return;
                            }

                            executor.execute(() -> {
                                if (localDb != null) {
                                    ((SkuDetailsDaoImpl) localDb.skuDetailsDao()).updateCanPurchase(purchase.getSkus().get(0), true);
                                    notifyPurchaseResult(purchase, true, false);
                                    ((PurchaseDaoImpl) localDb.purchaseDao()).delete(purchase);
                                }

                            });
                        } else {
                            notifyPurchaseResult(purchase, false, false);
                        }

                    };
                    BillingClient client = billingClient;
                    if (!client.isReady()) {
                        // Answered at once with the SERVICE_DISCONNECTED result instead of calling
                        // the library.
                        listener.onConsumeResponse(BillingResults.SERVICE_DISCONNECTED, params.getPurchaseToken());
                    } else {
                        // The library gives the consume call its timeout and answers the listener.
                        client.consumeAsync(params, listener);
                    }
                }
            }
        }

        // Both subscriptions and consumableSkus purchases are acknowledged, and both report with
        // isSub true, so consumable results reach only a matching pending callback.
        final ArrayList<Purchase> nonConsumables = new ArrayList<>();
        nonConsumables.addAll(subs_nonConsumables);
        nonConsumables.addAll(inApp_consumables);
        if (billingClient != null) {
            for (final Purchase purchase : nonConsumables) {
                String acknowledgeLog = "acknowledgeNonConsumablePurchasesAsync foreach it is " + purchase;
                final String purchaseToken = purchase.getPurchaseToken();
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                } else {
                    AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                    // On success, the SKU becomes unpurchasable, the success is reported and the
                    // stored row is deleted, all on the executor.
                    AcknowledgePurchaseResponseListener listener = result -> {
                        if (result.getResponseCode() == 0) {
                            if (executor == null) {
                                return;
                            }

                            executor.execute(() -> {
                                if (localDb != null && verifier != null) {
                                    ((SkuDetailsDaoImpl) localDb.skuDetailsDao()).updateCanPurchase(purchase.getSkus().get(0), false);
                                    // For a subscription, the other subscription SKUs become
                                    // purchasable again and the VIP row is replaced by one built
                                    // from this purchase, with start and end both set to its
                                    // purchase time.
                                    if (subsSkus.contains(purchase.getSkus().get(0))) {
                                        for (String sku : subsSkus) {
                                            if (!sku.equals(purchase.getSkus().get(0))) {
                                                ((SkuDetailsDaoImpl) localDb.skuDetailsDao()).updateCanPurchase(sku, true);
                                            }
                                        }

                                        ((VipStatusDaoImpl) localDb.vipStatusDao()).deleteAll();
                                        vipStatus = new VipStatus(purchase.getSkus().get(0), purchase.getPurchaseToken(), purchase.getPurchaseTime(), purchase.getPurchaseTime());
                                        if (!TextUtils.isEmpty(vipStatus.sku)) {
                                            VipStatusDaoImpl vipDao = (VipStatusDaoImpl) localDb.vipStatusDao();
                                            VipStatus vip = vipStatus;
                                            vipDao.database.assertNotSuspendingTransaction();
                                            // The insert runs in its own transaction, which is
                                            // committed only if setTransactionSuccessful is
                                            // reached before endTransaction.
                                            vipDao.database.beginTransaction();

                                            try {
                                                vipDao.insertionAdapterOfVipStatus.insert(vip);
                                                vipDao.database.setTransactionSuccessful();
                                            } finally {
                                                vipDao.database.endTransaction();
                                            }
                                        }
                                    }

                                    notifyPurchaseResult(purchase, true, true);
                                    ((PurchaseDaoImpl) localDb.purchaseDao()).delete(purchase);
                                }

                            });
                        } else {
                            notifyPurchaseResult(purchase, false, true);
                        }

                    };
                    BillingClient client = billingClient;
                    if (!client.isReady()) {
                        listener.onAcknowledgePurchaseResponse(BillingResults.SERVICE_DISCONNECTED);
                    } else if (TextUtils.isEmpty(params.getPurchaseToken())) {
                        zze.zzl("BillingClient", "Please provide a valid purchase token.");
                        listener.onAcknowledgePurchaseResponse(BillingResults.INVALID_PURCHASE_TOKEN);
                    } else {
                        // The library answers ACKNOWLEDGE_NOT_SUPPORTED itself on a Play Store
                        // without acknowledge, and gives the call its timeout.
                        client.acknowledgePurchase(params, listener);
                    }
                }
            }
        }
    }

    /**
     * synchronized only covers building and sending the request; the answer arrives later outside
     * the lock. Both listeners may be null.
     */
    public final synchronized void querySkuDetails(String skuType, List<String> skuList, final SkuQueryListener callback, final SkuDetailsListener skuCallback) {
        if (billingClient == null) {
            return;
        }
        String startLog = "start querySkuDetailsAsync " + skuType + " skuList = " + skuList;

        // The request gets its own copy of the caller's list.
        ArrayList<String> copySkuList = new ArrayList<>(skuList);
        if (skuType == null) {
            throw new IllegalArgumentException("SKU type must be set");
        } else {
            SkuDetailsParams skuParams = SkuDetailsParams.newBuilder().setType(skuType).setSkusList(copySkuList).build();
            // With code 0 and a non-empty list, each detail is upserted on the executor, and both
            // listeners receive the stored AugmentedSkuDetails with true.
            billingClient.querySkuDetailsAsync(skuParams, (result, list) -> {
                if (result.getResponseCode() == 0) {
                    if (CommonUtils.isNotEmpty(list)) {
                        if (executor == null) {
                            return;
                        }

                        executor.execute(() -> {
                            // With no database, neither listener is called.
                            if (localDb != null) {
                                ArrayList<AugmentedSkuDetails> skuDetails = new ArrayList<>();
                                for (SkuDetails skuDetail : list) {
                                    String successLog = "query skuDetails success = " + skuDetail;
                                    skuDetails.add(((SkuDetailsDaoImpl) localDb.skuDetailsDao()).insertOrUpdate(skuDetail));
                                }

                                if (callback != null) {
                                    callback.onResult(true, skuDetails);
                                }

                                if (skuCallback != null) {
                                    skuCallback.onResult(true, skuDetails);
                                }
                            }

                        });
                        return;
                    }

                    // An OK answer with no details, and any error, give both listeners (false,
                    // null) on the library's callback thread.
                    if (callback != null) {
                        callback.onResult(false, null);
                    }

                    if (skuCallback != null) {
                        skuCallback.onResult(false, null);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(false, null);
                    }

                    if (skuCallback != null) {
                        skuCallback.onResult(false, null);
                    }
                }

            });
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Each disconnect triggers a reconnect, up to three in all. After that, further
        // disconnects are left alone.
        if (retryCount < 3) {
            connectBillingClient();
            retryCount++;
        }
    }

    public void launchBillingFlow(Activity activity, AugmentedSkuDetails skuDetails, PurchaseCallback callback) throws JSONException {
        // Rebuilds the library's SkuDetails from the stored JSON; malformed JSON throws
        // JSONException to the caller.
        SkuDetails params = new SkuDetails(skuDetails.originalJson);
        if (billingClient != null) {
            BillingResult result;
            // The Play library requires launchBillingFlow to be called on the UI thread, so this
            // method must be called there.
            if (hasVipStatus()) {
                if (params.getType().equals("inapp")) {
                    BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                    builder.setSkuDetails(params);
                    result = billingClient.launchBillingFlow(activity, builder.build());
                } else {
                    // A subscription purchase replaces the current VIP subscription.
                    BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                    builder.setSkuDetails(params);
                    VipStatus current = vipStatus;
                    // The new API names the old subscription by its purchase token alone.
                    builder.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldPurchaseToken(current.purchaseToken).build());
                    result = billingClient.launchBillingFlow(activity, builder.build());
                }
            } else {
                BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                builder.setSkuDetails(params);
                result = billingClient.launchBillingFlow(activity, builder.build());
            }

            // The callback is kept only if the flow opened. The purchase result then arrives
            // through onPurchasesUpdated, and a newer launch replaces any older pending callback.
            if (result.getResponseCode() == 0) {
                pendingCallback = callback;
            }
        }
    }

    /**
     * The in-app products' details (the coin packs), queried through the app's BillingHelper; the
     * observer gets null when the store did not answer.
     */
    public void getInAppData(FragmentActivity activity, Observer<List<AugmentedSkuDetails>> observer) {
        BillingHelper.getInAppData(activity, new ArrayList<>(), (details, success) -> observer.onChanged(success ? details : null));
    }

    /**
     * Buys one product (with its offer token) through the app's BillingHelper; listener hears the
     * start and the end of the purchase.
     */
    public void launchBillingFlow(FragmentActivity activity, String productId, String offerToken, final BillingListener listener) {
        // This overload leaves billingClient, pendingCallback and processPurchases untouched; it
        // only adapts PurchaseListener2 events to the given BillingListener.
        BillingHelper.launchBillingFlow(activity, activity, productId, offerToken, new PurchaseListener2() {
            @Override
            public void onPurchasesUpdatedStart() {
                listener.onPurchasesUpdatedStart();
            }

            @Override
            public void onPurchasesUpdatedEnd(boolean success, Purchase purchase) {
                listener.onPurchasesUpdatedEnd(success, purchase);
            }
        });
    }

    public void fetchSkuDetails(SkuDetailsListener callback, List skuDetails) {
        // Details the caller already holds are returned as a success without any store query.
        if (skuDetails != null && skuDetails.size() != 0) {
            if (callback != null) {
                callback.onResult(true, skuDetails);
            }

            return;
        }

        // Without a verifier the callback is never called.
        if (verifier == null) {
            return;
        }

        ArrayList<String> skuList = new ArrayList<>();
        skuList.addAll(inAppSkus);
        skuList.addAll(consumableSkus);
        // Only in-app and consumable IDs are queried here, never subscriptions; with no IDs at all
        // the callback gets (false, null).
        if (skuList.size() > 0) {
            querySkuDetails("inapp", skuList, null, callback);
        } else if (callback != null) {
            callback.onResult(false, null);
        }
    }

    public void observeSkuDetails(LifecycleOwner owner, Observer<List<AugmentedSkuDetails>> observer) {
        MutableLiveData<Integer> liveData = new MutableLiveData<>();
        // The trigger is set after the observer is attached, so the Room LiveData is created once,
        // and its value 1 only starts it. setValue needs the main thread, so these observe methods
        // must be called there.
        CommonUtils.switchMap(liveData, (Function) (Function<Integer, LiveData>) input -> getInAppSkuLiveData(input)).observe(owner, observer);
        liveData.setValue(1);
    }

    /**
     * The inapp rows cover both inAppSkus and consumableSkus, since both are queried with type
     * "inapp".
     */
    public LiveData getInAppSkuLiveData(Integer arg) {
        SkuDetailsDaoImpl dao = (SkuDetailsDaoImpl) localDb.skuDetailsDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AugmentedSkuDetails WHERE type ='inapp'", 0);
        return dao.database.getInvalidationTracker()
                .createLiveData(new String[]{"AugmentedSkuDetails"}, false, new InAppSkuDetailsQuery(dao, query));
    }

    public void observeSku(final String sku, LifecycleOwner owner, Observer<AugmentedSkuDetails> observer) {
        // Without a database the observer is never attached and hears nothing.
        if (localDb != null) {
            MutableLiveData<Integer> liveData = new MutableLiveData<>();
            ((LiveData) CommonUtils.switchMap(liveData, (Function) input -> {
                SkuDetailsDaoImpl dao = (SkuDetailsDaoImpl) localDb.skuDetailsDao();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AugmentedSkuDetails WHERE sku = ?", 1);
                // A null sku binds SQL NULL, and "sku = NULL" matches no row, so the observer then
                // gets no details.
                if (sku == null) {
                    query.bindNull(1);
                } else {
                    query.bindString(1, sku);
                }
                return dao.database.getInvalidationTracker()
                        .createLiveData(new String[]{"AugmentedSkuDetails"}, false, new SkuDetailsBySkuQuery(dao, query));
            })).observe(owner, observer);
            liveData.setValue(1);
        }

    }

    public interface SimpleCallback {
        void onCallback();
    }

}
