/*
 * Shows a list of challenges, a level progress bar and an optional native ad, and keeps them in
 * step with challenge events. Loaded challenges arrive in onChallengesLoaded, which wraps them as
 * list rows, may insert one ad row after the third, and fills the bar through updateLevelProgress.
 * Row actions go to ChallengeItemListener, which changes a challenge, refreshes the affected rows
 * and posts bus events. onMsg handles events by refreshing rows, rebuilding the bar or recreating
 * the activity. Because of the ad row, both classes use isAdSlotPosition to map a challenge index
 * to its row.
 */
package com.melritor.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.ChallengeDetailNewAdapter;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.melritor.bean.challenge_data.function.MultiMonthlyChallenge;
import com.melritor.databinding.ActivityChallengeDetailNewLayoutBinding;
import com.melritor.databinding.LayoutNativeAdMonthlyChallengeBinding;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.mvp.presenter.ChallengeDetailPresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.AppBarOffsetListener;
import com.gardebex.free_diy.view.ViewUpdateRunnable;
import com.gardebex.free_diy.view.ByteStrings;
import com.gardebex.free_diy.view.ChallengeDetailView;
import com.gardebex.free_diy.view.ChallengeScrollConsumer;
import com.gardebex.free_diy.view.ClickRouter;
import com.gardebex.free_diy.view.CloseClickListener;
import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.EventBusUser;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.gardebex.free_diy.view.LogHelper;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.MiscUtils;
import com.gardebex.free_diy.view.NamedValue;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.SharedPrefs;
import com.gardebex.free_diy.view.Subscribe;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers with the event bus, since useEventBus returns true, which is how onMsg receives
 * events.
 */
public class ChallengeDetailActivity extends BaseVbActivity<ChallengeDetailPresenter, ActivityChallengeDetailNewLayoutBinding> implements ChallengeDetailView, EventBusUser {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Read by ChallengeItemListener when it shows the picture-unlock dialog.
     */
    public LockFunctionManager lockManager;
    public ChallengeDetailNewAdapter adapter;
    /**
     * Shared key-value store: image clicks put the clicked challenge under CHALLENGE_DETAIL, and
     * onDestroy removes globalAdapter from it.
     */
    public Cache<String, Object> extras;
    /**
     * Stays null unless all of initData's ad conditions hold; when inflated it has no parent here,
     * and only its container is passed to the banner call.
     */
    public LayoutNativeAdMonthlyChallengeBinding adBinding = null;
    public GridDividerItemDecoration itemDecoration;
    public LinearLayoutManager layoutManager;
    /**
     * Ad-free state captured at the end of initData; global_change compares against it to detect a
     * switch to ad-free.
     */
    public boolean lastVipStatus;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Nothing is wired when the view binding is absent, so the listener, recycler and click
        // handlers all stay unset.
        if (binding == null) return;
        // The native ad is requested only when ads are available, the user is not ad-free,
        // isNotAdCn holds and both service flags are false; the same test gates the list's ad row.
        if (ByteStrings.isAdAvailable(this) && !PremiumState.isAdFree()
                && CommonAdUmManager.holder.getInstance().isNotAdCn()
                && !CommonAdUmManager.holder.getInstance().getUmAndUiService().isAdEnabled2()
                && !CommonAdUmManager.holder.getInstance().getUmAndUiService().isPrivacyAccepted()) {
            adBinding = LayoutNativeAdMonthlyChallengeBinding.inflate(LayoutInflater.from(this), null, false);
            CommonAdUmManager.holder.getInstance().showBannerAd(this, adBinding.container, "native_challenge", new EmptyAdCallback());
        }

        ((ActivityChallengeDetailNewLayoutBinding) binding).appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(((ActivityChallengeDetailNewLayoutBinding) binding).appBarLayout, ((ActivityChallengeDetailNewLayoutBinding) binding).collapsingToolbar, ((ActivityChallengeDetailNewLayoutBinding) binding).nameText, ((ActivityChallengeDetailNewLayoutBinding) binding).actionBar));

        ((ActivityChallengeDetailNewLayoutBinding) binding).actionBar.post(new ViewUpdateRunnable(((ActivityChallengeDetailNewLayoutBinding) binding).collapsingToolbar, 0, ((ActivityChallengeDetailNewLayoutBinding) binding).actionBar));
        ((ActivityChallengeDetailNewLayoutBinding) binding).backButton.setOnClickListener(new CloseClickListener(this, 0));

        ((ActivityChallengeDetailNewLayoutBinding) binding).monthDetailRecycle.setAdapter(adapter);
        ((ActivityChallengeDetailNewLayoutBinding) binding).monthDetailRecycle.setLayoutManager(layoutManager);
        ((ActivityChallengeDetailNewLayoutBinding) binding).monthDetailRecycle.addItemDecoration(itemDecoration);
        // adapter, layoutManager and itemDecoration must already be assigned, since the adapter is
        // dereferenced here without a check.
        adapter.listener = new ChallengeItemListener(this);
        // Entering other than from home stores CHALLENGE_GUIDE as true, so a later visit from home
        // finds it set and its onDestroy posts no guide event.
        if (((ChallengeDetailPresenter) getPresenter()) != null && !((ChallengeDetailPresenter) getPresenter()).isFromHome) {
            if (!SharedPrefs.getBoolean(this, "CHALLENGE_GUIDE", false)) {
                SharedPrefs.putBoolean(this, "CHALLENGE_GUIDE", true);
            }
        }

        ((ActivityChallengeDetailNewLayoutBinding) binding).challengeDetailGift.setOnClickListener(new ClickRouter(this, 0));

        lastVipStatus = PremiumState.isAdFree();
    }

    @Override
    public void onLoadFailed(String localizedMessage) {
        AndroidLogger.i("devlog", "failLoadData " + localizedMessage);
    }

    @Override
    public void onChallengesLoaded(ArrayList<IChallengeColorFun> mImageFileList) {
        // Without an adapter the loaded list is dropped and the bar is not updated.
        if (adapter == null) return;
        List<MultiMonthlyChallenge> temList2 = new ArrayList<>();
        for (int i = 0; i < mImageFileList.size(); i++) {
            // Type 1 is a challenge row holding its source index i; the ad row uses type 2 with no
            // challenge and index -1.
            temList2.add(new MultiMonthlyChallenge(1,
                    mImageFileList.get(i),
                    i
            ));
            // an extra ad item goes after the third challenge
            if (temList2.size() == 3 && ByteStrings.isAdAvailable(this)
                    && !PremiumState.isAdFree()
                    && CommonAdUmManager.holder.getInstance().isNotAdCn()
                    && !CommonAdUmManager.holder.getInstance().getUmAndUiService().isAdEnabled2()
                    && !CommonAdUmManager.holder.getInstance().getUmAndUiService().isPrivacyAccepted()) {
                // Adding it makes the size 4, and later challenges only raise the size, so at most
                // one ad row is inserted; four challenges give rows c0, c1, c2, ad, c3, five items
                // in all.
                temList2.add(new MultiMonthlyChallenge(2, null, -1));
            }
        }
        adapter.setNewData(temList2);
        // The first fill animates the bar; refreshes from events pass false.
        updateLevelProgress(temList2, true);
    }

    /**
     * Sums each challenge row's setProgressViewSelector result into total and keeps the finish
     * level of the last challenge row; ad rows are skipped.
     */
    public final void updateLevelProgress(List<MultiMonthlyChallenge> temList2, boolean hasAnim) {
        if (binding == null)return;
        int level = 0;
        int total = 0;
        for (MultiMonthlyChallenge challenge:temList2) {
            if (challenge.getItemType() == 1) {
                int add = challenge.getiChallengeColorFun().setProgressViewSelector(binding);
                total = total + add;
                level = challenge.getiChallengeColorFun().getChallengeDbData().getFinishLevel();
            }
        }
        LogHelper.logValue(total, "challengeLevelProgress level is ", "devlog");
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) ((ActivityChallengeDetailNewLayoutBinding) binding).challengeLevelProgress1.getLayoutParams();
        // The two bars split weight as total against 3 - total, so a total of 2 fills two thirds;
        // with no challenge rows the total is 0 and only the second bar has weight.
        linearLayoutParams.weight = total;
        ((ActivityChallengeDetailNewLayoutBinding) binding).challengeLevelProgress1.setLayoutParams(linearLayoutParams);
        LinearLayout.LayoutParams linearLayoutParams2 = (LinearLayout.LayoutParams) ((ActivityChallengeDetailNewLayoutBinding) binding).challengeLevelProgress2.getLayoutParams();
        linearLayoutParams2.weight = 3 - total;
        ((ActivityChallengeDetailNewLayoutBinding) binding).challengeLevelProgress2.setLayoutParams(linearLayoutParams2);
        // A finish level of 8 or more hides the gift button; otherwise the timer below may run.
        if (level >= 8) {
            ((ActivityChallengeDetailNewLayoutBinding) binding).challengeDetailGift.setVisibility(View.GONE);
        } else {
            // Only when animating with a total above 1 does it wait 300 ms and then hand total to
            // ChallengeScrollConsumer on the main thread. The timer is bound to DESTROY, so it is
            // dropped if the activity is destroyed first.
            if (hasAnim && total > 1) {
                Observable.timer(300, TimeUnit.MILLISECONDS)
                        .compose(LifecycleTransformers.bindUntilEvent(this, ActivityEvent.DESTROY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new ChallengeScrollConsumer(this, total))
                        .subscribe();
            }
        }
    }

    // with the ad item in the list, the item at position 3 is shifted by one
    public static boolean isAdSlotPosition(ChallengeDetailNewAdapter adapter, int position) {
        // Matches only when the list has exactly five rows and the index is 3, and callers then
        // address row 4. In rows c0, c1, c2, ad, c3, challenge 3 sits at row 4; other indices are
        // used unchanged.
        return adapter.getItemCount() == 5 && position == 3;
    }

    @Override
    public void onDestroy() {
        // Posts CHALLENGE_GUIDE only when the activity was opened from home and the flag was never
        // set, which initData does only for entries not from home.
        if (((ChallengeDetailPresenter) getPresenter()) != null && ((ChallengeDetailPresenter) getPresenter()).isFromHome
                && !SharedPrefs.getBoolean(this, "CHALLENGE_GUIDE", false)) {
            AndroidLogger.i("devlog", "CHALLENGE_GUIDE msg send");
            MiscUtils.postEvent("CHALLENGE_GUIDE", null, EventBusManager.Companion.getInstance());
        }
        super.onDestroy();
        // extras must be non-null here, since it is used without a check after super.onDestroy.
        extras.remove("globalAdapter");
    }

    /**
     * Delivered on the main thread, so rows and views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsg(NamedValue event) {
        AndroidLogger.i("devlog", "ChallengeDetailActivity refresh");
        switch (event.name) {
            case "subscribe_common_vip":
                // On a VIP subscription the activity is recreated under the same ad conditions as
                // initData, minus the ad-free check, so the screen is built again.
                if (ByteStrings.isAdAvailable(this)
                        && CommonAdUmManager.holder.getInstance().isNotAdCn()
                        && !CommonAdUmManager.holder.getInstance().getUmAndUiService().isAdEnabled2()
                        && !CommonAdUmManager.holder.getInstance().getUmAndUiService().isPrivacyAccepted()) {
                    recreate();
                }
                break;
            case "challenge_data_refresh":
                if (adapter != null) {
                    // event.value must hold an Integer challenge index, since it is cast and
                    // unboxed.
                    int levelPosition = (int) event.value;
                    // Without extra, only that challenge's row is refreshed; with extra, the row
                    // gets payload true and the next challenge's row is refreshed too.
                    if (event.extra == null) {
                        if (isAdSlotPosition(adapter, levelPosition)) {
                            adapter.notifyItemChanged(levelPosition + 1);
                        } else {
                            adapter.notifyItemChanged(levelPosition);
                        }
                    } else {
                        adapter.notifyItemChanged(levelPosition, true);
                        // The next index is mapped past the ad row separately: with five rows and
                        // index 2, row 2 gets the payload and row 4 is refreshed, not the ad row
                        // at 3.
                        if (isAdSlotPosition(adapter, levelPosition + 1)) {
                            adapter.notifyItemChanged(levelPosition + 2);
                        } else {
                            adapter.notifyItemChanged(levelPosition + 1);
                        }
                    }
                    // The bar is rebuilt from the adapter's current rows without animation.
                    updateLevelProgress(adapter.getData(), false);
                }
                break;
            case "global_change":
                // Refreshes every row only when the user was not ad-free at initData and is now.
                if (!lastVipStatus && PremiumState.isAdFree()) {
                    if (adapter != null) {
                        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                    }
                }
        }
    }
}
