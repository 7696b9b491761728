/*
 * Builds the Compose parts of a colour share screen: a user row with a round head image and
 * today's finished count, a fading play button with an optional watermark badge, and a page that
 * lays a head bar and a save/share bar over a share pager. commonSharePage reads the visible flag
 * from ColorShareAnimationStatus, reports each change through LaunchedEffect and hands the flag to
 * both bars. Its watermark toggle either passes the UI status to the activity or flips the toggle
 * and asks the presenter to update the share paths. The user row reads login state, user info and
 * the count from ColorShareUiStatus, and Glide loads the head over a default drawable.
 */
package com.melritor.compoent.color_share_activity

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.no.color.cn.R
import com.melritor.compoent.GlideImageWithPlaceholder
import com.melritor.ui.activity.BaseLoginActivity
import com.melritor.ui.activity.HeadEditActivity
import com.melritor.ui.kt_activity.BaseColorShareActivity
import com.melritor.mvp.presenter.BaseSharePresenter
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.singleClickable
import com.gardebex.ad_common.compose_base.spacerWidth
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.CommonCallback
import com.bumptech.glide.load.resource.bitmap.CircleCrop

/**
 * Shows the user row with the today's-count line turned on, and pins a fixed 44 by 56 dp picture
 * to the top end corner of the full-width Box. Being the later child, the picture is drawn above
 * the row where the two overlap.
 */
@Composable
fun ColorUserInfoLayout(colorShareUiStatus: ColorShareUiStatus) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        UserHearAndFinishMsg(colorShareUiStatus, true)
        Image(
            painterResource(id = R.drawable.color_share_cao_mei),
            contentDescription = null,
            modifier = Modifier
                .width(44.dp)
                .height(56.dp)
                .align(Alignment.TopEnd)
        )
    }
}

/**
 * As an extension of BoxWithConstraintsScope it can call align on the caller's box, so the fading
 * area is centred at the top of that box.
 */
@Composable
fun BoxWithConstraintsScope.PlayVideoButton(
    topPadding: Dp,
    buttonWidth: Dp,
    visible: Boolean,
    showWatermark: Boolean,
    onPlayClick: () -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier
            .wrapContentSize()
            .align(alignment = Alignment.TopCenter),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // A square of buttonWidth (aspectRatio 1f) pushed down by topPadding; for example, a width
        // of 300 dp gives a 300 by 300 dp area with the 48 dp play icon in its bottom-left corner
        // and the watermark in its bottom-right.
        Box(
            modifier = Modifier
                .padding(top = topPadding)
                .width(buttonWidth)
                .aspectRatio(1f)
        ) {
            Image(
                painter = painterResource(id = R.drawable.color_share_play),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .singleClickable(onClick = onPlayClick)
                    .align(Alignment.BottomStart)
            )
            // The watermark badge is only drawn when showWatermark is true; the play icon is drawn
            // either way.
            if (showWatermark) {
                Image(
                    painter = painterResource(id = R.drawable.color_water_mark_cn),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 8.dp, bottom = 8.dp)
                        .width(50.dp)
                        .height(20.dp)
                        .align(Alignment.BottomEnd)
                )
            }
        }

    }

}

@Composable
fun UserHead(colorShareUiStatus: ColorShareUiStatus) {
    // A 32 dp circle with a light fill and a 1 dp purple border; the Glide image fills it and is
    // clipped to the same circle.
    Box(
        modifier = Modifier
            .size(32.dp)
            .background(
                color = Color(0xFFF9F6FD),
                shape = CircleShape
            )
            .border(1.dp, Color(0xFFAD91FF), shape = CircleShape),
    ) {
        // The same default head drawable is passed as both the placeholder and the drawable
        // argument below.
        val drawable =
            AppCompatResources.getDrawable(LocalContext.current, R.drawable.my_artwork_default_head)
        // Without a login or head URL an empty model makes Glide show the default head
        val photo = if (colorShareUiStatus.isLogin) HeadEditActivity.getHeadUrl() else null
        // With the memory cache skipped and disk caching off, nothing is cached, so each load
        // fetches whatever image the head URL currently serves. CircleCrop crops the bitmap to a
        // circle.
        val requestOptions: RequestOptions =
            RequestOptions().skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(CircleCrop())
        GlideImageWithPlaceholder(
            data = photo ?: "",
            modifier = Modifier
                .fillMaxSize()
                .clip(shape = CircleShape),
            placeholder = drawable,
            drawable = drawable,
            options = requestOptions
        )

    }

}

/**
 * There are two layouts. A logged-in user with user info gets the name at 12 sp and, when
 * tordayFinished is true, the count under it in the smaller sub-text colour. Anyone else gets only
 * the count, styled like a name. If getUserName2 returns null in the first case, the column shows
 * no text at all.
 */
@Composable
fun UserHearAndFinishMsg(colorShareUiStatus: ColorShareUiStatus, tordayFinished: Boolean) {
    Row(
        modifier = Modifier
            .padding(start = 14.dp, top = 9.dp)
            .wrapContentSize(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        UserHead(colorShareUiStatus = colorShareUiStatus)
        spacerWidth(9)
        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.Top
        ) {
            // Built before the branch because both layouts use it. The count's decimal text fills
            // the format argument of share_finished_today; a count of 3 is passed as "3".
            val tordayFinishedString = String.format(
                stringResource(R.string.share_finished_today),
                colorShareUiStatus.finishedTodayCount.toString()
            )
            // Both conditions are needed: a logged-in state without user info falls through to the
            // count-only layout.
            if (colorShareUiStatus.userInfo != null && colorShareUiStatus.isLogin) {
                BaseLoginActivity.getUserName2()?.let { it1 ->
                    Text(
                        text = it1,
                        color = GlobalAppTheme.colors.textColor,
                        fontSize = 12.sp,
                        fontFamily = AppFonts.main
                    )
                    if (tordayFinished) {
                        Text(
                            text = tordayFinishedString,
                            color = GlobalAppTheme.colors.subTextColor,
                            fontSize = 10.sp,
                            fontFamily = AppFonts.main
                        )
                    }
                }

            } else {
                Text(
                    text = tordayFinishedString,
                    color = GlobalAppTheme.colors.textColor,
                    fontSize = 12.sp,
                    fontFamily = AppFonts.main
                )
            }
        }


    }

}

/**
 * The share page over the pictures of a share pager (several pictures, or a DIY work): the head
 * row (back, home) and the save / share tool bar under the pictures. Both follow the animation
 * status's visible flag, which the activity sets while sharing is possible; onVisibleChanged
 * hears each change of it (the pager's pages run their video while it is shown).
 */
@Composable
fun commonSharePage(
    animationStatus: ColorShareAnimationStatus,
    uiStatus: ColorShareUiStatus,
    activity: BaseColorShareActivity<*, *>,
    presenter: BaseSharePresenter<*>,
    onVisibleChanged: (Boolean) -> Unit = {},
) {
    // LaunchedEffect is keyed on visible, so onVisibleChanged runs once with the first value and
    // again each time the flag changes. A recomposition with the same value does not call it
    // again.
    val visible = animationStatus.visible
    LaunchedEffect(visible) {
        onVisibleChanged(visible)
    }
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // The colour changer and colour filter are hidden and their clicks do nothing; back and
        // home both call exitActivity.
        NonImmersionHeadLayout(
            colorShareUiStatus = uiStatus,
            visible = visible,
            showColorChanger = false,
            showColorFilter = false,
            showColorBack = true,
            onColorChangeClick = {},
            onColorBackClick = activity::exitActivity,
            onColorFilterClick = {},
            onHomeClick = activity::exitActivity,
        )
        // Save and share-more go to the activity's video handlers. The CommonCallback object
        // overrides nothing, so it keeps that interface's own members. The checked mark mirrors
        // the watermark toggle state.
        NonImmersionBottomLayout(
            visible = visible,
            colorShareUiStatus = uiStatus,
            onSaveToAlbum = activity::doSaveVideoClick,
            commonCallBack = object : CommonCallback {},
            onShareToMore = activity::doMoreVideoClick,
            isCheckedVisible = uiStatus.isToggleOn(),
            onWaterMarkClick = {
                // A locked watermark is offered for a reward first (the activity's applyStatus).
                if (uiStatus.toggleLocked) {
                    activity.applyStatus(uiStatus)
                } else {
                    // The toggle is flipped before updateSharePaths is called, so the presenter
                    // reads the new watermark state when it updates the share paths.
                    uiStatus.setToggleOn(!uiStatus.isToggleOn())
                    presenter.updateSharePaths()
                }
            },
        )
    }
}
