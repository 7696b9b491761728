/*
 * A debug screen built with Compose that swaps between several test pages based on the page type
 * held in DebugViewModel. DebugNavCommonContent collects pageTypeFlow and renders the matching
 * page. The navigation page shows the local and network times and has buttons that call
 * setPageType to move to another page. Each version page has buttons that open dialogs. Every
 * dialog is built in the same order: create a CommonFullDialog, give it Compose content, then show
 * it. Every dialog callback on these pages only dismisses the dialog it belongs to.
 */
package com.melritor.ui.compose_activity.test

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.lxj.xpopup.enums.PopupAnimation
import com.melritor.ui.compose_activity.ai_design.AiDesignCancelDialog
import com.melritor.ui.compose_activity.ai_design.AiDesignNetworkError
import com.melritor.ui.compose_activity.ai_design.AiViolatingDialog
import com.melritor.ui.compose_dialog.CommonFullDialog
import com.melritor.ui.compose_dialog.DoubleClickDialog
import com.melritor.viewModel.DebugViewModel
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.free_diy.view.StringResources

@Composable
fun ColumnScope.DebugNavCommonContent(debugActivity: DebugActivity, myModel: DebugViewModel) {
    // Each value that pageTypeFlow emits recomposes this box with the page that matches it, so a
    // setPageType call from a button takes effect through this state.
    val pageType by myModel.pageTypeFlow.collectAsState()
    // The function extends ColumnScope because weight(1f) is only available there. It makes the
    // box take the height the parent Column has left over, and the pages are pinned to the top of
    // that space.
    Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.TopCenter) {
        // Pages are chosen by the declaration order of DebugViewModel.PageType
        when (pageType.ordinal) {
            // For the "通用配置" button to open DebugCommonPage, PageType.Common must be declared
            // second (ordinal 1). Reordering the enum would send the buttons to the wrong pages.
            // Any ordinal above 3 reaches the empty else branch and leaves a blank box.
            0 -> {
                DebugNavPage(debugActivity, myModel)
            }
            1 -> {
                DebugCommonPage(debugActivity, myModel)
            }
            2 -> {
                DebugV26_0_0(debugActivity, myModel)
            }
            3 -> {
                DebugV26_1_0(debugActivity, myModel)
            }
            else -> {
            }
        }
    }
}

@Composable
fun DebugNavPage(activity: DebugActivity, d: DebugViewModel) {
    // Both times are kept as State objects and read through .value inside the item, so a new
    // emission from either flow updates the text.
    val localTime = d.localTimeFlow.collectAsState()
    val networkTime = d.networkTimeFlow.collectAsState()
    // The list takes 80% of the available width, and its children are centred horizontally.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(0.8f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // All the content sits in a single item, so the LazyColumn treats it as one block rather
        // than loading rows lazily.
        item {
            Text("本地时间：${localTime.value}")
            Spacer(modifier = Modifier.heightIn(min = 10.dp.toRealDp()))
            Text("网络时间：${networkTime.value}")
            Spacer(modifier = Modifier.heightIn(min = 10.dp.toRealDp()))
            BtnItem(text = "通用配置") {
                d.setPageType(DebugViewModel.PageType.Common)
            }
            Spacer(modifier = Modifier.heightIn(min = 10.dp.toRealDp()))
            BtnItem(text = "v26.1.0") {
                d.setPageType(DebugViewModel.PageType.V26_1_0)
            }
            Spacer(modifier = Modifier.heightIn(min = 10.dp.toRealDp()))
            BtnItem(text = "v26.0.0") {
                d.setPageType(DebugViewModel.PageType.V26_0_0)
            }
            Spacer(modifier = Modifier.heightIn(min = 10.dp.toRealDp()))
        }
    }
}

@Composable
fun DebugV26_0_0(activity: DebugActivity, d: DebugViewModel) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(0.8f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            BtnItem(text = "Double 弹窗") {
                // Both callbacks given to DoubleClickUtil.show are empty lambdas, so this button
                // only puts the dialog on screen.
                DoubleClickDialog.DoubleClickUtil.show(activity, enableAction = {
                }) {
                }
            }
            Spacer(modifier = Modifier.heightIn(min = 10.dp.toRealDp()))
        }
    }
}

@Composable
fun DebugV26_1_0(activity: DebugActivity, d: DebugViewModel) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(0.8f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            Spacer(modifier = Modifier.heightIn(min = 10.dp.toRealDp()))
            BtnItem(text = "网络错误【无网弹窗-未开始】") {
                // Each click makes a new dialog instance. The content lambda captures that
                // instance so that onRetry dismisses the dialog it was shown in. setContent has to
                // run before show so the dialog opens with its content already in place.
                val dialog = CommonFullDialog.create(activity, animation = PopupAnimation.ScaleAlphaFromCenter)
                dialog.setContent {
                    AiDesignNetworkError(isGenerating = false, onRetry = {
                        dialog.dismiss()
                    })
                }
                dialog.show()
            }
            Spacer(modifier = Modifier.heightIn(min = 10.dp.toRealDp()))
            // Same network-error dialog with isGenerating = true; this variant also takes onGiveUp,
            // and both callbacks only dismiss.
            BtnItem(text = "网络错误【无网弹窗-已开始生图】") {
                val dialog = CommonFullDialog.create(activity, animation = PopupAnimation.ScaleAlphaFromCenter)
                dialog.setContent {
                    AiDesignNetworkError(isGenerating = true, onRetry = {
                        dialog.dismiss()
                    }, onGiveUp = {
                        dialog.dismiss()
                    })
                }
                dialog.show()
            }
            Spacer(modifier = Modifier.heightIn(min = 10.dp.toRealDp()))
            // AiDesignCancelDialog with cancelMode = true is the cancel prompt; with false it is
            // reused below as the server-problem dialog.
            BtnItem(text = "生图中点击 Cancel 弹窗") {
                val dialog = CommonFullDialog.create(activity, animation = PopupAnimation.ScaleAlphaFromCenter)
                dialog.setContent {
                    AiDesignCancelDialog(cancelMode = true, onCancel = {
                        dialog.dismiss()
                    }, onContinue = {
                        dialog.dismiss()
                    })
                }
                dialog.show()
            }
            Spacer(modifier = Modifier.heightIn(min = 10.dp.toRealDp()))
            // This is the same AiDesignCancelDialog as the cancel prompt above, but with
            // cancelMode set to false; both of its callbacks only dismiss.
            BtnItem(text = "服务器问题弹窗") {
                val dialog = CommonFullDialog.create(activity, animation = PopupAnimation.ScaleAlphaFromCenter)
                dialog.setContent {
                    AiDesignCancelDialog(cancelMode = false, onCancel = {
                        dialog.dismiss()
                    }, onContinue = {
                        dialog.dismiss()
                    })
                }
                dialog.show()
            }
            Spacer(modifier = Modifier.heightIn(min = 10.dp.toRealDp()))
            BtnItem(text = "文生图敏感词汇") {
                val dialog = CommonFullDialog.create(activity, animation = PopupAnimation.ScaleAlphaFromCenter)
                dialog.setContent {
                    // stringResource is a composable, so it has to be called inside the setContent
                    // lambda. It could not be called in the button's click handler, which runs
                    // outside composition.
                    AiViolatingDialog(descText = stringResource(id = StringResources.ai_violating_prompt), onButtonClick = {
                        dialog.dismiss()
                    })
                }
                dialog.show()
            }
            Spacer(modifier = Modifier.heightIn(min = 10.dp.toRealDp()))
            BtnItem(text = "图生图违规") {
                val dialog = CommonFullDialog.create(activity, animation = PopupAnimation.ScaleAlphaFromCenter)
                dialog.setContent {
                    // This dialog differs from the one above only in its text resource
                    // (ai_violating_pic instead of ai_violating_prompt).
                    AiViolatingDialog(descText = stringResource(id = StringResources.ai_violating_pic), onButtonClick = {
                        dialog.dismiss()
                    })
                }
                dialog.show()
            }
            Spacer(modifier = Modifier.heightIn(min = 10.dp.toRealDp()))
        }
    }
}
