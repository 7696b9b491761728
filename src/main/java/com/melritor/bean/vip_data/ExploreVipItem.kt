/*
 * Shows the explore list's VIP section, a horizontal sub-list of VIP artwork paths that can start
 * with a Compose card for the most recent VIP package. initData must run first. It fills mItemData
 * from the data bean and caches the package, the full VIP list, today's image and the dark-mode
 * flag that the binding methods read. convert() sets up the sub-adapter's artwork clicks and the
 * header. convert(imgPath, helper) styles each cell, and convertPayloads loads that cell's bitmap.
 * hiddenData drops a path from both lists and refreshes the sub-list.
 */
package com.melritor.bean.vip_data

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseViewHolder
import com.melritor.bean.DataBean
import com.melritor.bean.ExploreItem
import com.melritor.dao.data.DataBaseManager
import com.melritor.lock_new.base.LockFunctionManager
import com.melritor.ui.compose_fragment.VipHeadPackage
import com.melritor.ui.fragment.VipCategoryFragment
import com.melritor.utils.LongPressUtils
import com.gardebex.free_diy.view.ActivityStack
import com.gardebex.free_diy.view.Analytics
import com.melritor.MyApp
import com.gardebex.free_diy.view.BitmapUtils
import com.telbelix.vick.integration.cache.Cache
import com.gardebex.free_diy.view.SharedPrefsHelper
import com.gardebex.free_diy.view.ThemeUtils
import com.gardebex.free_diy.view.ViewIds
import com.gardebex.free_diy.view.LayoutResourceIds
import com.gardebex.free_diy.view.StringResources

class ExploreVipItem : ExploreItem() {
    /**
     * Set by initData; while it is null, convert() adds no header card.
     */
    private var mRecentVipPackage: VipData.VipPackage? = null
    /**
     * The full VIP list, trimmed alongside mItemData by hiddenData; it is null until initData
     * runs.
     */
    private var mVipAllData: MutableList<String>? = null
    private var newImage: String? = null
    /**
     * Read once in initData, so a theme change is only seen after initData runs again.
     */
    private var isDarkMode: Boolean = false

    override fun convert() {
        // Nothing can be bound until the inherited holder is set.
        if (helper == null) return
        val adapter = adapterBindRecycleView(4f)
        // VIP users go straight to the item listener. Other users reach it only when
        // vipJsonContain(imgPath) is true; otherwise the click goes to VipCategoryFragment from
        // the top activity. Every branch returns false.
        adapter.onArtworkClickListener = { imgPath, view, position, type ->
            if (MyApp.isUserVipExcludeNewYear()) {
                // In this branch a missing listener drops the click, and the new-tag clearing is
                // skipped along with it.
                if (mOnItemClickListener != null) {
                    val tag = helper.getView<View>(ViewIds.explore_item_tag)
                    // The tag is cleared only when today's image is clicked while the tag is
                    // showing, so DataBean.clickNewItem runs at most once per visible tag.
                    if (imgPath == newImage && tag != null && tag.getVisibility() == View.VISIBLE) {
                        DataBean.clickNewItem(imgPath)
                        tag.setVisibility(View.GONE)
                    }
                    mOnItemClickListener.onItemClick(
                        imgPath,
                        view,
                        position,
                        type
                    )
                }
            } else {
                if (!DataBaseManager.getInstance().vipJsonContain(imgPath)) {
                    val topActivity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity()
                    // If the top activity is missing or is not a FragmentActivity, the click is
                    // ignored.
                    if (topActivity is FragmentActivity) {
                        VipCategoryFragment.onVipItemClick(
                            topActivity,
                            mCache,
                            imgPath,
                            view,
                            position
                        )
                    }
                } else {
                    mOnItemClickListener.onItemClick(
                        imgPath,
                        view,
                        position,
                        type
                    )
                }
            }
            false
        }
        // The header is added only when a recent package is known and a top activity exists to
        // host the ComposeView.
        if (mRecentVipPackage != null) {
            val launcherActivity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity()
            if (launcherActivity != null) {
                val compose = ComposeView(launcherActivity)
                // The card is a square whose side is 40.8% of the screen width; a 1080 px wide
                // screen gives 1080 × 0.408 = 440.64, which truncates to 440 px.
                val lp = ViewGroup.LayoutParams(
                    (MyApp.getContext().resources.displayMetrics.widthPixels * 0.408f).toInt(),
                    (MyApp.getContext().resources.displayMetrics.widthPixels * 0.408f).toInt()
                )
                compose.setLayoutParams(lp)
                compose.setContent {
                    // The state starts from the "show_new" preference, and the download callback
                    // writes both the state and the preference, so the card recomposes now and a
                    // later convert() reads the same value.
                    var showNew = remember { mutableLongStateOf(SharedPrefsHelper.getLong(launcherActivity, "show_new")) }
                    VipHeadPackage(
                        Modifier.fillMaxSize(),
                        Modifier.padding(top = 18.dp).size(140.dp),
                        mRecentVipPackage,
                        showNew.longValue,
                        { Analytics.logEvent("vipPack_enter", "explore") },
                        { downloadTime ->
                            showNew.longValue = (downloadTime)
                            SharedPrefsHelper.putLong(MyApp.getContext(), "show_new", downloadTime)
                        }
                    )
                }
                // The card goes in at header index 0, laid out horizontally, ahead of the artwork
                // cells.
                adapter.setHeaderView(compose, 0, LinearLayout.HORIZONTAL)
            }
        }
    }

    override fun convertPayloads(path: String, helper: BaseViewHolder) {
        // The loading indicator is hidden before the bitmap load starts.
        helper.setVisible(ViewIds.item_loading, false)
        val mArtworkImageView = helper.getView<ImageView>(ViewIds.item_artwork)
        BitmapUtils.loadArtwork(path, mArtworkImageView, null)
    }

    override fun getRecycleViewId(): Int {
        return ViewIds.explore_other_container
    }

    override fun getResLayoutId(): Int? {
        return  LayoutResourceIds.explore_item_type_b
    }

    override fun getSubResLayoutId(): Int {
        return  LayoutResourceIds.explore_item_type_vip_sub_item
    }

    override fun getText(): String {
        return MyApp.getContext().getResources().getString(StringResources.explore_vip)
    }


    override fun hiddenData(path: String) {
        // The full list is trimmed and the sub-list refreshed only when the path was among the
        // displayed items; a path missing from mItemData leaves mVipAllData unchanged.
        if (mItemData.remove(path)) {
            mVipAllData?.remove(path)
            subAdapterRefresh()
        }
    }

    override fun initData(
        dataBean: DataBean,
        cache: Cache<String, Any>,
        newLockFunction: LockFunctionManager
    ) {
        super.initData(dataBean, cache, newLockFunction)
        val hidden = SharedPrefsHelper.getBoolean(
            MyApp.getContext(),
            "hidden_complete_vip_pics", false
        )
        val vipBean = dataBean.mMainBean.mVipBean
        // If mItemData is null nothing is listed, but the fields below are still set.
        mItemData?.let { itemData ->
            itemData.clear()
            if (hidden) {
                // This list collects only the artworks that isArtworkFinished reports as not
                // finished, kept in allDataExplore order.
                val hasFinishArtworkList: MutableList<String> = ArrayList()
                for (imgUrl in vipBean.allDataExplore) {
                    val hasFinish = DataBaseManager.getInstance().isArtworkFinished(imgUrl)
                    if (!hasFinish) {
                        hasFinishArtworkList.add(imgUrl)
                    }
                }
                itemData.addAll(hasFinishArtworkList)
            } else {
                itemData.addAll(vipBean.allDataExplore)
            }
        }
        mRecentVipPackage = vipBean.mRecentPackage
        mVipAllData = vipBean.allData
        newImage = vipBean.todayImagePath
        isDarkMode = ThemeUtils.isDarkMode(MyApp.getContext())
    }

    override fun convert(imgPath: String, helper: BaseViewHolder): String {
        LongPressUtils.bindHolder(helper, ViewIds.item_container, imgPath, false, false)
        if (isDarkMode) {
            val container = helper.getView<View>(ViewIds.item_artwork_container_bg)
            val cardView = helper.getView<CardView>(ViewIds.cardContainer)
            // Dark mode removes the padding and sets a 10 dp corner radius rounded to whole
            // pixels; a density of 2.75 gives 27.5 + 0.5 = 28, which becomes 28.0f. Light mode
            // leaves both values as they are.
            container.setPadding(0, 0, 0, 0)
            cardView.setRadius((MyApp.getContext().getResources().getDisplayMetrics().density * 10 + 0.5f).toInt().toFloat())
        }
        return imgPath
    }
    override fun getItemType(): Int {
        return 6
    }
}
