/*
 * Builds the monthly-challenge section of the explore list. initData takes the current challenge
 * from the data bean and indexes every challenge of that year by month. convert shows a lock view
 * or the expanded layout, depending on the growth-artist badge. unLockLayout then builds a nested
 * RecyclerView once, with a header for the current challenge, one row per other month from
 * convert(String, BaseViewHolder), and a footer. mCurrentChallenge, mChallengesByYear and the
 * inherited mItemData are shared by these methods, so initData has to run before either convert.
 * subAdapterRefresh redraws only the header.
 */
package com.melritor.bean.challenge_data;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.adapter.RecycleExploreNewSubAdapter;
import com.melritor.bean.DataBean;
import com.melritor.bean.ExploreItem;
import com.melritor.compoent.explore_challenge.ExploreChallengeKtKt;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.dao.table.ChallengeMonth;
import com.melritor.databinding.ChallengeBadgeLayoutBinding;
import com.melritor.databinding.ExploreChallengeRecycleHeadLayoutBinding;
import com.melritor.databinding.ExploreChallengeRecycleItemLayoutBinding;
import com.melritor.databinding.ExploreChallengeRecycleMoreLayoutBinding;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.mvp.presenter.ChallengeDetailPresenterAutoBundle;
import com.melritor.ui.activity.ChallengeMonthListActivity;
import com.melritor.ui.view.AutoFitImageView;
import com.melritor.utils.Utils;
import com.gardebex.free_diy.view.ActivityStack;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.BitmapUtils;
import com.gardebex.free_diy.view.ExploreChallengeClickListener;
import com.gardebex.free_diy.view.DisplayUtils;
import com.gardebex.free_diy.view.DrawableIds;
import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.ThemeUtils;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.GlideRequestManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExploreChallengeItem extends ExploreItem {

    /**
     * Set by each initData call. When it is null, convert, the header and the click handlers have
     * nothing to show.
     */
    private ChallengeBean.ChallengeMonthBean mCurrentChallenge;
    /**
     * Maps each month string of the current challenge's year to its bean, the current month
     * included. Rows look their bean up here with the month string they get from mItemData.
     */
    private Map<String, ChallengeBean.ChallengeMonthBean> mChallengesByYear;
    /**
     * Badge count that unlocks the section on its own. A count of 15 or more unlocks it, while 14
     * unlocks only through the cache check in convert.
     */
    public static final int EXPLORE_UNLOCK_COUNT = 15;

    @Override
    public int getSubResLayoutId() {
        return LayoutResourceIds.explore_challenge_recycle_item_layout;
    }

    @Override
    public String getText() {
        return PremiumState.getContext().getResources().getString(StringResources.challenge_title);
    }

    @Override
    public Integer getResLayoutId() {
        return LayoutResourceIds.explore_item_type_b_challenge;
    }

    @Override
    public int getRecycleViewId() {
        return ViewIds.explore_other_container;
    }

    @Override
    public void initData(DataBean dataBean, Cache<String, Object> cache, LockFunctionManager lockFunctionManager) {
        super.initData(dataBean, cache, lockFunctionManager);
        // The map is created on first use and cleared on every call, so months from a previously
        // loaded year cannot answer row lookups.
        if (mChallengesByYear == null){
            mChallengesByYear = new HashMap<>();
        }
        mChallengesByYear.clear();
        ChallengeData challengeData = dataBean.mChallengeData;
        mCurrentChallenge = challengeData.getCurrentChallenge();
        // With no current challenge the method returns before mItemData is cleared, so mItemData
        // keeps its earlier entries while the map is already empty.
        if (mCurrentChallenge == null){
            return;
        }
        mItemData.clear();
        // Every month goes into the map, but the current one is left out of mItemData because the
        // header shows it. The test is by reference, so only that exact object is skipped.
        // Example: twelve months with the current one among them gives an mItemData size of 11.
        for (ChallengeBean.ChallengeMonthBean item : challengeData.getChallengesByYear(mCurrentChallenge.year)) {
            mChallengesByYear.put(item.month, item);
            if (item != mCurrentChallenge){
                mItemData.add(item.month);
            }
        }

        AndroidLogger.i("zjx","mItemData size = " + mItemData.size());
    }

    @Override
    public void convert() {
        if (mCurrentChallenge == null){
            return;
        }
        if (helper == null) {
            return;
        }

        // The badge is looked up by key. If the key is missing the section stays locked whatever
        // the cache says.
        AchieveBadge achieveBadge = DataBaseManager.getInstance().getAchieveBadgeMaps()
                .get("achieve_growth_artist");
        View arrow = helper.getView(ViewIds.exploreArrowRight);
        View headView = helper.getView(ViewIds.explore_head);
        ComposeView composeView = helper.getView(ViewIds.explore_lock_container);
        // Unlocked when the badge exists and either its count reaches the threshold or
        // ChallengeBean.isNotDraw(mCache) is false. Example: count 3 with isNotDraw false unlocks;
        // count 20 unlocks; a missing badge never does.
        boolean unLock = achieveBadge != null && (achieveBadge.getBadgeCount() >= EXPLORE_UNLOCK_COUNT || !ChallengeBean.isNotDraw(mCache));
        if (unLock) {
            // The header, arrow and lock view are switched only when coming from the locked look,
            // which is when the arrow is GONE. unLockLayout is still called each time and returns
            // early once its adapter exists.
            if (arrow.getVisibility() == View.GONE) {
                headView.setEnabled(true);
                arrow.setVisibility(View.VISIBLE);
                composeView.setVisibility(View.GONE);
            }
            unLockLayout();
        } else {
            headView.setEnabled(false);
            arrow.setVisibility(View.GONE);

            // Locked state: the header is disabled and the Compose container gets the lock
            // content.
            composeView.setContent(ExploreChallengeKtKt.getChallengeLockLambda());
        }

    }

    /**
     * 展示渐变徽章
     */
    private void initBadgeViews(ChallengeBean.ChallengeMonthBean currentChallenge, ChallengeBadgeLayoutBinding badgeBinding, Activity activity) {
        if (currentChallenge == null){
            return;
        }
        // The month background resource and the year gradient are both chosen from the month
        // string alone, and the year text comes from the bean.
        int bgRes = ChallengeData.getGlobalMonthBadgeResId(currentChallenge.month);
        badgeBinding.exploreChallengeBadgeMonth.setBackgroundResource(bgRes);
        String month = currentChallenge.month;
        ChallengeData.initGlobalYearGradient(badgeBinding.exploreChallengeBadgeYear, month);
        badgeBinding.exploreChallengeBadgeYear.setText(currentChallenge.year);
        int imgRes = DrawableIds.explore_challenge_badge_normal_bg;
        // A challenge in the same month as the first challenge, but in a different year, gets the
        // year background. The first challenge itself and all other months keep the normal one.
        if (currentChallenge.month.equals(DataBaseManager.getInstance().getFirstChallengeMonth()) && !currentChallenge.year.equals(DataBaseManager.getInstance().getFirstChallengeYear())){
            imgRes = DrawableIds.explore_challenge_badge_year_bg;
        }

        // The header passes an activity, so it gets 1dp padding and a Glide load with 7dp corners.
        // Rows pass null and get the plain resource with no rounding or padding.
        if (activity != null) {
            // Rounds 1dp to pixels, for example density 2.75 gives (int)(2.75 + 0.5) = 3.
            int margin = (int) (DisplayUtils.defaultDisplayMetrics("context").density * 1 + 0.5f);
            badgeBinding.rootView.setPadding(margin, margin, margin, margin);
            ((GlideRequestManager) Glide.with(activity))
                    .load(imgRes)
                    .transform(new RoundedCorners((int) (7 * activity.getResources().getDisplayMetrics().density + 0.5f)))
                    .placeholder(imgRes)
                    .error(imgRes)
                    .into(badgeBinding.exploreChallengeBadge);
        } else {
            badgeBinding.exploreChallengeBadge.setImageResource(imgRes);
        }

    }

    /**
     * True only when the id contains both substrings, in any order. A null id throws.
     */
    public static boolean isChallengeJigsaw(String jigsawBookId){
        return jigsawBookId.contains("challenge") && jigsawBookId.contains("_index_");
    }

    private void unLockLayout() {

        // The top activity is needed for the theme check, Glide loads and the header click.
        // Without one nothing is built, and the next convert tries again.
        Activity activity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
        if (activity == null) {
            return;
        }

        //全espand布局
        RecyclerView recyclerView = helper.getView(getRecycleViewId());
        // An attached adapter means header, rows and footer already exist. This check keeps
        // repeated convert calls from adding them a second time.
        if (recyclerView.getAdapter() != null) {
            return;
        }
        BaseQuickAdapter adapter = adapterBindRecycleView(4f);
        Context context = PremiumState.getContext();

        //add head
        View headView = LayoutInflater.from(context).inflate(LayoutResourceIds.explore_challenge_recycle_head_layout, recyclerView, false);
        // The header sits at index 0, where subAdapterRefresh later finds it as the header
        // layout's first child.
        adapter.addHeaderView(headView, 0, 0);
        // The stored record for the current challenge decides which of the three states
        // refreshHeadData shows.
        ChallengeMonth challengeMothData = DataBaseManager.getInstance().getChallengeMothDbData(mCurrentChallenge);

        ExploreChallengeRecycleHeadLayoutBinding headViewBinding = ExploreChallengeRecycleHeadLayoutBinding.bind(headView);
        boolean isDarkTheme = ThemeUtils.isDarkMode(activity);
        // Both theme branches style the same set of views with light or dark resources. A view
        // added to one branch needs its counterpart in the other.
        if (!isDarkTheme) {
            headViewBinding.exploreChallengeHeadContainer.setCardBackgroundColor(Color.parseColor("#ffffff"));
            headViewBinding.exploreChallengeHeadBg.setImageResource(DrawableIds.explore_challenge_head_bg);
            headViewBinding.challengeMonth.setBackgroundResource(DrawableIds.challenge_month_tag_bg_new);
            headViewBinding.itemContainer.setBackgroundColor(Color.parseColor("#ffffff"));
            headViewBinding.exploreChallengeSuccess.setImageResource(DrawableIds.explore_challenge_success_logo);
            headViewBinding.challengeHeadTittle.setTextColor(Color.parseColor("#3C3C3C"));
            headViewBinding.challengeSpecial.setBackgroundResource(DrawableIds.explore_challenge_special);
            headViewBinding.exploreChallengeGiftContainer.setBackgroundResource(DrawableIds.explore_challenge_gift_bg);
            headViewBinding.exploreChallengeGift.setImageResource(DrawableIds.explore_challenge_gift);
            headViewBinding.exploreChallengeGiftText.setTextColor(Color.parseColor("#D84A85"));
            headViewBinding.mysteryBg.setImageResource(DrawableIds.mystery_small_new);
        } else {
            headViewBinding.exploreChallengeGiftText.setTextColor(Color.parseColor("#E1E1E1"));
            headViewBinding.exploreChallengeGift.setImageResource(DrawableIds.explore_challenge_gift_dark);
            headViewBinding.exploreChallengeGiftContainer.setBackgroundResource(DrawableIds.explore_challenge_gift_bg_dark);
            headViewBinding.challengeSpecial.setBackgroundResource(DrawableIds.explore_challenge_special_dark);
            headViewBinding.challengeHeadTittle.setTextColor(Color.parseColor("#E1E1E1"));
            headViewBinding.exploreChallengeHeadContainer.setCardBackgroundColor(Color.parseColor("#22252D"));
            headViewBinding.itemContainer.setBackgroundColor(Color.parseColor("#22252D"));
            headViewBinding.exploreChallengeHeadBg.setImageResource(DrawableIds.explore_challenge_head_bg_dark);
            headViewBinding.challengeMonth.setBackgroundResource(DrawableIds.challenge_month_tag_bg_new_dark);
            headViewBinding.exploreChallengeSuccess.setImageResource(DrawableIds.explore_challenge_success_logo_dark);
            headViewBinding.mysteryBg.setImageResource(DrawableIds.mystery_small_new_dark);
        }
        int currentMonthTextRes = mCurrentChallenge.getCurrentMonthResId();
        // Only a positive resource id is applied. Zero leaves the layout's own month text.
        if (currentMonthTextRes > 0) {
            headViewBinding.challengeMonth.setText(currentMonthTextRes);
        }
        // A special challenge shows its own name and the special tag. Otherwise a generic title is
        // used, and INVISIBLE keeps the tag's space so the title does not shift.
        if (mCurrentChallenge.activity) {
            headViewBinding.challengeSpecial.setVisibility(View.VISIBLE);
            headViewBinding.challengeHeadTittle.setText(mCurrentChallenge.name);
        } else {
            headViewBinding.challengeSpecial.setVisibility(View.INVISIBLE);
            headViewBinding.challengeHeadTittle.setText(StringResources.challenge_limited);
        }
        refreshHeadData(activity,challengeMothData, headViewBinding);
        // The lambda captures the activity found here. The year and month are read from
        // mCurrentChallenge only when the header is clicked.
        headView.setOnClickListener(view -> onCurrentChallengeClick(activity, view));

        //add foot
        View footView = LayoutInflater.from(context).inflate(LayoutResourceIds.explore_challenge_recycle_more_layout, recyclerView, false);
        // The footer is added at index mItemData.size(), after all month rows.
        adapter.addFooterView(footView, mItemData.size(), 0);
        footView.setOnClickListener(new ExploreChallengeClickListener());
        ExploreChallengeRecycleMoreLayoutBinding footViewBinding = ExploreChallengeRecycleMoreLayoutBinding.bind(footView);
        if (!isDarkTheme) {
            footViewBinding.moreContainer.setCardBackgroundColor(Color.parseColor("#ffffff"));
            footViewBinding.moreBg.setCardBackgroundColor(Color.parseColor("#EEE6FF"));
            footViewBinding.moreLogo.setImageResource(DrawableIds.explore_challenge_more_arrow);
            footViewBinding.moreMsg.setTextColor(Color.parseColor("#9562FA"));
        } else {
            footViewBinding.moreContainer.setCardBackgroundColor(Color.parseColor("#22252D"));
            footViewBinding.moreBg.setCardBackgroundColor(Color.parseColor("#423E57"));
            footViewBinding.moreLogo.setImageResource(DrawableIds.explore_challenge_more_arrow_dark);
            footViewBinding.moreMsg.setTextColor(Color.parseColor("#B796FA"));
        }
    }

    /**
     * Shows exactly one of three states: not started, started or finished. Each branch sets the
     * visibility of the not-start image, badge, artwork container, gift and success views, so a
     * header reused by subAdapterRefresh always matches the current state. If none of the three
     * checks is true, the views keep their previous state.
     */
    private void refreshHeadData(Activity activity, ChallengeMonth challengeMothData, ExploreChallengeRecycleHeadLayoutBinding headViewBinding) {
        ChallengeBadgeLayoutBinding badgeBinding = headViewBinding.challengeBadgeLayout;
        boolean isNotStart = challengeMothData.isChallengeUnStarted();
        ImageView gradeView = headViewBinding.exploreChallengeSuccess;
        View itemGift = headViewBinding.exploreChallengeGiftContainer;
        View itemContainer = headViewBinding.itemContainer;
        ImageView imggView = headViewBinding.exploreChallengeNotStart;
        if (isNotStart) {
            imggView.setVisibility(View.VISIBLE);
            badgeBinding.rootView.setVisibility(View.GONE);
            itemContainer.setVisibility(View.GONE);
            itemGift.setVisibility(View.VISIBLE);
            gradeView.setVisibility(View.GONE);
            // The activity image replaces the not-started picture only for a special challenge
            // with a non-empty image URL, with the normal logo as placeholder and error image.
            if (mCurrentChallenge.activity && !TextUtils.isEmpty(mCurrentChallenge.activityImg)) {
                ((GlideRequestManager) Glide.with(activity))
                        .load(mCurrentChallenge.activityImg)
                        .transform(new RoundedCorners((int) (8 * activity.getResources().getDisplayMetrics().density + 0.5f)))
                        .placeholder(DrawableIds.explore_challenge_normal_logo)
                        .error(DrawableIds.explore_challenge_normal_logo)
                        .into(imggView);
            }

        } else if (challengeMothData.isChallengeStarted()) {
            imggView.setVisibility(View.GONE);
            badgeBinding.rootView.setVisibility(View.GONE);
            itemContainer.setVisibility(View.VISIBLE);
            itemGift.setVisibility(View.VISIBLE);
            gradeView.setVisibility(View.GONE);
            String recentPath = challengeMothData.getRecentPath();
            AndroidLogger.log("refreshHeadData recentPath = " + recentPath);
            AutoFitImageView loadingView = headViewBinding.itemLoading;
            // The theme's loading drawable goes into the loading view first, and loadArtwork then
            // receives both the target view and the loading view.
            showLoading(loadingView);
            BitmapUtils.loadArtwork(recentPath,
                    headViewBinding.itemArtwork, loadingView);

            //设置mystery
            if (mCurrentChallenge != null) {
                // The mystery cover shows only while the most recent artwork is a mystery one and
                // not yet finished. Finishing it uncovers the header on the next refresh.
                boolean isMystery = mCurrentChallenge.isMystery(recentPath);
                ImageView mysteryImage = headViewBinding.mysteryBg;
                if (isMystery) {
                    if (DataBaseManager.getInstance().isArtworkFinished(recentPath)) {
                        mysteryImage.setVisibility(View.GONE);
                    } else {
                        mysteryImage.setVisibility(View.VISIBLE);
                    }
                } else {
                    mysteryImage.setVisibility(View.GONE);
                }
            }

        } else if (challengeMothData.isChallengeFinished()) {
            imggView.setVisibility(View.GONE);
            badgeBinding.rootView.setVisibility(View.VISIBLE);
            itemContainer.setVisibility(View.GONE);
            itemGift.setVisibility(View.GONE);
            gradeView.setVisibility(View.VISIBLE);
            // The finished state shows the badge and success mark, and passes the activity so the
            // badge gets rounded corners.
            initBadgeViews(mCurrentChallenge, badgeBinding, activity);
        }
    }

    @Override
    public void subAdapterRefresh() {
        // Only the header is redrawn here; month rows are not rebound. If unLockLayout never
        // attached its adapter, the type check skips everything.
        super.subAdapterRefresh();
        Activity activity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
        if (activity == null) {
            return;
        }
        if (helper == null) {
            return;
        }
        RecyclerView rv = helper.getView(getRecycleViewId());
        RecyclerView.Adapter adapter = rv.getAdapter();
        if (adapter instanceof RecycleExploreNewSubAdapter) {
            AndroidLogger.i("zjx","ExploreChallengeItem subAdapterRefresh ");
            RecycleExploreNewSubAdapter subAdapter = (RecycleExploreNewSubAdapter) adapter;
            ChallengeMonth challengeMothData = DataBaseManager.getInstance().getChallengeMothDbData(mCurrentChallenge);
            ViewGroup headViewRoot = subAdapter.getHeaderLayout();
            // The header layout's first child is the view inflated in unLockLayout, so it is
            // re-bound and refreshed with newly read database state.
            if (headViewRoot.getChildCount() > 0){
                View headView = headViewRoot.getChildAt(0);
                refreshHeadData(activity, challengeMothData, ExploreChallengeRecycleHeadLayoutBinding.bind(headView));
            }


        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public String convert(String path, BaseViewHolder holder) {
        // path is a month string taken from mItemData. The method returns null on every path.
        ChallengeBean.ChallengeMonthBean item = mChallengesByYear.get(path);
        if (item == null){
            return null;
        }
        ChallengeMonth challengeMothData = DataBaseManager.getInstance().getChallengeMothDbData(item);
        ExploreChallengeRecycleItemLayoutBinding binding = ExploreChallengeRecycleItemLayoutBinding.bind(holder.itemView);
        ChallengeBadgeLayoutBinding badgeBinding = binding.challengeBadgeLayout;

        int monthTextRes = ChallengeData.getGlobalMonthResId(item.month);
        binding.challengeMonth.setText(monthTextRes);

        boolean isNotStart = challengeMothData.isChallengeUnStarted();
        ImageView imgView = binding.itemArtwork;
        AutoFitImageView loadingView = binding.itemLoading;
        View itemContainer = binding.itemContainer;
        View itemMystery = binding.itemMystery;

        if (isNotStart) {
            // A not-started month previews the first image of its first level. With no levels, the
            // row's views keep whatever state they already had.
            if (item.levels.size() > 0){
                List<String> images = item.levels.get(0).images;
                if (images.size() > 0) {
                    String recentPath = images.get(0);
                    showLoading(loadingView);
                    BitmapUtils.loadArtwork(recentPath, imgView, loadingView);
                }

                itemMystery.setVisibility(View.GONE);
                itemContainer.setVisibility(View.VISIBLE);
                badgeBinding.rootView.setVisibility(View.GONE);
            }
        } else if (challengeMothData.isChallengeStarted()) {
            showLoading(loadingView);
            String recentPath = challengeMothData.getRecentPath();
            BitmapUtils.loadArtwork(recentPath, imgView, loadingView);

            // Unlike the header, an unfinished mystery artwork hides the whole artwork container
            // and shows the mystery view in its place.
            boolean isMystery = item.isMystery(recentPath);
            if (isMystery) {
                if (DataBaseManager.getInstance().isArtworkFinished(recentPath)) {
                    itemMystery.setVisibility(View.GONE);
                    itemContainer.setVisibility(View.VISIBLE);
                } else {
                    itemMystery.setVisibility(View.VISIBLE);
                    itemContainer.setVisibility(View.GONE);
                }
            } else {
                itemMystery.setVisibility(View.GONE);
                itemContainer.setVisibility(View.VISIBLE);
            }
            badgeBinding.rootView.setVisibility(View.GONE);
        } else if (challengeMothData.isChallengeFinished()) {
            badgeBinding.rootView.setVisibility(View.VISIBLE);
            itemContainer.setVisibility(View.GONE);
            itemMystery.setVisibility(View.GONE);
            // Passing null gives the row badge the plain image without Glide rounding or padding.
            initBadgeViews(item, badgeBinding, null);
        }

        // The listener is set again on every bind so a recycled holder opens the month it now
        // shows.
        holder.itemView.setOnClickListener(view -> onMonthChallengeClick(item, view));
        return null;
    }

    @Override
    public void convertPayloads(String path, BaseViewHolder holder) {

    }

    @Override
    public int getItemType() {
        return 7;
    }

    /**
     * Continues only when Utils.isDoubleClick returns true for this view within a 1000 ms window
     * and a top activity exists. It then logs two events and opens the challenge detail for the
     * item's year and month.
     */
    public static void onMonthChallengeClick(ChallengeBean.ChallengeMonthBean item, View view) {
        if (Utils.isDoubleClick(1000,view)) {
            Activity activity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity();
            if (activity != null) {
                Analytics.logEvent("explore_monthChallenge");
                Analytics.logEvent("monthChallenge_enter", "explore");
                new ChallengeDetailPresenterAutoBundle()
                        .year(item.year)
                        .month(item.month)
                        .startActivity(activity);
            }
        }
    }

    /**
     * The placeholder follows the app-wide theme, but the Glide request is tied to helper's item
     * view context, so helper must already be set.
     */
    private void showLoading(ImageView imageView) {
        int placeHolder = DrawableIds.loading;
        if (ThemeUtils.isDarkMode(com.gardebex.free_diy.view.PremiumState.getContext())) {
            placeHolder = DrawableIds.dark_loading;
        }
        ((GlideRequestManager) Glide.with(helper.itemView.getContext()))
                .asDrawable()
                .load(placeHolder)
                .into(imageView);
    }

    /**
     * Opens the month list screen without using the clicked view.
     */
    public static void onUnlockLayoutClick(View v) {
        ActivityStack.InstanceHolder.INSTANCE.startActivity(ChallengeMonthListActivity.class);
    }

    /**
     * Reads mCurrentChallenge when clicked, so after a later initData the header opens the newly
     * current challenge. It uses the same 1000 ms gate and events as month rows.
     */
    public void onCurrentChallengeClick(Activity activity, View view) {
        if (Utils.isDoubleClick(1000,view)){
            Analytics.logEvent("explore_monthChallenge");
            Analytics.logEvent("monthChallenge_enter","explore");
            new com.melritor.mvp.presenter.ChallengeDetailPresenterAutoBundle()
                    .year(mCurrentChallenge.year)
                    .month(mCurrentChallenge.month)
                    .startActivity(activity);
        }
    }
}
