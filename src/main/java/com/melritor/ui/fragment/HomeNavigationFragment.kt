/*
 * Routes navigation requests from event-bus messages and from the entry button to one of three
 * places: a bottom tab of the hosting MainActivity, a page of this fragment's view pager, or a
 * separate activity. initData wires the button to onNavigationEnter. onCategoryNavigation
 * dispatches each NamedValue by its name to selectMainTab and skipToCategory. Both of those find
 * their target by matching displayed text (a tab title or a page subtitle), not by a fixed index,
 * so reordering tabs or pages does not break them.
 */
package com.melritor.ui.fragment

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import com.melritor.bean.challenge_data.ExploreChallengeItem
import com.melritor.log.annotation.LogViewEvent
import com.melritor.task.subtask.common.ITask
import com.melritor.ui.activity.CategoryNavigationActivity
import com.melritor.ui.activity.ExploreDailyActivity
import com.melritor.ui.activity.ExploreJigsawActivity
import com.melritor.ui.kt_activity.MainActivity
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.NamedValue
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.Subscribe
import com.gardebex.free_diy.view.TitledItem

abstract class HomeNavigationFragment : HomeBaseFragment() {

    override fun initData(saveInstanceState: Bundle?) {
        // The listener is attached after the base setup; if binding or navigationEnter is null,
        // the button simply gets no handler.
        super.initData(saveInstanceState)
        binding?.navigationEnter?.setOnClickListener {
            // 跳转Navigation
            onNavigationEnter(it)
        }
    }

    /**
     * Resolves the resource id to its string and selects the first bottom-navigation model whose
     * title equals it. For example, with titles [Home, Explore, Town] and a resolved string
     * "Town", index 2 is selected. A zero id, a host that is not MainActivity, a missing bottom
     * navigation or no matching title all leave the selection unchanged.
     */
    fun selectMainTab(titleResId: Int) {
        AndroidLogger.debug("navigationMainItemGo = $titleResId")
        val mainActivity = activity as? MainActivity ?: return
        if (titleResId != 0) {
            mainActivity.getString(titleResId).let { tabTitle ->
                val bottomNavigation = mainActivity.binding?.bottomNavigation ?: return
                val models = bottomNavigation.models
                val arrayItous = models.indexOfFirst { it.title == tabTitle }
                if (arrayItous != -1) bottomNavigation.setModelIndex(arrayItous)
            }
        }
    }

    fun skipToCategory(category: String) {
        AndroidLogger.debug("skipToCategory = $category")
        // Only "dailynew" and "jigsaw" open their own activities; every other value is looked up
        // among the pager pages.
        if ("dailynew" == category) {
            activity?.startActivity(Intent(activity, ExploreDailyActivity::class.java))
        } else if ("jigsaw" == category) {
            activity?.startActivity(Intent(activity, ExploreJigsawActivity::class.java))
        } else {

            AndroidLogger.debug("navigationCategory = $category")
            val viewPager = binding?.viewPager ?: return
            val adapter = viewPager.adapter as? FragmentPagerAdapter ?: return
            // Only pages implementing TitledItem are compared, and the first page whose subtitle
            // equals the category becomes current. If nothing matches, the pager is left as it
            // was.
            for (i in 0 until adapter.count) {
                val categoryFragment = adapter.getItem(i)
                if (categoryFragment is TitledItem && category == categoryFragment.subtitle) {
                    viewPager.setCurrentItem(i)
                    return
                }
            }
        }
    }

    @Suppress("unused")
    @Subscribe
    fun onCategoryNavigation(msgBean: NamedValue) {
        val msg = msgBean.name
        val obj = msgBean.value
        // Messages with a null name, or with a name not listed below, are ignored.
        if (msg != null) {
            when (msg) {
                "home_navigation" -> {
                    // This message requires a String value; any other type fails the cast.
                    skipToCategory(obj as String)
                }

                "explore_challenge" -> {// 暂时只能是取第一个
                    // 首先切换到Explore界面，这里可能还是比较危险
                    selectMainTab(StringResources.explore)
                    // After switching tabs, the ExploreFragment is located among the activity's
                    // navigation tab models; the handler stops if there is none.
                    val mainActivity = activity as? MainActivity ?: return
                    val explore =
                        mainActivity.navigationTabModels?.firstOrNull { it is ExploreFragment }
                            ?: return
                    val exploreFragment = explore as ExploreFragment
                    // 其次定位到CHALLENGE这个界面
                    try {
                        exploreFragment.apply {
                            // Scrolls to the first ExploreChallengeItem; when none exists the
                            // index is -1, and the range check skips scrolling.
                            val index = exploreItems.indexOfFirst { it is ExploreChallengeItem }
                            if (index >= 0 && index < exploreItems.size) {
                                binding?.exploreData?.smoothScrollToPosition(index)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                "go_home_vip" -> {// 直接去VIP的特定位置
                    selectMainTab(StringResources.home)
                    // "vip" has no special case in skipToCategory, so it goes through the pager
                    // subtitle search; the same holds for "simple" and "package" below.
                    skipToCategory("vip")
                }

                "go_task" -> {
                    (obj as? ITask)?.goSelf(this)
                }

                "go_town" -> {
                    // Only the bottom tab changes here; the pager is not touched.
                    selectMainTab(StringResources.town_title)
                }

                "go_simple" -> {
                    skipToCategory("simple")
                }

                "go_home_package" -> {
                    selectMainTab(StringResources.home)
                    skipToCategory("package")
                }

            }
        }
    }

    // 实现跳转到navigation
    @LogViewEvent
    fun onNavigationEnter(view: View) {
        // The transition uses requireActivity(), so it runs only inside the null check on the host
        // activity.
        val commitActivity = activity
        if (commitActivity != null) {
            commitActivity.startActivity(
                Intent(activity, CategoryNavigationActivity::class.java),
                ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle()
            )
        }
        // The event is logged even when there is no host activity and nothing was started.
        Analytics.logEvent("navigate_btn_display")
    }

}
