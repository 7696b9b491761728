/*
 * Drives an older "mine" tab: a header with the user name, head picture, coin and tool counts,
 * badge and artwork progress, above a ViewPager of ArtWorkBaseFragment pages with a tab strip.
 * initDependencies fills the presenter, pages, pager adapter, caches and managers from the
 * app-wide component, and the other methods rely on that having run. lazyLoadData binds the pager,
 * tabs and header click listeners once, while onResume re-reads counts and login state each time
 * the page shows. reset recomputes the overall completion percentage from the cached "data_bean"
 * and the finished artwork list, and onRefreshEvent sends refresh signals either to the presenter
 * or down to the child pages. The three dialog entry points each run through a lazily built
 * AopMethodInvoker that calls the matching method ending in $$AndroidAOP.
 */
package com.melritor.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.LoginUserHeadSelectAdapter;
import com.melritor.adapter.MyArtWorkProgressAdapter;
import com.melritor.base.BaseLazyFragment;
import com.melritor.bean.DataBean;
import com.melritor.bean.all_data.CategoryBean;
import com.melritor.bean.all_data.MainBean;
import com.melritor.bean.all_data.MainData;
import com.melritor.bean.all_data.MysteryBean;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.bean.explore_jigsaw_data.JigsawBean;
import com.melritor.bean.invited_data.UserInvitedTaskAndClaim;
import com.melritor.bean.invited_data.UserInvitedTaskInfo;
import com.melritor.bean.package_data.PackageData;
import com.melritor.bean.town_data.LoginTownUserHead;
import com.melritor.MyApp;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.di.inject.DaggerAppGlobalComponent;
import com.melritor.di.module.MineFragmentModule;
import com.melritor.di.module.MineFragmentModule_ProvideLoginTownUserHeadsFactory;
import com.melritor.mvp.presenter.MinePresenter_Factory;
import com.melritor.bean.upload_data.UploadToolData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.DialogAdapterHeadItemLayoutBinding;
import com.melritor.databinding.DialogChooseImportImageBinding;
import com.melritor.databinding.DialogMyArtworkProgressLayoutBinding;
import com.melritor.databinding.FragmentMineOldBinding;
import com.melritor.lock_new.base.LockFunctionManager;
import com.melritor.log.annotation.LogAfterEvent;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.MinePresenter;
import com.melritor.presenter.NavigationPageAdapter;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.activity.CreamExtends;
import com.melritor.ui.activity.HeadEditActivity;
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;
import com.melritor.ui.compose_dialog.ReNameDialogWithCallbackKt;
import com.melritor.utils.Utils;
import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.ad_common.utils.NoPixAppUtilKt;
import com.gardebex.free_diy.view.ClickHandler6;
import com.gardebex.free_diy.view.ClickDispatcher2;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.ClickAction;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.FactoryKind;
import com.gardebex.free_diy.view.RenameCallback;
import com.gardebex.free_diy.view.ResourceUtil;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.GlideRequestManager;
import com.gardebex.free_diy.view.DismissDialogClickListener;
import com.gardebex.free_diy.view.MultiClickListener2;
import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.free_diy.view.ClickHandler3;
import com.gardebex.free_diy.view.Subscribe;
import com.gardebex.free_diy.view.AchieveContainerClickListener;
import com.gardebex.free_diy.view.ComposeHelpers;
import com.gardebex.free_diy.view.HeadPickClickListener;
import com.gardebex.free_diy.view.MineOldOffsetListener;
import com.gardebex.free_diy.view.InstallerHelper;
import com.gardebex.free_diy.view.MineOldClickHandler;
import com.gardebex.free_diy.view.LogHelper;
import com.gardebex.free_diy.view.ArtWorkProgressClickListener;
import com.gardebex.free_diy.view.MineOldClickListener;
import com.gardebex.free_diy.view.DialogUtils;
import com.gardebex.free_diy.view.SharedPrefs;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.AopMethodInvoker;
import com.gardebex.free_diy.view.FragmentClickListener;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ReloadableView;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.ClickActionListener3;
import com.gardebex.free_diy.view.AppUtils;
import com.gardebex.free_diy.view.MainTabPage;
import com.gardebex.free_diy.view.DateParser;
import com.gardebex.free_diy.view.ClickHandler8;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Lazily loaded tab page that keeps its header in step with the database, login state and premium
 * state. Every view access first checks binding for null, because refresh signals and resumes can
 * arrive before the view is bound or after it is gone.
 */
public class MineOldFragment extends BaseLazyFragment<MinePresenter, FragmentMineOldBinding> implements ReloadableView, MainTabPage {
    /**
     * Pages shown in minePager. The same list sizes the offscreen limit, the tag loop in reset and
     * the typeface loop, so those stay in step only while it is not replaced after lazyLoadData.
     */
    public List<ArtWorkBaseFragment> artWorkFragments;
    public FragmentPagerAdapter pagerAdapter;
    public Provider<List<LoginTownUserHead>> headListProvider;
    /**
     * Selected page, written by the page-change listener; lazyLoadData restores it with
     * setCurrentItem, updateTabTypeface bolds it, and onResume picks its analytics event by
     * whether it is 0.
     */
    public int currentPageIndex = 0;

    public LockFunctionManager lockManager;

    public AchieveBadgeManager progressTracker;
    /**
     * App-wide cache; reset reads the "data_bean" entry from it and the progress dialog hands it
     * to MyArtWorkProgressAdapter.
     */
    public Cache<String, Object> dataStore;
    /**
     * Created in initDependencies and registered in onCreate, so initDependencies has to run
     * before onCreate or that call fails on a null field.
     */
    public CreamExtends activityCallbacks;

    @Override
    public final void initDependencies() {
        // No subcomponent injects this fragment; its fields are built from the providers of the
        // built graph, as MineComponentImpl builds MineFragment's.
        DaggerAppGlobalComponent.AppGlobalComponentImpl baseComponent = (DaggerAppGlobalComponent.AppGlobalComponentImpl) MyApp.component;
        FragmentManager fragmentManager = getChildFragmentManager();

        MineFragmentModule adapterModule = new MineFragmentModule();

        // Create presenter and adapters
        presenter = MinePresenter_Factory.create(baseComponent.colorImageManagerProvider, baseComponent.achieveBadgeManagerProvider, baseComponent.provideGlobalCacheProvider, baseComponent.provideRetrofitManagerProvider, baseComponent.provideRetrofitManagerProvider).get();
        artWorkFragments = adapterModule.provideMineCompleteFragments();
        // The adapter uses the child fragment manager, so its pages belong to this fragment and
        // reset can look them up again through getChildFragmentManager.
        pagerAdapter = adapterModule.provideFragmentPagerAdapter(artWorkFragments, fragmentManager);

        // A provider rather than a list, so the head choices are produced each time the head
        // dialog opens.
        this.headListProvider = MineFragmentModule_ProvideLoginTownUserHeadsFactory.create(adapterModule);

        // Get services
        this.progressTracker = baseComponent.achieveBadgeManagerProvider.get();
        lockManager = baseComponent.provideLockManagerProvider.get();

        // Get stores
        Cache<String, Object> dataStore = baseComponent.provideGlobalCacheProvider.get();
        // Throws NullPointerException if the cache provider yields null, so dataStore is non-null
        // from here on.
        dagger.internal.Preconditions.checkNotNull(dataStore);
        this.dataStore = dataStore;

        activityCallbacks = new CreamExtends();
    }

    /**
     * Built at most once on first use. volatile makes a thread that skips the synchronized block
     * still see a fully set-up invoker.
     */
    public volatile AopMethodInvoker artWorkDialogProxy;

    /**
     * Returns a RuntimeException only in type: the cast is unchecked after erasure, so the
     * original Throwable, checked or not, is thrown unchanged and unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        throw (T) cause;
    }
    @LogAfterEvent
    private void showArtWorkProgressDialog(Activity activity) {
        try {
            // Double-checked locking: the null test outside the lock keeps later calls lock-free,
            // and the one inside stops two threads from both building an invoker.
            if (artWorkDialogProxy == null) {
                synchronized (this) {
                    if (artWorkDialogProxy == null) {
                        // The invoker is given this class, the public method name, and the name of
                        // the companion method that does the real work, so that method has to keep
                        // this exact name.
                        AopMethodInvoker proxy = new AopMethodInvoker("com_melritor_ui_fragment_MineOldFragment$Invoke1eba59b1efce6c39151019cb91e92aad"
                                , MineOldFragment.class, "showArtWorkProgressDialog"
                                ,"showArtWorkProgressDialog$$dd10dd64f057a567c63d71251fd426ad$$AndroidAOP", this);
                        proxy.pointcutNames = new String[]{};
                        // argClasses, argNames and returnType describe the single Activity
                        // parameter and void result; they have to match the args array passed to
                        // proceed below.
                        proxy.argClasses = new Class[]{Activity.class};
                        proxy.argNames = new String[]{"activity"};
                        proxy.returnType = void.class;
                        proxy.setTargetInvoker(new FactoryKind(9), false);
                        artWorkDialogProxy = proxy;
                    }
                }
            }
            Object[] args = new Object[1];
            args[0] = activity;

            // The argument array goes to the invoker positionally; the second argument is null
            // here.
            artWorkDialogProxy.proceed(args, null);
        } catch (Throwable throwable) {
            // Any failure inside the invoker, including checked exceptions, reaches the caller as
            // the original Throwable.
            throw rethrow(throwable);
        }
    }

    public volatile AopMethodInvoker headSelectDialogProxy;

    @LogAfterEvent
    private void showHeadSelectDialog(FragmentActivity activity) {
        try {
            if (headSelectDialogProxy == null) {
                synchronized (this) {
                    if (headSelectDialogProxy == null) {
                        AopMethodInvoker aopMethodProxy = new AopMethodInvoker("com_melritor_ui_fragment_MineOldFragment$Invoke2a04cf08a52d5f05830ab779e958643e",
                                MineOldFragment.class, "showHeadSelectDialog",
                                "showHeadSelectDialog$$743aa6e5218ee65518913dc479eba9d1$$AndroidAOP", this);
                        aopMethodProxy.pointcutNames = new String[]{};
                        aopMethodProxy.argClasses = new Class[]{FragmentActivity.class};
                        aopMethodProxy.argNames = new String[]{"activity"};
                        aopMethodProxy.returnType = void.class;
                        aopMethodProxy.setTargetInvoker(new MineOldDialogInvoker(15), false);
                        headSelectDialogProxy = aopMethodProxy;
                    }
                }
            }

            Object[] targetArgs = new Object[1];
            targetArgs[0] = activity;

            headSelectDialogProxy.proceed(targetArgs, null);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public volatile AopMethodInvoker renameDialogProxy;

    @LogAfterEvent
    private void showRenameDialog(FragmentActivity activity) {
        try {
            if (renameDialogProxy == null) {
                synchronized (this) {
                    if (renameDialogProxy == null) {
                        AopMethodInvoker aopProxy = new AopMethodInvoker("com_melritor_ui_fragment_MineOldFragment$Invokec8381ea934b002b698f0e49d259de8ca",
                                MineOldFragment.class, "showRenameDialog",
                                "showRenameDialog$$743aa6e5218ee65518913dc479eba9d1$$AndroidAOP", this);
                        aopProxy.pointcutNames = new String[]{};
                        aopProxy.argClasses = new Class[]{FragmentActivity.class};
                        aopProxy.argNames = new String[]{"activity"};
                        aopProxy.returnType = void.class;
                        aopProxy.setTargetInvoker(new MineOldDialogInvoker(7), false);
                        renameDialogProxy = aopProxy;
                    }
                }
            }

            Object[] methodArgs = new Object[1];
            methodArgs[0] = activity;

            renameDialogProxy.proceed(methodArgs, null);
        } catch (Throwable err) {
            throw rethrow(err);
        }
    }
    @Override
    public final boolean shouldLazyLoad() {
        // Makes the base class defer lazyLoadData until the page is first shown, not when it is
        // created.
        return true;
    }

    @Override
    public final void lazyLoadData() {
        // Nothing is bound yet, so the whole one-time setup is skipped.
        if (binding == null) {
            return;
        }

        updateLoginVisibility();
        binding.minePager.setAdapter(pagerAdapter);
        // Keeps every page alive offscreen; with three pages, for example, the limit is 3, so no
        // page is destroyed when switching tabs and reset can find each one by tag.
        binding.minePager.setOffscreenPageLimit(artWorkFragments.size());
        binding.minePager.setCurrentItem(currentPageIndex);

        int statusBarHeight;

        // Without an attached activity the status bar height is treated as 0.
        if (getActivity() == null) {
            statusBarHeight = 0;
        } else {
            ResourceUtil res = new ResourceUtil(getActivity());
            statusBarHeight = res.statusBarHeight;
        }


        // The height is passed as a float to the AppBar offset listener.
        float scale = statusBarHeight * 1.0f;
        // appbar offset
        binding.appBarLayout.addOnOffsetChangedListener(new MineOldOffsetListener(this, scale));
        // viewpager change
        binding.minePager.addOnPageChangeListener(new NavigationPageAdapter() {
            @Override
            public final void onPageSelected(int position) {
                ComposeHelpers.logWithSuffix(position, "onPageSelected = ", "zjx");
                // Record the page before updateTabTypeface so the newly selected tab gets the
                // selected typeface.
                currentPageIndex = position;
                if (position == 0) {
                    Analytics.trackMineEvent("analytics_me3");
                } else {
                    Analytics.trackMineEvent("analytics_me4");
                }
                updateTabTypeface();
            }
        });
        binding.tabLayout.setViewPager(binding.minePager);
        if (presenter != null) {
            // true is the same flag onRefreshEvent passes for a full refresh; the value -1 uses
            // false.
            presenter.refreshData(true);
        }
        binding.headToolBinding.coinLayout.setOnClickListener(new ClickAction(this, 7));
        binding.headToolBinding.coinAddButton.setOnClickListener(new ClickAction(this, 7));

        FragmentActivity mActivity = getActivity();
        CommonAdUmManager.Companion managerHolder = CommonAdUmManager.Companion;
        // The header listeners below need the activity, so with no activity they are never
        // attached.
        if (mActivity != null) {
            binding.headToolBinding.artworkToolContainer.setOnClickListener(new MineOldClickHandler(0, this, mActivity));
            binding.headToolBinding.toolsLayoutNew.setOnClickListener(new MineOldClickListener(this, mActivity));
            binding.headToolBinding.artworkAchieveContainer.setOnClickListener(new AchieveContainerClickListener());
            binding.headToolBinding.artworkProgressContainer.setOnClickListener(new ArtWorkProgressClickListener(1, mActivity, this));
            // The invite entry is clickable only when isNotAdCn() is true; otherwise the container
            // gets no listener.
            if (managerHolder.getInstance().isNotAdCn()) {
                binding.headToolBinding.artworkInvitedContainer.setOnClickListener(new ClickDispatcher2(mActivity,3));
            }
            // Head clicks go through onPortraitClick, which checks for login before opening the
            // head dialog.
            binding.headToolBinding.artworkHeadContainer.setOnClickListener(v -> onPortraitClick(this, mActivity, v));
            binding.headToolBinding.artworkUserNameContainer.setOnClickListener(new FragmentClickListener(this, mActivity, 1));

        }

        CommonAdUmManager manager = managerHolder.getInstance();
        View[] renameViews = {binding.headToolBinding.coinAddButton};
        // coinAddButton is passed to the UI service's hideViews, and is then also set to GONE when
        // ads are enabled.
        manager.getUmAndUiService().hideViews(renameViews);

        CommonAdUmManager adManager = managerHolder.getInstance();
        boolean adEnabled = adManager.getUmAndUiService().isAdEnabled2();

        if (adEnabled) {
            binding.headToolBinding.coinAddButton.setVisibility(View.GONE);
        }

        updateTabTypeface();
        binding.headToolBinding.mineSetting.setOnClickListener(new ClickAction(this, 7));
        // mActivity may be null here, since this line is outside the null check above.
        binding.headToolBinding.coinLayoutNew.setOnClickListener(new ClickHandler8(mActivity, 6));
    }

    /**
     * Acts only when Utils.isDoubleClick(1000L, v) returns true. Without a cached profile it sends
     * the user to login from the "mywork" source; with one it logs the portrait click and opens
     * the head-select dialog.
     */
    public static void onPortraitClick(MineOldFragment fragment, FragmentActivity activity, View v) {
        if (Utils.isDoubleClick(1000L, v)) {
            if (BaseLoginPresenter.getCachedProfile() == null) {
                Analytics.logEvent("login_popup", "mywork");
                MineFragment.jumpToLogin(activity, "mywork", "mywork");
            } else {
                Analytics.logEvent("personal_click", "portrait");
                fragment.showHeadSelectDialog(activity);
            }
        }
    }

    /**
     * Same login gate as onPortraitClick, but a logged-in user gets the rename dialog and no click
     * event is logged.
     */
    public static void onRenameClick(MineOldFragment fragment, FragmentActivity activity, View v) {
        if (Utils.isDoubleClick(1000L, v)) {
            if (BaseLoginPresenter.getCachedProfile() == null) {
                Analytics.logEvent("login_popup", "mywork");
                MineFragment.jumpToLogin(activity, "mywork","mywork");
            } else {
                fragment.showRenameDialog(activity);
            }
        }
    }

    public static void openArtWorkProgress(MineOldFragment fragment, FragmentActivity activity) {
        fragment.showArtWorkProgressDialog(activity);
    }

    /**
     * With ads enabled, shows the reward-tool dialog through lockManager. Otherwise the ad
     * manager's setClickListener is tried first; if it returns true it has taken over the click
     * and nothing else happens, and if it returns false the store visit is logged and the premium
     * screen opens with fromMineCoin set.
     */
    public final void openPremiumOrReward(FragmentActivity activity) {
        CommonAdUmManager.Companion managerHolder = CommonAdUmManager.Companion;
        CommonAdUmManager umAndUiService = managerHolder.getInstance();
        boolean adEnabled = umAndUiService.getUmAndUiService().isAdEnabled2();
        if (adEnabled) {
            Context context = getContext();
            com.melritor.lock_new.LockRewardHelperKt.showNonVipToolWatchDialog(lockManager, context, new NoOpAdListener());
        } else {
            CommonAdUmManager umAndUiService2 = managerHolder.getInstance();
            boolean listener = umAndUiService2.setClickListener(
                    activity,
                    new ClickHandler3(1, this, activity),
                    false
            );

            if (listener) {
                return;
            }
            Analytics.logEvent("mywork_enter_store", "tool");
            PremiumActivityAutoBundle activityStarter = new PremiumActivityAutoBundle();
            activityStarter.fromMineCoin = true;
            activityStarter.startActivity(activity);
        }
    }

    /**
     * Picks one of three header states. Logged out with first_login set: the login message, no
     * edit icon, tip shown. Logged out without it: the coins prompt, edit icon and tip shown.
     * Logged in: the user name, tip hidden, and the edit icon swapped to the new drawable.
     */
    public final void refreshLoginInfo() {
        if (binding == null) {
            return;
        }
        if (BaseLoginPresenter.getCachedProfile() == null) {
            Context context = PremiumState.getContext();
            boolean firstLogin = SharedPrefs.getBoolean(context, "first_login", false);
            if (firstLogin) {
                binding.headToolBinding.artworkUserName.setText(StringResources.my_artwork_has_login_msg);
                binding.headToolBinding.headEditIcon.setVisibility(View.GONE);
                binding.headToolBinding.loginTip.setVisibility(View.VISIBLE);
            } else {
                binding.headToolBinding.artworkUserName.setText(StringResources.login_get_coins_new);
                binding.headToolBinding.headEditIcon.setVisibility(View.VISIBLE);
                binding.headToolBinding.loginTip.setVisibility(View.VISIBLE);
            }
        } else {
            String userName = BaseLoginActivity.getUserName2();
            binding.headToolBinding.artworkUserName.setText(userName);
            binding.headToolBinding.loginTip.setVisibility(View.GONE);
            binding.headToolBinding.headEditIcon.setVisibility(View.VISIBLE);
            binding.headToolBinding.headEditIcon.setImageResource(DrawableIds.my_artwork_head_edit_new);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregisterActivityCallBack in onDestroy, so callbacks for HeadEditActivity
        // reach this fragment only while it exists.
        activityCallbacks.registerActivityCallBack(MineOldFragment.this, HeadEditActivity.class);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        activityCallbacks.unregisterActivityCallBack();
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateLoginVisibility();
        if (binding != null) {
            int coinTotal = DataBaseManager.getInstance().getCoinTotal();
            // The same formatted total goes to both the old and new coin views.
            String coinStr = AppUtils.formatCountCapped(coinTotal);
            binding.headToolBinding.artworkCoinCount.setText(coinStr);
            binding.headToolBinding.coinCountNew.setText(coinStr);

            UploadToolData tools = DataBaseManager.getInstance().getTools();
            // Premium users see an unlimited hint count in larger text; others see the hint count,
            // capped by setCountText, at 12sp.
            if (PremiumState.isPremiumSubscriber()) {
                binding.headToolBinding.artworkTip.setText("∞");
                binding.headToolBinding.artworkTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            } else {
                int usedHints = tools.getHint();
                setCountText(binding.headToolBinding.artworkTip, usedHints);
                binding.headToolBinding.artworkTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }

            int bombCount = tools.getBomb();
            setCountText(binding.headToolBinding.artworkBomb, bombCount);
            int bucketCount = tools.getBucket();
            setCountText(binding.headToolBinding.artworkBucket, bucketCount);
            int wandsCount = tools.getWand();
            setCountText(binding.headToolBinding.artworkWand, wandsCount);

            int invitedCount = DataBaseManager.getInstance().getInvitedCount();
            setCountText(binding.headToolBinding.artworkInvitedText, invitedCount);


            int paintCount = progressTracker.getSmallFinishedBadgeCount();
            int total = progressTracker.getAllSmallBadgeCount();
            // Max is set before progress; with 5 of 20 small badges finished the bar is a quarter
            // full and the text reads "5/20".
            binding.headToolBinding.artworkAchieveProgress.setMax(total);
            binding.headToolBinding.artworkAchieveProgress.setProgress(paintCount);
            binding.headToolBinding.artworkAchieveProgressText.setText(paintCount + "/" + total);
            if (PremiumState.isPremiumSubscriber()) {
                binding.headToolBinding.artworkUserVip.setVisibility(View.VISIBLE);
            } else {
                binding.headToolBinding.artworkUserVip.setVisibility(View.GONE);
            }
            refreshLoginInfo();
            // Passing null reloads the head without logging the portrait-change event.
            onUserHeadPickRefresh((Uri) null);
        }
        // refresh runs even when binding is null; it checks binding itself.
        refresh();
        if (currentPageIndex == 0) {
            Analytics.trackMineEvent("analytics_me1");
        } else {
            Analytics.trackMineEvent("analytics_me2");
        }
    }

    /**
     * Delivered on the main thread, so the Glide load and view updates below run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserHeadPickRefresh(Uri uri) {
        if (binding == null) {
            return;
        }
        // The uri only decides whether the change is logged; the picture itself always comes from
        // HeadEditActivity.getUserHeadModel().
        if (uri != null) {
            Analytics.logEvent("personal_alter", "portrait");
        }

        // Used as both placeholder and error image, so the default head shows while loading and
        // when the load fails.
        int headResId = DrawableIds.my_artwork_default_head;

        Object imageUri = HeadEditActivity.getUserHeadModel();

        if (imageUri != null) {
            String result = imageUri.toString();
        }

        ((GlideRequestManager) Glide.with(this))
                .asBitmapTyped()
                .load(imageUri)
                .circleCrop()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(headResId)
                .error(headResId)
                .into(binding.headToolBinding.artworkUserHead);
    }

    @Override
    public final void reset() {
        if (binding == null) {
            return;
        }
        if (artWorkFragments != null && artWorkFragments.size() > 0) {
            for (int position = 0; position < artWorkFragments.size(); position++) {
                // Builds "android:switcher:" + pager id + ":" + position, the tag
                // FragmentPagerAdapter gives its pages, so this finds the fragment already held by
                // the pager.
                String fragmentTag = InstallerHelper.buildKeyString(
                        binding.minePager.getId(), position,
                        "android:switcher:", ":"
                );

                Fragment cachedFragment = getChildFragmentManager()
                        .findFragmentByTag(fragmentTag);

                // A page that is not created yet returns null and is skipped.
                if (cachedFragment instanceof ArtWorkBaseFragment) {
                    ((ArtWorkBaseFragment) cachedFragment).onDatabaseRefresh();
                }
            }
            refreshTabTitles();
            progress:
            {
                if (binding == null) {
                    return;
                }
                // Progress is only updated when the cached entry is a DataBean; otherwise the bar
                // and text keep their previous values.
                Object dataObject = dataStore.get("data_bean");
                if (dataObject instanceof DataBean) {
                    // The total is built from the mystery items, then the category totals, package
                    // image counts and jigsaw entries are added on; each missing piece adds
                    // nothing and is only logged.
                    int totalItems;
                    DataBean bean = (DataBean) dataObject;
                    MainBean mainBean = bean.mMainBean;
                    if (mainBean == null) {
                        AndroidLogger.i("zjx", "mMainBean is null");
                        totalItems = 0;
                    } else {
                        MysteryBean mysteryBean = mainBean.mMysteryData;
                        if (mysteryBean == null) {
                            AndroidLogger.i("zjx", "mMysteryData is null");
                            totalItems = 0;
                        } else if ( mysteryBean.allData != null ) {
                            totalItems = mysteryBean.allData.size();
                        } else {
                            AndroidLogger.i("zjx", "mMysteryData.allData is null");
                            totalItems = 0;
                        }
                    }

                    // 累加 main category（如果存在）
                    MainData mainData = bean.mMainBean;
                    if (mainData == null) {
                        AndroidLogger.i("zjx", "mMainBean is null, skip CategoryBean");
                    } else if (mainData.lists == null) {
                        AndroidLogger.i("zjx", "mMainBean.lists is null");
                    } else {
                        // Null categories are skipped one by one, so a single bad entry does not
                        // drop the rest of the list.
                        for (CategoryBean gcb : mainData.lists) {
                            if (gcb == null) {
                                AndroidLogger.i("zjx", "CategoryBean is null");
                                continue;
                            }
                            totalItems += gcb.total;
                        }
                    }

                    // 累加 package（如果存在）
                    MainBean mainBeanWrapper = bean.mMainBean;
                    if (mainBeanWrapper == null) {
                        AndroidLogger.i("zjx", "mMainBean is null, skip PackageBean");
                    } else {
                        PackageData packageData = mainBeanWrapper.mPackageBean;
                        if (packageData == null) {
                            AndroidLogger.i("zjx", "mPackageBean is null");
                        } else if (packageData.packages == null) {
                            AndroidLogger.i("zjx", "mPackageBean.packages is null");
                        } else {
                            // Each package adds the length of its image array; a package with no
                            // data array adds nothing.
                            for (PackageData.PackageItem packageBean : packageData.packages) {
                                if (packageBean == null) {
                                    AndroidLogger.i("zjx", "PackageItem is null");
                                    continue;
                                }
                                PackageData.PackageImgData[] packageImgData = packageBean.data;
                                if (packageImgData == null) {
                                    AndroidLogger.i("zjx", "PackageItem.data is null");
                                    continue;
                                }
                                totalItems += packageImgData.length;
                            }
                        }
                    }

                    // jigsaw puzzle imgs
                    JigsawBean mJigsawBean = bean.mJigsawBean;
                    if (mJigsawBean == null) {
                        AndroidLogger.i("zjx", "mJigsawBean is null");
                    } else if (mJigsawBean.data == null) {
                        AndroidLogger.i("zjx", "mJigsawBean.data is null");
                    } else {
                        // Each jigsaw entry counts as one item, not its separate pieces.
                        totalItems += mJigsawBean.data.length;
                    }

                    // 计算用户完成的list
                    // 需要排除jigsaw的成品，都以jigsaw合集为准
                    List<String> artWorkList = DataBaseManager.getInstance().findHomeFinishedArtWorkList();
                    int totalCompleted;
                    if (artWorkList == null) {
                        AndroidLogger.i("zjx", "artWorkList is null");
                        totalCompleted = 0;
                    } else {
                        totalCompleted = artWorkList.size();
                    }
                    // Maps a jigsaw name to how many more of its finished pieces have been seen
                    // after the first.
                    Map<String, Integer> jigsawCountMap = new HashMap<>();
                    int jigsawCompleteCount = 0;
                    int singleJigsawCount = 0;
                    if (artWorkList != null) {
                        for (String smallPath : artWorkList) {
                            // Paths containing "jigsaw" are pieces. Each one is removed from the
                            // completed count through singleJigsawCount and may add back to
                            // jigsawCompleteCount below.
                            if (smallPath.contains("jigsaw")) {
                                singleJigsawCount++;
                                String jigsawName = ExploreJigsawItem.convertJigsawSmallPath2JigsawName(smallPath);
                                Integer count = jigsawCountMap.get(jigsawName);
                                // Tracing four finished pieces of one jigsaw: the first stores 0,
                                // the second 1, the third 2, and the fourth finds 2 and adds one
                                // to jigsawCompleteCount.
                                if (count == null) {
                                    jigsawCountMap.put(jigsawName, 0);
                                } else if (count == 2) {
                                    jigsawCompleteCount++;
                                } else {
                                    jigsawCountMap.put(jigsawName, ++count);
                                }
                            }
                        }
                    }
                    // A total of 0 is replaced by 1 so the ratio below never divides by zero.
                    int progressTotal = totalItems == 0 ? 1 : totalItems;
                    // Example: 10 finished paths, 4 of them pieces of one jigsaw that reached the
                    // count above, give 10 - 4 + 1 = 7.
                    int progressCurrent = totalCompleted - singleJigsawCount + jigsawCompleteCount;
                    binding.headToolBinding.artworkProgress.setMax(progressTotal);
                    binding.headToolBinding.artworkProgress.setProgress(progressCurrent);
                    // With 7 completed out of 140, ratio is 5.0, passed through
                    // roundDownToOneDecimal and shown with a "%" suffix.
                    float ratio = (progressCurrent * 1.0f / progressTotal) * 100;
                    String progressText = NoPixAppUtilKt.roundDownToOneDecimal(ratio) + "%";
                    LogHelper.appendAndLog(LogHelper.buildMessage("show total progress current = ", " total = ", progressCurrent, " progress = ", progressTotal), progressText, "zjx");
                    binding.headToolBinding.artworkProgressText.setText(progressText);
                }
            }
        }
    }

    /**
     * The body the progress invoker ends in: logs the click, builds a sized dialog, and does not
     * show it at all if the dialog has no custom view.
     */
    public final void showArtWorkProgressDialog$$dd10dd64f057a567c63d71251fd426ad$$AndroidAOP(Activity activity) {
        Analytics.logEvent("mywork_click", "pic");
        MaterialDialog dialog = DialogUtils.createSizedDialog(activity, LayoutResourceIds.dialog_my_artwork_progress_layout);
        View customView = dialog.getCustomView();
        if (customView == null) {
            return;
        }
        DialogMyArtworkProgressLayoutBinding dialogBinding = DialogMyArtworkProgressLayoutBinding.bind(customView);
        dialogBinding.closeButton.setOnClickListener(new DismissDialogClickListener(dialog, 1));
        // The adapter is constructed with the dialog's RecyclerView and the cache, and is not kept
        // in a field.
        new MyArtWorkProgressAdapter(dialogBinding.progressRecycleView, dataStore);
        dialog.show();
    }

    public final void showHeadSelectDialog$$743aa6e5218ee65518913dc479eba9d1$$AndroidAOP(FragmentActivity activity) {
        // 300.0F is passed to the dialog helper along with the layout and the change-avatar
        // background.
        MaterialDialog dialog = DialogUtils.createWidthScaledDialog(activity, LayoutResourceIds.dialog_choose_import_image, DrawableIds.dialog_change_avatar_bg, 300.0F);
        View customView = dialog.getCustomView();
        // Without a custom view the controls are not wired, but the dialog is still shown below.
        if (customView != null) {
            DialogChooseImportImageBinding dialogBinding = DialogChooseImportImageBinding.bind(customView);
            ImageView cameraView = dialogBinding.btnCamera;
            // Camera and gallery buttons both get listeners holding this fragment and the dialog,
            // through setScaledClickListener.
            setScaledClickListener(new MultiClickListener2(0, this, dialog), cameraView);
            dialogBinding.tvDesc.setVisibility(View.GONE);
            setScaledClickListener(new ClickActionListener3(1, this, dialog), dialogBinding.btnGallery);
            DismissDialogClickListener dismissListener = new DismissDialogClickListener(dialog, 1);
            dialogBinding.closeButton.setOnClickListener(dismissListener);
            // dp to px
            int edgeSpacing = (int) (10.0F * activity.getResources().getDisplayMetrics().density + 0.5F);
            int itemSpacing = (int) (13.0F * activity.getResources().getDisplayMetrics().density + 0.5F);
            int bottomSpacing = (int) (16.0F * activity.getResources().getDisplayMetrics().density + 0.5F);
            // A fresh head list from the provider; the same list goes to both the adapter and the
            // item click listener, so positions in the two match.
            List heads = (List) headListProvider.get();
            BaseQuickAdapter<LoginTownUserHead, BaseVbHolder<DialogAdapterHeadItemLayoutBinding>> adapter = new LoginUserHeadSelectAdapter(0,
                    heads);
            RecyclerView headList = dialogBinding.headSelectRecycleView;
            headList.setAdapter(adapter);
            headList.setLayoutManager(new GridLayoutManager(activity, 3));
            // Three columns with 13dp between items, 10dp at the edges and 16dp at the bottom,
            // matching the GridLayoutManager span of 3 above.
            headList.addItemDecoration(new GridDividerItemDecoration(1, 3, itemSpacing, itemSpacing, edgeSpacing, bottomSpacing));
            adapter.setOnItemClickListener(new HeadPickClickListener(this, heads, activity, dialog));
        }
        dialog.show();
    }

    public final void showRenameDialog$$743aa6e5218ee65518913dc479eba9d1$$AndroidAOP(FragmentActivity activity) {
        // The rename callback holds this fragment, so the result can be handled here.
        ReNameDialogWithCallbackKt.showReNameDialogWithCallback(activity, new RenameCallback(this));
    }

    @Override
    public final int getAnimDuration() {
        return 800;
    }

    /**
     * Caps a count for display: 9999 shows as "9999", 10000 or more as "9999+".
     */
    public static void setCountText(TextView textView, int count) {
        if (count > 9999) {
            textView.setText("9999+");
        } else {
            textView.setText(String.valueOf(count));
        }
    }

    /**
     * Gives the tab at currentPageIndex the selected typeface and all others the normal one, then
     * invalidates the strip so it redraws.
     */
    public final void updateTabTypeface() {
        if (binding == null || artWorkFragments == null) {
            return;
        }
        for (int i = 0; i < artWorkFragments.size(); i++) {
            TextView tabView = binding.tabLayout.getTitleView(i);
            if (i == currentPageIndex) {
                tabView.setTypeface(DateParser.getSelectedTypeface(PremiumState.getContext()));
            } else {
                tabView.setTypeface(DateParser.getNormalTypeface(PremiumState.getContext()));
            }
        }
        binding.tabLayout.invalidate();
    }

    @Override
    public final void onRefreshEvent(@Nullable Object event) {
        if (event == null) {
            AndroidLogger.i("zjx", "mineFragment database query refresh");
            // Before lazy setup ran, or while detached, the presenter refresh is skipped.
            if (artWorkFragments == null) {
                return;
            }
            if (!isAdded()) {
                return;
            }
            if (presenter != null) {
                presenter.refreshData(true);
            }
        } else {
            if (event instanceof Integer) {
                int id = (Integer) event;
                if (id == -1) {
                    if (artWorkFragments == null) {
                        return;
                    }
                    if (!isAdded()) {
                        return;
                    }
                    if (presenter != null) {
                        presenter.refreshData(false);
                    }
                    return;
                }
            }
            AndroidLogger.i("zjx", "mineFragment hidden remove refresh");
            if (!isAdded()) {
                return;
            }
            List<Fragment> childFragments = getChildFragmentManager().getFragments();
            // Forwards to every child fragment of type BaseVbFragment, not only the pager pages.
            for (Fragment child : childFragments) {
                if (child instanceof BaseVbFragment) {
                    ((BaseVbFragment) child).onRefreshEvent(event);
                }
            }
            refreshTabTitles();
        }
    }

    @Override
    public final void onDataChanged() {
        // Changes that arrive before the first lazy load are ignored, since lazyLoadData will
        // fetch data itself.
        if (!dataLoaded) {
            return;
        }
        onRefreshEvent(null);
    }

    public final void refreshTabTitles() {
        // Titles come from the pager adapter, so they pick up new counts after a refresh;
        // positions with no title view or no title are left alone.
        if (binding != null && binding.minePager.getAdapter() != null) {
            for (int i = 0; i < binding.minePager.getAdapter().getCount(); i++) {
                CharSequence title = binding.minePager.getAdapter().getPageTitle(i);
                TextView textView = binding.tabLayout.getTitleView(i);
                if (textView == null || title == null) {
                    continue;
                }
                textView.setText(title);
            }
        }
    }

    @Override
    public final void refresh() {
        if (binding == null) {
            return;
        }
        boolean isSignedIn = false;
        List<UserInvitedTaskInfo> userInvitedInfo = DataBaseManager.getInstance()
                .getUserInvitedInfo();
        UserInvitedTaskAndClaim.InvitedTaskClaim[] userInvitedTaskClaim =
                DataBaseManager.getInstance().getUserInvitedTaskClaim().claimData;
        if (userInvitedInfo != null && userInvitedInfo.size() > 0) {
            isSignedIn = true;
            if (userInvitedTaskClaim != null) {
                int claimedCount = 0;
                int totalTasks = 0;
                // Each claim record can add up to three, one per claimed task flag.
                for (UserInvitedTaskAndClaim.InvitedTaskClaim invitedTaskClaim : userInvitedTaskClaim) {
                    if (invitedTaskClaim.task1Claimed) {
                        claimedCount++;
                    }
                    if (invitedTaskClaim.task2Claimed) {
                        claimedCount++;
                    }
                    if (invitedTaskClaim.task3Claimed) {
                        claimedCount++;
                    }
                }
                // The task total is the sum of taskCode lengths over all invitees; an invitee with
                // a null array adds 0.
                for (UserInvitedTaskInfo invitedTaskInfo : userInvitedInfo) {
                    String[] invitedTaskInfos = invitedTaskInfo.taskCode;
                    if (invitedTaskInfos != null) {
                        totalTasks += invitedTaskInfos.length;
                    }
                }
                // Example: 2 invitees with 3 task codes each give 6 tasks; 4 claimed keeps the
                // dot, and 6 claimed hides it.
                if (claimedCount >= totalTasks) {
                    isSignedIn = false;
                }
            }
        }
        binding.headToolBinding.inviteEnterRedPoint.setVisibility(isSignedIn ? View.VISIBLE : View.GONE);
    }

    /**
     * hasUserVersion switches the header between the new tools layout with its divider and the
     * older artwork tool container; exactly one of the two layouts is visible.
     */
    public final void updateLoginVisibility() {
        if (binding != null) {
            if (AppUtils.hasUserVersion()) {
                binding.headToolBinding.toolsLayoutNew.setVisibility(View.VISIBLE);
                binding.headToolBinding.artworkToolContainer.setVisibility(View.GONE);
                binding.headToolBinding.toolsDividerNew.setVisibility(View.VISIBLE);
            } else {
                binding.headToolBinding.toolsLayoutNew.setVisibility(View.GONE);
                binding.headToolBinding.artworkToolContainer.setVisibility(View.VISIBLE);
                binding.headToolBinding.toolsDividerNew.setVisibility(View.GONE);
            }
        }
    }
}
