/*
 * Runs the app's main tabbed screen and the global flow for opening an artwork from any list.
 * injectFields builds the presenter, the fragment list, the navigation models and the pager
 * adapter, and setupViewPager then wires them into the view pager and tab bar. Data-change events
 * come in through onDataChanged and are fanned out to the fragments. That method works with
 * handleGlobalItemClick through two entries in intentExtras, "globalAdapter" and
 * "globalAdapter_Index": the click stores them, and the later "other_change" event takes them out
 * to update one row and possibly show the daily reward dialog. Interstitial ad pacing uses the
 * shared counters in AdFrequencyState and App.lastInterstitialTime.
 */
package com.melritor.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.telbelix.vick.integration.EventBusManager;
import com.no.color.cn.R;
import com.melritor.bean.DataBean;
import com.melritor.bean.explore_daily_new_data.DailyNewEntity;
import com.melritor.bean.explore_daily_new_data.DailyNewHeadEntity;
import com.melritor.common.AnalyticsManager;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.DialogDailyRewardLayoutBinding;
import com.melritor.mvp.presenter.MainPresenter;
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle;
import com.melritor.presenter.NavigationPageAdapter;
import com.melritor.task.subtask.common.ITask;
import com.melritor.ui.fragment.ArtWorkBaseFragment;
import com.melritor.ui.fragment.CreateFragment;
import com.melritor.ui.fragment.MineFragment;
import com.melritor.ui.fragment.NewTownFragment;
import com.melritor.ui.view.navigation.NavigationTabBar;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.Refreshable;
import com.gardebex.free_diy.view.GlideRequests;
import com.gardebex.free_diy.view.AnalyticsEvents;
import com.gardebex.free_diy.view.ActivityClickListener;
import com.gardebex.free_diy.view.App;
import com.gardebex.free_diy.view.RewardButtonClickListener;
import com.gardebex.free_diy.view.AdFrequencyState;
import com.gardebex.free_diy.view.InvitedCodeEvent;
import com.gardebex.free_diy.view.FragmentRefreshHost;
import com.gardebex.free_diy.view.PreferenceUtils;
import com.gardebex.free_diy.view.DoubleCheckProvider;
import com.gardebex.free_diy.view.BonusHost;
import com.gardebex.free_diy.view.FragmentManagerProvider;
import com.gardebex.free_diy.view.Sticky;
import javax.inject.Provider;
import com.gardebex.free_diy.view.AppPreferenceHolder;
import com.gardebex.free_diy.view.DependencyModule;
import com.gardebex.free_diy.view.NavigationModelsFactory;
import com.gardebex.free_diy.view.TraceSpan;
import com.gardebex.free_diy.view.PresenterFactory;
import com.gardebex.free_diy.view.ClickListenerWrapper;
import com.gardebex.free_diy.view.ShareCallback;
import com.gardebex.free_diy.view.PagerAdapterFactory;
import com.gardebex.free_diy.view.ActivityTracker;
import com.gardebex.free_diy.view.NamedValue;
import com.gardebex.free_diy.view.StringUtils;
import com.gardebex.free_diy.view.ImagePathUtils;
import com.gardebex.free_diy.view.ObjectCache;
import com.gardebex.free_diy.view.ScaleTouchListener;
import com.gardebex.free_diy.view.JoinPointFactory;
import com.gardebex.free_diy.view.TraceManager;
import com.gardebex.free_diy.view.ModelProviderFactory;
import com.gardebex.free_diy.view.TraceAnnotation;
import com.gardebex.free_diy.view.AppComponent;
import com.gardebex.free_diy.view.RewardBitmapTarget;
import com.gardebex.free_diy.view.ActivityListener;
import com.gardebex.free_diy.view.PresenterProviderFactory;
import com.gardebex.free_diy.view.AdCallback2;
import com.gardebex.free_diy.view.RewardViewListener;
import com.gardebex.free_diy.view.OnGuideTouchListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

public class MainActivity extends MainBonusActivity implements BonusHost, FragmentRefreshHost {

    /**
     * Filled by injectFields and handed to the tab bar in setupViewPager, so it is only valid once
     * injection has run.
     */
    public List<NavigationTabBar.Model> navigationModels;
    /**
     * Also set in injectFields and attached to the view pager in setupViewPager; it is built from
     * the same fragment list that the fragments field holds.
     */
    public FragmentPagerAdapter pagerAdapter;

    @Override
    public boolean shouldShowAds(){
        // Returns true unconditionally, so ads are always allowed on this screen.
        return true;
    }

    /*
     * 显示挑战引导
     * */
    @Override
    public void setupChallengeGuide(){
        // The preference is written before the binding check, so the guide is recorded as shown
        // even when there is no layout to show it in.
        PreferenceUtils.putBoolean(this,"CHALLENGE_GUIDE",true);
        if (binding == null){
            return;
        }
        binding.challengeGuideLayout.setVisibility(View.VISIBLE);
        // The touch listener on the overlay is set before the close button's click listener and
        // the animation start.
        binding.challengeGuideLayout.setOnTouchListener(OnGuideTouchListener.INSTANCE);
        binding.challengeGuideClose.setOnClickListener(new ActivityClickListener(this));
        binding.challengeGuideAnim.playAnimation();
    }

    @Override
    public void injectFields(){
        AppComponent appComponent = ((AppComponent) App.component).appComponent;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Objects.requireNonNull(fragmentManager);
        AnalyticsManager.checkBuilderRequirement(fragmentManager, FragmentManager.class);
        DependencyModule module = new DependencyModule();
        ModelProviderFactory modelFactory = new ModelProviderFactory(appComponent.userDataProvider);
        Provider presenterProvider = new PresenterProviderFactory(modelFactory, appComponent.intentExtrasProvider, appComponent.userDataProvider, appComponent.tabDataProvider);
        if (!(presenterProvider instanceof DoubleCheckProvider)){
            presenterProvider = new DoubleCheckProvider<>(presenterProvider);
        }
        Provider fragmentsProvider = new PresenterFactory(module);
        if (!(fragmentsProvider instanceof DoubleCheckProvider)){
            fragmentsProvider = new DoubleCheckProvider<>(fragmentsProvider);
        }
        Provider navigationModelsProvider = new PagerAdapterFactory(module, appComponent.applicationProvider);
        if (!(navigationModelsProvider instanceof DoubleCheckProvider)){
            navigationModelsProvider = new DoubleCheckProvider<>(navigationModelsProvider);
        }
        // fragmentManager was already checked above, so this second check passes whenever
        // execution reaches it.
        Objects.requireNonNull(fragmentManager, "instance cannot be null");
        FragmentManagerProvider fragmentManagerProvider = new FragmentManagerProvider<>(fragmentManager);
        Provider pagerFragmentAdapterProvider = new NavigationModelsFactory(module, fragmentsProvider, fragmentManagerProvider);
        if (!(pagerFragmentAdapterProvider instanceof DoubleCheckProvider)){
            pagerFragmentAdapterProvider = new DoubleCheckProvider<>(pagerFragmentAdapterProvider);
        }
        // Each provider is read once here, and the results are stored in fields that later methods
        // use without checking for null.
        presenter = ((MainPresenter) presenterProvider.get());
        fragments = ((List) fragmentsProvider.get());
        achieveManager = appComponent.tabDataProvider.get();
        dialogManager = appComponent.dialogManagerProvider.get();
        giftDialogManager = appComponent.giftDialogManagerProvider.get();
        ObjectCache<String, Object> extras = appComponent.appDependencies.intentExtras();
        // A null extras cache stops injection with a NullPointerException here instead of failing
        // later in onDataChanged or showDailyRewardDialog.
        Objects.requireNonNull(extras, "Cannot return null from a non-@Nullable component method");
        intentExtras = extras;
        taskManager = appComponent.taskManagerProvider.get();
        navigationModels = (List)navigationModelsProvider.get();
        pagerAdapter = ((FragmentPagerAdapter) pagerFragmentAdapterProvider.get());
    }

    @Override
    public void setupViewPager(){
        if (binding == null){
            return;
        }
        // Swiping is turned off, so pages change only through the tab bar.
        binding.viewPager.setScrollable(false);
        binding.viewPager.setAdapter(pagerAdapter);
        // An offscreen limit equal to the fragment count keeps every page in memory. With four
        // fragments the limit is four, so no page is ever destroyed on a tab switch, and the
        // refreshData calls in onDataChanged can reach all of them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // currentFragmentIndex sets the tab that is selected at start.
        binding.navigationTabBar.setViewPager(binding.viewPager, currentFragmentIndex);
        binding.navigationTabBar.setModels(navigationModels);
        binding.navigationTabBar.setOnPageChangeListener(new NavigationPageAdapter(){
            @Override
            public void onPageSelected(int position){
                // The index is stored before the bounds check, so it can hold a value outside the
                // fragment list; onDataChanged checks the range again before using it.
                currentFragmentIndex = position;
                if (position < fragments.size()){
                    BaseVbFragment fragment = fragments.get(currentFragmentIndex);
                    AnalyticsManager.log("kvp",fragment.getClass().getSimpleName() + "test is click and index = " + currentFragmentIndex);
                    if (fragment instanceof MineFragment){
                        MineFragment mineFragment = (MineFragment) fragment;
                        List<ArtWorkBaseFragment> baseFragments = mineFragment.artWorkFragments;
                        // Runs only when the Mine page has exactly three artwork sub-pages and a
                        // live binding. If sub-page 0 has no data and sub-page 1 has data, the
                        // Mine page switches to sub-page 1; in every other case the current
                        // sub-page is left as it is.
                        if (baseFragments != null && baseFragments.size() == 3 && mineFragment.binding != null){
                            boolean priFrece = baseFragments.get(0).hasData();
                            boolean instaFrece = baseFragments.get(1).hasData();
                            // 第一页没有数据而第二页有数据时切到第二页
                            if(!priFrece && instaFrece) {
                                mineFragment.currentTab = 1;
                                mineFragment.binding.viewPager.setCurrentItem(1);
                            }
                        }
                    }else if (fragment instanceof CreateFragment){
                        AnalyticsEvents.logEvent("tab_create");
                    }else if (fragment instanceof NewTownFragment){
                        AnalyticsEvents.logEvent("tab_town");
                    }
                }
            }
        });
        AnalyticsManager.log("kvp","MainActivity loadDataCompleted finish");
    }

    @Override
    public void dispatchToFragments(String action){
        for (int i = 0; i < fragments.size(); i++){
            ((BaseVbFragment) fragments.get(i)).refreshData(action);
        }
    }

    @Override
    public void onDataChanged(NamedValue event){
        String imgName;
        String type = event.name;
        switch (type){
            case "current_change":
                // Refreshes only the visible page, and only when the stored index lies inside the
                // fragment list.
                if (currentFragmentIndex >= 0 && currentFragmentIndex < fragments.size()){
                    fragments.get(currentFragmentIndex).refreshData(null);
                }
                break;
            case "global_change":
                for (int i = 0; i < fragments.size(); i++){
                    fragments.get(i).refreshData(null);
                }
                break;
            case "other_change":
                // Both entries are removed, not read, so a stored click is handled at most once.
                // They are put there by handleGlobalItemClick.
                Object remove = intentExtras.remove("globalAdapter");
                Object noti_position = intentExtras.remove("globalAdapter_Index");
                if (remove instanceof RecyclerView.Adapter) {
                    if (noti_position instanceof Integer){
                        RecyclerView.Adapter adapter = (RecyclerView.Adapter) remove;
                        // The position must be a valid row of the stored adapter. With four items,
                        // positions 0 to 3 get a partial rebind with the "notify" payload followed
                        // by the reward check, while position 4 gets neither.
                        if ((int)noti_position >= 0 && (int)noti_position < adapter.getItemCount()){
                            adapter.notifyItemChanged((Integer) noti_position,"notify");
                            showDailyRewardDialog(event);
                        }
                    }
                } else if (remove instanceof ImageView){
                    ImageView imageView = (ImageView) remove;
                    imgName = (String) imageView.getTag(R.id.lottie_view_tag_id);
                    AnalyticsManager.loadArtworkImage(imgName, imageView,null);
                } else {
                    // Reached when nothing was stored or the stored object is of another type; the
                    // reward check still runs using the event value.
                    showDailyRewardDialog(event);
                }
                AnalyticsManager.log("kvp","other_change");
                for (int i = 0; i< fragments.size(); i++){
                    BaseVbFragment fragment = (BaseVbFragment) fragments.get(i);
                    // Refreshes every page except the current one, but the Mine page is refreshed
                    // even when it is current. With the current index 0 and three non-Mine pages,
                    // pages 1 and 2 are refreshed.
                    if ((i != currentFragmentIndex) || (fragment instanceof MineFragment)){
                        fragment.refreshData(null);
                    }
                }
                break;
        }

    }

    @Override
    public void refreshFragments2(){
        for (BaseVbFragment fragment : fragments){
            if (fragment instanceof Refreshable){
                ((Refreshable)fragment).refresh();
            }
        }
    }

    @Override
    public void onDiyCreate(String path){
        NewColorPresenterAutoBundle bundle = new NewColorPresenterAutoBundle();
        bundle.path = path;
        bundle.startActivity(this);
        AnalyticsEvents.logEvent("diy_create");
        ShareCallback manager = taskManager;
        if (manager.userTask != null && AnalyticsManager.isNotEmpty(manager.userTask.mDayTasks)){
            for (ITask iTask : manager.userTask.mDayTasks){
                iTask.taskDIYCreate(manager.userTask);
            }
        }
    }

    /**
     * Goes through a series of checks and returns at the first one that fails. The value must be a
     * finished path containing "dailynew", this activity must be in the foreground, the path must
     * belong to a daily group that has a reward, every other item of the reward's parent must be
     * finished, and the reward artwork must not be saved yet. Only then is the unlock dialog built
     * and shown.
     */
    public final void showDailyRewardDialog(NamedValue event){
        Object dataLists = event.value;
        if (!(dataLists instanceof String)){
            return;
        }
        String finish_path = (String) dataLists;
        if (!finish_path.contains("dailynew") || !DataBaseManager.getInstance().isArtworkFinished(finish_path)){
            return;
        }
        if (ActivityTracker.Holder.tracker.getCurrentActivity() != this){
            return;
        }
        DailyNewEntity dailyNewEntity = null;
        Object dataBean = intentExtras.get("data_bean");
        if (dataBean instanceof DataBean){
            List<MultiItemEntity> newDatas = ((DataBean)dataBean).mDailyNewBean.otherDataList;
            // The break below leaves only the inner loop, so if several head entries contain the
            // path, the last matching head sets the reward.
            for (MultiItemEntity newData : newDatas){
                if (newData instanceof DailyNewHeadEntity){
                    DailyNewHeadEntity headEntity = (DailyNewHeadEntity) newData;
                    if (headEntity.rewardEntity != null){
                        List<DailyNewEntity> artworks = headEntity.getSubItems();
                        for (DailyNewEntity item : artworks){
                            if (item.imgPath.equals(finish_path)){
                                dailyNewEntity = headEntity.rewardEntity;
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (dailyNewEntity == null){
            return;
        }
        // check all finished
        boolean allFinished = true;
        // The reward entity itself is skipped, because it is the prize and not one of the items
        // that must be finished.
        for (DailyNewEntity it : dailyNewEntity.parent.getSubItems()){
            if (it != dailyNewEntity && !DataBaseManager.getInstance().isArtworkFinished(it.imgPath)){
                allFinished = false;
                break;
            }
        }
        if (!allFinished){
            return;
        }
        String finishedMonthName;
        String finishedTitle;
        String finished_path = dailyNewEntity.imgPath;
        String dairnewArtworkName = DataBaseManager.getInstance().getSavedArtworkName(finished_path);
        // An artwork that is already saved returns early, so the reward is offered only once.
        if (AnalyticsManager.hasSavedArtwork(App.getContext(),dairnewArtworkName)){
            return;
        }
        AnalyticsEvents.logEventWithValue("daily_rewardpic_unlock", AnalyticsManager.getArtworkId(finished_path));
        String lazyTime = AnalyticsManager.getMonthOfTime(dailyNewEntity.parent.time);
        // The month label is looked up by resource name, made from "month_" followed by the text
        // returned for the group's time.
        finishedMonthName = getString(getResources().getIdentifier(StringUtils.concat("month_", lazyTime), "string", getPackageName()));

        finishedTitle = String.format(getString(R.string.daily_all_completed), finishedMonthName);

        // Builds the dialog from the reward layout, a circular background and a size value that is
        // passed through unchanged.
        MaterialDialog dialog = AnalyticsManager.createCustomDialog(this, R.layout.dialog_daily_reward_layout, R.drawable.explore_daily_circle_bg, 311f);
        View customView = dialog.getCustomView();
        // Without a custom view there is nothing to bind, so no dialog is shown.
        if (customView == null){
            return;
        }
        // The loading GIF follows the dark-mode setting and stays in place until the reward bitmap
        // reaches RewardBitmapTarget.
        int isDarkMode = AnalyticsManager.isDarkMode(App.getContext()) ? R.drawable.dark_loading : R.drawable.loading;
        DialogDailyRewardLayoutBinding binding = DialogDailyRewardLayoutBinding.bind(customView);
        GlideRequests.with(this).asGif().load(isDarkMode).into(binding.loadingImage);
        RewardBitmapTarget simpleTarget = new RewardBitmapTarget(this, binding);
        GlideRequests.with(this).asBitmap().load(ImagePathUtils.getImageSource(finished_path)).into(simpleTarget);
        BaseLoginActivity.styleText(this,binding.subtitleText);
        binding.titleText.setText(finishedTitle);
        BaseLoginActivity.styleText(this,binding.titleText);
        binding.dismissButton.setOnClickListener(new RewardButtonClickListener(this, finishedMonthName, dialog));
        View view = binding.unlockButton;
        RewardViewListener l = new RewardViewListener(this, dialog, finished_path, finishedMonthName);
        view.setOnTouchListener(new ScaleTouchListener.ScaleOnTouch(0.96F));
        view.setOnClickListener(new ClickListenerWrapper(l));
        // Tapping outside does not close the dialog, so it ends only through the dismiss or unlock
        // button.
        dialog.setCanceledOnTouchOutside(false);

        AnalyticsEvents.logEvent("daily_rewardpic_unlock_explore");
        dialog.show();
    }

    @Override
    public void onBackPressed(){
        if (presenter != null){
            presenter.onBackPressed();
        }
        if (Build.VERSION.SDK_INT == 29){
            finishAfterTransition();
        }else {
            super.onBackPressed();
        }
    }

    @TraceAnnotation("MainActivity onCreate finish")
    @Override
    public void onCreate(Bundle savedInstanceState){
        // 追踪 onCreate 的执行
        TraceSpan joinPoint = JoinPointFactory.makeJoinPoint(executionTrace, this, this, savedInstanceState);
        try {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                if (Boolean.valueOf(AppPreferenceHolder.getInstance().preferences.getSharedPreferences().getBoolean("first_tiger", false)) &&
                        !firstOpenApp){
                    if (PreferenceUtils.getBoolean(this,"create_navigation",true)){
                        if (DataBaseManager.getInstance().getDiyArtWorksCount() == 0){
                            AnalyticsManager.showCreateNavigation(this, achieveManager,new ActivityListener(this));
                        }
                    }
                }
            }
        } finally {
            TraceManager.getInstance().onTraceEnd(joinPoint);
        }

    }

    @Override
    public void onDestroy(){
        // Removing "globalAdapter" here means the last clicked adapter is not held after the
        // activity is gone.
        super.onDestroy();
        if (intentExtras != null){
            intentExtras.remove("globalAdapter");
        }
    }

    /*
     *记录下新用户邀请来的码
     * */
    @Sticky(sticky = true)
    public void onInvitedCode(InvitedCodeEvent event){
        // Empty and null codes are skipped by TextUtils.isEmpty, so only a real code overwrites
        // the stored one.
        String value = event.code;
        AnalyticsManager.log("kvp","onInvitedCode = " + value);
        if (!TextUtils.isEmpty(value)){
            DataBaseManager.getInstance().updateUserInvitedCode(value);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState){
        // Delegates directly to the superclass and adds no extra setup.
        super.onCreate(savedInstanceState, persistentState);
    }

    /**
     * Built once in the static block and passed to JoinPointFactory at every onCreate.
     */
    public static final TraceSpan.StaticPart executionTrace;
    /**
     * Shared by all callers across the app and used to ignore clicks that come too quickly. It
     * starts at 0, so the first click always passes, since the current time is far more than one
     * second past 0.
     */
    public static long lastItemClickTime = 0;

    /**
     * Opens an artwork, possibly behind an interstitial ad. It returns false when the click comes
     * within one second of the last accepted one or when the image file is missing, and true
     * otherwise, even if there is no current activity. On success it stores the adapter and
     * position for the "other_change" handling in onDataChanged.
     */
    public static boolean handleGlobalItemClick(String path, ObjectCache<String, Object> intentExtras, Object adapter, int position, boolean isAdapter){
        long curr = System.currentTimeMillis();
        // Only accepted clicks move the timestamp. A click at 0 ms is accepted, one at 600 ms is
        // ignored, and one at 1100 ms is accepted.
        if (curr - lastItemClickTime < 1000){
            return false;
        }
        lastItemClickTime = curr;
        AnalyticsManager.log("kvp","onGlobalItemClick file path= " + path + " adapter = " + adapter + " position = " + position);
        File file = new File(path);
        // The timestamp was already updated, so when both the path and its fallback are missing, a
        // download is requested, a toast is shown, and retrying within one second is also ignored.
        if (!file.exists() && !new File(ImagePathUtils.getFallbackPath(path)).exists()){
            EventBusManager manager = EventBusManager.INSTANCE;
            EventBusManager.getInstance().post(new NamedValue("IMG_DOWNLOAD",path));
            Activity act = ActivityTracker.Holder.tracker.getCurrentActivity();
            if (act != null){
                Toast.makeText(act, R.string.waiting_for_downloading_image, Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        Activity currentActivity = ActivityTracker.Holder.tracker.getCurrentActivity();
        AnalyticsManager.log("kvp","onGlobalItemClick currentActivity = " + currentActivity);
        if (currentActivity != null){
            boolean opened = false;
            // Only non-VIP users clicking from an adapter reach the ad decision.
            if (!App.isVip() && isAdapter){
                boolean showAds = false;
                // 按照模版次数去判定是否展示广告
                int nums = AdFrequencyState.clickCount;
                synchronized (AdFrequencyState.class){
                    long now = System.currentTimeMillis();
                    // Inside 30 minutes from the session start, counts 5, 9, 15, 21 and so on
                    // trigger an ad: 15 gives (15 - 9) % 6 == 0, while 12 gives 3 and does not.
                    // Inside or outside that window, 60 seconds since the last ad also triggers
                    // one.
                    if (now - AdFrequencyState.sessionStartTime <= 30 * 60 * 1000){
                        nums = AdFrequencyState.clickCount;
                        if (nums == 5 || nums == 9){
                            showAds = true;
                        }else if (nums > 9){
                            showAds = (nums - 9) % 6 == 0;
                        }
                        long t = now - AdFrequencyState.lastAdTime;
                        if (t >= 60 * 1000){
                            showAds = true;
                        }
                    }else {
                        long t = now - AdFrequencyState.lastAdTime;
                        if (t >= 60 * 1000){
                            showAds = true;
                        }
                    }
                }
                // Because && binds tighter than ||, an ad is shown either when the pacing rule
                // says so and more than 6 seconds have passed since the last interstitial, or on
                // the very first counted click when no interstitial has ever been shown.
                if (showAds && System.currentTimeMillis() - App.lastInterstitialTime > 6000L
                        || AdFrequencyState.clickCount == 1 && App.lastInterstitialTime == 0L) {
                    // The time is recorded before showing, so a second click right after cannot
                    // trigger another ad.
                    App.lastInterstitialTime = System.currentTimeMillis();
                    CommonAdUmManager mgr = CommonAdUmManager.Companion.getInstance();
                    String id = mgr.getInterstitialAdId();
                    // With no ad id, the artwork opens directly. It still counts as opened, and
                    // the counter is not changed.
                    if (id != null) {
                        // adShowCount goes up only when the ad is ready, but showInterstitialAd is
                        // called either way.
                        if (mgr.isAdReady(currentActivity, id)){
                            NewPremiumActivity.adShowCount++;
                        }
                        // The callback gets the activity only through a weak reference, along with
                        // the path.
                        WeakReference<Activity> weakReference = new WeakReference(currentActivity);
                        mgr.showInterstitialAd(currentActivity, id, new AdCallback2(weakReference, path));

                        synchronized (AdFrequencyState.class) {
                            // The ad time and counter are updated under the same lock that the
                            // pacing check uses.
                            AdFrequencyState.lastAdTime = System.currentTimeMillis();
                            AdFrequencyState.clickCount++;
                        }
                    } else {
                        NewColorPresenterAutoBundle bundle = new NewColorPresenterAutoBundle();
                        bundle.path = path;
                        bundle.startActivity(currentActivity);
                    }
                    opened = true;
                }
            }
            if (!opened){
                NewColorPresenterAutoBundle bundle = new NewColorPresenterAutoBundle();
                bundle.path = path;
                bundle.startActivity(currentActivity);
                // The counter moves only for adapter clicks whose count is not a trigger value. A
                // count of 4 becomes 5, but a count of 5 stays at 5 until the ad path raises it to
                // 6, so the ad at that count is not skipped.
                if (isAdapter){
                    int nums = AdFrequencyState.clickCount;
                    synchronized (AdFrequencyState.class){
                        nums = AdFrequencyState.clickCount;
                        if (nums != 5 && nums != 9 && (nums <= 9 || (nums - 9) % 6 != 0)){
                            AdFrequencyState.clickCount = nums + 1;
                        }
                    }
                }
            }
            // Both entries are overwritten on each successful click, so only the latest click is
            // remembered.
            intentExtras.put("globalAdapter", adapter);
            intentExtras.put("globalAdapter_Index", position);
        }
        return true;
    }

    static {
        // Builds the static trace part for onCreate from fixed signature strings; the number
        // passed with it is forwarded unchanged.
        JoinPointFactory factory = new JoinPointFactory("MainActivity.java", MainActivity.class);
        executionTrace = factory.makeStaticPart("method-execution", factory.makeMethodSignature("4", "onCreate", "com.melritor.ui.activity.MainActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 110);
        // Sets the click timestamp back to zero when the class loads, which is the same value the
        // field initializer gives it.
        lastItemClickTime = 0L;
    }

}
