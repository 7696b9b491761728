/*
 * Shows two leaderboards, local and global, as pages of a horizontal ViewPager2 and keeps a pinned
 * panel for the current user in step with the selected page. Presenter callbacks deliver each
 * board's RankData: the activity refills the adapter's list for that board, caches the user's own
 * entry and compares the new rank with the rank saved by DataBaseManager. Each callback then sends
 * one Triple into a rendezvous channel. A coroutine started in initData waits for one or two of
 * these, depending on isNotAdCn, and then opens the rank-changed dialog. RankItemBinder fills a
 * user row and is shared by the pinned panel and the list pages.
 */
package com.melritor.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.telbelix.vick.base.java_databinding.BaseVbActivity
import com.melritor.adapter.RankRecycleViewAdapter
import com.melritor.bean.rank_data.RankBean
import com.melritor.bean.rank_data.RankData
import com.melritor.dao.data.DataBaseManager
import com.melritor.databinding.ActivityRankLayoutBinding
import com.melritor.databinding.RankUserInfoLayoutBinding
import com.melritor.mvp.model.IRankView
import com.melritor.mvp.presenter.RankPresenter
import com.melritor.ui.compose_dialog.showRankChangedDialog
import com.melritor.ui.compose_fragment.getHeadUrl
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.free_diy.view.AchieveView
import com.gardebex.free_diy.view.ActivityClickListener
import com.gardebex.free_diy.view.AnalyticsEvents
import com.melritor.MyApp
import com.gardebex.free_diy.view.AppLogger
import com.gardebex.free_diy.view.ScreenUtils
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.GlideRequestManager
import com.gardebex.free_diy.view.MultiClickListener2
import com.gardebex.free_diy.view.NationHelper
import com.gardebex.free_diy.view.RankTabClickListener
import com.gardebex.free_diy.view.ResourceUtil
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.ViewPagerClickListener

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

import java.util.Locale

/**
 * Acts as the IRankView for RankPresenter, which calls onLocalRankInfo and onGlobalRankInfo once
 * it has loaded each board.
 */
class RankActivity :  BaseVbActivity<RankPresenter, ActivityRankLayoutBinding>(), AchieveView, IRankView{

    companion object{
        const val defaultTab = 0
    }

    /**
     * Assigned to the pager in initData, so it must be set before initData runs for the pages to
     * have an adapter.
     */
    var adapter: RankRecycleViewAdapter? = null
    /**
     * Cached so that switching pages can rebind the pinned panel without a reload; it stays null
     * until onLocalRankInfo arrives, and the panel is hidden while it is null.
     */
    private var localUser: RankBean? = null
    private var globalUser: RankBean? = null
    /**
     * A Channel built with no capacity is a rendezvous channel, so each send coroutine suspends
     * until the collector launched in initData receives its value.
     */
    private val rankChannel = Channel<Triple<Boolean, Long, Long>>()

    override fun initData(savedInstanceState: Bundle?) {
        binding?.apply {
            // Sizes the top spacer to the status bar height so that the header sits below the
            // status bar.
            top.layoutParams.height = ResourceUtil(this@RankActivity).statusBarHeight
            rankHelper.setOnClickListener(ViewPagerClickListener(this@RankActivity, 4))
            rankBack.setOnClickListener (ActivityClickListener(this@RankActivity, 2))
            rankContainer.adapter = adapter
            rankContainer.orientation = ViewPager2.ORIENTATION_HORIZONTAL

            // Requests the local board using the nation code in lower case; the result comes back
            // through onLocalRankInfo.
            presenter?.loadUserRankInfo(NationHelper.holder.getInstance(MyApp.getContext()).getNation().lowercase(Locale.getDefault()))
            val isGlobal = CommonAdUmManager.holder.getInstance().isNotAdCn()
            // With only one board, the global tab is hidden and the local tab gets its single-tab
            // style, and no page callback is registered.
            if (!isGlobal){
                rankGlobal.isVisible = false
                rankLocal.setBackgroundResource(DrawableIds.rank_title_bg_cn)
                localTitle.setTextColor(Color.parseColor("#AB5200"))
            }else{
                // A second load request is made only on this branch; the collector below expects a
                // second triple under the same isNotAdCn condition.
                presenter?.loadUserRankInfo("")
                rankLocal.setOnClickListener( MultiClickListener2(1,
                    this@RankActivity, binding))
                rankGlobal.setOnClickListener( RankTabClickListener(this@RankActivity, binding)
                )
                // Restyles both tabs on every page change and rebinds the pinned panel from the
                // cached entry of the newly selected board.
                rankContainer.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
                    override fun onPageSelected(position: Int) {
                        AppLogger.i("rank_tab", "setCurrentItemSelector = $position")
                      binding?.apply {
                          // Page 0 is the local board and any other position is the global one;
                          // the same mapping is used by the currentItem checks in the two rank
                          // callbacks.
                          if (position == 0){
                              rankLocal.setBackgroundResource(DrawableIds.rank_select_left)
                              localStarLeft.isVisible = true
                              localStarRight.isVisible = true
                              localTitle.setTextColor(Color.parseColor("#AB5200"))
                              rankGlobal.setBackgroundResource(DrawableIds.rank_un_select_right)
                              globalStarLeft.isVisible = false
                              globalStarRight.isVisible = false
                              globalTitle.setTextColor(Color.parseColor("#66AB5200"))
                              if (localUser == null){
                                  rankUserContainer.isVisible = false
                              }else{
                                  rankUserContainer.isVisible = true
                                  RankItemBinder.bindUserInfo(rankUserInfoLayout, localUser, true, true)
                              }
                          }else{
                              rankGlobal.setBackgroundResource(DrawableIds.rank_select_right)
                              globalStarLeft.isVisible = true
                              globalStarRight.isVisible = true
                              globalTitle.setTextColor(Color.parseColor("#AB5200"))
                              rankLocal.setBackgroundResource(DrawableIds.rank_un_select_left)
                              localStarLeft.isVisible = false
                              localStarRight.isVisible = false
                              localTitle.setTextColor(Color.parseColor("#66AB5200"))
                              if (globalUser == null){
                                  rankUserContainer.isVisible = false
                              }else{
                                  rankUserContainer.isVisible = true
                                  RankItemBinder.bindUserInfo(rankUserInfoLayout, globalUser, true, false)
                              }
                          }
                      }

                    }
                })
            }
            // Runs in lifecycleScope, so it is cancelled with the activity, and if no triple has
            // arrived by then no dialog is shown.
            lifecycleScope.launch {
                // first: 是否 global, second: 当前排名, third: 旧排名
                val list = arrayListOf<Triple<Boolean, Long, Long>>()

                // Receives exactly as many triples as boards were requested: two when isNotAdCn is
                // true, otherwise one. The dialog waits until every expected board has reported.
                repeat(if (CommonAdUmManager.holder.getInstance().isNotAdCn()) 2 else 1){
                    val result = rankChannel.receive()
                    list.add(result)
                }
                // The two boards can answer in either order, so the first flag tells which entry
                // is global. For example, if [(true, 5, 9), (false, 40, 42)] arrives, the dialog
                // gets 40, 42, 5, 9, which is local new, local old, global new, global old.
                if (CommonAdUmManager.holder.getInstance().isNotAdCn()){
                    if(list[0].first){ // global rank 显示 local rank数据
                        showRankChangedDialog(list[1].second, list[1].third, list[0].second, list[0].third)
                    }else{
                        showRankChangedDialog(list[0].second, list[0].third, list[1].second, list[1].third)
                    }
                }else{
                    // With only the local board, the global pair is passed as zeros.
                    showRankChangedDialog(list[0].second, list[0].third, 0L, 0L)
                }
            }
        }
    }



    /**
     * Caches the user's entry, shows it in the pinned panel only when the local page is selected,
     * refills the local list, and then decides which rank change to report.
     */
    override fun onLocalRankInfo(rankData: RankData){
        binding?.apply {
            localUser = rankData.user
            if (rankContainer.currentItem == 0){
                rankUserContainer.isVisible = true
                RankItemBinder.bindUserInfo(rankUserInfoLayout, rankData.user, true, true)
            }
            updateRankList("local", rankData)
            val dataBaseManager = DataBaseManager.getInstance()
            val oldUserRank = dataBaseManager.userCommunityProperty.localUserRank
            // A stored value of 0 means no local rank has been saved yet. The current rank is
            // saved and a zero pair is sent, so the first visit reports no change.
            if (oldUserRank == 0L){
                lifecycleScope.launch {
                    rankChannel.send(Triple(false, 0L, 0L))
                }
                dataBaseManager.userCommunityProperty.localUserRank = rankData.user.userRank
                dataBaseManager.saveUserCommunityProperty()
            }else if(oldUserRank == Int.MAX_VALUE.toLong()){// Int.MAX_VALUE 表示还没上榜
                lifecycleScope.launch {
                    rankChannel.send(Triple(false, 0L, 0L))
                }
                dataBaseManager.userCommunityProperty.localUserRank = 0L
                dataBaseManager.saveUserCommunityProperty()
            }else if (oldUserRank != rankData.user.userRank){
                lifecycleScope.launch {
                    rankChannel.send(Triple(false, rankData.user.userRank, oldUserRank))
                }
                AnalyticsEvents.onEvent("rank_dialog", "local")
                dataBaseManager.userCommunityProperty.localUserRank = rankData.user.userRank
                dataBaseManager.saveUserCommunityProperty()
            }else{
                lifecycleScope.launch {
                    rankChannel.send(Triple(false, 0L, 0L))
                }
            }

        }
    }

    /**
     * Mirrors onLocalRankInfo for the global board: it uses page 1, the globalUserRank field and
     * triples flagged true, and every branch sends exactly one triple.
     */
    override fun onGlobalRankInfo(rankData: RankData){
        binding?.apply {
            globalUser = rankData.user
            if (rankContainer.currentItem == 1){
                rankUserContainer.isVisible = true
                RankItemBinder.bindUserInfo(rankUserInfoLayout, rankData.user, true, false)
            }
            updateRankList("global", rankData)
            val dataBaseManager = DataBaseManager.getInstance()
            val oldUserRank = dataBaseManager.userCommunityProperty.globalUserRank
            // A stored 0 means no global rank has been saved yet, so the current one is stored
            // without a change being reported.
            if (oldUserRank == 0L){
                lifecycleScope.launch {
                    rankChannel.send(Triple(true, 0L, 0L))
                }
                dataBaseManager.userCommunityProperty.globalUserRank = rankData.user.userRank
                dataBaseManager.saveUserCommunityProperty()
            }else if(oldUserRank == Int.MAX_VALUE.toLong()){// Int.MAX_VALUE 表示还没上榜
                lifecycleScope.launch {
                    rankChannel.send(Triple(true, 0L, 0L))
                }
                dataBaseManager.userCommunityProperty.globalUserRank = 0L
                dataBaseManager.saveUserCommunityProperty()
            }
            else if (oldUserRank != rankData.user.userRank){
                lifecycleScope.launch {
                    rankChannel.send(Triple(true, rankData.user.userRank, oldUserRank))
                }
                AnalyticsEvents.onEvent("rank_dialog", "global")
                dataBaseManager.userCommunityProperty.globalUserRank = rankData.user.userRank
                dataBaseManager.saveUserCommunityProperty()
            }else{
                lifecycleScope.launch {
                    rankChannel.send(Triple(true, 0L, 0L))
                }
            }
        }
    }

    /**
     * Replaces the ranked users of the page whose type matches key ("local" or "global") in place,
     * then refreshes the adapter.
     */
    private fun updateRankList(key: String, rankData: RankData){
        // When the adapter is null, nothing happens and the new list data is dropped.
        adapter?.let {
            // Clears the list returned by ranksOf and fills it again rather than replacing it, so
            // the adapter sees the new rows through its own reference.
            it.ranksOf(key).run {
                clear()
                addAll(rankData.list)
            }
            // A full refresh redraws both pages, even though only one board's list has changed.
            it.notifyDataSetChanged()

        }

    }

    /**
     * Shared between the activity's pinned panel and list rows. It reads the context from MyApp,
     * so it needs no activity reference.
     */
    object RankItemBinder{

        /**
         * Int.MAX_VALUE marks an unranked user and is shown as "--". Ranks above 99999 are capped,
         * so 123456 becomes "99999+"; 870 is shown as it is.
         */
        private fun setUserRankText(rankBean: RankBean, rankUserInfoLayoutBinding: RankUserInfoLayoutBinding){
            if (rankBean.userRank.toInt() == Int.MAX_VALUE){
                rankUserInfoLayoutBinding.rankLevel.text = "--"
            }else{
                if (rankBean.userRank > 99999){
                    rankUserInfoLayoutBinding.rankLevel.text = "99999+"
                }else{
                    rankUserInfoLayoutBinding.rankLevel.text = rankBean.userRank.toString()
                }
            }
        }

        /**
         * isRankTop selects the pinned-panel style and isLocal selects avatar or flag. When the
         * entry is null, the containing ViewGroup is hidden and the method returns before touching
         * any child view.
         */
        fun bindUserInfo(rankBinding: RankUserInfoLayoutBinding, rankBean: RankBean?, isRankTop: Boolean, isLocal : Boolean){

            if (rankBean == null){
                val parent = rankBinding.root.parent
                if (parent is ViewGroup) {
                    parent.isVisible = false
                }
                return
            }
            val ctx = MyApp.getContext()
            rankBinding.run {
                // 设置头像或国旗
                if (isLocal){
                    // On the local board the image view shows an avatar rather than a flag. The
                    // current user's avatar comes from HeadEditActivity, others come from
                    // getHeadUrl, and the disk cache is skipped.
                    if (rankBean.avatar != null){
                        // 自己的头像取自 HeadEditActivity
                        (Glide.with(rankNation) as GlideRequestManager).loadAny(
                            if (rankBean.isSelf == 1){
                                HeadEditActivity.getSelfAvatar()
                            }else{
                                getHeadUrl(ctx, rankBean.avatar)
                            }
                        ).circleCrop().diskCacheStrategy(
                            DiskCacheStrategy.NONE).placeholder(DrawableIds.my_artwork_default_head).error(DrawableIds.my_artwork_default_head).into(rankNation)
                    }else{
                        rankNation.setImageResource(DrawableIds.my_artwork_default_head)
                    }
                }else{
                    if (rankBean.nation != null){
                        // Builds a drawable name from the lower-case nation code and looks it up
                        // at run time. getIdentifier returns 0 when no such resource exists, which
                        // is why the check below uses greater than 0.
                        val nationId: Int = ctx.getResources().getIdentifier("ic_isd_dialog_item_flag_" + rankBean.nation.lowercase(
                            Locale.getDefault()), "drawable", ctx.getPackageName())
                        if (nationId > 0){
                            rankNation.setImageResource(nationId)
                        }else{
                            // An unknown nation falls back to the placeholder flag and is logged
                            // with the code, so missing flags show up in analytics.
                            AppLogger.log("show error nation")
                            AnalyticsEvents.onEvent("rank_user_noflag", rankBean.nation)
                            rankNation.setImageResource(DrawableIds.rank_nation_placehold)
                        }
                    }else{
                        rankNation.setImageResource(DrawableIds.rank_nation_placehold)
                    }
                }

                // The pinned panel always shows a numeric rank at full width and in the
                // highlighted style, even for ranks 1 to 3.
                if (isRankTop){
                    rankLevel.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    rankNickName.setTextColor(Color.parseColor("#AB5200"))
                    rankBadgeCount.setBackgroundResource(DrawableIds.rank_badge_user_bg)
                    rankImageCount.setBackgroundResource(DrawableIds.rank_user_image_count_bg)
                    rankNationStrokeBg.isVisible = true
                    rankLevelLogo.isVisible = false
                    rankLevel.isVisible = true
                    setUserRankText(rankBean, this)
                }else{
                    // 34dp 转 px
                    rankLevel.layoutParams.width = (34.0f * ctx.resources.displayMetrics.density + 0.5f).toInt()
                    // In list rows, ranks 1, 2 and 3 show a medal image instead of text.
                    if (rankBean.userRank == 1L){
                        rankLevelLogo.isVisible = true
                        rankLevel.isVisible = false
                        rankLevelLogo.setImageResource(DrawableIds.rank_first)
                    }else if (rankBean.userRank == 2L){
                        rankLevelLogo.isVisible = true
                        rankLevel.isVisible = false
                        rankLevelLogo.setImageResource(DrawableIds.rank_second)
                    }else if (rankBean.userRank == 3L){
                        rankLevelLogo.isVisible = true
                        rankLevel.isVisible = false
                        rankLevelLogo.setImageResource(DrawableIds.rank_third)
                    }else{
                        rankLevelLogo.isVisible = false
                        rankLevel.isVisible = true
                        setUserRankText(rankBean, this)
                    }

                    // Rows are recycled, so each branch sets every style that the other branch
                    // changes, including the root background, to avoid keeping a previous user's
                    // highlight.
                    if (rankBean.isSelf == 1){
                        rankNickName.setTextColor(Color.parseColor("#AB5200"))
                        rankBadgeCount.setBackgroundResource(DrawableIds.rank_badge_user_bg)
                        root.setBackgroundResource(DrawableIds.rank_item_self_bg)
                        rankImageCount.setBackgroundResource(DrawableIds.rank_user_image_count_bg)
                        rankNationStrokeBg.isVisible = true
                    }else{
                        rankNickName.setTextColor(Color.parseColor("#3C3C3C"))
                        rankBadgeCount.setBackgroundResource(DrawableIds.rank_badge_item_bg)
                        root.background = null
                        rankNationStrokeBg.isVisible = false
                        rankImageCount.setBackgroundResource(DrawableIds.rank_item_image_count_bg)
                    }
                }

                //设置数值
                if (TextUtils.isEmpty(rankBean.nickName)){
                    rankNickName.setText(StringResources.painter)
                }else{
                    rankNickName.text = rankBean.nickName
                }

                rankBadgeCount.text = rankBean.badgesEarnedNum.toString()

                val imageCountStr = rankBean.completedPicturesNum

                val paddingTop = ScreenUtils.dpToPx(ctx, 0.5f)
                val rankImageCountLayoutParams =  rankImageCount.getLayoutParams()
                // The badge width grows with the digit count. Up to 99 uses 33 dp and up to 999
                // uses 36 dp. Up to 99999 wraps its content with 9 dp side padding, and larger
                // counts show "99999+" at that same padding.
                if (imageCountStr <= 99L){
                    rankImageCountLayoutParams.width = ScreenUtils.dpToPx(ctx, 33.0f)
                    rankImageCount.setPadding(0, paddingTop, 0, 0)
                    rankImageCount.setLayoutParams(rankImageCountLayoutParams)
                    rankImageCount.text = imageCountStr.toString()
                }else if (imageCountStr <= 999L){
                    rankImageCountLayoutParams.width = ScreenUtils.dpToPx(ctx, 36.0f)
                    rankImageCount.setPadding(0, paddingTop, 0, 0)
                    rankImageCount.setLayoutParams(rankImageCountLayoutParams)
                    rankImageCount.text = imageCountStr.toString()
                }else if (imageCountStr <= 99999L){
                    rankImageCountLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    val paddingStarStandard = ScreenUtils.dpToPx(ctx, 9.0f)
                    rankImageCount.setPadding(paddingStarStandard, paddingTop, paddingStarStandard, 0)
                    rankImageCount.text = imageCountStr.toString()
                }else{
                    rankImageCountLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    val paddingStarStandard = ScreenUtils.dpToPx(ctx, 9.0f)
                    rankImageCount.setPadding(paddingStarStandard, paddingTop, paddingStarStandard, 0)
                    rankImageCount.text = "99999+"
                }
                // Applies the layout change for every branch, including the two wrap-content cases
                // that do not set it themselves.
                rankImageCount.setLayoutParams(rankImageCountLayoutParams)
            }
        }
    }
}
