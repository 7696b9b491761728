/*
 * Builds a home screen that has a category ViewPager with a tab strip and a banner carousel inside
 * a collapsible app bar. initData adds the header view and asks the presenter to load data. The
 * presenter answers through onDataLoaded or onDataItemSelected, which set up the category pager
 * first and then the banner. Banner auto-scroll is message 0 on the carousel's handler, posted
 * with a 4000 ms delay. The banner methods, onOffsetChanged, onDestroy and releaseResources remove
 * or re-post that message, and currentPosition links the banner's page listener to its indicator
 * dots.
 */
package com.melritor.ui.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.telbelix.vick.base.java_databinding.BaseVbFragment
import com.melritor.base.BaseLazyFragment
import com.melritor.bean.DataBean
import com.melritor.databinding.FragmentHomeBinding
import com.melritor.lock_new.base.LockFunctionManager
import com.melritor.log.annotation.LogAfterEvent
import com.melritor.log.annotation.LogBeforeEvent
import com.melritor.mvp.presenter.HomePresenter
import com.melritor.presenter.NavigationPageAdapter
import com.melritor.task.subtask.common.UserTask
import com.melritor.tools.CustomSuperscriptSpan
import com.melritor.ui.kt_activity.MainActivity
import com.melritor.ui.view.CarouselViewPager
import com.melritor.utils.SaveSettingUtil
import com.trello.rxlifecycle2.android.FragmentEvent
import com.gardebex.ad_common.CommonAdUmManager
import com.melritor.badges.AchieveBadgeManager
import com.melritor.MyApp
import com.gardebex.free_diy.view.AppPreferences
import com.gardebex.free_diy.view.AuthErrorHandler
import com.gardebex.free_diy.view.TabStyler
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.ErrorFallbackFunction2
import com.gardebex.free_diy.view.HomeDataLoader
import com.gardebex.free_diy.view.HomeView
import com.telbelix.vick.integration.cache.Cache
import com.gardebex.free_diy.view.LifecycleTransformers
import com.gardebex.free_diy.view.MainTabPage
import com.gardebex.free_diy.view.ListUtil
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.LongPressGuideAction
import com.gardebex.free_diy.view.SharedPrefs
import com.gardebex.free_diy.view.StringResources
import com.melritor.task.TaskManager
import com.gardebex.free_diy.view.ViewTaskSubscriber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Provider
import com.gardebex.free_diy.view.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses fill the public and protected fields (header view, carousel, indicator layout,
 * adapter providers, managers). A field left null makes the step that needs it return early or do
 * nothing.
 */
abstract class HomeBaseFragment : BaseLazyFragment<HomePresenter, FragmentHomeBinding>(),
    HomeView, MainTabPage,AppBarLayout.OnOffsetChangedListener {


    var bannerVp: CarouselViewPager? = null
    var indicatorLinearlayout: LinearLayout? = null
    /**
     * Index of the indicator dot that is currently enabled. The banner listener sets it to
     * position modulo banner size, and every dot rebuild resets it to 0.
     */
    private var currentPosition: Int = 0
    var headerView: View? = null

    /**
     * Each call to get() supplies the adapter that initCategoryViewPager installs on the category
     * pager.
     */
    protected var fragmentPageAdapter: Provider<FragmentPagerAdapter>? = null
    @JvmField
    var tabTextViews: List<TextView>? = null
    var pageChangeListener: Provider<NavigationPageAdapter>? = null

    @JvmField
    var guideHolder: RecyclerView.ViewHolder? = null
    var achieveGrowthTracker: AchieveBadgeManager? = null
    /**
     * Read only by showGoldPackageTip, under the key "data_bean". The tip is skipped when the
     * entry is missing or not a DataBean.
     */
    protected var dataExtras: Cache<String, Any>? = null

    var lockFunctionManager: LockFunctionManager? = null
    var userTaskManager: TaskManager? = null


    /** The home page takes its bus messages (the category picked in the navigation, banner and task events). */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun initData(bundle: Bundle?) {
        // Any exception during setup is logged and swallowed, so the fragment keeps whatever parts
        // were already attached.
        try {


            binding?.apply {
                val tabTextView = tabLayout
                //add view
                bannerContainer.addView(this@HomeBaseFragment.headerView)

                // With no presenter the block ends here, which also skips the tab-spacing step
                // below.
                presenter?.loadData() ?: return@apply
                AndroidLogger.i("zjx", "Local = " + Locale.getDefault().language)
                // The language code is checked for "ug" or "ar", the Uyghur and Arabic codes. For
                // those the tab strip uses equal tab widths and is redrawn.
                if (Locale.getDefault().language.contains("ug") || Locale.getDefault().language.contains("ar")) {
                    tabTextView.setTabSpaceEqual(true)
                    tabTextView.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            AndroidLogger.error("zjx", "HOmeBaseFragment initData error ", e)
        }
    }

    override fun onDataLoaded(dataBean: DataBean?, initPage: Int) {
        // The category pager is set up before the banner. initPage is passed only to TabStyler,
        // not used for the pager's starting item.
        initCategoryViewPager(initPage)
        initBannerViewPager(dataBean)
    }

    /**
     * Selecting an item rebuilds both pagers exactly as a fresh load does.
     */
    override fun onDataItemSelected(dataBean: DataBean?, pos: Int) = onDataLoaded(dataBean, pos)

    @LogAfterEvent("homeFragment initCategoryViewPager finish")
    fun initCategoryViewPager(initPage: Int) {
        binding?.apply {
            // This return is inside the inline apply, so it leaves initCategoryViewPager entirely
            // when there is no adapter provider.
            val fragmentPageAdapter = this@HomeBaseFragment.fragmentPageAdapter?.get() as FragmentPagerAdapter? ?: return
            viewPager.adapter = fragmentPageAdapter
            // Keeps one page on each side of the current category alive.
            viewPager.offscreenPageLimit = 1
            // The starting page goes through getDefaultTabIndex instead of using initPage directly.
            viewPager.currentItem = SaveSettingUtil.getInstance()
                .getDefaultTabIndex(fragmentPageAdapter.count)
            pageChangeListener?.let {
                viewPager.addOnPageChangeListener(it.get() as NavigationPageAdapter)
            }
            // Hooks onOffsetChanged so banner auto-scroll follows the app bar's collapse state.
            // releaseResources unregisters it.
            appbar.addOnOffsetChangedListener(this@HomeBaseFragment)
            tabLayout.setViewPager(viewPager)
            // The empty Observable completes at subscription, and observeOn defers that completion
            // to a later main-thread pass. TabStyler therefore runs once after the tab strip is
            // bound, unless the fragment is destroyed first.
            Observable.empty<Any>()
                .compose(LifecycleTransformers.bindUntilEvent(this@HomeBaseFragment, FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(
                    TabStyler(
                        initPage,
                        this, this@HomeBaseFragment, fragmentPageAdapter
                    )
                )
                .subscribe()
        }
    }

    @LogBeforeEvent("homeFragment reloadBannerViewPager")
    private fun reloadBannerViewPager() {
        // The banner is rebuilt only if the presenter's cache holds a DataBean under "data_bean".
        val dataBean = presenter?.cache?.get("data_bean")
        if (dataBean is DataBean) {
            bannerVp?.apply {
                // Drops the pending auto-scroll and the old dot listener. Clearing the dots below
                // lets initBannerViewPager's empty-layout check recreate them.
                handler.removeMessages(0)
                clearOnPageChangeListeners()
            }
            indicatorLinearlayout?.removeAllViews()
            // Matches page 0, which the rebuild selects.
            currentPosition = 0
            initBannerViewPager(dataBean)
        }
    }

    /**
     * Stops auto-scroll and clears the carousel's listeners and items on the calling thread. It
     * then builds pages on the io scheduler and handles results on the main thread. Dots, the
     * listener and auto-scroll are added only when the pipeline emits true.
     */
    fun initBannerViewPager(dataBean: DataBean?) {

        val bannerBean = dataBean?.mBannerBean ?: return

        val bannerVp = bannerVp ?: return
        bannerVp.handler.removeMessages(PAGE_ZERO)
        bannerVp.clearOnPageChangeListeners()
        bannerVp.items.clear()
        // ViewTaskSubscriber is the source. An error is replaced by the Observable that
        // ErrorFallbackFunction2 returns. AuthErrorHandler maps each item into the Boolean stream.
        // bindToLifecycle disposes the chain when the fragment's lifecycle ends.
        Observable.create(ViewTaskSubscriber(bannerBean, 0))
            .compose(LifecycleTransformers.bindToLifecycle(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(
                ErrorFallbackFunction2(
                    PAGE_ZERO
                ) as io.reactivex.functions.Function<Throwable, Observable<Any>>
            )
            .flatMap(
                AuthErrorHandler(
                    PAGE_ONE,
                    bannerVp,
                    bannerBean
                )
            )
            .doOnNext { res: Boolean? ->
                if (res == true) {
                    AndroidLogger.i(
                        "zjx",
                        "homeFragment initBannerViewPager finish thread = " + Thread.currentThread()
                    )
                    // The page count at this moment sets both the number of dots and the modulus
                    // used in onPageSelected.
                    val carouselViewPagerAdapterSize = bannerVp.getDataSize()

                    //添加指示点
                    if (indicatorLinearlayout != null && indicatorLinearlayout?.childCount == 0) {
                        for (i in PAGE_ZERO until carouselViewPagerAdapterSize) {
                            // With no attached activity, this dot is skipped rather than ending
                            // the loop.
                            val activity = activity ?: continue
                            val view = View(activity)
                            val mSize = 7
                            val mDistance = 9
                            // Converts dp to px with rounding. At density 3.0 the dot is 7·3+0.5 =
                            // 21.5, so 21 px, and the margin is 9·3+0.5 = 27.5, so 27 px.
                            val px: Int = (mSize * activity.resources.displayMetrics.density + 0.5f).toInt()
                            view.setBackgroundResource(DrawableIds.banner_selected)
                            // Every dot starts disabled, and only the dot for the current page is
                            // switched to enabled.
                            view.isEnabled = false
                            val params = LinearLayout.LayoutParams(px, px)
                            val margin: Int = (mDistance * activity.resources.displayMetrics.density + 0.5f).toInt()
                            params.leftMargin = margin

                            indicatorLinearlayout?.addView(view, params)
                        }
                    }
                    bannerVp.addOnPageChangeListener(
                        object : ViewPager.SimpleOnPageChangeListener() {
                            override fun onPageSelected(position: Int) {
                                val size: Int = carouselViewPagerAdapterSize
                                // Wraps the raw position onto a dot. With 4 banners, position 9
                                // gives dot 1: the previous dot is disabled and dot 1 is enabled.
                                val newPosition = position % size
                                val childAt2 =
                                    indicatorLinearlayout?.getChildAt(currentPosition)
                                childAt2?.isEnabled = false
                                val childAt = indicatorLinearlayout?.getChildAt(newPosition)
                                childAt?.isEnabled = true
                                currentPosition = newPosition
                            }
                        })
                    // Marks the starting dot, which is 0 after any reset.
                    indicatorLinearlayout?.getChildAt(currentPosition)?.isEnabled = true
                    bannerVp.setCurrentItem(PAGE_ZERO)
                    // Queues the first auto-scroll. Every other method here stops it by removing
                    // message 0 from this same handler.
                    bannerVp.handler.sendEmptyMessageDelayed(PAGE_ZERO, 4000)
                }
            }.subscribe()

    }

    /**
     * Compares the package version in dataExtras with the one stored in SharedPrefs under
     * "package_upgrade_info". A newer one decorates the matching tab.
     */
    fun showGoldPackageTip(tabTextViews: List<TextView>?) {

        val extras = dataExtras ?: return
        val dataBean = extras.get("data_bean")
        if (dataBean !is DataBean) {
            return
        }
        val context = MyApp.getContext()
        val version = SharedPrefs.getInt(context, 32, "package_upgrade_info")
        // mark the gold package tab with a red superscript dot when a newer package version exists
        if (dataBean.mMainBean.mPackageBean.version > version) {
            val goldText = getString(StringResources.gold_package)
            // Matches the tab by exact text. Once the dot is appended, the text no longer equals
            // goldText, so a repeat call finds no tab and adds no second dot.
            val tv = tabTextViews?.firstOrNull { tv1: TextView -> tv1.text == goldText }
            if (tv != null) {
                // The dot is the last character, so every span covers only the range from length-1
                // to length.
                val spannableString = SpannableString(goldText + "●")
                val length = spannableString.length
                spannableString.setSpan(
                    ForegroundColorSpan(-0x10000), length - 1, length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    RelativeSizeSpan(0.5f), length - 1, length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val customSuperscriptSpan = CustomSuperscriptSpan()
                if (0.9f > 0f && 0.9f < 1f) {
                    customSuperscriptSpan.ratio = 0.9f
                } else {
                    customSuperscriptSpan.ratio = 0f
                }

                spannableString.setSpan(
                    customSuperscriptSpan,
                    length - 1,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv.text = spannableString
                // The tag records the version for which the dot was shown.
                tv.tag = dataBean.mMainBean.mPackageBean.version
            }
        }
    }


    companion object {
        private const val PAGE_ZERO = 0
        private const val PAGE_ONE = 1
    }

    override fun onEvent(any: Any?) {
        // Events are forwarded only while the fragment is added, and only to child fragments that
        // are BaseVbFragment. Other children are ignored.
        if (isAdded) {
            val fragments = childFragmentManager.fragments
            for (f in fragments) {
                if (f is BaseVbFragment<*, *>) {
                    f.refresh(any)
                }
            }
        }
    }

    override fun onDestroy() {
        // Removes the pending auto-scroll and then drops the carousel reference. After that,
        // onOffsetChanged and the banner methods return early.
        super.onDestroy()
        bannerVp?.apply {
            handler.removeMessages(PAGE_ZERO)
        }
        bannerVp = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusMsg(msg: String) {
        AndroidLogger.i("zjx", "onEventBusMsg msg = $msg")
        // Empty strings and unknown messages do nothing.
        if (!TextUtils.isEmpty(msg)) {
            when (msg) {
                "BANNER_BONUS_DOWNLOAD_COMPLETED" -> reloadBannerViewPager()
                "task_achieve_claim" -> {
                    val task: UserTask? = userTaskManager?.mUserTask
                    if (task != null && ListUtil.isNotEmpty(task.mDayTasks)) {
                        for (dayTasks in task.mDayTasks) {
                            // Each day task receives the whole UserTask when claiming.
                            dayTasks.taskClaimAchieve(task)
                        }
                    }
                }
                "long_press_guide_msg" -> {
                    val activity = activity
                    if (activity is MainActivity) {
                        // The category pager jumps only while MainActivity shows tab 0. The count
                        // passed is the number of tab text views, or 0 when they are unset.
                        if (activity.currentTabIndex == 0) {
                            binding?.viewPager?.currentItem =
                                SaveSettingUtil.getInstance().getDefaultTabIndex(tabTextViews?.size ?: 0)
                        }
                    }
                }
            }
        }
    }




    override fun onResume() {
        super.onResume()

        // On each resume, the ad banner title is set first, and then the guide steps run only if a
        // guide holder is set.
        CommonAdUmManager.holder.get().setBannerTitle("home_enter")
        val viewHolder = guideHolder
        if (viewHolder != null) {
            if (achieveGrowthTracker != null && achieveGrowthTracker?.subscription != null
            ) {
                // The cancelled subscription is nulled so a later resume does not cancel it again.
                achieveGrowthTracker?.subscription?.cancel()
                achieveGrowthTracker?.subscription = null
            }
            binding?.let {
                // When the banner container is visible, "long_press_guide" is stored as false.
                // LongPressGuideAction then runs on a later main-thread pass, unless the fragment
                // is destroyed first.
                if (it.bannerContainer.visibility == View.VISIBLE) {
                    val item = AppPreferences.getInstance()
                    item.store.put(false, "long_press_guide")
                    Observable.empty<Any>()
                        .compose(LifecycleTransformers.bindUntilEvent(this, FragmentEvent.DESTROY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(LongPressGuideAction(viewHolder, this))
                        .subscribe()
                }
            }
        }
    }

    override fun lazyLoadData() {
        //用于惰性加载
    }

    /**
     * The banner sits in the app bar: its auto-scroll (message 0) stops while the bar is fully
     * collapsed and the banner is out of sight, and starts again once it scrolls back in.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val handler = bannerVp?.handler ?: return
        // With totalScrollRange 300, an offset of -300 is fully collapsed, so the auto-scroll is
        // removed. At -120 it is queued again, and the hasMessages check stops duplicates from
        // stacking.
        if (-verticalOffset >= appBarLayout.totalScrollRange) {
            handler.removeMessages(PAGE_ZERO)
        } else if (!handler.hasMessages(PAGE_ZERO)) {
            handler.sendEmptyMessageDelayed(PAGE_ZERO, 4000)
        }
    }

    /**
     * Tears down the pagers, child fragments and banner state, then schedules HomeDataLoader.
     */
    fun releaseResources() {

        binding?.apply {
            viewPager.clearOnPageChangeListeners()
            appbar.removeOnOffsetChangedListener(this@HomeBaseFragment)
            // All child removals go into one transaction. commitAllowingStateLoss lets it commit
            // even after the state has been saved.
            val fragmentTransaction = childFragmentManager.beginTransaction()
            val fragments = childFragmentManager.fragments
            if (fragments.size > 0) {
                for (i in fragments.indices) {
                    fragmentTransaction.remove(fragments[i])
                }
            }
            // The presenter's page fragments are removed in the same transaction, along with
            // whatever the child manager currently lists.
            presenter?.pageFragments?.let { list ->
                for (f1 in list) {
                    fragmentTransaction.remove(f1 as Fragment)
                }
            }
            fragments.clear()
            fragmentTransaction.commitAllowingStateLoss()
        }
        bannerVp?.apply {
            handler.removeMessages(PAGE_ZERO)
            clearOnPageChangeListeners()
        }
        // Clears the dots and resets currentPosition, as reloadBannerViewPager does, so the next
        // banner build recreates the dots.
        indicatorLinearlayout?.removeAllViews()
        currentPosition = 0
        // HomeDataLoader runs on a later main-thread pass after the teardown and is skipped if the
        // fragment is destroyed first.
        Observable.empty<Any>()
            .compose(LifecycleTransformers.bindUntilEvent(this, FragmentEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete(HomeDataLoader(this))
            .subscribe()
    }


}
