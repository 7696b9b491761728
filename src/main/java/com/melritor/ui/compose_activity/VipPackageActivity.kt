/*
 * Shows the VIP packages from a cached DataBean as Compose content inside a view-binding layout,
 * under a collapsing toolbar. Each package's finish count lives in a MutableIntState in stateMap,
 * which the content creates the first time it asks. A tap logs an event, stores the package in
 * mCache under tag and opens the detail activity. When the screen resumes, onResume takes that
 * entry back out and reloads the count from the database.
 */
package com.melritor.ui.compose_activity

import android.os.Bundle
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import com.telbelix.vick.base.java_databinding.BaseVbActivity
import com.melritor.bean.DataBean
import com.melritor.dao.data.DataBaseManager
import com.melritor.databinding.VipPackageActivityLayoutBinding
import com.gardebex.free_diy.view.ActionClickListener
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.AchieveView
import com.gardebex.free_diy.view.AppBarOffsetListener
import com.gardebex.free_diy.view.FragmentActivityListener
import com.telbelix.vick.integration.cache.Cache
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.ToolbarHeightSyncListener

class VipPackageActivity: BaseVbActivity<FragmentActivityListener, VipPackageActivityLayoutBinding>(), AchieveView {

   override fun initData(savedInstanceState: Bundle?) {
       // If binding is null, nothing is wired and no content is set.
       binding ?: return
       val appBar = binding.appBarLayout
       val collapsing = binding.collapsingLayout
       val topBar = binding.tvName
       val toolbar = binding.actionBar
       val koOk = binding.ivBack
       // The app bar's offset listener receives the collapsing layout, title view and toolbar so
       // it can adjust them as the bar scrolls.
       appBar.addOnOffsetChangedListener(
           AppBarOffsetListener(
               appBar,
               collapsing,
               topBar,
               toolbar,
           ),
       )
       // On every layout pass, this listener keeps the toolbar's height in step with the
       // collapsing layout.
       collapsing.viewTreeObserver.addOnGlobalLayoutListener(
           ToolbarHeightSyncListener(collapsing, toolbar),
       )
       koOk.setOnClickListener(ActionClickListener(this, 5))
       // If the "data_bean" entry is missing or is not a DataBean, the Compose view is never given
       // content.
       val dataBean = mCache.get("data_bean")
       if (dataBean is DataBean) {
           val vipPackageList = dataBean.mMainBean.mVipBean.mShowPackages
           if (vipPackageList.isNotEmpty()) {
               binding.content.setContent { VipPackageContent(vipPackageList,
                   {
                       // The event name depends on the ad-free state, and both names log the
                       // package path.
                       if (PremiumState.isAdFree()) {
                           Analytics.logEvent("vip_vipPack_click", it.path)
                       } else {
                           Analytics.logEvent("novip_vipPack_click", it.path)
                       }
                       // The package is stored before the detail activity starts, so onResume can
                       // find it when the user returns.
                       mCache.put(tag, it)
                       VipPackageDetailActivityAutoBundle().apply {
                           vipPackage = it
                       }.startActivity(this)
                   }) {
                       // Returns the cached state, or else reads the count for the package's data
                       // from the database and keeps it, so later calls share one state.
                       stateMap[it] ?: run {
                           val state = mutableIntStateOf(DataBaseManager.getInstance().getVipFinishCount(it.mData))
                           stateMap[it] = state
                           return@VipPackageContent state
                       }
                   } }
           }
       }

   }

    override fun onResume() {
        super.onResume()

        // The package opened last is stored under the tag; refresh its finish count on return.
        val removed = mCache.remove(tag)

        // Only a VipPackage whose state the content has already created is refreshed.
        if (removed is com.melritor.bean.vip_data.VipData.VipPackage) {
            val state = stateMap[removed]
            state?.let {
                state.value = DataBaseManager.getInstance().getVipFinishCount(removed.mData)
            }
        }
    }

    /**
     * Keyed by the package object handed over by the content, so onResume must look it up with
     * that same package.
     */
    private val stateMap = mutableMapOf<Any, MutableIntState>()
    private val tag = VipPackageActivity::class.java.simpleName
    /**
     * Must be assigned before initData runs, because reading an unassigned lateinit property
     * throws.
     */
    lateinit var mCache: Cache<String, Any>
}
