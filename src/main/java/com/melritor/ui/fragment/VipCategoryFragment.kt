/*
 * Runs the VIP category tab: it binds a VipCategoryAdapter to the category RecyclerView, adds a
 * Compose package header when the adapter holds a vipPackage, and removes finished pictures when a
 * NameFlag event arrives. Item clicks go to the companion's onVipItemClick, which opens pictures
 * already in the VIP list at once. Any other picture leads to the premium screen, the first free
 * pick, a 20-gem spend or the gems screen. vipPackageClick and vipSingleClick are the 200-gem
 * package and 20-gem single purchase paths, and they report success through an Acceptor. The
 * adapter field must be set before initData runs, and onDestroyView detaches the click listener
 * again.
 */
package com.melritor.ui.fragment

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melritor.adapter.VipCategoryAdapter
import com.melritor.dao.data.DataBaseManager
import com.melritor.ui.compose_activity.PixGemsActivityAutoBundle
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle
import com.melritor.ui.compose_dialog.showCoinUpgradeNoticeDialog
import com.melritor.ui.compose_dialog.showInvitedBuyContent
import com.melritor.ui.compose_dialog.showInvitedBuyDialog
import com.melritor.ui.compose_dialog.showInvitedNotEnoughDialog
import com.melritor.ui.compose_fragment.VipHeadPackage
import com.melritor.ui.kt_activity.MainActivity
import com.melritor.utils.LongPressUtils
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.ad_common.compose_base.dismissComposeDialog
import com.gardebex.ad_common.compose_base.showDialog
import com.gardebex.free_diy.view.Acceptor
import com.gardebex.free_diy.view.ActivityStack
import com.gardebex.free_diy.view.AnalyticsEvents
import com.melritor.MyApp
import com.gardebex.free_diy.view.DaoPackageRunnable
import com.gardebex.free_diy.view.DaoPathRunnable
import com.gardebex.free_diy.view.DaoRunnable
import com.telbelix.vick.integration.cache.Cache
import com.gardebex.free_diy.view.FragmentActivityListener
import com.gardebex.free_diy.view.SharedPrefsHelper
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.Subscribe

class VipCategoryFragment : BaseCategoryFragment<FragmentActivityListener>() {

    /**
     * Exposed as a plain field so Java code can assign it. initData reads it once, so if it is
     * still null then, the list gets no adapter, no click handling and no header.
     */
    @JvmField
    var adapter: VipCategoryAdapter? = null

    override fun getTitle(): String {
        return MyApp.getContext().getString(StringResources.category_vip)
    }

    override fun getSubtitle(): String? {
        return "vip"
    }

    fun isVip(): Boolean {
        return true
    }

    /**
     * The header view is added only when both an activity and adapter.vipPackage exist.
     * Without a package bean, the list shows only its items.
     */
    override fun initData(bundle: Bundle?) {
        // Assigned even when the field is null, which leaves the list with no adapter at all.
        binding?.rvCategory?.adapter = adapter
        if (adapter != null) {
            // The lambda's adapter parameter shadows the field; it is the adapter that was
            // clicked, and it is handed on so the global handler can act on that position.
            adapter!!.setOnItemClickListener { adapter, view, position ->
                if (UnitUtils.isFastClick) return@setOnItemClickListener
                // Items are cast to String because each entry is a picture file path; the
                // fragment's extras are passed through as the cache.
                onVipItemClick(requireActivity(), extras, adapter.getItem(position) as String, adapter, position)
            }
            setupRecyclerView(adapter!!.data.size)
            val activity = activity
            if (activity != null && adapter!!.vipPackage != null) {
                // The header's value is seeded from the "show_new" preference and held in Compose
                // state, so a change from the header's callback recomposes it right away.
                val headerState = mutableLongStateOf(SharedPrefsHelper.getLong(activity, "show_new"))
                val view = ComposeView(activity)
                view.setContent {
                    VipHeadPackage(
                        Modifier.fillMaxSize(),
                        Modifier.padding(top = 18.dp).size(155.dp),
                        adapter!!.vipPackage, headerState.longValue,
                        {
                            AnalyticsEvents.logEvent("vipPack_enter", "home_vip")
                        }) {
                        // The callback writes the new value both into the state and back to
                        // preferences, so the next header starts from it; the value must be
                        // non-null.
                        headerState.longValue = it!!
                        SharedPrefsHelper.putLong(activity, "show_new", it)
                    }
                }
                adapter!!.setHeaderView(view)
            }
        }
    }

    override fun showEmptyView(emptyVisible: Boolean) {
        var emptyVisible = emptyVisible
        if (emptyVisible) {//有空不一定显示出空页面
            // Only a request to show the empty view reaches the base class, and then only when
            // there is no package. For example, with an empty list but a vipPackage present, the
            // header is still content, so false is passed instead.
            emptyVisible = adapter?.vipPackage == null
            super.showEmptyView(emptyVisible)
        }
    }

    override fun onDestroyView() {
        // The listener lambda captures this fragment through requireActivity and extras, so it is
        // cleared before the view goes away.
        adapter?.setOnItemClickListener(null)
        clearRecyclerView()
        super.onDestroyView()
    }

    @Subscribe
    fun onColorFinish(finishString: BaseAllCategoryFragment.NameFlag) {
        val vAdapter: VipCategoryAdapter? = adapter
        if (vAdapter != null) {
            val path = finishString.name
            LongPressUtils.removeItemByPath(vAdapter, path, object : LongPressUtils.EmptyListCallback {
                override fun onEmpty() {
                    showEmptyView(true)
                }
            })
        }
    }

    companion object {
        /**
         * A picture that is already in the VIP list opens directly. Any other picture first goes
         * through the notice dialog and then the buy dialog. The Java lists pass no adapter (likes)
         * and their own showAd flag; the VIP tab's own clicks show the ad.
         */
        fun onVipItemClick(activity: FragmentActivity, cache: Cache<String, Any>, filePath: String, adapter: RecyclerView.Adapter<*>?, position: Int, showAd: Boolean = true) {
            if (DataBaseManager.getInstance().vipJsonContain(filePath)) {
                MainActivity.GlobalItemClickHandler.onGlobalItemClick(filePath, cache as Cache<String, Any?>, adapter, position, showAd)
                return
            }
            showCoinUpgradeNoticeDialog(activity){
                val vipJsonList = DataBaseManager.getInstance().vipJsonList
                // Computed once when the notice dialog's callback runs: a null or empty VIP list
                // means the next pick is free.
                val isFirstFree = vipJsonList == null || vipJsonList.size == 0
                val curCoins = DataBaseManager.getInstance().invitedCount
                // isNotAdCn decides the premium flag shown in the buy dialog; the first lambda
                // below is the premium button and the trailing one is the confirm action.
                val premium = CommonAdUmManager.getInstance().isNotAdCn()
                showInvitedBuyDialog(activity, curCoins, isFirstFree, premium, {
                    AnalyticsEvents.logEvent("vipPic_popup_click", "premium")
                    AnalyticsEvents.logEvent("new_premium_enter", "vip_zone")
                    val bundle = PremiumActivityAutoBundle()
                    bundle.simpleVip = true
                    bundle.startActivity(activity)
                }) {
                    if (isFirstFree) {
                        AnalyticsEvents.logEvent("vipPic_popup_click", "firstFree")
                        // The database write runs on the manager's executor while the picture
                        // opens immediately, so opening does not wait for the write.
                        DataBaseManager.getInstance().executors.execute(DaoRunnable(filePath, 4))
                        MainActivity.GlobalItemClickHandler.onGlobalItemClick(filePath, cache as Cache<String, Any?>, adapter, position, showAd)
                    } else if (DataBaseManager.getInstance().invitedCount >= 20) {
                        AnalyticsEvents.logEvent("vipPic_popup_click", "20gem")
                        AnalyticsEvents.logEvent("gem_use", "vip")
                        DataBaseManager.getInstance().executors.execute(DaoPathRunnable(filePath, 1))
                        MainActivity.GlobalItemClickHandler.onGlobalItemClick(filePath, cache as Cache<String, Any?>, adapter, position, showAd)
                    } else {
                        AnalyticsEvents.logEvent("gew_usedUp_popup", "vip")
                        // The first callback does nothing; the second opens the gems screen with
                        // goToLoginActivity set.
                        showInvitedNotEnoughDialog(activity, {}) {
                            AnalyticsEvents.logEvent("gemPage_enter", "usedUp")
                            val bundle = PixGemsActivityAutoBundle()
                            bundle.goToLoginActivity = true
                            bundle.startActivity(activity)
                        }
                    }
                }
            }
        }

        /**
         * Buys a whole package for 200 gems inside a dialog from showDialog. The premium button
         * starts from the ActivityStack's top activity rather than the given one, and the cancel
         * callback dismisses this dialog.
         */
        fun vipPackageClick(activity: FragmentActivity, youBlock: Acceptor<Unit>, colorPath: String?) {
            activity.showDialog {
                val curCoin = DataBaseManager.getInstance().invitedCount
                showInvitedBuyContent(curCoin,200,StringResources.vip_purchase_pack,false,true,{
                    val bundle = PremiumActivityAutoBundle()
                    bundle.simpleVip = true
                    bundle.startActivity(ActivityStack.InstanceHolder.INSTANCE.topActivity)
                }, { dismissComposeDialog(this@showDialog) }) {
                    // For example, 200 gems leads to the purchase and youBlock; 199 gems leads to
                    // the not-enough dialog.
                    if (DataBaseManager.getInstance().invitedCount >= 200) {
                        // colorPath must be non-null on this path, because the package write
                        // cannot take a null path.
                        DataBaseManager.getInstance().executors.execute(DaoPackageRunnable(colorPath!!))
                        youBlock.accept(Unit)
                    } else {
                        showInvitedNotEnoughDialog(activity, {}) {
                            val bundle2 = PixGemsActivityAutoBundle()
                            bundle2.goToLoginActivity = true
                            bundle2.startActivity(activity)
                        }
                    }
                }
            }
        }

        /**
         * Works like the confirm path of onVipItemClick but skips the notice dialog and never
         * offers the free pick, since false is passed for it. It passes 2 rather than 1 to
         * DaoPathRunnable and then calls the caller's block instead of opening the picture.
         */
        fun vipSingleClick(activity: FragmentActivity, block: Acceptor<Unit>, filePath: String) {
            showInvitedBuyDialog(activity, DataBaseManager.getInstance().invitedCount, false, CommonAdUmManager.getInstance().isNotAdCn()
            , {
                    AnalyticsEvents.logEvent("vipPic_popup_click", "premium")
                    AnalyticsEvents.logEvent("new_premium_enter", "vip_zone")
                    val bundle = PremiumActivityAutoBundle()
                    bundle.simpleVip = true
                    bundle.startActivity(activity)
                }) {
                    // The gem count is read again when confirm is pressed, so gems spent since the
                    // dialog opened are counted.
                    if (DataBaseManager.getInstance().invitedCount >= 20) {
                        AnalyticsEvents.logEvent("vipPic_popup_click", "20gem")
                        AnalyticsEvents.logEvent("gem_use", "vip")
                        DataBaseManager.getInstance().executors.execute(DaoPathRunnable(filePath, 2))
                        block.accept(Unit)
                    } else {
                        AnalyticsEvents.logEvent("gew_usedUp_popup", "vip")
                        showInvitedNotEnoughDialog(activity, {}) {
                            AnalyticsEvents.logEvent("gemPage_enter", "usedUp")
                            val bundle = PixGemsActivityAutoBundle()
                            bundle.goToLoginActivity = true
                            bundle.startActivity(activity)
                        }
                    }
                }
        }
    }
}
