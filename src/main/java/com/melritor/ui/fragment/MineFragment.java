/*
 * Drives the "mine" tab: a ViewPager of injected artwork pages linked to a tab strip, plus a
 * header with login state, coin and tool counts, badge progress, overall artwork completion and an
 * invite red dot. Injected fields must be in place before lazyLoadData, which dereferences
 * artWorkFragments and attaches the pager, listeners and first presenter load. onResume re-reads
 * header figures from DataBaseManager, and reset recomputes completion from the cached "data_bean"
 * and the finished-artwork list. onRefreshEvent turns null and -1 events into presenter reloads
 * and forwards other events to child pages. currentTab is the selection shared by the page
 * listener, typeface update, default-tab rule and analytics.
 */
package com.melritor.ui.fragment;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.melritor.adapter.MyArtWorkProgressAdapter;
import com.melritor.MyApp;
import com.melritor.base.BaseLazyFragment;
import com.melritor.bean.DataBean;
import com.melritor.bean.all_data.CategoryBean;
import com.melritor.bean.all_data.MysteryBean;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.bean.invited_data.UserInvitedTaskAndClaim;
import com.melritor.bean.invited_data.UserInvitedTaskInfo;
import com.melritor.bean.package_data.PackageData;
import com.melritor.bean.upload_data.UploadToolData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.DialogMyArtworkProgressLayoutBinding;
import com.melritor.databinding.FragmentMineBinding;
import com.melritor.lock_new.LockRewardHelperKt;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.log.annotation.LogAfterEvent;
import com.melritor.log.annotation.LogBeforeEvent;
import com.melritor.mvp.presenter.MinePresenter;
import com.melritor.presenter.NavigationPageAdapter;
import com.melritor.ui.activity.GlobalLoginActivity;
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;
import com.melritor.ui.kt_activity.MainActivity;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.ad_common.utils.NoPixAppUtilKt;
import com.melritor.badges.AchieveBadgeManager;
import com.gardebex.free_diy.view.ActivityStack;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.AppUtils;
import com.gardebex.free_diy.view.CoinClickListener;
import com.gardebex.free_diy.view.DateParser;
import com.gardebex.free_diy.view.DialogUtils;
import com.gardebex.free_diy.view.EnterStoreAdCallback;
import com.gardebex.free_diy.view.FreeCoinClickListener;
import com.gardebex.free_diy.view.FreeCoinEntryClickListener;
import com.gardebex.free_diy.view.DelegatingClickListener;
import com.gardebex.free_diy.view.HeadEntryClickListener;
import com.gardebex.free_diy.view.ViewClickListener;
import com.gardebex.free_diy.view.InstallerHelper;
import com.telbelix.vick.integration.cache.Cache;
import com.telbelix.vick.integration.repository.RepositoryManager;
import com.melritor.bean.town_data.LoginTownUserHead;
import com.melritor.ui.activity.CreamExtends;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.MainTabPage;
import com.gardebex.free_diy.view.LogHelper;
import com.gardebex.free_diy.view.LogUtil;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.LoginClickListener;
import com.gardebex.free_diy.view.MineAppBarOffsetListener;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.ProClickListener;
import com.gardebex.free_diy.view.ReloadableView;
import com.gardebex.free_diy.view.ResourceUtil;
import com.gardebex.free_diy.view.UserEntryClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import com.gardebex.free_diy.view.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseLazyFragment<MinePresenter, FragmentMineBinding> implements ReloadableView, MainTabPage {

    /**
     * Injected page fragments. selectDefaultTab acts only when there are exactly three, and it
     * reads index 0 as the finished page and index 1 as the working page.
     */
    public List<ArtWorkBaseFragment> artWorkFragments;
    /**
     * Injected adapter attached in lazyLoadData. refreshTabTitles later reads page titles back
     * through the pager rather than through this field.
     */
    public FragmentPagerAdapter pagerAdapter;
    /**
     * Supplies the finished and total small-badge counts for the achievement progress bar in
     * onResume.
     */
    public AchieveBadgeManager progressHelper;
    /**
     * Passed to the non-VIP tool-watch dialog when onEnterStore is blocked by the ads-enabled
     * check.
     */
    public LockFunctionManager lockFunctionManager;
    /**
     * Shared cache that reset reads under the key "data_bean" to size the completion bar. The same
     * cache is handed to the artwork progress dialog's adapter.
     */
    public Cache<String, Object> dataMap;
    /** Filled by MineFragment_MembersInjector with the rest of the fields above. */
    public CreamExtends mCreamExtends;
    public RepositoryManager mRepositoryManager;
    public Provider<List<LoginTownUserHead>> loginUserHeads;
    /**
     * Index of the selected pager page, starting at 0. The page listener and selectDefaultTab
     * write it, and lazyLoadData, updateTabTypeface and the onResume analytics read it.
     */
    public int currentTab = 0;

    /**
     * Static entry point for callers that hold only a fragment reference. It delegates to the
     * instance method so the analytics event and dialog setup stay in one place.
     */
    public static void openArtWorkProgressDialog(MineFragment fragment, FragmentActivity activity) {
        fragment.showArtWorkProgressDialog(activity);
    }

    /**
     * When the source is "community" and MainActivity is not the top activity, the activity stack
     * is asked to finish all activities except MainActivity before login opens. The analytics
     * origin travels as the "ana_source" extra, and the launch uses a scene-transition bundle.
     */
    @LogBeforeEvent
    public static void jumpToLogin(Activity activity, String source, String AnalyticsCome) {
        if ("community".equals(source)) {
            ActivityStack activityStack = ActivityStack.InstanceHolder.INSTANCE;
            if (!(activityStack.getTopActivity() instanceof MainActivity)) {
                activityStack.finishAllExcept(MainActivity.class.getName());
            }
        }
        Intent intent = new Intent(activity, GlobalLoginActivity.class);
        intent.putExtra("ana_source", AnalyticsCome);
        activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
    }

    /**
     * Returning true defers data loading to lazyLoadData instead of running it at view creation.
     */
    @Override
    public final boolean shouldLazyLoad() {
        return true;
    }

    @Override
    public final void initDependencies() {
        // Builds the presenter, page list and pager adapter from the app component; the adapter
        // uses the child fragment manager so the pages are owned by this fragment.
        // The mine subcomponent fills presenter, artWorkFragments, pagerAdapter, progressHelper,
        // lockFunctionManager and dataMap (as MainActivity does with its own subcomponent).
        MyApp.component.provideMineComponent()
                .fragmentManager(getChildFragmentManager())
                .build()
                .inject(this);
    }

    @Override
    public final int getAnimDuration() {
        return 800;
    }

    /**
     * Bolds the title at currentTab and sets every other title to the regular face.
     * getTitleView(i) is used without a null check, so the tab strip needs one title view per page
     * fragment; this holds once setViewPager has run.
     */
    public final void updateTabTypeface() {
        if (binding == null || artWorkFragments == null) {
            return;
        }

        for (int i = 0; i < artWorkFragments.size(); i++) {
            TextView textView = binding.tabLayout.getTitleView(i);
            if (i == currentTab) {
                // 选中状态：设置为Bold字体
                textView.setTypeface(DateParser.getBoldTypeface(PremiumState.getContext()));
            } else {
                // 未选中状态：设置为普通字体
                textView.setTypeface(DateParser.getRegularTypeface(PremiumState.getContext()));
            }
        }
        // Forces the tab strip to redraw with the new fonts.
        binding.tabLayout.invalidate();
    }

    /**
     * Tries three paths in order. If the UM service reports ads enabled, a tool-watch dialog with
     * a no-op listener is shown instead of the store. Otherwise, if setClickListener returns true,
     * the enter-store ad callback takes over. Only when both checks fail is the store event logged
     * and the premium screen opened, flagged as coming from the mine coin entry.
     */
    public final void onEnterStore(FragmentActivity activity) {
        if (CommonAdUmManager.Companion.getInstance().getUmAndUiService().isAdEnabled2()) {
            LockRewardHelperKt.showNonVipToolWatchDialog(lockFunctionManager, getContext(), new NoOpAdListener());
            return;
        }

        if (CommonAdUmManager.Companion.getInstance().setClickListener(activity, new EnterStoreAdCallback(2, this, activity), false)) {
            return;
        }
        //正常打开商店
        Analytics.logEvent("mywork_enter_store", "tool");
        PremiumActivityAutoBundle bundle = new PremiumActivityAutoBundle();
        bundle.fromMineCoin = true;
        bundle.startActivity(activity);
    }

    /**
     * Skips unless exactly three pages exist and the view is bound. Both pages run
     * updateEmptyState, and its return value is read as "has data". Example: finished returns
     * false and working returns true, so currentTab becomes 1 and the pager moves to page 1. Every
     * other combination leaves currentTab and the pager unchanged rather than forcing them to 0.
     */
    public final void selectDefaultTab() {
        if (artWorkFragments != null && artWorkFragments.size() == 3 && binding != null) {
            // 默认选择规则：finished没有数据且working有数据，则默认是working的位置
            // 其他情况默认是finished的位置

            ArtWorkBaseFragment finishedFragment = artWorkFragments.get(0);
            ArtWorkBaseFragment workingFragment = artWorkFragments.get(1);

            // 检查数据情况
            boolean finishedHasData = finishedFragment.updateEmptyState();
            boolean workingHasData = workingFragment.updateEmptyState();

            // 如果finished没有数据且working有数据，选择working（位置1）
            if (!finishedHasData && workingHasData) {
                currentTab = 1;
                binding.mineViewPager.setCurrentItem(1);
            }
            // 其他情况保持默认的finished（位置0）
        }
    }

    /**
     * Handles three event shapes. A null event reloads through the presenter with true, and the
     * Integer -1 reloads with false. Any other value, including other Integers such as 5, is
     * forwarded to every BaseVbFragment child, after which the tab titles are re-read. The first
     * two branches also need the injected pages. Every branch returns early when the fragment is
     * not added, because getChildFragmentManager throws on a detached fragment.
     */
    @Override
    public final void onRefreshEvent(Object event) {
        if (event == null) {
            //数据库的main刷新
            AndroidLogger.info("lfr", "mineFragment database query refresh");
            if (artWorkFragments == null || !isAdded())
                return;
            MinePresenter presenter = this.presenter;
            if (presenter != null) {
                presenter.loadData(true);
            }
            return;
        } else if (event instanceof Integer && (int)event == -1) {
            if (artWorkFragments == null || !isAdded())
                return;
            MinePresenter presenter = this.presenter;
            if (presenter != null) {
                presenter.loadData(false);
            }
            return;
        } else {
            //内部的主页hidden的刷新
            AndroidLogger.info("lfr", "mineFragment hidden remove refresh");
            if (!isAdded()) return;
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseVbFragment) {
                    BaseVbFragment baseFragment = (BaseVbFragment) fragment;
                    baseFragment.onRefreshEvent(event);
                }
            }

            refreshTabTitles();
        }
    }

    /**
     * Switches the header between the logged-in layout (user entry and name visible, login icon
     * gone) and the logged-out layout. The choice follows AppUtils.hasUserVersion(). It runs from
     * both lazyLoadData and onResume, so returning from login updates the header.
     */
    public final void updateLoginViews() {
        if (binding != null) {
            if (AppUtils.hasUserVersion()) {
                binding.headTool.userEntry.setVisibility(View.VISIBLE);
                binding.headTool.loginIcon.setVisibility(View.GONE);
                binding.headTool.userName.setVisibility(View.VISIBLE);
            } else {
                binding.headTool.userEntry.setVisibility(View.GONE);
                binding.headTool.loginIcon.setVisibility(View.VISIBLE);
                binding.headTool.userName.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Wires the bound view once data loading is allowed. The offscreen limit equals the page
     * count, so every page fragment stays created. reset depends on this when it looks pages up by
     * tag.
     */
    @Override
    public final void lazyLoadData() {
        if (binding == null) {
            return;
        }
        updateLoginViews();
        binding.mineViewPager.setAdapter(pagerAdapter);
        binding.mineViewPager.setOffscreenPageLimit(artWorkFragments.size());
        // Restores the previously selected page, which is 0 on first load.
        binding.mineViewPager.setCurrentItem(currentTab);
        // Falls back to 0 when the fragment has no activity. The offset listener takes the height
        // as a float.
        float statusBarHeight = getActivity() == null ? 0 : new ResourceUtil(getActivity()).statusBarHeight * 1.0f;
        binding.appbarLayout.addOnOffsetChangedListener(new MineAppBarOffsetListener(this, statusBarHeight));
        // Keeps currentTab in step with swipes and taps. Page 0 and every other page report
        // different analytics keys before the titles are re-bolded.
        binding.mineViewPager.addOnPageChangeListener(new NavigationPageAdapter() {
            @Override
            public void onPageSelected(int position) {
                LogHelper.logWithValue(position, "onPageSelected = ", "lfr");
                currentTab = position;
                if (position == 0) {
                    Analytics.trackMineEvent("analytics_me3");
                } else {
                    Analytics.trackMineEvent("analytics_me4");
                }
                // 更新tab字体样式
                updateTabTypeface();
            }
        });
        // Links the tab strip after the adapter is set, so the strip has pages to build its title
        // views from.
        binding.tabLayout.setViewPager(binding.mineViewPager);
        MinePresenter presenter = this.presenter;
        if (presenter != null) {
            // The initial load passes true, the same flag used by the null database-refresh event.
            presenter.loadData(true);
        }
        binding.headTool.headEntryText.setOnClickListener(new HeadEntryClickListener(this, 1));
        binding.headTool.headEntryIcon.setOnClickListener(new HeadEntryClickListener(this, 1));
        binding.headTool.mineSetting.setOnClickListener(new DelegatingClickListener(this, 1));

        // Listeners that need an activity are attached only when the fragment has one. The
        // free-coin button gets its handler only when isNotAdCn() is true.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            binding.headTool.loginIcon.setOnClickListener(new LoginClickListener(2, this, activity));
            binding.headTool.userEntry.setOnClickListener(new UserEntryClickListener(1, this, activity));
            binding.headTool.proBadge.setOnClickListener(new ProClickListener());
            binding.headTool.rankEnter.setOnClickListener(new ViewClickListener(activity, 3));
            binding.headTool.storeButton.setOnClickListener((e) -> {
                onEnterStore(activity);
            });
            if (CommonAdUmManager.Companion.getInstance().isNotAdCn()) {
                binding.headTool.freeCoinButton.setOnClickListener(new FreeCoinClickListener(activity, 5));
            }
        }
        // The head entry icon goes through the UM service's hideViews. It is also set to GONE when
        // ads are enabled.
        CommonAdUmManager.Companion.getInstance().getUmAndUiService().hideViews(new View[]{binding.headTool.headEntryIcon});

        if (CommonAdUmManager.Companion.getInstance().getUmAndUiService().isAdEnabled2()) {
            binding.headTool.headEntryIcon.setVisibility(View.GONE);
        }

        // Runs after setViewPager so the title views already exist.
        updateTabTypeface();

        //点击coin
        binding.headTool.coinEntry.setOnClickListener(new CoinClickListener(activity, 7));

        // Unlike the handlers above, the coin and free-coin entry handlers are set outside the
        // activity check and receive the activity as it is.
        binding.headTool.freeCoinEntry.setOnClickListener(new FreeCoinEntryClickListener(activity, 3));

    }

    /**
     * Caps the shown number at four digits. For example, 12000 shows "9999+" and 9999 shows
     * "9999". Values at or below 9999, including negative ones, are shown as they are.
     */
    public static void setCountText(TextView countView, int count) {
        if (count > 9999) {
            countView.setText("9999+");
        } else {
            countView.setText(String.valueOf(count));
        }
    }

    /**
     * Copies each adapter page title into the matching tab view and skips null views or titles.
     * This lets recomputed titles reach the tab strip after child refresh events and database
     * resets. It does nothing until an adapter is attached.
     */
    public final void refreshTabTitles() {
        if (binding != null) {
            if(binding.mineViewPager.getAdapter() == null){
                return;
            }
            for (int i = 0; i < binding.mineViewPager.getAdapter().getCount(); i++) {

                CharSequence mineTabText = binding.mineViewPager.getAdapter().getPageTitle(i);
                TextView textView = binding.tabLayout.getTitleView(i);
                if(textView != null && mineTabText != null){
                    textView.setText(mineTabText);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateLoginViews();
        if (binding != null) {
            // The same capped coin string feeds both the artwork coin count and the tip-case coin
            // text.
            String coinCountStr = AppUtils.formatCountCapped(DataBaseManager.getInstance().getCoinTotal());
            binding.headTool.artworkCoinCount.setText(coinCountStr);
            binding.headTool.tipCaseCoinText.setText(coinCountStr);

            UploadToolData uploadToolData = DataBaseManager.getInstance().getTools();
            // Premium subscribers see an infinity sign at 20sp in place of a hint count. Everyone
            // else sees the capped hint count at 12sp.
            if(PremiumState.isPremiumSubscriber()){
                binding.headTool.artworkTip.setText("\u221e");
                binding.headTool.artworkTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            }else{
                int hintCount = uploadToolData.getHint();
                setCountText(binding.headTool.artworkTip, hintCount);
                binding.headTool.artworkTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }

            setCountText(binding.headTool.artworkBomb, uploadToolData.getBomb());
            setCountText(binding.headTool.artworkBucket, uploadToolData.getBucket());
            setCountText(binding.headTool.artworkWand, uploadToolData.getWand());

            int invitedCnt = DataBaseManager.getInstance().getInvitedCount();
            setCountText(binding.headTool.artworkInvited, invitedCnt);

            //进度条
            int progressSumCnt = progressHelper.getSmallFinishedBadgeCount();
            int totalCount = progressHelper.getAllSmallBadgeCount();
            // Max is set before progress because ProgressBar clamps progress to the current max.
            // For example, 7 finished badges out of 40 shows a bar at 7/40 and the text "7/40".
            binding.headTool.artworkAchieveProgress.setMax(totalCount);
            binding.headTool.artworkAchieveProgress.setProgress(progressSumCnt);
            binding.headTool.artworkAchieveProgressText.setText(progressSumCnt + "/" + totalCount);

            onUserHeadPickRefresh(null);
        }
        // refresh updates the invite red dot and returns early when unbound. Analytics then report
        // me1 for page 0 and me2 for any other page.
        refresh();

        if (currentTab == 0) {
            Analytics.trackMineEvent("analytics_me1");
        } else {
            Analytics.trackMineEvent("analytics_me2");
        }
    }

    /**
     * First tells each page fragment to refresh from the database, then recomputes overall
     * completion. Pages are found by a tag built from the pager id, their position and the
     * "android:switcher:" prefix, which is the pattern FragmentPagerAdapter uses to tag its pages.
     * Non-ArtWorkBaseFragment or missing pages are skipped.
     */
    @Override
    public final void reset() {
        if (binding == null) {
            return;
        }
        if (artWorkFragments != null && artWorkFragments.size() > 0) {
            for (int i = 0; i < artWorkFragments.size(); i++) {
                final String tag = InstallerHelper.buildKeyString(binding.mineViewPager.getId(), i, "android:switcher:", ":");
                final Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
                if (fragment instanceof ArtWorkBaseFragment) {
                    ((ArtWorkBaseFragment) fragment).onDatabaseRefresh();
                }
            }
            refreshTabTitles();

            if (binding == null) {
                return;
            }
            //总的数量
            int total = 0;
            Object objData = dataMap.get("data_bean");
            if(objData instanceof DataBean) {
                DataBean dataBean = (DataBean) objData;
                if(dataBean.mMainBean == null){
                    AndroidLogger.info("lfr", "mMainBean is null");
                }else {
                    final MysteryBean mysteryBean = dataBean.mMainBean.mMysteryData;
                    if(mysteryBean == null){
                        AndroidLogger.info("lfr", "mMysteryData is null");
                    }else {
                        if(mysteryBean.allData != null){
                            total += mysteryBean.allData.size();
                        }else {
                            AndroidLogger.info("lfr", "mMysteryData.allData is null");
                        }
                    }
                }
                if(dataBean.mMainBean == null){
                    AndroidLogger.info("lfr", "mMainBean is null, skip CategoryBean");
                }else {
                    if(dataBean.mMainBean.lists == null){
                        AndroidLogger.info("lfr", "mMainBean.lists is null");
                    }else {
                        for (CategoryBean cateitem : dataBean.mMainBean.lists) {

                            if (cateitem == null) {
                                AndroidLogger.info("lfr", "CategoryBean is null");
                                continue;
                            }
                            total += cateitem.total;
                        }
                    }
                }
                if(dataBean.mMainBean == null){
                    AndroidLogger.info("lfr", "mMainBean is null, skip PackageBean");
                }else {
                    final PackageData packageData = dataBean.mMainBean.mPackageBean;
                    if(packageData == null){
                        AndroidLogger.info("lfr", "mPackageBean is null");
                    }else {
                        if(packageData.packages == null){
                            AndroidLogger.info("lfr", "mPackageBean.packages is null");
                        }else {
                            for (PackageData.PackageItem item : packageData.packages) {
                                if (item == null) {
                                    AndroidLogger.info("lfr", "PackageItem is null");
                                    continue;
                                }
                                if (item.data == null) {
                                    AndroidLogger.info("lfr", "PackageItem.data is null");
                                    continue;
                                }
                                total += item.data.length;
                            }
                        }
                    }
                }
                if(dataBean.mJigsawBean == null){
                    AndroidLogger.info("lfr", "mJigsawBean is null");
                }else {
                    if(dataBean.mJigsawBean.data == null){
                        AndroidLogger.info("lfr", "mJigsawBean.data is null");
                    }else {
                        total += dataBean.mJigsawBean.data.length;
                    }
                }

                // Progress starts as the number of finished home artworks, or 0 when the list is
                // null.
                List<String> artWorkList = DataBaseManager.getInstance().findHomeFinishedArtWorkList();
                int progress = 0;
                if(artWorkList == null){
                    AndroidLogger.info("lfr", "artWorkList is null");
                }else {

                    progress = artWorkList.size();
                }

                // 拼图条目单独统计：先从进度中去掉所有拼图条目，再加回按计数替换的数量
                Map<String, Integer> jigsawCountMap = new HashMap<>();
                int jigsawCount = 0;
                int jigsawReplaceCount = 0;

                if (artWorkList != null) {
                    for (String artWorkId : artWorkList) {
                        if (artWorkId.contains("jigsaw")) {
                            jigsawCount += 1;
                            String libraryId = ExploreJigsawItem.convertJigsawSmallPath2JigsawName(artWorkId);
                            Integer count = jigsawCountMap.get(libraryId);
                            if (count == null) {
                                jigsawCountMap.put(libraryId, 0);
                            } else if (count == 2) {
                                jigsawReplaceCount += 1;
                            } else {
                                jigsawCountMap.put(libraryId, count + 1);
                            }
                        }
                    }
                }

                // Substitutes 1 for an empty catalogue so the bar max stays positive and the
                // percentage never divides by zero. Zero finished items then reads as 0%.
                total = total == 0 ? 1 : total;
                progress = progress - jigsawCount + jigsawReplaceCount;

                binding.headTool.artworkProgress.setMax(total);
                binding.headTool.artworkProgress.setProgress(progress);
                // For example, progress 45 and total 200 gives 22.5 before the one-decimal
                // round-down, which is shown as "22.5%".
                String progressPercent = NoPixAppUtilKt.roundDownToOneDecimal(progress * 1.0f / total * 100) + "%";
                LogHelper.appendAndLog(LogHelper.buildMessage("show total progress current = ", " total = ", progress, " progress = ", total), progressPercent, "lfr");
                binding.headTool.artworkProgressText.setText(progressPercent );
            }
        }
    }

    /**
     * Builds a sized MaterialDialog from the artwork progress layout and binds its custom view. It
     * returns without showing anything if the dialog has no custom view. The close button
     * dismisses the dialog. The progress adapter is not stored; its constructor receives the
     * recycler view and dataMap.
     */
    @LogAfterEvent
    public void showArtWorkProgressDialog(Activity activity) {
        Analytics.logEvent("mywork_click", "pic");
        final MaterialDialog dialog = DialogUtils.createSizedDialog(activity, LayoutResourceIds.dialog_my_artwork_progress_layout);
        View customView = dialog.getCustomView();
        if(customView == null) return;
        final DialogMyArtworkProgressLayoutBinding viewBinding = DialogMyArtworkProgressLayoutBinding.bind(customView);
        viewBinding.closeButton.setOnClickListener((v) -> {
            dialog.dismiss();
        });
        new MyArtWorkProgressAdapter(viewBinding.progressRecycleView,dataMap);
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserHeadPickRefresh(Uri uri) {
    }

    /**
     * Does nothing until the base class marks data as loaded. After that, showing the tab counts
     * as a database refresh, so the presenter reloads with true.
     */
    @Override
    public final void onFragmentShown() {
        if (!dataLoaded) return;

        // 更新界面
        onRefreshEvent(null);
    }

    /**
     * The invite dot turns on when any invite task info exists. It turns off once the claimed
     * flags across all claim records reach the total count of task codes. Example: two infos with
     * 3 codes each give 6 tasks, and two claim records with all three flags set give 6 claims, so
     * 6 >= 6 hides the dot. If claim data is null while tasks exist, the dot stays visible.
     */
    @Override
    public final void refresh() {
        if (binding == null) {
            return;
        }

        boolean isRed = false;
        List<UserInvitedTaskInfo> invitedTaskInfo = DataBaseManager.getInstance().getUserInvitedInfo();
        UserInvitedTaskAndClaim.InvitedTaskClaim[] taskClaims = DataBaseManager.getInstance().getUserInvitedTaskClaim().claimData;
        if (invitedTaskInfo != null && invitedTaskInfo.size() > 0) {
            isRed = true;
        }
        if (isRed && taskClaims != null) {
            int taskCount = 0;
            int claimedCount = 0;
            // Each claim record adds up to three, one for each claimed task flag.
            for (UserInvitedTaskAndClaim.InvitedTaskClaim taskClaim : taskClaims) {
                if(taskClaim.task1Claimed){
                    claimedCount += 1;
                }
                if (taskClaim.task2Claimed) {
                    claimedCount += 1;
                }
                if (taskClaim.task3Claimed) {
                    claimedCount += 1;
                }
            }
            for (UserInvitedTaskInfo userInvitedTaskInfo : invitedTaskInfo) {
                // An info with no task codes adds nothing to the task count.
                if(userInvitedTaskInfo.taskCode == null){
                    continue;
                }
                taskCount += userInvitedTaskInfo.taskCode.length;
            }

            if (claimedCount >= taskCount) {
                isRed = false;
            }
        }

        binding.headTool.inviteEnterRedPoint.setVisibility(isRed ? View.VISIBLE : View.GONE);

    }
}
