/*
 * A slider change handler that keeps three things in step: the slider position, the view model's
 * picture size and the last size saved for the current page.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.runtime.MutableFloatState
import com.melritor.utils.kotlin_utils.CoroutinePrefHelper
import com.melritor.viewModel.AiDesignViewModel
import com.melritor.MyApp
import kotlin.math.roundToInt

class SizeSliderChangeHandler(private val viewModel: AiDesignViewModel,
                              private val sliderProgress: MutableFloatState
) : (Float) -> Unit {
    override operator fun invoke(value: Float) {
        sliderProgress.floatValue = value
        // The slider keeps the raw float, while the picture size is rounded; for example, 12.6
        // stores 13 and 12.4 stores 12.
        val picSize = value.roundToInt()
        viewModel.picSize.value = picSize
        // Remember the chosen size separately for each page
        when (viewModel.currentPage.value) {
            // Only the TEXT and IMAGE pages persist a size; any other page just updates the view
            // model.
            AiDesignActivity.Page.TEXT ->
                CoroutinePrefHelper.putInt(MyApp.getContext(), picSize, "lastAiTextSize")
            AiDesignActivity.Page.IMAGE ->
                CoroutinePrefHelper.putInt(MyApp.getContext(), picSize, "lastAiImageSize")
            else -> {}
        }
    }
}
