package com.melritor.bean

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One option of the long-press fan: while the finger is over it, its icon grows and takes the
 * selected image, and the shared title shows the option's text in the option's colour.
 */
class LongPressBean(
    val icon: ImageView,
    val titleView: TextView,
    @StringRes val textRes: Int,
    val color: String
) {
    var isSelect = false

    // The grow scale (1.2) and the 150 ms length are not from the code: nothing gives them.
    fun startBigAnimation(@DrawableRes imageRes: Int) {
        if (isSelect) return
        isSelect = true
        icon.setImageResource(imageRes)
        icon.animate().cancel()
        icon.animate().scaleX(1.2f).scaleY(1.2f).setDuration(150L).start()
        titleView.setText(textRes)
        titleView.setTextColor(Color.parseColor(color))
        titleView.visibility = View.VISIBLE
    }

    fun startSmallAnimation(@DrawableRes imageRes: Int) {
        if (!isSelect) return
        isSelect = false
        icon.setImageResource(imageRes)
        icon.animate().cancel()
        icon.animate().scaleX(1f).scaleY(1f).setDuration(150L).start()
        // The title is shared by the options; it is hidden only while it still shows this one.
        if (titleView.text.toString() == titleView.context.getString(textRes)) {
            titleView.visibility = View.INVISIBLE
        }
    }
}
