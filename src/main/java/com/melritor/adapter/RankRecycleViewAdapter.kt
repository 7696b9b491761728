package com.melritor.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritor.bean.rank_data.RankBean
import com.melritor.bean.rank_data.RankItemBean
import com.melritor.databinding.RankItemLayoutBinding
import com.melritor.databinding.RankUserInfoLayoutBinding
import com.melritor.ui.activity.RankActivity
import com.no.color.cn.R

/**
 * The pages of the rank screen's pager, "local" first and "global" where it is offered; each page
 * lists the ranked users of its type.
 */
class RankRecycleViewAdapter(data: MutableList<RankItemBean>) :
    BaseQuickAdapter<RankItemBean, BaseViewHolder>(R.layout.rank_item_layout, data) {

    private val ranks = HashMap<String, MutableList<RankBean>>()

    /** The page index of a rank type, or -1 when there is no such page. */
    fun findPosition(type: String): Int = data.indexOfFirst { it.type == type }

    fun indexOfTab(type: String): Int = findPosition(type)

    /** The ranked users shown on the page of this type. */
    fun ranksOf(type: String): MutableList<RankBean> = ranks.getOrPut(type) { ArrayList() }

    override fun convert(helper: BaseViewHolder, item: RankItemBean) {
        val binding = RankItemLayoutBinding.bind(helper.itemView)
        binding.rankRecycleView.layoutManager = LinearLayoutManager(helper.itemView.context)
        binding.rankRecycleView.adapter = RankUserAdapter(ranksOf(item.type), item.type == "local")
    }

    /** One page's rows: an avatar for each user on the local page, a flag on the global one. */
    private class RankUserAdapter(ranks: MutableList<RankBean>, private val isLocal: Boolean) :
        BaseQuickAdapter<RankBean, BaseViewHolder>(R.layout.rank_user_info_layout, ranks) {
        override fun convert(helper: BaseViewHolder, item: RankBean) {
            RankActivity.RankItemBinder.bindUserInfo(RankUserInfoLayoutBinding.bind(helper.itemView), item, false, isLocal)
        }
    }
}
