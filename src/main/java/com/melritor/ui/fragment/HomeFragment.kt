package com.melritor.ui.fragment

import android.content.Intent
import android.os.Bundle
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

    /** The quest entry opens the day's tasks with the tiger, wheel and gashapon (DailyBonusActivity). */
    override fun initData(saveInstanceState: Bundle?) {
        super.initData(saveInstanceState)
        binding?.clQuest?.setOnClickListener {
            activity?.startActivity(Intent(activity, DailyBonusActivity::class.java))
        }
    }

    fun onTigerEnter() {
        val act = activity ?: return
        DailyBonusActivity.showTigerLuckyDialog(act, lockFunctionManager, DailyBonusTaskListener.INSTANCE)
    }
}
