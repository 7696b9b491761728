package com.melritor.lock_new

import android.util.Pair
import android.view.LayoutInflater
import android.view.ViewGroup
import com.melritor.databinding.DialogRewardToolLayoutBinding
import com.melritor.lock_new.base.ExtraDataEnum
import com.no.color.cn.R

/**
 * Fills a reward row with one tile per tool: the tool icon on the given background and its count.
 */
object GiftUtils {

    @JvmStatic
    fun initRewardTool(container: ViewGroup, icons: List<Pair<Int, Int>>, bgRes: Int) {
        container.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        for (item in icons) {
            val tile = DialogRewardToolLayoutBinding.inflate(inflater, container, false)
            tile.root.setBackgroundResource(bgRes)
            tile.rewardToolIcon.setImageResource(item.second)
            tile.rewardCountText.text = item.first.toString()
            container.addView(tile.root)
        }
    }

    // The tools a gift holds are named by its kind (BOMB_1_BUCKET_3 is one bomb and three buckets);
    // double shows the counts a watched ad doubles.
    @JvmStatic
    fun initGiftReward(extraData: ExtraDataEnum, container: ViewGroup, double: Boolean) {
        val counts = when (extraData) {
            ExtraDataEnum.BOMB -> intArrayOf(1, 0, 0)
            ExtraDataEnum.BUCKET -> intArrayOf(0, 1, 0)
            ExtraDataEnum.WAND -> intArrayOf(0, 0, 1)
            ExtraDataEnum.BOMB_1_BUCKET_3 -> intArrayOf(1, 3, 0)
            ExtraDataEnum.BOMB_2_BUCKET_2 -> intArrayOf(2, 2, 0)
            ExtraDataEnum.BOMB_3_BUCKET_1 -> intArrayOf(3, 1, 0)
            ExtraDataEnum.BOMB_2_WAND_2 -> intArrayOf(2, 0, 2)
            ExtraDataEnum.BUCKET_2_WAND_2 -> intArrayOf(0, 2, 2)
            else -> intArrayOf(0, 0, 0)
        }
        val factor = if (double) 2 else 1
        val icons = intArrayOf(R.drawable.category_bomb, R.drawable.category_bucket, R.drawable.category_wand)
        val tiles = ArrayList<Pair<Int, Int>>()
        for (i in counts.indices) {
            if (counts[i] != 0) tiles.add(Pair(counts[i] * factor, icons[i]))
        }
        initRewardTool(container, tiles, R.drawable.dialog_bonus_circle_bg)
    }
}
