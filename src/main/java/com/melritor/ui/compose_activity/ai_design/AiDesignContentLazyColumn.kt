/*
 * Builds the single lazy-list item of the AI design screen. The item stacks four things with fixed
 * spacers between them: a centred, rounded box holding the current page, the action buttons, and
 * the footer. The box reads pageState.value, so a page change swaps its content through
 * AnimatedContent using AiDesignContentTransition, while animateContentSize springs the box to the
 * new size. All drawn content comes from functions resolved on activity and fed viewModel; this
 * class only arranges them.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.melritor.ui.compose_activity.ai_design.AiDesignActivity.Page
import com.melritor.viewModel.AiDesignViewModel
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.toRealDp

/**
 * Passed as the content lambda of a lazy list. columnScope must be the scope of the Column
 * enclosing that list, because horizontal align is only available inside a ColumnScope.
 */
internal class AiDesignContentLazyColumn(
    private val columnScope: ColumnScope,
    private val activity: AiDesignActivity,
    private val viewModel: AiDesignViewModel,
    private val pageState: State<Page>,
) : (LazyListScope) -> Unit {
    /**
     * Each call adds exactly one item, so the list never holds more than one entry and does not
     * scroll per section.
     */
    override fun invoke(recievier: LazyListScope) {
        with(recievier) {
            item {
                // Spacer heights (14, 24, 14, 20) go through toRealDp, the same conversion applied
                // to the box's corner radius.
                Spacer(modifier = Modifier.height(14.dp.toRealDp()))
                // page content section
                Box(
                    modifier = with(columnScope) { Modifier.align(Alignment.CenterHorizontally) }
                        .clip(RoundedCornerShape(10.dp.toRealDp()))
                        .background(GlobalAppTheme.colors3.backgroundColor)
                        .animateContentSize(
                            animationSpec = spring(
                                stiffness = Spring.StiffnessHigh,
                                visibilityThreshold = IntSize.VisibilityThreshold
                            )
                        )
                ) {
                    // Keyed on the page value, so content is only swapped when the page actually
                    // changes. Any Page other than PAGE_ZERO and PAGE_ONE draws nothing inside the
                    // box.
                    AnimatedContent(
                        targetState = pageState.value,
                        contentAlignment = Alignment.Center,
                        transitionSpec = AiDesignContentTransition
                    ) { page ->
                        when (page) {
                            // run makes activity the receiver, so pageZeroContent and
                            // pageOneContent resolve on the activity.
                            Page.PAGE_ZERO -> activity.run { pageZeroContent(viewModel) }
                            Page.PAGE_ONE -> activity.run { pageOneContent(viewModel) }
                            else -> {}
                        }
                    }
                }
                Spacer(modifier = Modifier.height(24.dp.toRealDp()))
                // action button section
                activity.run { actionButtons(viewModel) }
                Spacer(modifier = Modifier.height(14.dp.toRealDp()))
                // footer section
                activity.run { footerContent(viewModel) }

                Spacer(modifier = Modifier.height(20.dp.toRealDp()))
            }
        }

    }
}
