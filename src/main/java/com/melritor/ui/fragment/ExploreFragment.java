/*
 * Explore tab that lazily fills a RecyclerView with explore items and keeps them in step with app
 * events. Setup wires the adapter's click handlers, decides from the ad manager and the premium
 * state whether ads are shown, and attaches one item decoration, the adapter and the layout
 * manager. Data changes do one of three things: remove the VIP item once the user is ad-free,
 * refresh every item's sub-adapter, or hide a category. Bus events update the last jigsaw item,
 * and a resume reconverts the last challenge item. Deferred work runs on the main thread after
 * short RxJava timers.
 */
package com.melritor.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.RecycleExploreAdapter;
import com.melritor.base.BaseLazyFragment;
import com.melritor.bean.ExploreItem;
import com.melritor.bean.challenge_data.ExploreChallengeItem;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.bean.vip_data.ExploreVipItem;
import com.melritor.databinding.FragmentExploreBinding;
import com.melritor.mvp.presenter.ExplorePresenter;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.ClickDispatcher2;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.ExploreSubAdapterClickHandler;
import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.LazyLoadTask;
import com.gardebex.free_diy.view.MainTabPage;
import com.gardebex.free_diy.view.NamedValue;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.RefreshTask;
import com.gardebex.free_diy.view.Refreshable;
import com.gardebex.free_diy.view.Subscribe;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

public class ExploreFragment extends BaseLazyFragment<ExplorePresenter, FragmentExploreBinding>
        implements Refreshable, MainTabPage {

    /**
     * setupRecyclerView uses adapter, itemDecoration and layoutManager without null checks, so all
     * three must be assigned before it runs.
     */
    public RecycleExploreAdapter adapter;
    public Cache<String, Object> dataCache;
    public LinearLayoutManager layoutManager;
    public GridDividerItemDecoration itemDecoration;
    /**
     * The event and resume handlers scan this list, while onDataChanged works on
     * adapter.getData().
     */
    public List<ExploreItem> exploreItems;
    /**
     * Set in setupRecyclerView to isNotAdCn and not ad-free. It is cleared once, when
     * onDataChanged handles the ad-free case.
     */
    public boolean showAd;

    @Override
    public final void showRootView() {
        if (binding == null) {
            return;
        }
        // Waits 50 ms, then runs RefreshTask on the main thread; with a null binding nothing is
        // scheduled.
        Observable.timer(50L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new RefreshTask(this))
                .subscribe();
    }

    public final boolean isLazyLoadEnabled() {
        return true;
    }

    // Refresh events from the main screen (Refreshable.refresh) are handled by onDataChanged.
    @Override
    public final void onRefreshEvent(Object event) {
        onDataChanged(event);
    }

    // A null value refreshes the items, a string hides the matching data
    public final void onDataChanged(Object data) {
        if (data == null) {
            if (adapter != null) {
                // Only the first null event after the user becomes ad-free takes this branch,
                // because clearing showAd blocks any later removal.
                if (PremiumState.isAdFree() && showAd) {
                    showAd = false;
                    int idx = 0;
                    for (ExploreItem item : adapter.getData()) {
                        if (item instanceof ExploreVipItem) {
                            // The item is removed inside the for-each and the method returns at
                            // once, so the iterator never advances over the changed list. Example:
                            // a VIP item at index 2 is removed, position 2 is reported as removed
                            // and all remaining rows are rebound. This path skips the sub-adapter
                            // refresh below.
                            adapter.getData().remove(idx);
                            adapter.notifyItemRemoved(idx);
                            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                            return;
                        }
                        idx++;
                    }
                }

                // Runs whenever nothing was removed, including the ad-free case with no VIP item
                // in the list.
                for (ExploreItem item : adapter.getData()) {
                    item.subAdapterRefresh();
                }
            }
        } else if (data instanceof String) {
            String category = (String) data;
            if (adapter != null) {
                for (ExploreItem item : adapter.getData()) {
                    item.hiddenData(category);
                }
            }
        }
    }

    @Override
    public final void lazyLoadData() {
        // A 1 ms timer defers LazyLoadTask to a later main-thread turn instead of running it
        // inside this callback.
        Observable.timer(1L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new LazyLoadTask(this, 0))
                .subscribe();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(NamedValue qp) {
        if (qp == null) {
            return;
        }

        // Events with any other name are ignored.
        if (Objects.equals(qp.name, "HIDDEN_COMPLETE_JIGSAW")) {
            if (exploreItems != null) {
                // Scans from the end, so only the last ExploreJigsawItem can be updated. If the
                // value is not a NameFlag, no item is updated.
                for (int i = exploreItems.size() - 1; i >= 0; i--) {
                    ExploreItem item = exploreItems.get(i);
                    if (item instanceof ExploreJigsawItem) {
                        Object val = qp.value;
                        if (val instanceof BaseAllCategoryFragment.NameFlag) {
                            ((ExploreJigsawItem) item).updateHiddenComplete(
                                    (BaseAllCategoryFragment.NameFlag) val);
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onResume() {
        // The check reads resumed before super.onResume runs. When it is true, only the last
        // ExploreChallengeItem is reconverted.
        if (resumed) {
            if (exploreItems != null) {
                for (int i = exploreItems.size() - 1; i >= 0; i--) {
                    ExploreItem item = exploreItems.get(i);
                    if (item instanceof ExploreChallengeItem) {
                        ((ExploreChallengeItem) item).convert();
                        break;
                    }
                }
            }
        }
        super.onResume();
        // Logged on every resume, whether or not the branch above ran.
        Analytics.trackExploreEvent("analytics_ex_1");
    }

    public final void refreshPresenter() {
        // Presenter data is refreshed only while resumed is set.
        if (!resumed) {
            return;
        }
        ExplorePresenter explorePresenter = (ExplorePresenter) presenter;
        if (explorePresenter != null) {
            explorePresenter.refreshData();
        }
    }

    public final void setupRecyclerView() {
        FragmentExploreBinding bindingRef = binding;
        if (bindingRef == null) {
            return;
        }

        // Clears the views and at most one decoration so that repeated setup does not stack
        // decorations. When exactly one is present, it is removed before itemDecoration is added
        // again.
        bindingRef.exploreData.removeAllViews();
        int decorCount = bindingRef.exploreData.getItemDecorationCount();
        if (decorCount == 1) {
            bindingRef.exploreData.removeItemDecorationAt(0);
        }

        adapter.subClickHandler = new ExploreSubAdapterClickHandler(this);
        adapter.clickDispatcher = new ClickDispatcher2(this, 1);

        CommonAdUmManager adManager = CommonAdUmManager.holder.getInstance();
        // Ads are shown only when the ad manager reports isNotAdCn and the user is not ad-free.
        boolean isNotAd = adManager.isNotAdCn()
                && !PremiumState.isAdFree();
        showAd = isNotAd;

        bindingRef.exploreData.addItemDecoration(itemDecoration);
        bindingRef.exploreData.setAdapter(adapter);
        bindingRef.exploreData.setLayoutManager(layoutManager);
    }
}
