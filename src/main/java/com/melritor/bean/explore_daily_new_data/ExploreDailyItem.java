/*
 * Drives the daily row of the explore screen. initData takes today's gift path and the
 * month-grouped artwork list from the DataBean, and fillItemData turns the first four dated
 * entries into "path,date" strings in mItemData, which convert splits back into thumbnails, dates
 * and lock badges. convert() binds the sub-adapter and wraps its click listener so that locked
 * thumbnails open a reward-unlock dialog. It then shows the gift either as a looping Lottie
 * animation to be tapped open or, through lottieShow, as the artwork itself, as
 * LottieAnimationManager.showByDayFirst decides. hiddenData prunes a hidden path from both lists
 * and may pull in a replacement preview.
 */
package com.melritor.bean.explore_daily_new_data;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.adapter.RecycleExploreNewSubAdapter;
import com.melritor.adapter.RecyclerBaseAdapter;
import com.melritor.bean.DataBean;
import com.melritor.bean.ExploreItem;
import com.melritor.bean.LottieAnimationManager;
import com.melritor.bean.banner_data.BannerBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.ui.activity.LimitBonusActivityAutoBundle;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.utils.LongPressUtils;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.ActivityStack;
import com.gardebex.free_diy.view.AppPreferences;
import com.gardebex.free_diy.view.ArtWorkItemClickListener;
import com.gardebex.free_diy.view.RewardAdListenerAdapter;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.ArtworkModel;
import com.gardebex.free_diy.view.BitmapUtils;
import com.gardebex.free_diy.view.ContextUtils;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.FileUtils;
import com.gardebex.free_diy.view.GlideRequestManager;
import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.HideViewOnImageReadyListener;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.MatrixUtils;
import com.gardebex.free_diy.view.MiscUtils;
import com.gardebex.free_diy.view.PixelArtTransformation;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.ThemeUtils;
import com.gardebex.free_diy.view.ViewIds;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ExploreDailyItem extends ExploreItem {
    /**
     * Separates an artwork path from its formatted date inside each mItemData entry.
     */
    public static final String regex = ",";
    private final LottieAnimationManager manager = new LottieAnimationManager();
    /**
     * The bean's own otherDataList, not a copy: month headers with their entities, and possibly
     * loose entities. hiddenData removes from it in place.
     */
    private List<MultiItemEntity> mOtherDataList;
    /**
     * Path of today's gift artwork; it stays empty until initData finds a gift with a path.
     */
    public String mGift = "";

    @Override
    public String getText() {
        return MatrixUtils.getString(StringResources.daily, PremiumState.getContext());
    }

    @Override
    public Integer getResLayoutId() {
        return LayoutResourceIds.explore_item_type_a;
    }

    @Override
    public int getRecycleViewId() {
        return ViewIds.daily_container;
    }

    @Override
    public int getSubResLayoutId() {
        return LayoutResourceIds.explore_item_type_a_sub_item;
    }

    @Override
    public int getContainerId() {
        return ViewIds.daily_container;
    }

    @Override
    public void hiddenData(String path) {

        // Only paths under the dailynew tree concern this row, and nothing can be pruned before
        // initData has set mOtherDataList.
        if (!path.contains("dailynew")) {
            return;
        }

        if (mOtherDataList == null) {
            return;
        }
        AndroidLogger.info("zjx", "explore " + getText() + " 开始删除隐藏数据 path : " + path);
        boolean contain = false;
        String itemPath = null;
        String other = null;
        // Drops the first preview entry for this path. Breaking right after the removal keeps the
        // for-each from throwing ConcurrentModificationException on its next step. itemPath stays
        // null when the path was not among the previews.
        for (String itemFilePath : mItemData) {
            if (itemFilePath.startsWith(path)) {
                itemPath = itemFilePath;
                mItemData.remove(itemFilePath);
                break;
            }
        }


        Iterator<MultiItemEntity> otherIterator = mOtherDataList.iterator();
        while (otherIterator.hasNext()) {
            MultiItemEntity otherItem = otherIterator.next();
            if (otherItem instanceof DailyNewHeadEntity) {
                DailyNewHeadEntity dailyHeadInfo = (DailyNewHeadEntity) otherItem;
                Iterator<DailyNewEntity> iterator = dailyHeadInfo.getSubItems().iterator();
                // Removes the entity whose image path equals the hidden path and, if that entity
                // was its header's reward entity, clears the link so getMaxCount stops subtracting
                // for it.
                while (iterator.hasNext()) {
                    DailyNewEntity next = iterator.next();
                    String dailyPath = next.imgPath;
                    if (dailyPath.equals(path)) {
                        iterator.remove();
                        contain = true;
                        AndroidLogger.info("zjx", "dailyPath remove = " + dailyPath);
                        DailyNewHeadEntity parent = next.parent;
                        if (parent.rewardEntity == next) {
                            parent.rewardEntity = null;
                        }
                    } else {
                        // A replacement is sought only when a preview was removed. Each entity
                        // with a non-negative time that is not already shown overwrites other, and
                        // the first such entity after the match ends the scan. So other holds the
                        // nearest later entry, or else the last earlier one.
                        if (itemPath != null && next.time >= 0 && !contain(dailyPath)) {
                            other = ContextUtils.createBuilder(dailyPath, regex)
                                    .append(next.getFormatTime4())
                                    .toString();

                            if (contain) {
                                break;
                            }
                        } else if (itemPath == null && contain) {
                            // With no preview removed, this placeholder only serves to end both
                            // loops once the match is gone. It is never added, because itemPath is
                            // null.
                            other = "this is empty data";

                            break;
                        }
                    }
                }

                // A month header left with no entities is dropped from the list.
                if (dailyHeadInfo.getSubItems().size() == 0) {
                    otherIterator.remove();
                }

                if (other != null && contain) {
                    break;
                }
            }
        }

        // Entities can also sit directly in the list rather than under a header, so matching ones
        // there are removed too.
        Iterator<MultiItemEntity> iterator = mOtherDataList.iterator();
        while (iterator.hasNext()) {
            MultiItemEntity multiItemEntity = iterator.next();
            if (multiItemEntity instanceof DailyNewEntity && ((DailyNewEntity) multiItemEntity).imgPath.equals(path)) {
                iterator.remove();
            }
        }

        // The replacement keeps the preview row at its size: one entry out, one in.
        if (other != null && itemPath != null) {
            mItemData.add(other);
        }
        // A removed preview entry leaves the row, whether or not a replacement came.
        if (itemPath != null) {
            subAdapterRefresh();
        }

        // Posted for every dailynew path once data is loaded, whether or not anything matched.
        MiscUtils.postEvent("hidden_change_daily", null, EventBusManager.Companion.getInstance());
    }

    /**
     * Prefix match, because each entry carries a ",date" suffix after the path.
     */
    private boolean contain(String dailyPath) {
        for (String fileBean : mItemData) {
            if (fileBean.startsWith(dailyPath)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void initData(DataBean dataBean, Cache<String, Object> cache, LockFunctionManager manager) {
        super.initData(null, cache, manager);
        DailyNewBean dailyNewBean = dataBean.mDailyNewBean;
        // todayData is static on DailyNewBean, not read from this dataBean. Without a path, mGift
        // keeps its earlier value.
        DailyNewEntity dailyNewEntity = DailyNewBean.todayData;
        if (dailyNewEntity != null && dailyNewEntity.imgPath != null) {
            mGift = dailyNewEntity.imgPath;
        }
        mOtherDataList = dailyNewBean.otherDataList;
        // Must run after mOtherDataList is assigned, since it reads from that list.
        fillItemData();
    }

    @Override
    public void subAdapterRefresh() {
        super.subAdapterRefresh();
        // When the first-of-day animation is not due, the gift is re-bound straight to its artwork
        // after each refresh.
        if (!manager.showByDayFirst()) {
            lottieShow();
        }
    }

    private void fillItemData() {
        // Rebuilds the previews from scratch. Entities with a negative time are skipped, the same
        // test hiddenData applies to replacements, and filling stops at four entries. A failure
        // while formatting one entity skips only that entity.
        mItemData.clear();
        for (int i = 0; i < mOtherDataList.size(); i++) {
            MultiItemEntity multiItemEntity = mOtherDataList.get(i);
            if (multiItemEntity instanceof DailyNewHeadEntity) {
                DailyNewHeadEntity dailyNewHeadEntity = ((DailyNewHeadEntity) multiItemEntity);
                List<DailyNewEntity> dailyNewEntityList = dailyNewHeadEntity.getSubItems();
                for (DailyNewEntity dailyNewEntity : dailyNewEntityList) {
                    if (dailyNewEntity.time < 0) {
                        continue;
                    }
                    try {
                        mItemData.add(dailyNewEntity.imgPath + regex + dailyNewEntity.getFormatTime4());
                        if (mItemData.size() >= 4) {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void convertPayloads(String path, BaseViewHolder helper) {
        // Only an entry with exactly one comma is split; otherwise the whole string is used as the
        // path.
        String[] s = path.split(regex);
        if (s.length == 2) {
            path = s[0];
        }
        helper.setVisible(ViewIds.item_loading, false);
        BitmapUtils.loadArtwork(path, helper.getView(ViewIds.item_artwork), null);
    }

    @Override
    public String convert(String path, BaseViewHolder helper) {
        // Returns the bare path for a well-formed "path,date" entry and null for anything else.
        // Date, lock badge and long press are bound only in the first case. setGone's second
        // argument is visibility, so ad-free users never see the badge.
        String[] s = path.split(regex);
        if (s.length == 2) {
            path = s[0];
            helper.setText(ViewIds.explore_daily_item_date, s[1]);
            if (PremiumState.isAdFree()) {
                helper.setGone(ViewIds.daily_lock, false);
            } else {
                helper.setGone(ViewIds.daily_lock, !isNeedUnLock(path));
            }
            LongPressUtils.bindHolder(helper, ViewIds.daily_container, path, false, false);
            return path;
        }
        return null;
    }

    @Override
    public void convert() {
        RecycleExploreNewSubAdapter adapter = adapterBindRecycleView(2, 4.5f, 4.5f, -4.5f);
        // The proxy wraps the adapter created on the line above, so it must follow
        // adapterBindRecycleView.
        proxyListener(adapter);
        startGiftAnimation();
        initCnBanner();
    }

    private void initCnBanner() {
        // Runs only in the CN ad setup and only when the cache holds a DataBean under data_bean.
        // The first banner detail with image data fills the header image, and any later details
        // are ignored. A tap logs an event and, when that detail has a content background, opens
        // the limit-bonus screen with it.
        if (CommonAdUmManager.Companion.getInstance().isAdCn()) {
            Object o = mCache.get("data_bean");
            if (o instanceof DataBean) {
                Activity activity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
                if (activity == null || helper == null) {
                    return;
                }
                ImageView headView = helper.getView(ViewIds.headView);
                BannerBean mBannerBean = ((DataBean) o).mBannerBean;
                if (mBannerBean == null) {
                    return;
                }
                for (BannerBean.Detail detail : mBannerBean.mData) {
                    if (detail.imgData != null) {
                        if (headView != null) {
                            headView.setVisibility(View.VISIBLE);
                            headView.setOnClickListener(v -> {
                                Analytics.logEvent("event_enter", "explore");
                                if (detail.contentBg != null) {
                                    LimitBonusActivityAutoBundle bundle = new LimitBonusActivityAutoBundle();
                                    bundle.contentBg = detail.contentBg;
                                    bundle.startActivity(activity);
                                }
                            });
                            ((GlideRequestManager) Glide.with(activity))
                                    .loadPath(detail.imgData.explore)
                                    .placeholder(DrawableIds.explore_limit_bonus_default)
                                    .error(DrawableIds.explore_limit_bonus_default)
                                    .into(headView);
                        }
                        return;
                    }
                }
            }
        }
    }

    private void startGiftAnimation() {
        // With no previews, the gift is not shown at all.
        if (mItemData.size() == 0) return;
        if (manager.showByDayFirst()) {
            final LottieAnimationView animationView = helper.getView(ViewIds.daily_gift);
            animationView.setAnimation("daily/explore_daily_gift.json");
            if (ThemeUtils.isDarkMode(PremiumState.getContext())) {
                animationView.setImageAssetsFolder("daily/explore_daily_dark");
            } else {
                animationView.setImageAssetsFolder("daily/explore_daily");
            }
            // Frames 0 to 27 loop as the idle gift. With infinite repeat the animation never ends
            // on its own, so the end listener below acts only after onGiftAnimationClick has
            // played the opening frames once.
            animationView.setMinAndMaxFrame(0, 27);
            animationView.setRepeatCount(LottieDrawable.INFINITE); //设置重复播放次数
            animationView.playAnimation();
            animationView.setOnClickListener(view -> onGiftAnimationClick(view));
            animationView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animationView.removeAllAnimatorListeners();
                    animationView.setVisibility(View.GONE);
                }
            });
        } else {
            lottieShow();
        }
    }

    /**
     * The gift's tap (set on the gift animation in startGiftAnimation; free_diy.view's
     * ViewClickListener kind 1 calls it too): plays the opening frames and reveals the artwork.
     */
    public void onGiftAnimationClick(View view) {
        final LottieAnimationView animationView = (LottieAnimationView) view;
        CardView container = helper.getView(ViewIds.daily_gift_container);
        // Records in preferences that the gift has been tapped.
        AppPreferences.getInstance().prefs.put(Boolean.TRUE, "gift_daliy_clickable");
        // Plays frames 28 to 38 once. Their end fires the listener set in startGiftAnimation,
        // which hides the animation over the revealed artwork.
        animationView.setRepeatCount(0);
        animationView.setMinAndMaxFrame(28, 38);
        animationView.playAnimation();
        ImageView giftArtwork = helper.getView(ViewIds.daily_artwork);
        // A loading GIF, dark or light to match the theme, shows while loadArtwork fetches the
        // gift into the artwork view.
        int loadingDrawable = DrawableIds.loading;
        if (ThemeUtils.isDarkMode(PremiumState.getContext())) {
            loadingDrawable = DrawableIds.dark_loading;
            container.setCardBackgroundColor(Color.parseColor("#22252D"));
        }
        ((GlideRequestManager) Glide.with(helper.itemView.getContext()))
                .asGifTyped()
                .loadResource(loadingDrawable)
                .into((ImageView) helper.getView(ViewIds.item_loading));
        Analytics.trackExploreEvent("analytics_ex_5");
        BitmapUtils.loadArtwork(mGift, giftArtwork, helper.getView(ViewIds.item_loading));
        View view1 = helper.getView(ViewIds.item_container);
        // From now on, a tap on the revealed artwork opens it the way any other item opens.
        view1.setOnClickListener(v -> bindListener());
        LongPressUtils.bindHolder(new BaseViewHolder(view1), ViewIds.item_container, mGift, true, false);
    }

    private void lottieShow() {
        if (helper == null) {
            return;
        }
        ImageView giftArtwork = helper.getView(ViewIds.daily_artwork);
        ImageView giftLoading = helper.getView(ViewIds.item_loading);
        final LottieAnimationView animationView = helper.getView(ViewIds.daily_gift);
        // Stops and hides any gift animation so the artwork shows at once.
        animationView.cancelAnimation();
        animationView.setVisibility(View.GONE);
        CardView container = helper.getView(ViewIds.daily_gift_container);
        int loadingDrawable = DrawableIds.loading;
        if (ThemeUtils.isDarkMode(PremiumState.getContext())) {
            loadingDrawable = DrawableIds.dark_loading;
            container.setCardBackgroundColor(Color.parseColor("#22252D"));
        }
        ((GlideRequestManager) Glide.with(helper.itemView.getContext()))
                .asGifTyped()
                .loadResource(loadingDrawable)
                .into(giftLoading);
        String gift = mGift;
        try {
            Context context = giftArtwork.getContext();
            if (giftLoading != null) {
                giftLoading.setVisibility(View.VISIBLE);
            }
            HideViewOnImageReadyListener loadingListener = new HideViewOnImageReadyListener(giftLoading);
            String savedArtworkName = DataBaseManager.getInstance().getSavedArtworkName(gift);
            // Three sources are tried in order. First comes the saved artwork file the database
            // names under the app's files dir, loaded with a fresh time signature and no disk
            // cache so each load shows its latest content. Next is the raw file at the gift path,
            // drawn through PixelArtTransformation. Last is an ArtworkModel fetched at low
            // priority.
            if (DataBaseManager.getInstance().isArtworkExist(gift) && FileUtils.hasFileContent(context, savedArtworkName)) {
                ((GlideRequestManager) Glide.with(context))
                        .loadPath(context.getFilesDir().getAbsolutePath() + "/" + savedArtworkName)
                        .signature(new ObjectKey(System.currentTimeMillis()))
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.IMMEDIATE)
                        .listener(loadingListener)
                        .into(giftArtwork);
            } else if (new File(gift).exists()) {
                ((GlideRequestManager) Glide.with(context))
                        .loadPath(gift)
                        .dontAnimate()
                        .priority(Priority.IMMEDIATE)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(new PixelArtTransformation(gift, false))
                        .listener(loadingListener)
                        .into(giftArtwork);
            } else {
                ArtworkModel model = new ArtworkModel();
                model.path = gift;
                ((GlideRequestManager) Glide.with(context))
                        .loadAny(model)
                        .dontAnimate()
                        .priority(Priority.LOW)
                        .transform(new PixelArtTransformation(gift, true))
                        .listener(loadingListener)
                        .into(giftArtwork);
            }
        } catch (Exception e) {
            // A load failure leaves the artwork empty, but the click and long-press bindings below
            // still run.
            e.printStackTrace();
        }

        View giftContainer = helper.getView(ViewIds.item_container);
        giftContainer.setOnClickListener(this::lottieShowClick);
        LongPressUtils.bindHolder(new BaseViewHolder(giftContainer), ViewIds.item_container, mGift, true, false);
    }

    private void proxyListener(RecycleExploreNewSubAdapter adapter) {
        // Every call on the proxy reads args as file name, adapter and position. When the lock
        // badge at that position is visible, the call is taken over and returns true; otherwise it
        // is passed unchanged to mOnItemClickListener.
        adapter.clickListener = (ArtWorkItemClickListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ArtWorkItemClickListener.class},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        // 对真正的invocationhandler中添加一些东西
                        int position = (int) args[2];
                        RecyclerBaseAdapter adapter1 = (RecyclerBaseAdapter) args[1];
                        final View view = adapter1.getViewByPosition(position, ViewIds.daily_lock);
                        if (view != null && view.getVisibility() == View.VISIBLE) {
                            final String fileName = (String) args[0];
                            mCache.put("analytics_da5_F", fileName + "#" + "123");
                            Analytics.trackDailyEvent("analytics_daily_11", fileName);
                            // After a fully watched reward ad, the file is unlocked, its badge
                            // hidden and the item opened as a normal click at the same position.
                            LockRewardHelperKt.showPicUnlockDialog(mNewLockFunction, fileName, new RewardAdListenerAdapter() {
                                @Override
                                public void onAdFinishWatched() {
                                    Analytics.trackDailyEvent("analytics_daily_12", fileName);
                                    DailyNewBean.dailyUnLock(fileName);
                                    view.setVisibility(View.GONE);
                                    MainActivity.GlobalItemClickHandler.onGlobalItemClick(fileName, mCache, adapter1, position, false);
                                }
                            });
                            return true;
                        }
                        return method.invoke(mOnItemClickListener,args);
                    }
                });
    }

    private void bindListener() {
        analyticsDailyGift();
        ImageView giftContainer = helper.getView(ViewIds.daily_artwork);
        // The click handler gets the artwork view itself, tagged with the gift path, and position
        // -1 instead of an adapter and row.
        giftContainer.setTag(ViewIds.lottie_view_tag_id, mGift);
        MainActivity.GlobalItemClickHandler.onGlobalItemClick(mGift, mCache, giftContainer, -1, true);
    }


    public void lottieShowClick(View view) {
        bindListener();
    }


    private void analyticsDailyGift() {
        Analytics.trackExploreEvent("analytics_ex_6");
        Analytics.trackExploreEvent("analytics_ex_2");
        Analytics.trackJigsawEvent("analytics_ji1");

        if (!TextUtils.isEmpty(mGift)) {
            Analytics.logEvent("daily_pic_click",
                    Analytics.extractFileName(mGift));
        }

        // Stores the gift path in the shared cache under this key.
        mCache.put("analytics_ex_6_F", mGift);
    }

    /**
     * True when the map is null or empty, or has no entry for the file's path relative to the
     * dailynew directory: baseDir + "/dailynew/a.png" is looked up as a.png.
     */
    public static boolean isMapContainLock(Map<String, String> adMaps, String file) {
        return (adMaps == null || adMaps.size() == 0) || adMaps.get(file.replace(DownloadPaths.baseDir + "/dailynew/", "")) == null;
    }

    public static boolean isNeedUnLock(String s) {
        // Defaults to locked, and only a non-empty ad map can clear it. It clears only when
        // DailyNewBean.hasLocked is false, no saved artwork file exists and the map has an entry
        // for the file. Any exception also counts as locked.
        try {
            boolean res = true;
            if (DailyNewBean.mAdMaps != null && DailyNewBean.mAdMaps.size() != 0) {
                boolean hasBitMap = FileUtils.hasFileContent(PremiumState.getContext(), DataBaseManager.getInstance().getSavedArtworkName(s));
                if (!DailyNewBean.hasLocked(s) && !hasBitMap && !isMapContainLock(DailyNewBean.mAdMaps, s)) {
                    res = false;
                }
            }

            return res;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return true;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
