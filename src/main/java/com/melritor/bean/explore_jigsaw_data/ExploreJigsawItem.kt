/*
 * Fills the jigsaw row of the explore screen: a horizontal list of jigsaw entries with an optional
 * header card that shows finished and total counts and opens the drag-jigsaw screen when tapped.
 * initData has to run before convert, because it stores the total that the header shows. Other
 * code can make the header recount by posting to a bus LiveData channel stored in a shared
 * registry under JIGSAW_REFRESH. The companion helpers take a piece image path ending in
 * "_index_N.png" and derive the full image path, display names or SQL LIKE prefixes from it. They
 * return null or "error" when the path does not match the expected shape.
 */
package com.melritor.bean.explore_jigsaw_data

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.telbelix.vick.livedata.BusLiveData
import com.melritor.ui.decoration.GridDividerItemDecoration
import com.melritor.adapter.RecycleExploreNewSubAdapter
import com.melritor.bean.DataBean
import com.melritor.dao.data.DataBaseManager
import com.melritor.databinding.ExploreDragJigsawHeadViewLayoutBinding
import com.melritor.lock_new.base.LockFunctionManager
import com.melritor.ui.activity.DragJigsawActivity
import com.melritor.ui.kt_activity.MainActivity
import com.gardebex.free_diy.view.ActivityStack
import com.gardebex.free_diy.view.Analytics
import com.melritor.MyApp
import com.gardebex.free_diy.view.DiyAppHelper
import com.gardebex.free_diy.view.StringUtils
import com.gardebex.free_diy.view.DrawableIds
import com.telbelix.vick.integration.cache.Cache
import com.gardebex.free_diy.view.LayoutResourceIds
import com.gardebex.free_diy.view.ListenerRegistry
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.ThemeUtils
import com.gardebex.free_diy.view.ViewIds

class ExploreJigsawItem : ExploreAtyJigsawItem() {

    /**
     * Total jigsaw count, used as the denominator of the header counter; it stays zero until
     * initData runs.
     */
    private var mPinTuCount = 0
    /**
     * Kept so that the next convert can detach this observer before it attaches a new one.
     */
    private var mRefreshObserver: Observer<Any>? = null
    override fun changeUiSize(holder: BaseViewHolder?) {
    }

    override fun getItemType(): Int {
        return 4
    }

    override fun getResLayoutId(): Int {
        return LayoutResourceIds.explore_jigsaw_layout
    }

    override fun getSubResLayoutId(): Int {
        return LayoutResourceIds.explore_jigsaw_sub_layout
    }

    override fun getRecycleViewId(): Int {
        return ViewIds.explore_jigsaw
    }

    override fun getText(): String {
        return MyApp.getContext().getString(StringResources.jigsaw)
    }

    override fun initData(dataBean: DataBean, kp: Cache<String, Any>, manager: LockFunctionManager) {
        super.initData(dataBean, kp, manager)
        // The size of the full jigsaw list becomes the header's total, for example 12 in "3/12".
        mPinTuCount = dataBean.mPinTuBean.mAllList.size
    }

    @SuppressLint("SetTextI18n")
    override fun convert() {
        // If no view holder is bound yet, there is nothing to fill and the method returns.
        val helper = helper?:return
        // Each bind builds a new adapter, so the header added at the end lands on an empty adapter
        // and headers never pile up across binds.
        val mAdapter = RecycleExploreNewSubAdapter(data)
        mAdapter.exploreItem = this
        val recyclerView = helper.getView<RecyclerView>(recycleViewId) ?: return
        val linearLayoutManager =
            LinearLayoutManager(MyApp.getContext(), LinearLayoutManager.HORIZONTAL, false)
        // Converts 4.5 dp to pixels and rounds to the nearest whole pixel; at density 2.0 this
        // gives 9.0 + 0.5 = 9.5, which becomes 9.
        val dimension = (StringUtils.displayMetrics("context").density * 4.5f + 0.5f)
            .toInt()
        val customItemDecoration = GridDividerItemDecoration(
            0, 1, dimension, dimension, false
        )
        // Clears the decoration from an earlier bind so spacing does not double on rebinding; this
        // only happens when exactly one decoration is present.
        if (recyclerView.itemDecorationCount == 1) {
            recyclerView.removeItemDecorationAt(0)
        }
        recyclerView.addItemDecoration(customItemDecoration)
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = linearLayoutManager
        val topActivity = ActivityStack.InstanceHolder.INSTANCE.getTopActivity()
        // Returns before the header is built, so the list still appears but has no counter card
        // and no refresh observer.
        if (topActivity is MainActivity && DiyAppHelper.shouldShowFinishGuide(topActivity.achieveGrowthTracker)) {
            return
        }
        val inflate = LayoutInflater.from(MyApp.getContext())
            .inflate(LayoutResourceIds.explore_drag_jigsaw_head_view_layout, recyclerView, false)
        val exploreDragCount = inflate.requireViewById<TextView>(ViewIds.explore_drag_count)
        if (topActivity is FragmentActivity) {
            val channels = ListenerRegistry.InstanceHolder.INSTANCE.registry
            // The channel is created only once; later binds, and any other code that reads the
            // registry, share the same instance.
            if (!channels.containsKey(JIGSAW_REFRESH)) {
                channels[JIGSAW_REFRESH] = BusLiveData<Any>(JIGSAW_REFRESH)
            }
            // The block above makes sure an entry exists for this key before the cast.
            val liveDateInstance = channels[JIGSAW_REFRESH] as MutableLiveData<Any>
            // The observer is tied to the top activity's lifecycle and rewrites the finished/total
            // counter whenever the channel fires; each bind replaces the previous observer on the
            // same channel.
            mRefreshObserver?.let { liveDateInstance.removeObserver(it) }
            val refreshObserver = Observer<Any> { exploreDragCount.text = "${DataBaseManager.getInstance().pinTuFinishCount}/$mPinTuCount" }
            mRefreshObserver = refreshObserver
            liveDateInstance.observe(topActivity, refreshObserver)
        }
        val jigsawHeadViewBinding = ExploreDragJigsawHeadViewLayoutBinding.bind(inflate)

        // The light theme uses a white card, the light artwork and a pink counter; the dark theme
        // uses a dark card, the dark artwork and a light grey counter.
        if (!ThemeUtils.isDarkMode(MyApp.getContext())) {
            jigsawHeadViewBinding.rootView.setCardBackgroundColor(Color.parseColor("#ffffff"))
            jigsawHeadViewBinding.bg.setImageResource(DrawableIds.jigsaw_pin_tu)
            val color = Color.parseColor("#FB4C6F")
            jigsawHeadViewBinding.exploreDragCount.setTextColor(color)
        } else {
            jigsawHeadViewBinding.rootView.setCardBackgroundColor(Color.parseColor("#313540"))
            jigsawHeadViewBinding.bg.setImageResource(DrawableIds.jigsaw_pin_tu_dark)
            val color = Color.parseColor("#E1E1E1")
            jigsawHeadViewBinding.exploreDragCount.setTextColor(color)
        }

        // Sets the counter when the header is first shown, before any refresh event arrives; for
        // example, 3 finished out of 12 reads "3/12".
        exploreDragCount.text = "${DataBaseManager.getInstance().pinTuFinishCount}/$mPinTuCount"
        inflate.setOnClickListener { openJigsawActivity(it) }
        // Adds the header at position 0 of the new adapter.
        mAdapter.addHeaderView(inflate, 0, 0)
    }
    override fun notifyExploreRefresh(): Boolean {
        return false
    }
    companion object {
        const val JIGSAW_REFRESH = "drag_jigsaw_refresh"

        @JvmStatic
        fun convertJigsawSmallPath2BigPath(path: String?): String? {
            // Empty or null input gives null rather than a path.
            if (path == null || TextUtils.isEmpty(path)) return null
            // Only piece indices 1 to 4 are mapped; for example, "/a/jigsaw/cat_index_3.png"
            // becomes "/a/jigsaw/cat.png". Any other suffix falls through and returns null.
            if (path.contains("_index_")) {
                if (path.endsWith("_index_1.png")) {
                    return path.replace("_index_1.png", ".png")
                }
                if (path.endsWith("_index_2.png")) {
                    return path.replace("_index_2.png", ".png")
                }
                if (path.endsWith("_index_3.png")) {
                    return path.replace("_index_3.png", ".png")
                }
                if (path.endsWith("_index_4.png")) {
                    return path.replace("_index_4.png", ".png")
                }
            }
            return null
        }

        @JvmStatic
        fun convertJigsawSmallPath2JigsawName(path: String?): String {
            if (path == null || TextUtils.isEmpty(path)) return "error"
            if (path.contains("jigsaw")) {
                try {
                    // The slice starts at the last "/" and keeps it, so
                    // "/a/jigsaw/cat_index_2.png" gives "/cat". If "_index_" is missing or comes
                    // before that slash, substring throws and the result is "error".
                    return path.substring(path.lastIndexOf("/"), path.indexOf("_index_"))
                } catch (e: Exception) {
                    return "error"
                }
            }
            return "error"
        }

        @JvmStatic
        fun convertJigsawSmallPath2JigsawNameWithNo(path: String?): String {
            if (path == null || TextUtils.isEmpty(path)) return "error"
            if (path.contains("jigsaw")) {
                try {
                    // The extension is removed and the index marker is shortened, so
                    // "/a/jigsaw/cat_index_2.png" becomes "/cat_index_2" and then "/cat_2".
                    val substring =
                        path.substring(path.lastIndexOf("/"), path.lastIndexOf("."))
                    return substring.replace("_index_", "_")
                } catch (e: Exception) {
                    return "error"
                }
            }
            return "error"
        }

        // Returns a SQL LIKE pattern matching all pieces of the same jigsaw
        @JvmStatic
        fun convertJigsawSmallPath2JigsawLikePath(path: String?): String {
            if (path == null || TextUtils.isEmpty(path)) return "error"
            if (path.contains("jigsaw")) {
                try {
                    // Cuts at the last underscore and adds "%": "/a/jigsaw/cat_index_2.png" gives
                    // "/a/jigsaw/cat_index%". With no underscore, lastIndexOf returns -1 and
                    // substring throws.
                    val substring = path.substring(0, path.lastIndexOf("_"))
                    return "$substring%"
                } catch (e: Exception) {
                    return "error"
                }
            }
            return "error"
        }

        @JvmStatic
        fun convertJigsawSmallPath2JigsawLikePath1(path: String?): String {
            if (path == null || TextUtils.isEmpty(path)) return "error"
            if (path.contains("jigsaw")) {
                try {
                    // Gives the same prefix as the LIKE variant but without the trailing "%", for
                    // example "/a/jigsaw/cat_index".
                    return path.substring(0, path.lastIndexOf("_"))
                } catch (e: Exception) {
                    return "error"
                }
            }
            return "error"
        }

        @JvmStatic
        fun convertJigsawBigPath2JigsawName(path: String?): String {
            if (path == null || TextUtils.isEmpty(path)) return "error"
            if (path.contains("jigsaw")) {
                try {
                    // For a full image path such as "/a/jigsaw/cat.png" this gives "/cat", the
                    // leading slash included.
                    return path.substring(path.lastIndexOf("/"), path.lastIndexOf("."))
                } catch (e: Exception) {
                    return "error"
                }
            }
            return "error"
        }

        @JvmStatic
        fun convertJigsawBigPath2Prefix(path: String?): String {
            if (path == null || TextUtils.isEmpty(path)) return "error"
            // Unlike the other helpers, this one does not require "jigsaw" in the path. It removes
            // only the extension, so "/a/cat.png" gives "/a/cat", and a path with no dot throws
            // and returns "error".
            try {
                return path.substring(0, path.lastIndexOf("."))
            } catch (e: Exception) {
                return "error"
            }
        }

        @JvmStatic
        fun openJigsawActivity(view: View?){
            enterJigsawActivity(view)
        }

        private fun enterJigsawActivity(view: View?) {
            val name = "newjigsaw_enter"
            // The analytics event is logged before the drag-jigsaw screen is started through the
            // activity stack.
            Analytics.logEvent(name)
            ActivityStack.InstanceHolder.INSTANCE.startActivity(DragJigsawActivity::class.java)
        }
    }
}
