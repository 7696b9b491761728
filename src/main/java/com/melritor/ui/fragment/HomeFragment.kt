package com.melritor.ui.fragment

import android.widget.ImageView
import com.melritor.MyApp
import com.melritor.ui.activity.DailyBonusActivity
import com.melritor.ui.compose_dialog.DailyBonusTaskListener

/**
 * The home tab: category pager, banners and home tasks (HomeBaseFragment), the category navigation
 * (HomeNavigationFragment) and the VIP / promotion events (HomeVipFragment), plus the slot-machine
 * entry.
 */
class HomeFragment : HomeVipFragment() {
    @JvmField
    var mTigerEnter: ImageView? = null

    /** The home graph (presenter, category pager, banner): HomeComponent, over this page's own fragments. */
    override fun initDependencies() {
        MyApp.component.provideHomeComponent()
            .fragmentManager(childFragmentManager)
            .build()
            .inject(this)
    }

    fun onTigerEnter() {
        val act = activity ?: return
        DailyBonusActivity.showTigerLuckyDialog(act, lockFunctionManager, DailyBonusTaskListener.INSTANCE)
    }
}
