/*
 * Drives the town screen: buying a town through the billing flow, loading the town list, and
 * downloading a town's list archive when an event-bus message asks for it. Each path runs off the
 * main thread or in a billing callback and touches the attached view only after a null check,
 * since the view can be detached. A successful purchase marks the item unlocked in memory and in
 * the database before the UI is updated, so the unlock survives even when no view is attached. The
 * asynchronous streams are bound to the view's DESTROY event so they stop with the screen.
 */
package com.melritor.mvp.presenter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;
import com.billing.pay.BillingHelper;
import com.billing.pay.db.AugmentedSkuDetails;
import com.melritor.base.BaseLoadingPresenter;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.town_data.TownListElementData;
import com.melritor.coroutine_func.BillingPayCoroutines;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.TownItemDao;
import com.melritor.utils.kotlin_utils.CoroutinePrefHelper;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.free_diy.view.BitmapUtils;
import com.gardebex.free_diy.view.ComposeTraceHelper;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.TownListFunction;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.AnalyticsEvents;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.gardebex.free_diy.view.Subscribe;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.gardebex.free_diy.view.ConsumerCallback;
import com.gardebex.free_diy.view.PurchaseListener2;
import com.gardebex.free_diy.view.DownloadRequest;
import com.gardebex.free_diy.view.NamedValue;
import org.greenrobot.greendao.Property;
import com.gardebex.free_diy.view.TownLoader;
import com.gardebex.free_diy.view.Marker3;
import com.gardebex.free_diy.view.TownZipUnpacker;
import com.gardebex.free_diy.view.ProductInfo;
import com.gardebex.free_diy.view.TownDataConsumer;
import com.gardebex.free_diy.view.LoadingView;
import com.gardebex.free_diy.view.Intrinsics;
import com.gardebex.free_diy.view.TownView;
import com.gardebex.free_diy.view.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;

public class TownFragmentPresenter extends BaseLoadingPresenter<Marker3, TownView> {
    /**
     * Supplies the Retrofit download service; it must be set before a download event arrives,
     * otherwise the download path throws.
     */
    public RepositoryManager httpClient;

    // Reads only the image bounds, without decoding the pixels.
    public static Pair getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // When decoding fails, BitmapFactory reports -1 for both sizes, so callers must check for
        // positive values before using them.
        return new Pair(Float.valueOf(options.outWidth), Float.valueOf(options.outHeight));
    }

    /**
     * Re-encodes the image file in place and then reads its bounds. Returns true only when the
     * file exists, the rewrite succeeds and both sizes are positive; only then are the element's
     * width and height overwritten. Any Throwable, including out-of-memory errors, is logged and
     * turned into false.
     */
    public static boolean tryLocalRedecodeElement(TownListElementData.Element element) {
        String path = element.getPath();
        if (!ComposeTraceHelper.isFileExist(path)) {
            return false;
        }
        try {
            BitmapUtils.saveToPath(TownPresenter.loadBitmap(path), path);
            Pair imageSize = getImageSize(path);
            if (((Float) imageSize.first).floatValue() > 0.0f && ((Float) imageSize.second).floatValue() > 0.0f) {
                element.width = ((Float) imageSize.first).floatValue();
                element.height = ((Float) imageSize.second).floatValue();
                AndroidLogger.info("TownLog", "tryLocalRedecodeElement success " + path);
                return true;
            }
            return false;
        } catch (Throwable th) {
            AndroidLogger.error("TownLog", "tryLocalRedecodeElement failed " + path, th);
            return false;
        }
    }

    @Override
    public final boolean needsEventBus() {
        return true;
    }

    /**
     * A null SKU or an unresolvable product info returns without feedback. Exceptions from
     * building the product info or launching the flow are logged, not rethrown. isVip only picks
     * the success label, and isCountdown only picks the event name.
     */
    public final void buyTown(AugmentedSkuDetails augmentedSkuDetails, final TownDataBean.TownItemData townItemData, FragmentActivity fragmentActivity, boolean isVip, boolean isCountdown) {
        if (augmentedSkuDetails == null) {
            return;
        }
        try {
            final ProductInfo productInfo = BillingPayCoroutines.getProductInfo(augmentedSkuDetails);
            if (productInfo == null) {
                return;
            }
            BillingHelper.getInstance();
            BillingHelper.launchBillingFlow(fragmentActivity, fragmentActivity, productInfo.productId, productInfo.offerToken, new PurchaseListener2() {

                @Override
                public final void onPurchasesUpdatedStart() {
                    // Paired with dismissLoading in onPurchasesUpdatedEnd; the launch-error path
                    // does not dismiss it.
                    TownFragmentPresenter.this.showLoading(true);
                }

                @Override
                public final void onPurchasesUpdatedEnd(boolean success, Purchase purchase) {
                    TownFragmentPresenter townFragmentPresenter = TownFragmentPresenter.this;
                    townFragmentPresenter.dismissLoading();
                    AndroidLogger.info("TownLog", "onPurchasesUpdatedEnd = " + success + " thread = " + Thread.currentThread());
                    if (success) {
                        TownDataBean.TownItemData data = townItemData;
                        data.isUnLock = true;
                        DataBaseManager.getInstance().updateTownItemsByUUid(data.uuid, new Object[]{Boolean.TRUE}, new Property[]{TownItemDao.Properties.Lock});
                        LoadingView view = townFragmentPresenter.view;
                        // The UI update and the town-name events run only while a view is
                        // attached. The pay and unlock-success events and the purchase record
                        // further down are logged in either case.
                        if (view != null) {
                            ((TownView) view).showTownItem(data);
                            String townName = data.name;
                            if (isCountdown) {
                                Analytics.logEvent("town_countdown_payUnlock", townName);
                            } else {
                                Analytics.logEvent("town_notCountdown_payUnlock", townName);
                            }
                            Intrinsics.checkNotNullParameter(townName, "townName");
                            CoroutinePrefHelper prefHelper = CoroutinePrefHelper.INSTANCE;
                            Context context = PremiumState.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            // With nothing stored, the default "25.9.0" is compared with "25.9.2".
                            // The extra bundle event is sent only when compareVersions returns
                            // zero or more for the stored version.
                            String enterVersion = prefHelper.getString(context, "USER_ENTER_APP_VERSION", "25.9.0");
                            if (AppUtils.compareVersions(enterVersion != null ? enterVersion : "25.9.0", "25.9.2") >= 0) {
                                Bundle bundle = new Bundle();
                                bundle.putString("town_name", townName);
                                bundle.putString("town_action", "town_unlock_payment");
                                AnalyticsEvents.logBundle(bundle);
                            }
                        }
                        Analytics.logEvent("town_pay", data.name);
                        if (isVip) {
                            Analytics.logEvent("town_unlock_success", "2_99_vip");
                        } else {
                            Analytics.logEvent("town_unlock_success", "499");
                        }
                        // Stores the purchase together with the productInfo captured when the flow
                        // was launched.
                        DataBaseManager.getInstance().getUserBehaviorManger().insertUserPurchase(purchase, productInfo);
                    }
                }

                @Override
                public final void onLaunchError(@NonNull String str) {
                    AndroidLogger.info("TownLog", "buyTown onLaunchError msg = ".concat(str));
                }
            });
        } catch (Exception e) {
            AndroidLogger.error("TownLog", "buyTown error ", e);
        }
    }

    public final void loadTownList(ArrayList arrayList) {
        // Does nothing without a view or with an empty list; a null list would throw here.
        if (this.view == null || arrayList.size() == 0) {
            return;
        }
        // TownLoader produces results on an io thread, and they are handed to ConsumerCallback on
        // the main thread. Disposal happens at the view's DESTROY event.
        Observable.create(new TownLoader(this, arrayList)).compose(LifecycleTransformers.bindUntilEvent(this.view, ActivityEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new ConsumerCallback(this, 4)).subscribe();
    }

    @Subscribe
    public void onTownListItemDownLoad(NamedValue namedValue) {
        // Only "needDownTownList" events that carry a TownItemData are handled; all others are
        // ignored.
        if (Objects.equals(namedValue.name, "needDownTownList")) {
            Object value = namedValue.value;
            if (value instanceof TownDataBean.TownItemData) {
                if (this.view == null) {
                    return;
                }
                TownDataBean.TownItemData townItemData = (TownDataBean.TownItemData) value;
                // The extra must be a Boolean; a null extra fails on unboxing, and another type
                // fails on the cast.
                boolean forceDownload = ((Boolean) namedValue.extra).booleanValue();
                // An existing list JSON skips the download unless the event forces it.
                if (townItemData.isListJsonExist() && !forceDownload) {
                    AndroidLogger.info("TownLog", "onTownListItemDownLoad dataZip is Exist");
                    return;
                }
                String listResource = townItemData.listResource;
                // Downloads listResource and unpacks it with TownZipUnpacker on an io thread. An
                // error switches to the TownListFunction(1) fallback stream instead of ending the
                // chain. Results reach TownDataConsumer on the main thread.
                this.httpClient.obtainRetrofitService(DownloadRequest.class).download(listResource).compose(LifecycleTransformers.bindUntilEvent(this.view, ActivityEvent.DESTROY))
                        .flatMap(new TownZipUnpacker(this, listResource, townItemData)).subscribeOn(Schedulers.io())
                        .onErrorResumeNext(new TownListFunction(1)).observeOn(AndroidSchedulers.mainThread()).doOnNext(new TownDataConsumer(this))
                        .subscribe();
            }
        }
    }
}
