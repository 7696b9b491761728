/*
 * Shows the bonus grid. initData attaches the layout manager, divider and adapter. onDataChanged
 * reloads on first showing and on each bonus refresh event. It takes bonus packs from the cached
 * data bean, puts a fresh id list from the mData provider behind a placeholder at index 0, and
 * loads the finished pictures on the io scheduler, delivering them on the main thread. One load
 * subscription is kept at a time, and it is disposed when the view is destroyed.
 */
package com.melritor.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.integration.cache.Cache;
import com.melritor.adapter.BonusAdapter;
import com.melritor.base.BaseLazyFragment;
import com.melritor.bean.DataBean;
import com.melritor.databinding.FragmentBonusBinding;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.gardebex.free_diy.view.DataEmitter;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.Subscribe;
import com.gardebex.free_diy.view.TitledItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Provider;

/**
 * The bonus page of the home pager: task pictures and claimed bonus packs (ids from mData), each
 * with a count of its finished pictures, after the adapter's card at position 0; an empty list
 * shows the no-data view. Its subtitle is the bonus folder's name, the tag that the category
 * navigation and a claimed bonus move the home to.
 */
public class BonusFragment extends BaseLazyFragment<FragmentActivityListener, FragmentBonusBinding> implements TitledItem {
    /**
     * Injected instance; initData copies it into adapter, which onDataChanged checks and fills.
     */
    public BonusAdapter mBonusAdapter;
    public BonusAdapter adapter;
    public Provider<GridLayoutManager> mGridLayoutManager;
    public Provider<GridDividerItemDecoration> mGridDividerItemDecoration;
    public Cache<String, Object> mCache;
    /**
     * Each get() supplies the list for one reload, and onDataChanged inserts into it, so the list
     * it returns has to accept add.
     */
    public Provider<List<String>> mData;
    /**
     * Kept so a newer reload or the view's destruction can cancel the previous finished-pictures
     * load.
     */
    private Disposable mFinishedDisposable;

    @Override
    public void initData(Bundle savedInstanceState) {
        if (binding == null || mBonusAdapter == null) {
            return;
        }
        adapter = mBonusAdapter;
        // The layout manager and divider come from providers, fetched here with get() each time
        // initData runs.
        binding.bonusView.setLayoutManager(mGridLayoutManager.get());
        if (binding.bonusView.getItemDecorationCount() == 0) {
            binding.bonusView.addItemDecoration(mGridDividerItemDecoration.get());
        }
        binding.bonusView.setAdapter(adapter);
    }

    @Override
    public void lazyLoadData() {
        onDataChanged(null);
    }

    /**
     * Reloads the ids and bonus packs, then the finished pictures off the main thread.
     */
    public final void onDataChanged(Object data) {
        if (adapter == null || binding == null) {
            return;
        }
        Object bean = mCache == null ? null : mCache.get("data_bean");
        // bonusBeans are replaced only when the cache holds a DataBean with bonus data; otherwise
        // the adapter keeps the ones it had.
        if (bean instanceof DataBean && ((DataBean) bean).mBonusData != null) {
            adapter.bonusBeans = ((DataBean) bean).mBonusData.bonusBeans;
        }
        List<String> ids = mData.get();
        // Emptiness is checked before the placeholder is added: with two ids the adapter gets
        // three entries and the grid shows, and with none it gets one entry while the no-data view
        // shows.
        boolean empty = ids.isEmpty();
        // Position 0 belongs to the adapter's card, so an empty string fills it and the real ids
        // start at position 1.
        ids.add(0, "");
        adapter.setNewData(ids);
        binding.bonusAdapterNoData.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.bonusView.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Disposing the previous load stops an older, slower result from overwriting a newer one.
        if (mFinishedDisposable != null) {
            mFinishedDisposable.dispose();
        }
        mFinishedDisposable = Observable.create(new DataEmitter(this, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(finished -> {
                    if (adapter != null) {
                        // The emitted object is cast to a list of strings, set as the finished
                        // pictures, and the whole grid is redrawn.
                        adapter.completedImages = (List<String>) finished;
                        adapter.notifyDataSetChanged();
                    }
                }, e -> ((Throwable) e).printStackTrace());
    }

    @Override
    public void onDestroyView() {
        if (mFinishedDisposable != null) {
            mFinishedDisposable.dispose();
            mFinishedDisposable = null;
        }
        super.onDestroyView();
    }

    @Subscribe
    public void onBonusPicRefresh(String msg) {
        // Any message triggers a full reload; the string itself is not read.
        onDataChanged(null);
    }

    @Override
    public final String getSubtitle() {
        // Used as the subtitle, which the category navigation and a claimed bonus use as the tag
        // to move the home page to.
        return DownloadPaths.bannerId;
    }

    @Override
    public final String getTitle() {
        return PremiumState.getContext().getString(StringResources.category_bonus);
    }
}
