/*
 * Shows the town tab, which has a lock container of locked items and an unlock container of
 * unlocked elements. Both containers are rebuilt from the injected item list, and the presenter
 * fills the unlock side through showTownList and showTownListElement. onResume and onPause work as
 * a pair: they resume or pause visible Lottie children, register or unregister the network
 * listener, and swap the BGM_INDEX preference to 999 while the tab is shown, restoring it from
 * previousBgmIndex on pause. Tapping a lock view goes through onLockItemClick, which opens either
 * a special-item dialog or the purchase dialog built by the proxied showTownVipBuyDialog. A
 * "town_item_finish" bus event picks the next plain locked item, then either unlocks it or starts
 * its countdown and queues it in pendingPopupItem, which onResume shows at most once when
 * needShowDialog allows.
 */
package com.melritor.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.melritor.base.BaseLazyFragment;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.town_data.TownListElementData;
import com.melritor.common.AnalyticsManager4;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.dao.table.TownItemDao;
import com.melritor.databinding.DialogSpecialTownBuyNewLayoutBinding;
import com.melritor.databinding.DialogTownBuyNewLayoutBinding;
import com.melritor.databinding.FragmentTownNewLayoutBinding;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.log.annotation.LogAfterEvent;
import com.melritor.mvp.presenter.TownFragmentPresenter;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.view.townlist.TownImageView;
import com.melritor.ui.view.townlist.TownLockContainerView;
import com.melritor.ui.view.townlist.TownUnLockContainerView;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.AopMethodInvoker;
import com.gardebex.free_diy.view.FactoryKind;
import com.gardebex.free_diy.view.AudioManager;
import com.gardebex.free_diy.view.CountdownConsumer;
import com.gardebex.free_diy.view.DismissDialogClickListener;
import com.gardebex.free_diy.view.DialogUtils;
import com.gardebex.free_diy.view.DismissDialogClickListener;
import com.gardebex.free_diy.view.DismissHandler;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.DaggerProvider;
import com.gardebex.free_diy.view.GlideRequestManager;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.MainTabPage;
import com.gardebex.free_diy.view.ListChangeAdapter;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.LongPressHandler;
import com.gardebex.free_diy.view.NamedValue;
import com.gardebex.free_diy.view.NetworkMonitor;
import com.gardebex.free_diy.view.PremiumState;
import org.greenrobot.greendao.Property;
import com.gardebex.free_diy.view.SharedPrefs;
import com.gardebex.free_diy.view.TownCoinBuyClickListener;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.Subscribe;
import com.melritor.ui.view.townlist.TownTimeCountView;
import com.gardebex.free_diy.view.TownClickObserver;
import com.gardebex.free_diy.view.TownCoinBuyClickListener;
import com.gardebex.free_diy.view.TownLayoutListener;
import com.gardebex.free_diy.view.TownNetworkListener;
import com.gardebex.free_diy.view.TownPurchaseObserver;
import com.gardebex.free_diy.view.TownSkuObserver;
import com.gardebex.free_diy.view.TownUnlockClickListener;
import com.gardebex.free_diy.view.TownInviteUnlockClickListener;
import com.gardebex.free_diy.view.TownView;
import com.gardebex.free_diy.view.TransEventObserver;
import com.gardebex.free_diy.view.ViewIds;
import com.billing.pay.BillingHelper;
import com.melritor.utils.NetworkTimeManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import dagger.Lazy;

import org.greenrobot.eventbus.ThreadMode;

public class NewTownFragment extends BaseLazyFragment<TownFragmentPresenter, FragmentTownNewLayoutBinding> implements MainTabPage, TownView {
    /**
     * Bound to the main looper; onPause clears every callback and message on it, so anything
     * queued here is dropped when the tab pauses.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Ordered town item list; lazyLoadData, reloadTownList and onRefresh each call get() again,
     * and onRefresh relies on the order to find the item after a finished one.
     */
    public Provider<List<TownDataBean.TownItemData>> townListPresenterData;
    public Lazy<TownDataBean.ComingSoon> comingSoonData;
    public DaggerProvider townDataHolder;

    public LockFunctionManager lockManager;
    /**
     * Only receives network changes between onResume, which registers it, and onPause, which
     * unregisters it.
     */
    public final TownNetworkListener networkChangeListener = new TownNetworkListener(this);
    /**
     * BGM index that was in the preference before onResume overwrote it with 999; -1 means there
     * is nothing to restore, and onPause sets it back to -1 after restoring.
     */
    public int previousBgmIndex = -1;
    /**
     * Loaded from the "needShowDialog" preference (default true) in lazyLoadData; cleared in
     * memory and in the preference once the countdown popup has been shown from onResume.
     */
    public boolean needShowDialog = false;
    /**
     * Set by onRefresh when a countdown starts; onResume shows its dialog at most once and then
     * always nulls it, so the popup is dropped if needShowDialog was false.
     */
    public TownDataBean.TownItemData pendingPopupItem;

    @Override
    public final void onResume() {
        NetworkMonitor.Companion.getInstance(PremiumState.getContext()).registerListener(networkChangeListener);
        // Animations are resumed only while the fragment is visible, and only for children the
        // container reports as visible, so off-screen Lottie views stay paused.
        if (isVisible()) {
            if (binding != null) {
                FragmentTownNewLayoutBinding binding = this.binding;
                TownLockContainerView lockContainer = binding.townLockContainer;
                int lockContainerCount = lockContainer.getChildCount();
                for (int i = 0; i < lockContainerCount; i++) {
                    View childAt = lockContainer.getChildAt(i);
                    if (lockContainer.isViewVisible(childAt) && childAt instanceof LottieAnimationView) {
                        ((LottieAnimationView) childAt).resumeAnimation();
                    }
                }
                TownUnLockContainerView unLockContainer = binding.townUnLockContainer;
                int unLockContainerCount = unLockContainer.getChildCount();
                for (int i = 0; i < unLockContainerCount; i++) {
                    View childAt = unLockContainer.getChildAt(i);
                    if (unLockContainer.isViewVisible(childAt) && childAt instanceof LottieAnimationView) {
                        ((LottieAnimationView) childAt).resumeAnimation();
                    }
                }
            }
        }
        super.onResume();

        if (binding != null) {
            // The lock overlay is hidden once the "achieve_growth_artist" badge count reaches 8 or
            // the unlockTown flag is set; for example, count 7 without the flag keeps it visible.
            // This runs on every resume, so "tab_town_unlock" is logged on each resume while
            // unlocked.
            AchieveBadge badge = DataBaseManager.getInstance().getAchieveBadgeMaps().get("achieve_growth_artist");
            if (badge != null) {
                AndroidLogger.info("mirror", "ACHIEVE_ARTIST_ID badgeCount=" + badge.getBadgeCount() + " unlockTown=" + DataBaseManager.getInstance().getUserConfigProperty().unlockTown);
            }
            if ((badge != null && badge.getBadgeCount() >= 8) ||
                DataBaseManager.getInstance().getUserConfigProperty().unlockTown) {
                Analytics.logEvent("tab_town_unlock");
                binding.lockContainer.setVisibility(View.GONE);
            } else {
                binding.lockContainer.setVisibility(View.VISIBLE);
            }
        }

        FragmentActivity activity1 = getActivity();
        if (activity1 != null) {
            AudioManager loopAudioManager = AudioManager.Holder.INSTANCE;
            if (loopAudioManager.isEnabled()) {
                // Both 0, the default when unset, and 999 skip the swap; skipping 999 keeps a
                // second resume from overwriting previousBgmIndex with the marker. Stopping and
                // then starting the music makes playback follow the changed stored index.
                int bgmIndex = SharedPrefs.getInt(activity1, 0, "BGM_INDEX");
                if (bgmIndex != 0 && bgmIndex != 999) {
                    previousBgmIndex = bgmIndex;
                    SharedPrefs.putInt(activity1, 999, "BGM_INDEX");
                    loopAudioManager.stopBgm();
                    loopAudioManager.startBgm();
                }
            }
        }

        // Writing false to the preference means later lazyLoadData calls load false, so this
        // automatic popup does not come back after the view is rebuilt.
        if (pendingPopupItem != null && needShowDialog) {
            SharedPrefs.putBoolean(PremiumState.getContext(), "needShowDialog", false);
            Analytics.logEventWithValue("town_popup", "hintCountdown");
            onLockItemClick(pendingPopupItem);
            needShowDialog = false;
        }
        // Cleared even when the dialog was not shown, so a queued item never carries over to a
        // later resume.
        pendingPopupItem = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        NetworkMonitor.Companion.getInstance(PremiumState.getContext()).unregisterListener(networkChangeListener);
        // Passing null removes all pending callbacks and messages, not just one token.
        mainHandler.removeCallbacksAndMessages(null);

        if (isVisible()) {
            if (binding != null) {
                FragmentTownNewLayoutBinding binding = this.binding;
                TownLockContainerView lockContainer = binding.townLockContainer;
                int lockContainerCount = lockContainer.getChildCount();
                for (int i = 0; i < lockContainerCount; i++) {
                    View childAt = lockContainer.getChildAt(i);
                    if (lockContainer.isViewVisible(childAt) && childAt instanceof LottieAnimationView) {
                        ((LottieAnimationView) childAt).pauseAnimation();
                    }
                }
                TownUnLockContainerView unLockContainer = binding.townUnLockContainer;
                int unLockContainerCount = unLockContainer.getChildCount();
                for (int i = 0; i < unLockContainerCount; i++) {
                    View childAt = unLockContainer.getChildAt(i);
                    if (unLockContainer.isViewVisible(childAt) && childAt instanceof LottieAnimationView) {
                        ((LottieAnimationView) childAt).pauseAnimation();
                    }
                }
            }
        }

        FragmentActivity activity1 = getActivity();
        if (activity1 != null) {
            AudioManager loopAudioManager = AudioManager.Holder.INSTANCE;
            // Restores only when the preference still holds the 999 marker and an index was saved;
            // for example, a saved index of 3 writes 3 back, restarts the music and resets
            // previousBgmIndex to -1.
            if (loopAudioManager.isEnabled() && SharedPrefs.getInt(activity1, 0, "BGM_INDEX") == 999 && previousBgmIndex != -1) {
                SharedPrefs.putInt(activity1, previousBgmIndex, "BGM_INDEX");
                loopAudioManager.stopBgm();
                loopAudioManager.startBgm();
                previousBgmIndex = -1;
            }
        }
    }

    /**
     * Built lazily on first use in showTownVipBuyDialog; volatile so another thread that sees a
     * non-null value also sees its fields, which are set before publication.
     */
    public volatile AopMethodInvoker showVipBuyDialogProxy;

    @SuppressLint("SetTextI18n")
    @LogAfterEvent
    private void showTownVipBuyDialog(TownDataBean.TownItemData item, long leftTime) {
        // The outer check skips the lock after creation, and the inner check under the lock keeps
        // two threads from both building an invoker.
        if (showVipBuyDialogProxy == null) {
            synchronized (this) {
                if (showVipBuyDialogProxy == null) {
                    try {
                        // Names this class, the public method and the implementation method below;
                        // argClasses and argNames must match that method's (item, leftTime)
                        // parameters if its signature changes.
                        AopMethodInvoker p = new AopMethodInvoker("com_melritor_ui_fragment_NewTownFragment$Invoke7db048681d7058c327e2ce604937290d",
                                NewTownFragment.class,
                                "showTownVipBuyDialog",
                                "showTownVipBuyDialog$$931b1b12a90ca4104241655f5a7ee3b0$$AndroidAOP",
                                this);
                        p.pointcutNames = new String[0];
                        // Long.TYPE is the primitive long class, matching the long leftTime
                        // parameter rather than a boxed Long.
                        p.argClasses = new Class[]{TownDataBean.TownItemData.class, Long.TYPE};
                        p.argNames = new String[]{"item", "leftTime"};
                        p.returnType = void.class;
                        p.setTargetInvoker(new FactoryKind(10), false);

                        showVipBuyDialogProxy = p;
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            }
        }

        try {
            // leftTime is boxed into the argument array; any throwable from the invoker propagates
            // unchanged through sneakyThrow.
            showVipBuyDialogProxy.invoke(new Object[]{item, leftTime}, null);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable from the proxy without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type is never produced; it only lets callers write "throw
        // sneakyThrow(t)" so that branch ends in Java's flow analysis. The unchecked cast to T is
        // erased, so no cast check happens.
        throw (T) thrown;
    }

    /**
     * Builds and shows the unlock dialog for one item. leftTime of -1 means no countdown, and a
     * value of zero or more is the remaining countdown in seconds. It returns quietly without an
     * activity or a custom view.
     */
    public final void showTownVipBuyDialog$$931b1b12a90ca4104241655f5a7ee3b0$$AndroidAOP(final TownDataBean.TownItemData item, final long leftTime) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // 312 is passed as the width-scaling value, alongside a transparent background color.
        MaterialDialog dialog = DialogUtils.createWidthScaledDialog(activity, LayoutResourceIds.dialog_town_buy_new_layout, android.R.color.transparent, 312);

        View view = dialog.getCustomView();
        if (view == null) {
            return;
        }
        DialogTownBuyNewLayoutBinding newLayoutBinding = DialogTownBuyNewLayoutBinding.bind(view);
        // onLockItemClick passes textView.getTime() here for a running countdown and -1 otherwise.
        if (leftTime >= 0) {
            Analytics.logEventWithValue("town_popup", "Countdown");
            if (TownTimeCountView.isTimeValid()) {
                newLayoutBinding.logo.setImageResource(DrawableIds.town_lock_time_down_logo);
                // intervalRange emits the values 0 through leftTime, leftTime+1 ticks in all, the
                // first immediately and then one per second. For example, leftTime 5 gives ticks 0
                // to 5 over five seconds, observed on the main thread for the UI updates in
                // CountdownConsumer.
                Disposable disposable = Observable.intervalRange(0, leftTime + 1, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new CountdownConsumer(leftTime, newLayoutBinding, dialog))
                        .subscribe();
                // The subscription is handed to the dismiss listener along with the dialog's
                // dismissal.
                dialog.setOnDismissListener(new DismissHandler(disposable, 0));
            } else {
                // Without valid network time no ticker starts; the error logo and the no-network
                // text are shown instead.
                newLayoutBinding.logo.setImageResource(DrawableIds.town_lock_time_error_logo);
                newLayoutBinding.lockTitle.setText(StringResources.town_unlock_no_network);
            }
        } else {
            Analytics.logEventWithValue("town_popup", "notCountDown");
            newLayoutBinding.logo.setImageResource(DrawableIds.daily_unlock_logo);
            newLayoutBinding.lockTitle.setText(StringResources.town_unlock_msg);
        }
        // The VIP root, the non-VIP container and both spacers are passed to the ad service's
        // hideViews.
        CommonAdUmManager.Companion.getInstance().getUmAndUiService().hideViews(new View[]{newLayoutBinding.townBuyVipRoot,
                newLayoutBinding.townBuyNotVipContainer,
                newLayoutBinding.space1,
                newLayoutBinding.space2});
        // The close button gets a DismissDialogClickListener built with this dialog and the value
        // 3.
        newLayoutBinding.townBuyClose.setOnClickListener(new DismissDialogClickListener(dialog, 3));
        ((GlideRequestManager) Glide.with(this))
                .asBitmapTyped()
                .placeholder(DrawableIds.town_place_hold)
                // 9dp corner radius converted to pixels
                .transform(new RoundedCorners((int) (9.0F * activity.getResources().getDisplayMetrics().density + 0.5F)))
                .error(DrawableIds.town_place_hold)
                .load(DownloadPaths.downloadUrlPrefix + item.preview)
                .into(newLayoutBinding.townItemBg);
        // Both SKUs are queried after init; the result goes to TownPurchaseObserver, which gets
        // this dialog's binding, the item and leftTime.
        BillingHelper.init();
        List<String> skuList = Arrays.asList("street_unlock_vip", "street_unlock");
        BillingHelper.queryProducts(activity, skuList,
                new ListChangeAdapter(new TownPurchaseObserver(this, newLayoutBinding, dialog, item, activity, leftTime)));
        // A positive gem count switches the button to the invite unlock, showing the gem count.
        // Otherwise the coin price is 1500 when ad-free and 1800 otherwise, and that same price is
        // passed to the click listener.
        int gemCount = item.gem;
        if (gemCount > 0) {
            newLayoutBinding.townCoinOrInvited.setImageResource(DrawableIds.dialog_unlock_package_invited);
            newLayoutBinding.townCoinMsg.setText(String.valueOf(gemCount));
            newLayoutBinding.townBuyCoin.setOnClickListener(new TownInviteUnlockClickListener(this, dialog, item, activity));
        } else {
            int townPrice = PremiumState.isAdFree() ? 1500 : 1800;
            newLayoutBinding.townCoinMsg.setText(String.valueOf(townPrice));
            newLayoutBinding.townBuyCoin.setOnClickListener(new TownCoinBuyClickListener(this, dialog, townPrice, item, leftTime, activity));
        }
        // When isAdEnabled2 is true, the normal unlock controls are hidden and an alternative coin
        // button with the fixed text "1800" is shown, wired to TownUnlockClickListener.
        if (CommonAdUmManager.Companion.getInstance().getUmAndUiService().isAdEnabled2()) {
            newLayoutBinding.llUnlockController.setVisibility(View.GONE);
            newLayoutBinding.townBuyCoinHuawei.setVisibility(View.VISIBLE);
            newLayoutBinding.townCoinMsgHuawei.setText("1800");
            newLayoutBinding.townBuyCoinHuawei.setOnClickListener(new TownUnlockClickListener(leftTime, activity, dialog,
                    item, this));
        }
        // Shown only after every view and listener has been set up.
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(NamedValue event) {
        if ("town_item_unLock".equals(event.name)) {
            // The unlock branch checks the payload type, while the finish branch below casts
            // event.value to String without a check.
            if (binding != null && event.value instanceof TownDataBean.TownItemData) {
                binding.townLockContainer.playUnlockAnimation((TownDataBean.TownItemData) event.value);
            }
        } else if ("town_item_finish".equals(event.name)) {
            if (binding == null) return;
            View lockView = null;
            int lockContainerCount = binding.townLockContainer.getChildCount();
            String uuid = (String) event.value;
            // Finds the finished item by uuid, then scans forward for the first later item that is
            // locked, not special and has startDownLockTime 0. For example, with A finished, B
            // unlocked, C special and D locked with no countdown, D is chosen. An unknown uuid, a
            // last item or no candidate returns early.
            List<TownDataBean.TownItemData> townItems = (List<TownDataBean.TownItemData>) townListPresenterData.get();
            TownDataBean.TownItemData item = null;

            for (int i = 0; i < townItems.size(); i++) {
                TownDataBean.TownItemData thisData = townItems.get(i);
                if (uuid.equals(thisData.uuid)) {
                    for (int j = i; j < townItems.size(); j++) {
                        // Stopping at the last index keeps get(j + 1) inside the list.
                        if (j == townItems.size() - 1) {
                            break;
                        }
                        TownDataBean.TownItemData nextItem = townItems.get(j + 1);
                        if (!nextItem.isUnLock && !nextItem.special && nextItem.startDownLockTime == 0) {
                            item = nextItem;
                            break;
                        }
                    }
                    break;
                }
            }

            if (item == null) {
                return;
            }

            // Items whose uuid is in TownActivity.expectedHashes unlock immediately, in memory, in
            // the database Lock property and on screen. Any other item gets a countdown started
            // from the corrected network time and is queued for the popup in onResume.
            if (TownActivity.expectedHashes.contains(item.uuid)) {
                item.isUnLock = true;
                DataBaseManager.getInstance().updateTownItemsByUUid(item.uuid,
                        new Object[]{true}, new Property[]{TownItemDao.Properties.Lock});
                binding.townLockContainer.playUnlockAnimation(item);
            } else {
                pendingPopupItem = item;
                long time = NetworkTimeManager.Companion.getInstance(PremiumState.getContext()).getCorrectedTime();
                DataBaseManager.getInstance().updateTownItemsByUUid(item.uuid,
                        new Object[]{time}, new Property[]{TownItemDao.Properties.StartDownLockTime});
                item.startDownLockTime = time;

                // Finds the Lottie lock view tagged with this exact item object and replaces it
                // with a countdown view, reusing the gray TownImageView stored in its other tag.
                // If no view or no TownImageView tag is found, the database still records the
                // start time but the screen keeps the old view.
                for (int i = 0; i < lockContainerCount; i++) {
                    View childAt = binding.townLockContainer.getChildAt(i);
                    if (childAt.getTag(ViewIds.town_lock_lottie_or_time_data) == item && childAt instanceof LottieAnimationView) {
                        lockView = childAt;
                        break;
                    }
                }
                if (lockView != null) {
                    Object btnTag2 = lockView.getTag(ViewIds.town_lock_lottie_or_time_gray_view);
                    if (btnTag2 instanceof TownImageView) {
                        TownImageView townImageView = (TownImageView) btnTag2;
                        Analytics.logEventWithValue("town_unlock", item.name);
                        binding.townLockContainer.removeView(lockView);
                        binding.townLockContainer.addDownLockView(binding.townUnLockContainer.getContext(), item,
                                TownTimeCountView.isTimeValid(), townImageView);
                    }
                }
            }
        }
    }

    /**
     * View lifecycle owner the bus observers were last attached to.
     */
    private LifecycleOwner busObserverOwner;

    @Override
    public final void lazyLoadData() {
        if (binding == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        binding.townUnLockContainer.removeAllViews();
        binding.townLockContainer.removeAllViews();
        HashMap<String, TownListElementData> citiesInfo = binding.townUnLockContainer.addedElements;
        if (citiesInfo != null) {
            citiesInfo.clear();
        }

        TownUnLockContainerView unLockContainer = binding.townUnLockContainer;
        LongPressHandler listener = new LongPressHandler(this, 2);
        // Observers are bound to the view lifecycle and added once per view.
        LifecycleOwner owner = getViewLifecycleOwner();
        // A repeated call for the same view attaches no second pair of observers; a recreated view
        // has a new owner and gets fresh observers bound to it.
        if (busObserverOwner != owner) {
            busObserverOwner = owner;
            Analytics.getBusChannel("trans_event").observe(owner, new TransEventObserver(unLockContainer));
            Analytics.getBusChannel("click_event").observe(owner, new TownClickObserver(unLockContainer));
        }

        // The unlock container keeps this handler, while setTownListData receives its own separate
        // LongPressHandler instance.
        unLockContainer.listener = listener;
        List<TownDataBean.TownItemData> townItemDataList = (List<TownDataBean.TownItemData>) townListPresenterData.get();
        ArrayList<TownDataBean.TownItemData> remainderList = binding.townLockContainer.setTownListData(
                townItemDataList, comingSoonData.get(), new LongPressHandler(this, 2));
        TownFragmentPresenter townPresenter = presenter;
        if (townPresenter != null) {
            townPresenter.loadTownList(remainderList);
        }
        // Read after the rebuild, so the value is in place before the next onResume checks
        // pendingPopupItem.
        needShowDialog = SharedPrefs.getBoolean(PremiumState.getContext(), "needShowDialog", true);
    }

    @Override
    public final void reloadTownList() {
        if (!isVisible()) return;
        if (binding != null) {
            binding.townUnLockContainer.removeAllViews();
            binding.townLockContainer.removeAllViews();

            HashMap<String, TownListElementData> citiesInfo = binding.townUnLockContainer.addedElements;
            if (citiesInfo != null) {
                citiesInfo.clear();
            }
            ArrayList<TownDataBean.TownItemData> remainderList = binding.townLockContainer.setTownListData(
                    (List<TownDataBean.TownItemData>) townListPresenterData.get(),
                    comingSoonData.get(), new LongPressHandler(this, 2));
            TownFragmentPresenter townPresenter = presenter;
            if (townPresenter != null) {
                townPresenter.loadTownList(remainderList);
            }
        }
    }

    @Override
    public final void showTownList(List<TownListElementData> remainderList) {
        if (binding == null) {
            return;
        }
        AndroidLogger.info("dev", "onTownListDataReady = " + remainderList.size());
        TownUnLockContainerView unLockContainer = binding.townUnLockContainer;
        for (TownListElementData townListElementData : remainderList) {
            unLockContainer.addElements(townListElementData);
        }
        unLockContainer.getViewTreeObserver().addOnGlobalLayoutListener(new TownLayoutListener(unLockContainer));
    }

    @Override
    public final void showTownItem(TownDataBean.TownItemData item) {
        if (binding == null) {
            return;
        }
        binding.townLockContainer.playUnlockAnimation(item);
    }

    @Override
    public final void showTownListElement(TownListElementData element) {
        if (binding == null) {
            return;
        }
        if (element.townItemData != null) {
            int lockContainerCount = binding.townLockContainer.getChildCount();
            // Matching views are collected first and removed afterwards, so removals do not shift
            // child indices during the scan; matching is by object identity on the town_down_data
            // tag.
            List<View> toRemove = new ArrayList<>();
            for (int i = 0; i < lockContainerCount; i++) {
                View childAt = binding.townLockContainer.getChildAt(i);
                if (childAt.getTag(ViewIds.town_down_data) == element.townItemData) {
                    toRemove.add(childAt);
                }
            }
            for (View view : toRemove) {
                binding.townLockContainer.removeView(view);
            }
            TownUnLockContainerView unLockContainer = binding.townUnLockContainer;
            unLockContainer.addElements(element);
            unLockContainer.getViewTreeObserver().addOnGlobalLayoutListener(new TownLayoutListener(unLockContainer));
        }
    }

    /**
     * Finds the lock view by uuid. Does nothing if there is none. A Lottie view means locked with
     * no countdown. A TownTimeCountView means a countdown is running.
     */
    public final void onLockItemClick(TownDataBean.TownItemData item) {
        if (binding == null) {
            return;
        }

        // Matches by uuid equality, so a different object for the same item still finds its lock
        // view.
        int lockContainerCount = binding.townLockContainer.getChildCount();
        View lockView = null;
        for (int i = 0; i < lockContainerCount; i++) {
            View childAt = binding.townLockContainer.getChildAt(i);
            Object tag = childAt.getTag(ViewIds.town_lock_lottie_or_time_data);
            if (tag instanceof TownDataBean.TownItemData) {
                TownDataBean.TownItemData townItemData = (TownDataBean.TownItemData) tag;
                if (townItemData.uuid.equals(item.uuid)) {
                    lockView = childAt;
                    break;
                }
            }
        }

        if (lockView == null) {
            return;
        }

        if (lockView instanceof LottieAnimationView) {
            AndroidLogger.info("dev", "on lockView click");
            AnalyticsManager4.logTownClick(item.name, false);
            // Special items get their own dialog at a fixed price of 400 with leftTime -1; other
            // items open the purchase dialog with -1, meaning no countdown.
            if (item.special) {
                FragmentActivity activity1 = getActivity();
                if (activity1 == null) {
                    return;
                }
                MaterialDialog dialog = DialogUtils.createWidthScaledDialog(activity1, LayoutResourceIds.dialog_special_town_buy_new_layout, android.R.color.transparent, 312);

                View view = dialog.getCustomView();
                if (view == null) {
                    return;
                }
                DialogSpecialTownBuyNewLayoutBinding newLayoutBinding = DialogSpecialTownBuyNewLayoutBinding.bind(view);
                CommonAdUmManager.Companion.getInstance().getUmAndUiService().hideViews(new View[]{newLayoutBinding.townBuyVipRoot,
                        newLayoutBinding.townBuyNotVipContainer,
                        newLayoutBinding.space1,
                        newLayoutBinding.space2});
                newLayoutBinding.townBuyClose.setOnClickListener(new DismissDialogClickListener(dialog, 2));
                ((GlideRequestManager) Glide.with(this))
                        .asBitmapTyped()
                        .placeholder(DrawableIds.town_place_hold)
                        // 9dp corner radius converted to pixels
                        .transform(new RoundedCorners((int) (9.0F * activity1.getResources().getDisplayMetrics().density + 0.5F)))
                        .error(DrawableIds.town_place_hold)
                        .load(DownloadPaths.downloadUrlPrefix + item.preview)
                        .into(newLayoutBinding.townItemBg);
                BillingHelper.init();
                List<String> skuList = Arrays.asList("street_unlock_vip", "street_unlock");
                BillingHelper.queryProducts(activity1, skuList,
                        new ListChangeAdapter(new TownSkuObserver(this, newLayoutBinding, dialog, item, activity1)));
                newLayoutBinding.townCoinOrInvited.setImageResource(DrawableIds.dialog_unlock_package_invited);
                newLayoutBinding.townCoinMsg.setText(String.valueOf(400));
                newLayoutBinding.townBuyCoin.setOnClickListener(new TownCoinBuyClickListener(this, dialog, 400, item, -1L, activity1));
                dialog.show();
            } else {
                showTownVipBuyDialog(item, -1);
            }
        } else if (lockView instanceof TownTimeCountView) {
            AndroidLogger.info("dev", "on TimeCountView click");
            AnalyticsManager4.logTownClick(item.name, true);
            TownTimeCountView textView = (TownTimeCountView) lockView;
            // Recomputes the remaining time when network time is now valid but the view started
            // without it. 172800000 ms is 48 hours; for example, with initLeftTime one hour
            // (3,600,000 ms) before now, mLeftTime is (172800000 - 3600000) / 1000 = 169200
            // seconds.
            if (TownTimeCountView.isTimeValid() && !textView.getInitTimeValid()) {
                textView.isTimeValid = true;
                long currentTimeMillis = NetworkTimeManager.Companion.getInstance(textView.getContext()).getCorrectedTime();
                // 48 hour lock period, remaining time in seconds
                textView.mLeftTime = (172800000L - currentTimeMillis + textView.initLeftTime) / 1000L;
                AndroidLogger.info("dev", "mLeftTime = " + textView.mLeftTime + " currentTimeMillis = " + currentTimeMillis);
                textView.startTimeCount();
            }
            // The view's current remaining time becomes leftTime, so the dialog takes its
            // countdown branch when the value is zero or more.
            showTownVipBuyDialog(item, textView.getTime());
        }
    }

    @Override
    public final boolean useEventBus() {
        return true;
    }
}
