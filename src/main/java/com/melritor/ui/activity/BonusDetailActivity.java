/*
 * Shows the detail screen for one reward, reading its RewardBean from a shared cache under
 * "bonus_imgs" instead of the intent. initData colors the header from the bean, loads the head
 * background, and attaches the grid adapter, layout manager and divider. A default package
 * background is shown at once and, when asked, refreshed through an Rx chain that works on the io
 * thread and reports back on the main thread. onResume logs an analytics event for the same cached
 * bean, and onDestroy sends a refresh event and clears the cache entry.
 */
package com.melritor.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.BonusDetailAdapter;
import com.melritor.bean.RewardBean;
import com.melritor.databinding.ActivityBonusDetailBinding;
import com.melritor.mvp.presenter.BonusModel;
import com.gardebex.free_diy.view.AchieveView;
import com.gardebex.free_diy.view.AnalyticsClickListener;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.BonusAppBarOffsetListener;
import com.gardebex.free_diy.view.BonusDetailCompleteAction;
import com.gardebex.free_diy.view.ClickHandler6;
import com.gardebex.free_diy.view.DispatchConsumer2;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.gardebex.free_diy.view.LogHelper;
import com.gardebex.free_diy.view.MultiActionFunction;
import com.gardebex.free_diy.view.MultiCallbackHandler2;
import com.gardebex.free_diy.view.ResponseMapper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BonusDetailActivity extends BaseVbActivity<FragmentActivityListener, ActivityBonusDetailBinding> implements AchieveView {
    public static final int ZERO = 0;
    /**
     * The cache shared with the screen that opens this one; initData, onResume and onDestroy all
     * read or clear the "bonus_imgs" key.
     */
    public Cache<String, Object> extrasCache;
    public BonusDetailAdapter bonusAdapter;
    public GridLayoutManager layoutManager;
    public GridDividerItemDecoration dividerDecoration;
    public BonusModel bonusModel;

    /**
     * headBg must not be null, since endsWith is called on it directly. The needReloadRemote flag
     * only matters on the default-image branch.
     */
    public final void loadHeadBackground(RewardBean rewardBean, boolean needReloadRemote) {
        if (binding == null) return;
        if (rewardBean.headBg.endsWith("package_default.png")) {
            binding.bonusDetailBg.setBackgroundResource(DrawableIds.bonus_package_default_bg);
            if (needReloadRemote) {
                // The bean is handed to each stage of the chain; the work runs on the io thread,
                // results come back on the main thread, and errors resume through a mapper, so
                // subscribe needs no error handler.
                Observable.create(new MultiCallbackHandler2(rewardBean))
                        .compose(LifecycleTransformers.bindActivity(this))
                        .flatMap(new MultiActionFunction(0, this, rewardBean))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(new ResponseMapper(1))
                        .doOnNext(new DispatchConsumer2(0, this, rewardBean))
                        .subscribe();
            }
        } else {
            Bitmap drawable = null;
            try {
                // decodeFile gives null for an unreadable file, and the catch also leaves null, so
                // the view gets an empty BitmapDrawable instead of a crash.
                drawable = BitmapFactory.decodeFile(rewardBean.headBg);
            } catch (Exception e) {
                // 解码失败时使用空背景
            }
            binding.bonusDetailBg.setBackground(new BitmapDrawable(getResources(), drawable));
        }
    }


    @Override
    public final void initData(Bundle intentData) {
        if (extrasCache == null || binding == null) {
            return;
        }

        // Anything other than a RewardBean under the key, including nothing at all, leaves the
        // screen unfilled.
        Object data = extrasCache.get("bonus_imgs");
        if (!(data instanceof RewardBean)) {
            return;
        }

        RewardBean rewardBean = (RewardBean) data;
        // 处理面板头部颜色
        int headColor;
        try {
            // A valid string such as "#FF8800" colors both header views; a null or malformed value
            // falls back to white.
            headColor = Color.parseColor(rewardBean.color);
        } catch (Exception e) {
            headColor = Color.WHITE;
        }
        binding.actionBarHeight.setBackgroundColor(headColor);
        binding.actionBar.setBackgroundColor(headColor);

        LogHelper.appendAndLog(new StringBuilder("show headBg = "), rewardBean.headBg, "zjx");
        loadHeadBackground(rewardBean, true);
        binding.tvName.setText(rewardBean.name);
        binding.appBarLayout.addOnOffsetChangedListener(new BonusAppBarOffsetListener(this));

        // An empty observable observed on the main thread completes in a later main-thread
        // message, so the completion action runs after initData and the list setup below have
        // finished.
        Observable.empty().observeOn(AndroidSchedulers.mainThread()).doOnComplete(new BonusDetailCompleteAction(this)).subscribe();

        if (binding != null) {
            binding.bonusDetailRecycle.setAdapter(bonusAdapter);
            binding.bonusDetailRecycle.setLayoutManager(layoutManager);
            binding.bonusDetailRecycle.addItemDecoration(dividerDecoration);
            // The adapter's click listener is set after the adapter is attached, but before any
            // user tap can arrive.
            bonusAdapter.clickListener = new AnalyticsClickListener(this, 0);
            binding.ivBack.setOnClickListener(new ClickHandler6(this, 0));
        }
    }


    /**
     * The refresh event is posted on every destroy. The shared cache entry is removed only when the
     * screen finishes, so that a later screen does not read a stale reward while a screen recreated
     * after a configuration change still finds its own.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBusManager.Companion.getInstance().post("bonus_pic_refresh");
        if (extrasCache != null && isFinishing()) {
            extrasCache.remove("bonus_imgs");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (extrasCache != null) {
            // The analytics event is sent on every resume, and only while a RewardBean is still
            // cached, with the reward's name attached.
            Object rewardBean = extrasCache.get("bonus_imgs");
            if (rewardBean instanceof RewardBean) {
                Analytics.trackBonusDetailEvent("analytics_bo20", null, ((RewardBean) rewardBean).name);
            }
        }
    }
}
