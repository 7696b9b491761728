/*
 * Builds the recent-prompts list body. recentPromptsList wraps the given list in a new
 * mutableStateOf and at once invokes a RecentPromptsListContent on the receiving LazyListScope.
 * That object adds one entry per prompt: a top spacer, then a rounded surface-coloured card whose
 * text is capped at three lines, plus a trailing spacer after the last entry. The state is created
 * on every call and never remembered or reassigned, so each call renders exactly the list passed
 * in.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melritor.viewModel.AiDesignViewModel
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.ad_common.compose_base.toRealSp
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme

/**
 * The recent-prompts sheet's list body: one card per prompt of the given list.
 */
fun LazyListScope.recentPromptsList(prompts: List<String>, viewModel: AiDesignViewModel, onClick: () -> Unit) =
    RecentPromptsListContent(mutableStateOf(prompts), viewModel, onClick)(this)

/**
 * Implements the list body as a function object over a LazyListScope. It holds the prompt state,
 * the view model and the callback that each card's click handler receives.
 */
private class RecentPromptsListContent(
    private val prompts: State<List<String>>,
    private val viewModel: AiDesignViewModel,
    private val onClick: () -> Unit
) : (LazyListScope) -> Unit {
    // Reads the list once to register the items, and reads it again inside each item for the
    // last-index check. Both reads see the same list because nothing reassigns the state. With 4
    // prompts, only index 3 gets the 20 dp trailing spacer. An empty list adds no items and no
    // spacer.
    override fun invoke(scope: LazyListScope) {
        val list = prompts.value
        scope.itemsIndexed(list) { index, item ->
            Spacer(modifier = Modifier.height(8.dp.toRealDp()))
            // Clicks go to a RecentPromptSelectAction built from the view model, this card's
            // prompt and the shared onClick.
            Box(
                Modifier
                    .background(
                        AppTheme.colors.surface,
                        RoundedCornerShape(14.dp.toRealDp())
                    )
                    .onClick(RecentPromptSelectAction(viewModel, item, onClick)),
                contentAlignment = Alignment.TopStart,
            ) {
                // The text is 312 dp wide inside 14 dp of horizontal padding and at least 30 dp
                // tall. Anything past three lines is cut with an ellipsis.
                Text(
                    item,
                    modifier = Modifier
                        .padding(
                            horizontal = 14.dp.toRealDp(),
                            vertical = 10.dp.toRealDp()
                        )
                        .width(312.dp.toRealDp())
                        .heightIn(min = 30.dp.toRealDp())
                        .wrapContentHeight(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = TextStyle(
                        color = AppTheme.colors.onSurface,
                        fontSize = 14.sp.toRealSp(),
                        fontFamily = AppFonts.regular
                    )
                )
            }
            // Extra bottom space after the last prompt
            if (index == prompts.value.size - 1) {
                Spacer(modifier = Modifier.height(20.dp.toRealDp()))
            }
        }
    }
}
