/*
 * Builds bottom sheets for a community screen that slide up from the bottom edge of an enclosing
 * Box. BaseBottomSheetContent owns the slide animation, the fixed height and the back-press
 * handling, while each public sheet supplies only its height and a private body. The bodies share
 * three building blocks: SheetColumn for the rounded surface and spacing, SheetMessage for centred
 * text, and ToolTextButton for pill-shaped actions. Action callbacks go straight from a public
 * sheet to its buttons, and only a back press goes through onContentDismiss.
 */
package com.melritor.ui.compose_activity.community_detail_activity

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.StringResources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun BoxScope.BaseBottomSheetContent(
    height: Dp,
    onContentDismiss:() -> Unit,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    // Starts hidden with a visible target so the sheet slides in on first composition; the target
    // is set false only by the back handler and is never set true again inside this composable.
    val visibleState = remember {
        MutableTransitionState(false).apply { targetState = true }
    }
    AnimatedVisibility(
        visibleState = visibleState,
        modifier = Modifier.align(Alignment.BottomCenter),
        enter = slideInVertically(tween(500)) { it },
        exit = slideOutVertically(tween(500)) { it }
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
        ) {
            content()
        }
        // Hide the sheet before handing the dismissal back to the caller
        BackHandler {
            // This handler is registered inside the animated content, so it catches back presses
            // only while that content is composed. The slide-out is seen only if the caller keeps
            // this composable composed for the 500 ms after onContentDismiss runs.
            visibleState.targetState = false
            onContentDismiss()
        }
    }
}

@Composable
internal fun BoxScope.CommunityReportingContent(
    onContentDismiss:() -> Unit,
    onReport: () -> Unit
) {
    BaseBottomSheetContent(
        height = 140.dp,
        onContentDismiss = onContentDismiss,
    ) {
        communityReportingContentBody(onReport)
    }
}

@Composable
fun BoxScope.CommunityEditTagAndPublishContent(
    onContentDismiss:() -> Unit,
    onUnPublish:() -> Unit,
    onEditTag: () -> Unit
) {
    BaseBottomSheetContent(
        height = 174.dp,
        onContentDismiss = onContentDismiss,
    ) {
        communityEditTagAndPublishBody(onEditTag, onUnPublish)
    }
}

@Composable
fun BoxScope.UnFollowContent(
    nickName: String,
    onContentDismiss:() -> Unit,
    onUnFollow: () -> Unit
) {
    BaseBottomSheetContent(
        height = 150.dp,
        onContentDismiss = onContentDismiss,
    ) {
        unFollowContentBody(onUnFollow, nickName)
    }
}

@Composable
fun BoxScope.BlockDialogContent(
    nickName: String,
    isBlackListMode: Boolean,
    onConfirm: () -> Unit
) {
    BaseBottomSheetContent(
        height = 150.dp,
        onContentDismiss = {},
    ) {
        blockDialogContentBody(nickName, onConfirm, isBlackListMode)
    }
}

@Composable
fun ToolTextButton(
    @StringRes id: Int,
    textColor:Color,
    backgroundColor:Color,
    onClick: () -> Unit
) {
    Text(
        text = stringResource(id),
        modifier = Modifier
            .fillMaxWidth()
            .background(color = backgroundColor, shape = CircleShape)
            .padding(horizontal = 52.dp, vertical = 13.dp)
            .onClick(onClick = onClick),
        color = textColor,
        fontSize = 14.sp,
        fontFamily = AppFonts.fontFamily,
        textAlign = TextAlign.Center,
        overflow =TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1
    )
}

/**
 * The sheet's surface: rounded top, the rows stacked with even gaps.
 */
@Composable
private fun SheetColumn(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.sheetBackground, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(horizontal = 24.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically)
    ) {
        content()
    }
}

@Composable
private fun SheetMessage(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = AppTheme.colors.textPrimary,
        fontSize = 14.sp,
        fontFamily = AppFonts.fontFamily,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun communityReportingContentBody(onReport: () -> Unit) {
    SheetColumn {
        SheetMessage(stringResource(StringResources.community_reporting_msg))
        ToolTextButton(StringResources.community_reporting, AppTheme.colors.onPrimary, AppTheme.colors.primary, onReport)
    }
}

@Composable
private fun communityEditTagAndPublishBody(onEditTag: () -> Unit, onUnPublish: () -> Unit) {
    SheetColumn {
        // Edit tag is drawn in the secondary cancel colours, and unpublish in the primary colours.
        ToolTextButton(StringResources.community_edit_tag, AppTheme.colors.textPrimary, AppTheme.colors.cancelBackground, onEditTag)
        ToolTextButton(StringResources.community_unpublish, AppTheme.colors.onPrimary, AppTheme.colors.primary, onUnPublish)
    }
}

@Composable
private fun unFollowContentBody(onUnFollow: () -> Unit, nickName: String) {
    SheetColumn {
        SheetMessage(nickName)
        ToolTextButton(StringResources.search_unfollow, AppTheme.colors.onPrimary, AppTheme.colors.primary, onUnFollow)
    }
}

@Composable
private fun blockDialogContentBody(nickName: String, onConfirm: () -> Unit, isBlackListMode: Boolean) {
    SheetColumn {
        SheetMessage(nickName)
        ToolTextButton(
            if (isBlackListMode) StringResources.studio_user_unblock else StringResources.studio_user_block,
            AppTheme.colors.onPrimary,
            AppTheme.colors.primary,
            onConfirm
        )
    }
}
