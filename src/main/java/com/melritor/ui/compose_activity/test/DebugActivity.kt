/*
 * Hosts a Compose debug screen inside a base activity typed to DebugViewModel. Content hands off
 * to DebugContent, which gets the view model from the factory in LocalViewModelFactory, starts its
 * data load and observes pageTypeFlow. The title bar's back handler reads that page state to
 * choose between closing the activity and returning to the navigation page. DebugNavCommonContent
 * receives both the activity and the model to draw the body below a status-bar spacer.
 */
package com.melritor.ui.compose_activity.test

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melritor.base.IBaseViewModelComposeActivity
import com.melritor.base.LocalViewModelFactory
import com.melritor.compoent.message_notice.TitleBarText
import com.melritor.viewModel.DebugViewModel
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.free_diy.view.AchieveView
import com.gardebex.free_diy.view.ResourceUtil

class DebugActivity:  IBaseViewModelComposeActivity<DebugViewModel>(), AchieveView {

    @Composable
    override fun Content() {
        DebugContent()
    }

    @Composable
    fun DebugContent(model: DebugViewModel = viewModel(factory = LocalViewModelFactory.current)) {
        // Keying on Unit runs loadData when DebugContent first enters composition, not again on
        // each recomposition.
        LaunchedEffect(key1 = Unit) {
            model.loadData()
        }
        val density = LocalDensity.current
        // Converts the raw status bar height from ResourceUtil into dp so the top spacer keeps the
        // content below the status bar; for example 72 px at density 3.0 gives 24 dp.
        val screenSpacer = Dp(ResourceUtil(this).statusBarHeight / density.density)
        // Recomposition follows every page type change, so the back handler always sees the
        // current page.
        val state by model.pageTypeFlow.collectAsState()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(GlobalAppTheme.colors.background),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(screenSpacer))
            TitleBarText(
                "DebugActivity",
                false,
                onBack = {
                    // Back from a sub page returns to the navigation page; from the navigation page it closes
                    if (state == DebugViewModel.PageType.Nav) {
                        finish()
                    } else {
                        model.setPageType(DebugViewModel.PageType.Nav)
                    }
                }
            )
            Spacer(modifier = Modifier.height(10.dp))
            // The qualified this is needed because inside the Column lambda a bare this would
            // refer to the column's scope receiver, not the activity.
            DebugNavCommonContent(this@DebugActivity, model)
        }
    }
}
