/*
 * Wraps one lazily built Play BillingClient behind a process-wide singleton. Queries and launches
 * go through connect, which runs the task at once when the client is ready, or queues it until
 * setup finishes. Results reach callers on the main thread through post. A launch records the
 * product and listener it waits for. onPurchasesUpdated checks each paid purchase with the app's
 * verifier on a worker thread. handle then ends the waiting flow, and settle acknowledges or
 * consumes the purchase. The maps, handledTokens and the waiting fields are guarded by the
 * instance lock.
 */
package com.billing.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.billing.pay.db.AugmentedSkuDetails;
import com.gardebex.free_diy.view.ProductInfo;
import com.gardebex.free_diy.view.Purchase2;
import com.gardebex.free_diy.view.PurchaseListener2;
import com.gardebex.free_diy.view.SkuDetailsCallback;
import com.melritor.utils.NoPixBillingConfigure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app's billing entry: one Play BillingClient through which the screens query product details
 * and launch purchases. A purchase is reported paid only after the store hands it over as
 * PURCHASED, the app's receipt check (NoPixBillingConfigure) accepts it, and it is consumed
 * (in-app) or acknowledged (subscription); each purchase token is granted once.
 */
public class BillingHelper implements PurchasesUpdatedListener {
    /**
     * Set on the first getInstance call; code that reads the field directly sees null before that.
     */
    public static BillingHelper instance;
    public static final String loggedKey = "billing_next_day_logged";
    public static final String lastDateKey = "billing_first_open_date";

    /**
     * These ids decide the product type: an id in subsSkus is queried, launched and settled as a
     * subscription, and any other id as in-app.
     */
    public final List<String> subsSkus = new ArrayList<>();
    public final List<String> inAppSkus = new ArrayList<>();
    public final Map<String, ProductDetails> productDetails = new HashMap<>();
    /**
     * Keyed by purchase token in insertion order. Only PURCHASED purchases are put here, and
     * isPurchased reads this map.
     */
    public final Map<String, Purchase> ownedPurchases = new LinkedHashMap<>();
    /**
     * Tokens already granted to a launched flow. Entries are never removed, so a redelivered
     * purchase is not granted twice.
     */
    private final Set<String> handledTokens = new HashSet<>();
    /**
     * Tasks queued while the client connects; each runs once setup finishes, whatever the result.
     */
    private final List<Runnable> waiting = new ArrayList<>();
    /**
     * Bound to the main looper, so every callback to the screens runs on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BillingClient client;
    /**
     * True while a startConnection call is outstanding, so several requests share one setup
     * attempt.
     */
    private boolean connecting;
    /**
     * Together with pendingListener, this names the one flow awaiting a result. A new launch
     * overwrites both, and they are cleared together when that flow ends.
     */
    private String pendingProductId;
    private PurchaseListener2 pendingListener;

    /**
     * Created under the class lock, so concurrent first calls get the same instance.
     */
    public static synchronized BillingHelper getInstance() {
        if (instance == null) {
            instance = new BillingHelper();
        }
        return instance;
    }

    /**
     * Both lists are replaced in place. query classifies ids against them, so an id not yet listed
     * as a subscription would be queried as in-app.
     */
    public void setProductIds(List<String> subs, List<String> inApp) {
        subsSkus.clear();
        subsSkus.addAll(subs);
        inAppSkus.clear();
        inAppSkus.addAll(inApp);
    }

    /** Reconnects a client that lost its connection; the first one is made by the first query or purchase. */
    public static void init() {
        // With no context, no client can be built here; this only restarts setup of an existing
        // client that is not ready, and its queued tasks then run.
        getInstance().connect(null, null);
    }

    /**
     * Same as init, as are the other no-argument static starters below.
     */
    public static void initBilling() {
        init();
    }

    public static void ensureInit() {
        init();
    }

    public static void ensureInitialized() {
        init();
    }

    public static void prepare() {
        init();
    }

    public static void startConnection() {
        init();
    }

    /** Runs the task once the client has tried to connect; the task sees whether it is ready. */
    private synchronized void connect(Context context, Runnable task) {
        // No client and no context to build one: the task runs at once and sees ready() as false.
        if (client == null && context == null) {
            if (task != null) {
                task.run();
            }
            return;
        }
        // Already connected: the task runs inline on the caller's thread, not posted.
        if (client != null && client.isReady()) {
            if (task != null) {
                task.run();
            }
            return;
        }
        // Queued before the connecting check, so a task that arrives during setup still runs when
        // setup finishes.
        if (task != null) {
            waiting.add(task);
        }
        if (connecting) {
            return;
        }
        // Built once from the application context, with pending one-time purchases enabled and
        // this object as the purchases listener.
        if (client == null) {
            client = BillingClient.newBuilder(context.getApplicationContext()).setListener(this)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .build();
        }
        connecting = true;
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult result) {
                // Tasks are copied and cleared under the lock, then run outside it. They run even
                // if setup failed, so each one checks ready() itself.
                List<Runnable> tasks;
                synchronized (BillingHelper.this) {
                    connecting = false;
                    tasks = new ArrayList<>(waiting);
                    waiting.clear();
                }
                for (Runnable t : tasks) {
                    t.run();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only the flag is cleared; queued tasks keep waiting until a later connect call
                // completes setup.
                synchronized (BillingHelper.this) {
                    connecting = false;
                }
            }
        });
    }

    private boolean ready() {
        return client != null && client.isReady();
    }

    /**
     * True when any owned PURCHASED purchase includes a subscription id. In-app purchases don't
     * count, and the map holds only what the last queryPurchases or handled update put there.
     */
    public static boolean isPurchased() {
        BillingHelper helper = getInstance();
        synchronized (helper) {
            for (Purchase purchase : helper.ownedPurchases.values()) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    for (String id : purchase.getProducts()) {
                        if (helper.subsSkus.contains(id)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * This method and the next two are the same query under other names.
     */
    public static void queryProducts(FragmentActivity activity, List<String> skus, SkuDetailsCallback callback) {
        getInstance().query(activity, skus, callback);
    }

    public static void querySkuDetails(FragmentActivity activity, List<String> skus, SkuDetailsCallback callback) {
        getInstance().query(activity, skus, callback);
    }

    public static void queryDetails(FragmentActivity activity, List<String> skus, SkuDetailsCallback callback) {
        getInstance().query(activity, skus, callback);
    }

    public static void getInAppData(FragmentActivity activity, List<String> skus, SkuDetailsCallback callback) {
        BillingHelper helper = getInstance();
        // An empty list falls back to the in-app ids only, while query itself would fall back to
        // every configured id.
        helper.query(activity, skus.isEmpty() ? helper.inAppSkus : skus, callback);
    }

    public static void getSubData(FragmentActivity activity, androidx.lifecycle.Observer<List<AugmentedSkuDetails>> observer) {
        BillingHelper helper = getInstance();
        // A failed query passes null to the observer, and a successful query passes the details
        // list, which may be empty.
        helper.query(activity, helper.subsSkus, (details, success) -> observer.onChanged(success ? details : null));
    }

    /** An empty list asks for every configured product. */
    private void query(Context context, List<String> skus, SkuDetailsCallback callback) {
        // Copied, so the caller's list is untouched. Example: skus [] with subscriptions [s1] and
        // in-app [p1] asks for [s1, p1]. remove drops only the first empty id.
        List<String> ids = new ArrayList<>(skus.isEmpty() ? allSkus() : skus);
        ids.remove("");
        connect(context, () -> {
            // Not connected, or nothing left to ask for: the callback gets an empty list with
            // success equal to ready(), so an empty id list on a live client reports success.
            if (!ready() || ids.isEmpty()) {
                post(() -> callback.onSkuDetailsLoaded(Collections.emptyList(), ready()));
                return;
            }
            List<QueryProductDetailsParams.Product> subs = new ArrayList<>();
            List<QueryProductDetailsParams.Product> inApp = new ArrayList<>();
            for (String id : ids) {
                boolean isSub = subsSkus.contains(id);
                (isSub ? subs : inApp).add(QueryProductDetailsParams.Product.newBuilder().setProductId(id)
                        .setProductType(isSub ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP).build());
            }
            List<AugmentedSkuDetails> found = new ArrayList<>();
            // One outstanding reply per non-empty product type. With both types the count starts
            // at 2, and the callback fires only when it reaches 0.
            int[] left = {(subs.isEmpty() ? 0 : 1) + (inApp.isEmpty() ? 0 : 1)};
            boolean[] ok = {true};
            for (List<QueryProductDetailsParams.Product> part : new List[]{subs, inApp}) {
                if (part.isEmpty()) {
                    continue;
                }
                client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(part).build(), (result, list) -> {
                    // Replies for the two types may arrive separately; found, left and ok are
                    // shared between them, so each update happens under found's lock.
                    synchronized (found) {
                        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                            for (ProductDetails details : list) {
                                synchronized (BillingHelper.this) {
                                    // Cached for launch, which looks the details up by product id.
                                    productDetails.put(details.getProductId(), details);
                                }
                                found.add(toAugmented(details));
                            }
                        } else {
                            // One failed type marks the whole result as failed, though details
                            // from the other type are still passed on.
                            ok[0] = false;
                        }
                        if (--left[0] == 0) {
                            post(() -> callback.onSkuDetailsLoaded(found, ok[0]));
                        }
                    }
                });
            }
        });
    }

    private List<String> allSkus() {
        List<String> ids = new ArrayList<>(subsSkus);
        ids.addAll(inAppSkus);
        return ids;
    }

    /** Offers keyed by offer token (a one-time product by its id), each with its price phases. */
    public static AugmentedSkuDetails toAugmented(ProductDetails details) {
        AugmentedSkuDetails augmented = new AugmentedSkuDetails();
        augmented.setSku(details.getProductId());
        augmented.setType(details.getProductType());
        augmented.setTitle(details.getTitle());
        augmented.setDescription(details.getDescription());
        HashMap<String, List<ProductInfo>> extras = new HashMap<>();
        ProductDetails.OneTimePurchaseOfferDetails oneTime = details.getOneTimePurchaseOfferDetails();
        if (oneTime != null) {
            // For a one-time product, productType holds the real product type and offerToken stays
            // null; subscription phases store the offer id or base plan id in productType instead.
            ProductInfo info = productInfo(details, details.getProductType(), null);
            info.price = oneTime.getFormattedPrice();
            info.priceAmountMicros = oneTime.getPriceAmountMicros();
            info.priceCurrencyCode = oneTime.getPriceCurrencyCode();
            // -1 marks a one-time price, while subscription phases carry their recurrence mode
            // here.
            info.promoType = -1;
            extras.put(details.getProductId(), Collections.singletonList(info));
            augmented.setPrice(info.price);
            augmented.setPriceAmountMicros(info.priceAmountMicros);
        }
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers != null) {
            for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                String plan = offer.getOfferId() != null ? offer.getOfferId() : offer.getBasePlanId();
                List<ProductInfo> phases = new ArrayList<>();
                for (ProductDetails.PricingPhase phase : offer.getPricingPhases().getPricingPhaseList()) {
                    ProductInfo info = productInfo(details, plan, offer.getOfferToken());
                    info.price = phase.getFormattedPrice();
                    info.priceAmountMicros = phase.getPriceAmountMicros();
                    info.priceCurrencyCode = phase.getPriceCurrencyCode();
                    info.introductoryPricePeriod = phase.getBillingPeriod();
                    info.introductoryPriceCycles = phase.getBillingCycleCount();
                    info.promoType = phase.getRecurrenceMode();
                    phases.add(info);
                }
                // Keyed by offer token, so the offers of one product don't overwrite each other.
                extras.put(offer.getOfferToken(), phases);
                if (offer.getOfferId() == null && !phases.isEmpty()) {
                    augmented.setPrice(phases.get(0).price);
                    augmented.setPriceAmountMicros(phases.get(0).priceAmountMicros);
                }
            }
        }
        augmented.setExtras(extras);
        return augmented;
    }

    private static ProductInfo productInfo(ProductDetails details, String type, String offerToken) {
        ProductInfo info = new ProductInfo();
        info.productId = details.getProductId();
        info.description = details.getDescription();
        info.productType = type;
        info.offerToken = offerToken;
        return info;
    }

    public static void launchBillingFlow(FragmentActivity owner, Activity activity, String productId, String offerToken, PurchaseListener2 listener) {
        getInstance().launch(activity, productId, offerToken, listener);
    }

    public static void launchBillingFlow(Activity activity, ProductInfo product, PurchaseListener2 listener) {
        if (product == null) {
            // Reported on the caller's thread, and only onLaunchError is called here, not
            // onPurchasesUpdatedEnd as in failLaunch.
            listener.onLaunchError("no product details");
            return;
        }
        getInstance().launch(activity, product.productId, product.offerToken, listener);
    }

    public static void purchase(FragmentActivity owner, Activity activity, String productId, String offerToken, PurchaseListener2 listener) {
        getInstance().launch(activity, productId, offerToken, listener);
    }

    public static void launchPurchase(FragmentActivity owner, Activity activity, String productId, String offerToken, PurchaseListener2 listener) {
        getInstance().launch(activity, productId, offerToken, listener);
    }

    /**
     * Uses cached details when present; otherwise it queries just this id. A query that succeeds
     * but returns no details reports the product as not found.
     */
    private void launch(Activity activity, String productId, String offerToken, PurchaseListener2 listener) {
        ProductDetails known;
        synchronized (this) {
            known = productDetails.get(productId);
        }
        if (known == null) {
            query(activity, Collections.singletonList(productId), (details, success) -> {
                ProductDetails found;
                synchronized (BillingHelper.this) {
                    found = productDetails.get(productId);
                }
                if (found == null) {
                    failLaunch(listener, success ? "product not found: " + productId : "billing not connected");
                } else {
                    launch(activity, found, offerToken, listener);
                }
            });
        } else {
            // Both paths end on the main thread: the query callback is posted, and here the launch
            // itself is posted once connected.
            connect(activity, () -> post(() -> launch(activity, known, offerToken, listener)));
        }
    }

    private void launch(Activity activity, ProductDetails details, String offerToken, PurchaseListener2 listener) {
        // Checked again because the connection can drop between the query and the launch.
        if (!ready()) {
            failLaunch(listener, "billing not connected");
            return;
        }
        BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
        if (details.getSubscriptionOfferDetails() != null) {
            String token = offerToken;
            // With no offer token given, the first listed offer is used, and an empty offer list
            // fails the launch.
            if (token == null || token.isEmpty()) {
                token = details.getSubscriptionOfferDetails().isEmpty() ? null : details.getSubscriptionOfferDetails().get(0).getOfferToken();
            }
            if (token == null) {
                failLaunch(listener, "no offer for " + details.getProductId());
                return;
            }
            params.setOfferToken(token);
        }
        // Recorded before launching, so results that arrive during launchBillingFlow find the
        // flow. A newer launch replaces an older listener that is still waiting.
        synchronized (this) {
            pendingProductId = details.getProductId();
            pendingListener = listener;
        }
        BillingResult result = client.launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params.build())).build());
        // Only a launch the store refuses at once is cleared here; a user cancel or payment
        // arrives later through onPurchasesUpdated.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            synchronized (this) {
                pendingListener = null;
                pendingProductId = null;
            }
            failLaunch(listener, result.getDebugMessage());
        }
    }

    /**
     * Both callbacks are posted to the main thread, the error first and then the unpaid end.
     */
    private void failLaunch(PurchaseListener2 listener, String msg) {
        post(() -> {
            listener.onLaunchError(msg);
            listener.onPurchasesUpdatedEnd(false, null);
        });
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult result, List<Purchase> purchases) {
        // Errors and cancels skip verification and go straight to handle, which ends any waiting
        // flow unpaid.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            handle(result, purchases);
            return;
        }
        // A paid purchase counts only once the app's own receipt check (the verifier that the start made, which
        // asks the order server) accepts it, so the check runs off the main thread; a refused one grants nothing.
        new Thread(() -> {
            List<Purchase> accepted = new ArrayList<>();
            for (Purchase purchase : purchases) {
                // Purchases that are not yet paid pass unchecked, because handle ends a flow
                // waiting on a pending payment as unpaid anyway.
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED || verified(purchase)) {
                    accepted.add(purchase);
                } else {
                    refused(purchase);
                }
            }
            // handle runs on the main thread only after every purchase in this batch has been
            // checked.
            post(() -> handle(result, accepted));
        }).start();
    }

    private static boolean verified(Purchase purchase) {
        // If no verifier is registered, every paid purchase counts as refused.
        NoPixBillingConfigure verifier = NoPixBillingConfigure.instance;
        return verifier != null && verifier.verifyPurchase(Purchase2.Factory.create(purchase, null));
    }

    /** The flow that waits for a refused purchase ends unpaid. */
    private void refused(Purchase purchase) {
        PurchaseListener2 listener;
        synchronized (this) {
            // A refusal ends the flow only when it is for the product that flow waits for; other
            // refused purchases get no callback.
            if (pendingListener == null || !purchase.getProducts().contains(pendingProductId)) {
                return;
            }
            listener = pendingListener;
            pendingListener = null;
            pendingProductId = null;
        }
        post(() -> listener.onPurchasesUpdatedEnd(false, purchase));
    }

    private void handle(BillingResult result, List<Purchase> purchases) {
        PurchaseListener2 listener;
        String productId;
        // Snapshot taken once per batch; if refused already cleared the flow, listener is null and
        // paid purchases are only recorded as owned.
        synchronized (this) {
            listener = pendingListener;
            productId = pendingProductId;
        }
        // Example: a user cancel arrives with USER_CANCELED, so the waiting flow ends with (false,
        // null).
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            if (listener != null) {
                synchronized (this) {
                    pendingListener = null;
                    pendingProductId = null;
                }
                post(() -> listener.onPurchasesUpdatedEnd(false, null));
            }
            return;
        }
        for (Purchase purchase : purchases) {
            // Matched by product id, so any purchase of the awaited product in this batch can end
            // the flow.
            boolean forPending = listener != null && purchase.getProducts().contains(productId);
            synchronized (this) {
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    if (!forPending) {
                        continue;
                    }
                    // A pending payment is not paid: the flow ends unpaid.
                    pendingListener = null;
                    pendingProductId = null;
                } else {
                    // Every paid purchase is kept as owned; only the one the launched flow waits
                    // for is granted, once per token, and settled.
                    ownedPurchases.put(purchase.getPurchaseToken(), purchase);
                    // add returns false for a token already granted; such a purchase stays owned
                    // but triggers no callback.
                    if (!forPending || !handledTokens.add(purchase.getPurchaseToken())) {
                        continue;
                    }
                    pendingListener = null;
                    pendingProductId = null;
                }
            }
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                post(() -> listener.onPurchasesUpdatedEnd(false, purchase));
                continue;
            }
            // The end result is true only when acknowledge or consume succeeds.
            post(listener::onPurchasesUpdatedStart);
            settle(purchase, ok -> post(() -> listener.onPurchasesUpdatedEnd(ok, purchase)));
        }
    }

    interface Settled {
        void done(boolean ok);
    }

    /** Subscriptions are acknowledged, in-app products consumed, so the store keeps the payment. */
    private void settle(Purchase purchase, Settled settled) {
        // A purchase counts as a subscription if any of its product ids is in subsSkus.
        boolean isSub = false;
        for (String id : purchase.getProducts()) {
            isSub |= subsSkus.contains(id);
        }
        if (isSub) {
            // An already acknowledged subscription succeeds without another store call.
            if (purchase.isAcknowledged()) {
                settled.done(true);
                return;
            }
            client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                    r -> settled.done(r.getResponseCode() == BillingClient.BillingResponseCode.OK));
        } else {
            // Consuming clears the store's ownership, so the same in-app product can be bought
            // again.
            client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                    (r, token) -> settled.done(r.getResponseCode() == BillingClient.BillingResponseCode.OK));
        }
    }

    /** The purchases the store holds for this user (subscriptions, then in-app). */
    public static void queryPurchases(Activity activity, PurchasesResponseListener listener) {
        BillingHelper helper = getInstance();
        helper.connect(activity, () -> {
            // Not connected: the listener gets SERVICE_DISCONNECTED and an empty list on the
            // thread that ran the task, not posted.
            if (!helper.ready()) {
                listener.onQueryPurchasesResponse(BillingResult.newBuilder()
                        .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED).build(), Collections.emptyList());
                return;
            }
            // The two queries are chained, subscriptions first, and the in-app query starts only
            // after the first one answers.
            helper.client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), (subsResult, subs) ->
                    helper.client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), (result, inApp) -> {
                        List<Purchase> all = new ArrayList<>(subs);
                        all.addAll(inApp);
                        synchronized (helper) {
                            // ownedPurchases is rebuilt from these results, dropping what the
                            // store no longer returns. Only PURCHASED entries are kept, while the
                            // listener gets every purchase, pending ones included.
                            helper.ownedPurchases.clear();
                            for (Purchase p : all) {
                                if (p.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                    helper.ownedPurchases.put(p.getPurchaseToken(), p);
                                }
                            }
                        }
                        // Returns the subscription result if it failed and the in-app result
                        // otherwise, so a failure in either query reaches the listener.
                        listener.onQueryPurchasesResponse(subsResult.getResponseCode() != BillingClient.BillingResponseCode.OK ? subsResult : result, all);
                    }));
        });
    }

    /**
     * Always queued, even when called on the main thread, so callbacks run later and in posting
     * order.
     */
    private void post(Runnable r) {
        mainHandler.post(r);
    }
}
