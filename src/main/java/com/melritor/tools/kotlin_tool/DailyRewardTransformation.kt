/*
 * Fills every non-transparent pixel with one flat colour, light or dark by theme, at half of the
 * screen width minus 30 dp.
 */
package com.melritor.tools.kotlin_tool

import android.graphics.Color

import com.telbelix.vick.utils.UiUtils
import com.melritor.MyApp
import com.melritor.utils.DarkModeUtils

class DailyRewardTransformation(path : String): BaseColorTransFormation(path, (UiUtils.getScreenWidth(MyApp.getContext()) - UiUtils.dp2px(MyApp.getContext(), 30F))/2) {
    /**
     * Chosen once at construction, so a later theme switch needs a new instance.
     */
    val color = if(!DarkModeUtils.isDarkMode(MyApp.getContext())) Color.parseColor("#EEEEFF")
            else Color.parseColor("#FF313540")

    override fun getColor(originColor: Int, index: Int): Int {
        return color
    }
}
