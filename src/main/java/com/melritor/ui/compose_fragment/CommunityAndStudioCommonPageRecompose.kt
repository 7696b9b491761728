/*
 * Bundles every argument for CommunityAndStudioCommonPage into a class that implements a
 * composable lambda type, so the page can be passed around as a plain `@Composable () -> Unit` and
 * drawn later by calling it.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.melritor.compoent.NestedScrollViewState

internal class CommunityAndStudioCommonPageRecompose(
    private val spacing: Float,
    private val pagerState: PagerState,
    private val decorWidth: Float,
    private val indicatorColor: Color,
    private val nestedScrollState: NestedScrollViewState,
    private val index: Int,
    private val modifier: Modifier,
    private val headerContent: @Composable () -> Unit,
    private val content: @Composable (Int) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Several fields go under other parameter names here: decorWidth becomes padding,
        // nestedScrollState becomes component, index becomes pageSize and headerContent becomes
        // tabs.
        CommunityAndStudioCommonPage(
            spacing = spacing,
            state = pagerState,
            padding = decorWidth,
            color = indicatorColor,
            component = nestedScrollState,
            pageSize = index,
            modifier = modifier,
            tabs = headerContent,
            page = content,
        )
    }
}
