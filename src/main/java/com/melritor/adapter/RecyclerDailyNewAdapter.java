/*
 * Binds a daily-artwork list of day headers (type 1), artwork cells (type 2) and native ad cells
 * (type 3), with colors taken from the dark-mode state read once in the constructor. Full binds go
 * through convert, which fills headers with bindHeaderCount and then bindHeaderLock, and loads
 * artwork cells either as normal daily pictures or, when time is negative, as the day's reward
 * cell. bindHeaderCount works out each day's done count from finishedImgPaths and records the
 * completion flag and the header holder's hash code on the header entity. convertPayloads later
 * uses both to refresh the visible header after an artwork is finished and, when the day has just
 * become complete, posts a delayed callback. Cell margins depend on column position, so they are
 * applied in a post after layout.
 */
package com.melritor.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melritor.bean.explore_daily_new_data.DailyNewEntity;
import com.melritor.bean.explore_daily_new_data.DailyNewHeadEntity;
import com.melritor.bean.explore_daily_new_data.ExploreDailyItem;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.utils.LongPressUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.gardebex.free_diy.view.ActivityStack;
import com.gardebex.free_diy.view.ClickDispatcher;
import com.gardebex.free_diy.view.ArtworkModel;
import com.bumptech.glide.signature.ObjectKey;
import com.gardebex.free_diy.view.BitmapUtils;
import com.gardebex.free_diy.view.BonusItemClickListener;
import com.gardebex.free_diy.view.DailyArtworkClickListener;
import com.gardebex.free_diy.view.DisplayUtils;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.ExploreDailyClickListener;
import com.gardebex.free_diy.view.FeedbackConsumer;
import com.gardebex.free_diy.view.FileUtils;
import com.gardebex.free_diy.view.GlideRequestManager;
import com.gardebex.free_diy.view.DialogClickListener7;
import com.gardebex.free_diy.view.ImageLoadListener;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.LifecycleTransformers;
import com.gardebex.free_diy.view.LoadingView;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.ResultCallbackWrapper;
import com.gardebex.free_diy.view.ThemeUtils;
import com.gardebex.free_diy.view.ViewIds;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RecyclerDailyNewAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Header and lock colors are fixed in the constructor from the theme at that moment, so a
     * later dark-mode switch does not reach this instance.
     */
    public final int headBackgroundColor;
    public final int textColor;
    public final int countTextColor;
    public final int lockBackgroundColor;
    public final int lockTextColor;
    public final int lockCountTextColor;
    public ExploreDailyClickListener listener;
    public ResultCallbackWrapper selectListener;
    /**
     * Paths that bindHeaderCount counts as done; while null, every header shows 0 done.
     * convertPayloads appends to it as artworks finish, and repeated paths don't raise a count,
     * because counting walks the sub-items and only asks contains.
     */
    public List<String> finishedImgPaths;
    public String lastImgPath;

    public RecyclerDailyNewAdapter(List data) {
        super(data);
        // These numbers are the item types that convert and convertPayloads switch on.
        addItemType(1, LayoutResourceIds.item_daily_new_head);
        addItemType(2, LayoutResourceIds.item_daily_new);
        addItemType(3, LayoutResourceIds.layout_native_ad_daily);
        final boolean isDark = ThemeUtils.isDarkMode(PremiumState.getContext());
        if (!isDark) {
            textColor = Color.parseColor("#3C3C3C");
            countTextColor = Color.parseColor("#993C3C3C");
            headBackgroundColor = Color.parseColor("#FFF6F8FC");
            lockTextColor = Color.parseColor("#803C3C3C");
            lockCountTextColor = Color.parseColor("#4D3C3C3C");
            lockBackgroundColor = Color.parseColor("#4DBBC1C8");
        }else {
            textColor = Color.parseColor("#FFE1E1E1");
            countTextColor = Color.parseColor("#99E1E1E1");
            headBackgroundColor = Color.parseColor("#FF191B1F");
            lockTextColor = Color.parseColor("#808F8F8F");
            lockCountTextColor = Color.parseColor("#4D8F8F8F");
            lockBackgroundColor = Color.parseColor("#FF22252D");
        }
    }

    /**
     * Sets margins from the cell's laid-out position: a cell whose left edge is less than its own
     * width sits in the first column and gets the 15dp outer gap on the left, others get it on the
     * right. Example at density 2.0: 15dp gives (int)(30 + 0.5) = 30px and 4dp gives 8px. Before
     * layout, left and width are both 0, so the test fails and right-column margins apply; convert
     * therefore posts this call.
     */
    public static void applyItemMargins(RecyclerDailyNewAdapter recyclerDailyNewAdapter, BaseViewHolder baseViewHolder) {
        int displaySideSpace = (int)(15.0F * DisplayUtils.displayMetricsOf(recyclerDailyNewAdapter.mContext, "context").density + 0.5F);
        int dp4 = (int)(4.0F * DisplayUtils.displayMetricsOf(recyclerDailyNewAdapter.mContext, "context").density + 0.5F);
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams)baseViewHolder.itemView.getLayoutParams();
        if (baseViewHolder.itemView.getLeft() < baseViewHolder.itemView.getWidth()) {
            marginLayoutParams.setMargins(displaySideSpace, dp4, dp4, dp4);
        }else {
            marginLayoutParams.setMargins(dp4, dp4, displaySideSpace, dp4);
        }
        baseViewHolder.itemView.setLayoutParams(marginLayoutParams);
    }
    /**
     * Applies the same margin rule as applyItemMargins to ad cells, then routes clicks on the
     * native ad view through ClickDispatcher, but only while the ad media view is visible.
     */
    public static void applyItemMarginsAndClick(RecyclerDailyNewAdapter adapter, BaseViewHolder holder) {
        int sideSpace = (int)(15.0F * DisplayUtils.displayMetricsOf(adapter.mContext, "context").density + 0.5F);
        int space = (int)(4.0F * DisplayUtils.displayMetricsOf(adapter.mContext, "context").density + 0.5F);
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (holder.itemView.getLeft() < holder.itemView.getWidth()) {
            layoutParams.setMargins(sideSpace, space, space, space);
        } else {
            layoutParams.setMargins(space, space, sideSpace, space);
        }

        holder.itemView.setLayoutParams(layoutParams);
        View adContainer = holder.getView(ViewIds.ivPbAdMedia);
        View adView = holder.getView(ViewIds.nativeView);
        if (adContainer.getVisibility() == View.VISIBLE) {
            adView.setOnClickListener(new ClickDispatcher(1));
        }
    }
    /**
     * Fills a day header's expand state, date and "done/max" counter, and stores two results on
     * the entity for later refreshes: hasComplete and the hash code of the holder that now shows
     * it. The reward-cell branch of convert reads parent.hasComplete, which this method sets.
     */
    public final void bindHeaderCount(BaseViewHolder baseViewHolder, DailyNewHeadEntity dailyNewHeadEntity){
        baseViewHolder.setChecked(ViewIds.item_drop_down, dailyNewHeadEntity.isExpanded());
        String textDate = dailyNewHeadEntity.getFormatTime();
        baseViewHolder.setText(ViewIds.item_date, textDate);
        List<DailyNewEntity> subItems = dailyNewHeadEntity.getSubItems();
        List<String> finishedImg = finishedImgPaths;
        long countDone = 0;
        if (finishedImg != null && subItems != null && subItems.size() > 0) {
            for (DailyNewEntity item : subItems){
                // Only finished artwork cells count: time > -1 leaves out the reward entry, which
                // has a negative time, and itemType 2 leaves out ads.
                if (finishedImg.contains(item.imgPath) && item.time > -1 && item.itemType == 2)
                    countDone++;
            }
        }
        long countMax = dailyNewHeadEntity.getMaxCount();
        baseViewHolder.setText(ViewIds.item_count_text, countDone+"/"+countMax);
        final int dayCounts = dailyNewHeadEntity.getMonthDay();
        AndroidLogger.i("xyz", "countDone = "+countDone+" countMax = "+countMax+" dayCounts = "+ dayCounts);
        // A day is complete only when every slot is done and the slot count reaches the month day.
        // For example, countDone 7, countMax 7 and dayCounts 7 is complete, while countMax 5 with
        // dayCounts 7 never is, however many are done.
        dailyNewHeadEntity.hasComplete = (countDone >= countMax && countMax >= dayCounts);
        // Lets convertPayloads find which attached holder currently shows this header.
        dailyNewHeadEntity.viewHolderHasCode = baseViewHolder.hashCode();
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object o) {
        MultiItemEntity item = (MultiItemEntity) o;
        final int viewType = baseViewHolder.getItemViewType();
        switch (viewType) {
            case 1:
                DailyNewHeadEntity dailyNewHeadEntity = (DailyNewHeadEntity) item;
                // Premium subscribers have the lock cleared on the entity itself before styling,
                // so it also stays unlocked for later payload binds.
                if (PremiumState.isPremiumSubscriber()) {
                    dailyNewHeadEntity.isLock = false;
                }
                bindHeaderCount(baseViewHolder, dailyNewHeadEntity);
                bindHeaderLock(baseViewHolder, dailyNewHeadEntity);
                break;
            case 2:
                final DailyNewEntity timeEntity = (DailyNewEntity) item;

                final String imgPath = timeEntity.imgPath;

                final ImageView loadingGif = baseViewHolder.getView(ViewIds.item_loading);
                // The loading gif is picked from the current theme and shown while the artwork
                // loads.
                int res = DrawableIds.loading;
                if (ThemeUtils.isDarkMode(PremiumState.getContext())) {
                    res = DrawableIds.dark_loading;
                }
                ((GlideRequestManager) Glide.with(mContext))
                        .asGifTyped()
                        .loadResId(res)
                        .into(loadingGif);

                // Read here but used only in the normal-cell branch, for the date and the finished
                // marker.
                boolean isFinished = DataBaseManager.getInstance().isArtworkFinished(imgPath);
                final ImageView loadingView = baseViewHolder.getView(ViewIds.item_artwork);
                // Clears the image left by a recycled holder so the previous artwork is not shown
                // while the new one loads.
                loadingView.setImageDrawable(null);

                // A negative time with a parent marks the day's reward cell; the date, finished
                // marker and lock are hidden on it.
                if (timeEntity.time < 0 && timeEntity.parent != null) {
                    baseViewHolder.setGone(ViewIds.daily_lock, false);
                    baseViewHolder.setGone(ViewIds.item_date, false);
                    baseViewHolder.setGone(ViewIds.item_finished, false);

                    String fileName = DataBaseManager.getInstance().getSavedArtworkName(imgPath);
                    boolean hasFile = FileUtils.hasFileContent(PremiumState.getContext(), fileName);
                    // The reward opens when its day is complete or a saved artwork file with
                    // content already exists; it then takes clicks and long presses like a normal
                    // cell.
                    if (timeEntity.parent.hasComplete || hasFile) {
                        baseViewHolder.setGone(ViewIds.daily_reward_sun_bg, false);
                        baseViewHolder.setGone(ViewIds.daily_reward_why, false);
                        baseViewHolder.setGone(ViewIds.daily_reward_msg, false);
                        // setGone(id, true) shows a view and false hides it, so of the reward
                        // decorations only the logo stays visible here.
                        baseViewHolder.setGone(ViewIds.daily_reward_logo, true);
                        BitmapUtils.loadArtwork(imgPath, loadingView, loadingGif);
                        baseViewHolder.getView(ViewIds.item_container).setOnClickListener(new DailyArtworkClickListener(this, timeEntity, imgPath, baseViewHolder));
                        LongPressUtils.bindHolder(baseViewHolder, ViewIds.item_container, imgPath, false, true);
                    } else {
                        // Locked reward: the sun background, the explanation and the message show
                        // instead of the logo.
                        baseViewHolder.setGone(ViewIds.collect_love, false);
                        baseViewHolder.setGone(ViewIds.daily_reward_sun_bg, true);
                        baseViewHolder.setGone(ViewIds.daily_reward_why, true);
                        baseViewHolder.setGone(ViewIds.daily_reward_msg, true);
                        baseViewHolder.setGone(ViewIds.daily_reward_logo, false);
                        Context context = loadingView.getContext();
                        if (loadingGif != null) {
                            loadingGif.setVisibility(View.VISIBLE);
                        }
                        // Loads the artwork through an ArtworkModel with no disk cache and low
                        // priority, using the path as the signature so that cache entries stay
                        // separate per artwork; the listener gets the loading gif view.
                        final ImageLoadListener imageLoadListener = new ImageLoadListener(loadingGif);
                        ArtworkModel artworkModel = new ArtworkModel();
                        artworkModel.path = imgPath;
                        ((GlideRequestManager) Glide.with(context))
                                .loadAny(artworkModel)
                                .dontTransformTyped()
                                .diskCacheStrategyTyped(DiskCacheStrategy.NONE)
                                .priorityTyped(Priority.LOW)
                                .signatureKey(new ObjectKey(imgPath))
                                .listenerTyped(imageLoadListener)
                                .into(loadingView);
                        // Clears handlers that a recycled holder may carry from an opened cell, so
                        // the locked reward takes no item click.
                        baseViewHolder.getView(ViewIds.item_container).setOnClickListener(null);
                        baseViewHolder.itemView.setOnLongClickListener(null);
                    }
                }else{
                    baseViewHolder.setGone(ViewIds.daily_reward_sun_bg, false);
                    baseViewHolder.setGone(ViewIds.daily_reward_why, false);
                    baseViewHolder.setGone(ViewIds.daily_reward_msg, false);
                    baseViewHolder.setGone(ViewIds.daily_reward_logo, false);

                    baseViewHolder.setText(ViewIds.item_date, timeEntity.getFormatTime4());
                    // The date shows while the artwork is unfinished, and the finished marker
                    // replaces it once it is done.
                    baseViewHolder.setGone(ViewIds.item_date, !isFinished);
                    baseViewHolder.setGone(ViewIds.item_finished, isFinished);

                    // Ad-free users never see the lock; others see it when isNeedUnLock returns
                    // true for the path.
                    if (PremiumState.isAdFree()) {
                        baseViewHolder.setGone(ViewIds.daily_lock, false);
                    } else {
                        baseViewHolder.setGone(ViewIds.daily_lock, !ExploreDailyItem.isNeedUnLock(imgPath));
                    }

                    BitmapUtils.loadArtwork(imgPath, loadingView, loadingGif);
                    baseViewHolder.getView(ViewIds.item_container).setOnClickListener(new DailyArtworkClickListener(this, timeEntity, imgPath, baseViewHolder));
                    LongPressUtils.bindHolder(baseViewHolder, ViewIds.item_container, imgPath, false, true);
                }
                // Posted so the margin rule sees the cell's laid-out left edge and width.
                baseViewHolder.itemView.post(() -> applyItemMargins(this, baseViewHolder));
                break;
            case 3:
                // Ad cells use the same posted margin rule and also get their click dispatcher.
                baseViewHolder.itemView.post(() -> applyItemMarginsAndClick(this, baseViewHolder));
                break;
        }
    }

    /**
     * Partial rebind for payload updates. Artwork cells recheck their finished state, adjust the
     * date and finished marker, refresh the header count and reload the image; ad cells rewire
     * their click; headers only restyle the lock. The payload contents are not inspected.
     */
    @Override
    public final void convertPayloads(@NonNull BaseViewHolder helper, Object o, @NonNull List payloads) {
        MultiItemEntity item = (MultiItemEntity) o;
        if (item instanceof DailyNewEntity) {
            final DailyNewEntity timeEntity = (DailyNewEntity) item;
            switch (timeEntity.itemType) {
                case 2:
                    boolean isFinished = DataBaseManager.getInstance().isArtworkFinished(timeEntity.imgPath);
                    if (isFinished) {
                        // Recorded before the header is rebound so that bindHeaderCount counts
                        // this artwork.
                        finishedImgPaths.add(timeEntity.imgPath);
                        helper.setGone(ViewIds.item_date, false);
                        DailyNewEntity rewardEntity = timeEntity.parent.rewardEntity;
                        if (rewardEntity != null) {
                            // The finished marker shows on every finished cell except the day's
                            // reward cell; with no reward entity it always shows.
                            helper.setGone(ViewIds.item_finished, !timeEntity.imgPath.equals(rewardEntity.imgPath));
                        } else {
                            helper.setGone(ViewIds.item_finished, true);
                        }
                        // Rebind the visible header of this day; once the day becomes complete, notify after a short delay
                        RecyclerView recyclerView = getRecyclerView();
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager != null) {
                            // Only attached children are scanned; if the header is scrolled off,
                            // nothing is refreshed here and its count updates on its next full
                            // bind.
                            for (int i = 0; i < layoutManager.getChildCount(); i++) {
                                View childAt = layoutManager.getChildAt(i);
                                if (childAt == null) {
                                    continue;
                                }
                                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childAt);
                                DailyNewHeadEntity parent = timeEntity.parent;
                                // Matches the holder recorded by bindHeaderCount; skipping days
                                // that are already complete keeps the completion callback from
                                // firing twice for one day.
                                if (viewHolder.hashCode() == parent.viewHolderHasCode
                                        && !parent.hasComplete) {
                                    bindHeaderCount((BaseViewHolder) viewHolder, parent);
                                    // True only when this rebind moved the day to complete.
                                    if (timeEntity.parent.hasComplete) {
                                        Activity activity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
                                        if (activity instanceof LoadingView) {
                                            LoadingView loadingView = (LoadingView) activity;
                                            // Waits 400 ms, is dropped if the top activity is
                                            // destroyed first, then runs FeedbackConsumer on the
                                            // main thread.
                                            Observable.timer(400, TimeUnit.MILLISECONDS)
                                                    .compose(LifecycleTransformers.bindUntilEvent(loadingView, ActivityEvent.DESTROY))
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .doOnNext(new FeedbackConsumer(this, 1)).subscribe();
                                        }
                                    }
                                    // Stop at the first matching header.
                                    break;
                                }
                            }
                        }
                    } else {
                        // Unfinished: the finished marker is hidden, and the date shows unless
                        // this is the day's reward cell.
                        helper.setGone(ViewIds.item_finished, false);
                        DailyNewEntity rewardEntity = timeEntity.parent.rewardEntity;
                        boolean unFinishedDay = true;
                        if (rewardEntity != null && rewardEntity.imgPath.equals(timeEntity.imgPath)) {
                            unFinishedDay = false;
                        }
                        helper.setGone(ViewIds.item_date, unFinishedDay);
                    }
                    // Reloads the loading gif and the artwork as convert does, clearing the old
                    // drawable first.
                    ImageView loadingGif = helper.getView(ViewIds.item_loading);
                    int res = DrawableIds.loading;
                    if (ThemeUtils.isDarkMode(PremiumState.getContext())) {
                        res = DrawableIds.dark_loading;
                    }
                    ((GlideRequestManager) Glide.with(mContext))
                            .asGifTyped()
                            .loadResId(res)
                            .into(loadingGif);
                    ImageView loadingImg = helper.getView(ViewIds.item_artwork);
                    loadingImg.setImageDrawable(null);
                    BitmapUtils.loadArtwork(timeEntity.imgPath, loadingImg, loadingGif);
                    break;
                // Ad items arrive as the same entity type with itemType 3; only the click wiring
                // is redone.
                case 3:
                    View adContainer = helper.getView(ViewIds.ivPbAdMedia);
                    View adView = helper.getView(ViewIds.nativeView);
                    if (adContainer.getVisibility() == View.VISIBLE) {
                        adView.setOnClickListener(new ClickDispatcher(1));
                    }
                    break;
            }
        } else if (item instanceof DailyNewHeadEntity) {
            // Header payloads restyle the lock state only; the count is left as it is.
            bindHeaderLock(helper, (DailyNewHeadEntity) item);
        }
    }

    /**
     * Locked headers show the lock logo, dimmed colors and an item click built with
     * DialogClickListener7; unlocked headers get the drop-down selector, normal colors and a
     * BonusItemClickListener. Both branches set the item-level click, so each rebind replaces the
     * previous handler.
     */
    public final void bindHeaderLock(BaseViewHolder baseViewHolder, DailyNewHeadEntity dailyNewHeadEntity) {
        if (dailyNewHeadEntity.isLock) {
            baseViewHolder.setImageResource(ViewIds.item_drop_down, DrawableIds.daily_head_lock_logo);
            baseViewHolder.itemView.setBackgroundColor(lockBackgroundColor);
            baseViewHolder.setTextColor(ViewIds.item_date, lockTextColor);
            baseViewHolder.setTextColor(ViewIds.item_count_text, lockCountTextColor);
            baseViewHolder.itemView.setOnClickListener(new DialogClickListener7(this, dailyNewHeadEntity, baseViewHolder, 1));
        } else {
            baseViewHolder.setImageResource(ViewIds.item_drop_down, DrawableIds.drop_down_selector);
            baseViewHolder.itemView.setBackgroundColor(headBackgroundColor);
            baseViewHolder.setTextColor(ViewIds.item_date, textColor);
            baseViewHolder.setTextColor(ViewIds.item_count_text, countTextColor);
            baseViewHolder.itemView.setOnClickListener(new BonusItemClickListener(this, baseViewHolder, dailyNewHeadEntity, 3));
        }
    }
}
