package com.melritor.ui.compose_activity.community_search

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.melritor.base.IBaseViewModelComposeActivity
import com.melritor.viewModel.SearchViewModel
import com.gardebex.free_diy.view.AchieveView
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.ResourceUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CommunitySearchActivity : IBaseViewModelComposeActivity<SearchViewModel>(), AchieveView {
    @JvmField
    var searchTag: String? = null

    override fun shouldAutoBindIntentData(): Boolean {
        return true
    }

    @Composable
    override fun Content() {
        val tabCount = 2
        // The page count must stay in step with tabCount. The lambda is read lazily by the pager.
        val pagerState = rememberPagerState(pageCount = { tabCount })
        val coroutineScope = rememberCoroutineScope()
        val pictureLazyState = rememberLazyGridState()
        val userLazyState = rememberLazyListState()
        val density = LocalDensity.current
        // Converts the pixel width from ResourceUtil into dp by dividing by density. For example,
        // 1080 px at density 3.0 gives 360 dp, and that value becomes the top padding.
        val screenWidthDp = ResourceUtil(this@CommunitySearchActivity).width / density.density
        val headerTopPadding = screenWidthDp.dp

        // Runs the search for a tag handed to this screen, after a short delay
        LaunchedEffect(Unit) {
            // Nothing happens when no tag was passed in. The effect is keyed on Unit, so it runs
            // once per composition entry and does not rerun on recomposition.
            val tag = searchTag ?: return@LaunchedEffect
            delay(800)
            viewModel?.apply {
                // The field is filled before search runs, so the shown text matches the query
                // being searched.
                searchFieldValue.value = TextFieldValue(tag)
                search(tag)
            }
        }
        Column(
            Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(AppTheme.colors.background)
                .padding(top = headerTopPadding),
            Arrangement.Top,
            Alignment.Start
        ) {
            SearchHead()
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(4.dp)
                    .background(
                        AppTheme.colors.divider
                    )
            )
            Box(
                Modifier
                    .fillMaxSize()) {


                        viewModel?.apply {
                            // Results take priority over history. When neither results are showing
                            // nor history exists, the box stays empty.
                            if (isSearchResultShowing.value) {
                                searchResultContent(
                                    pagerState,
                                    coroutineScope,
                                    pictureLazyState,
                                    userLazyState
                                )

                            } else if (searchHistory.isNotEmpty()) {
                                SearchHeadWithHistory(this) {
                                    // This runs in lifecycleScope rather than the composition
                                    // scope, so the scroll resets still complete if this branch
                                    // leaves composition. Both lists go back to the top for the
                                    // next search.
                                    lifecycleScope.launch {
                                        pictureLazyState.scrollToItem(0)
                                        userLazyState.scrollToItem(0)
                                    }
                                }
                            }
                        }

                    }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logEvent("com_search")
        // The cache is loaded in onCreate. This lets searchHistory be populated before the history
        // branch is checked.
        viewModel?.loadCache()
    }


}
