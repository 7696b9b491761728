/*
 * Draws placeholder screens for Compose lists: empty-content pages, a "no new pictures" footer, a
 * network-error page with an optional reload button, and a tile for posting when there are no
 * posts yet. The empty and error pages share one layout. An outer box fills its parent, and a
 * centered column takes its height from a modifier. When a NestedScrollViewState is supplied, that
 * height comes from the state's offset minus the screen height, converted from pixels to dp. The
 * tile reads CreateViewModel and the cached login profile. On click it opens the sign-in flow, the
 * post-select activity or a type-choice dialog.
 */
package com.melritor.ui.compose_fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.melritor.base.LocalViewModelFactory
import com.melritor.base.asFragmentActivity
import com.melritor.compoent.NestedScrollViewState
import com.melritor.compoent.dashedBorder
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.compose_activity.NewPostSelectActivityAutoBundle
import com.melritor.ui.compose_dialog.PostSelectTypeDialog
import com.melritor.ui.fragment.CreateFragment
import com.melritor.ui.fragment.MineFragment
import com.melritor.viewModel.CreateViewModel
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.spacerHeight as VerticalSpacer
import com.gardebex.ad_common.compose_base.columnSpacerWeight as WeightSpacer
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.AnalyticsHelper
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.AppLogger
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.roundCorner

/**
 * 在compose列表中的空数据提示页面
 */
@Composable
fun EmptyDiyPage(modifier: Modifier) {
    // The caller's modifier sets the column's size, and the column is pinned to the top center of
    // a full-size box. The two spacers, each with weight 1f, sit before the image and after the
    // text to hold the content in the middle of that height.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(modifier.align(Alignment.TopCenter), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            WeightSpacer(1f)
            Image(
                painter = painterResource(DrawableIds.create_diy_empty),
                contentDescription = null,
                modifier = Modifier.size(140.dp)
            )
            VerticalSpacer(10)
            Text(
                modifier = Modifier.padding(horizontal = 50.dp),
                text = stringResource(StringResources.create_diy_empty),
                color = Color(0xFF8F8F8F),
                fontSize = 13.sp,
                fontFamily = AppFonts.primary,
                textAlign = TextAlign.Center
            )
            WeightSpacer(1f)
        }
    }
}

/**
 * 在compose列表中的空数据提示页面, 需要根据偏移量和高度计算页面内容大小
 */
@Composable
fun EmptyDiyPage(state: NestedScrollViewState, offset: Float) {
    // Density is needed because NestedScrollViewState holds pixel values, while the height
    // modifier takes dp.
    val density = LocalDensity.current
    val screenHeight = state.screenHeight.intValue
    // This matches the math in getStatusModifier. For example, an offset of 2400px, a screenHeight
    // of 600px and a density of 3 give 600dp. Removing 48dp and an offset of 20 leaves a column
    // height of 532dp.
    val height = (state.offset - screenHeight) / density.density
    val offsetIntDp = height.dp
    EmptyDiyPage(
        modifier = Modifier.fillMaxWidth().height(offsetIntDp - 48.dp - offset.dp)
    )
}

/**
 * 在compose列表中的空数据提示页面
 */
@Composable
fun EmptyPage(image: Int, text: Int, nestedScrollViewState: NestedScrollViewState?, bottom: Float, showMargin: Boolean, imageWidth: Dp = 250.dp, imageHeight: Dp = 130.dp, textSize: TextUnit = 14.sp, textColor: Color = Color(0xFFAEB4BF)) {
    // The column's height comes from the scroll state when one is given. With a null state, the
    // column fills the parent instead.
    val modifier = getStatusModifier(nestedScrollViewState, bottom)
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(modifier.align(Alignment.TopCenter), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            WeightSpacer(1f)
            Image(
                painter = painterResource(image),
                contentDescription = null,
                modifier = Modifier.size(width = imageWidth, height = imageHeight)
            )
            // showMargin only adds a 14dp gap between the image and the text. Without it, the text
            // sits directly under the image.
            if (showMargin) {
                VerticalSpacer(14)
            }
            Text(
                modifier = Modifier.padding(horizontal = 20.dp),
                text = stringResource(text),
                color = textColor,
                fontSize = textSize,
                fontFamily = AppFonts.primary,
                textAlign = TextAlign.Center
            )
            WeightSpacer(1f)
        }
    }
}

/**根据滚动状态计算页面高度, 没有状态时填满父布局*/
@Composable
fun getStatusModifier(nestedScrollViewState: NestedScrollViewState?, bottom: Float): Modifier {
    // This is composable only because it reads LocalDensity, which converts the pixel difference
    // into dp.
    val modifier = if (nestedScrollViewState != null) {
        val density = LocalDensity.current
        val screenHeight = nestedScrollViewState.screenHeight.intValue
        val height = (nestedScrollViewState.offset - screenHeight) / density.density
        val offsetIntDp = height.dp
        // The 48dp is always subtracted along with the caller's bottom value. So with a 700dp
        // difference and a bottom of 0, the height is 652dp.
        Modifier.fillMaxWidth().height(offsetIntDp - 48.dp - bottom.dp)
    } else {
        // With no scroll state there is no offset to measure, so the content takes the parent's
        // full width and height.
        Modifier.fillMaxWidth().fillMaxHeight()
    }
    return modifier
}

/**作品列表中没有作品*/
@Composable
fun NoPicEmptyPage(state: NestedScrollViewState, current: Float) {
    // The arguments after the named ones are positional: current becomes bottom, and true becomes
    // showMargin, which adds the 14dp gap.
    EmptyPage(
        image = DrawableIds.error_empty_pic_logo,
        text = StringResources.most_like_empty,
        nestedScrollViewState = state,
        current,
        true
    )
}

/**没有新作品*/
@Composable
fun NoNewPics(top: Dp = 12.dp, bottom: Dp = 12.dp) {

    // Because the key is Unit, this log runs once each time the footer enters composition. It does
    // not run again on recomposition.
    LaunchedEffect(Unit) {
        AppLogger.i("devlog", "=====NoNewPics ===============================")
    }

    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(top = top, bottom = bottom), contentAlignment = Alignment.Center){
        // The resource string is wrapped in hyphens on both sides, so it appears as "-text-".
        Text(text = "-"+stringResource(StringResources.create_no_new_pic)+"-", color = GlobalAppTheme.colors3.text, fontSize = 12.sp, fontFamily = AppFonts.primary)
    }
}

/**
 * Shows the network-error image and message. Below them is an optional reload pill that calls
 * refresh when tapped. The page uses the same height rules as EmptyPage through getStatusModifier.
 * refresh defaults to a no-op, so with the defaults the button shows but does nothing. Pass
 * showRefresh = false to hide it.
 */
@Composable
fun ErrorNetWorkPage(nestedScrollViewState: NestedScrollViewState? = null, bottom: Float, refresh: () -> Unit = {}, showRefresh: Boolean = true) {
    val modifier = getStatusModifier(nestedScrollViewState, bottom)
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(modifier.align(Alignment.TopCenter), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            WeightSpacer(1f)
            Image(
                painter = painterResource(DrawableIds.error_network_logo),
                contentDescription = null,
                modifier = Modifier.size(width = 180.dp, height = 114.dp)
            )
            VerticalSpacer(30)
            Text(
                modifier = Modifier.padding(horizontal = 20.dp),
                text = stringResource(StringResources.community_net_error),
                color = AppTheme.colors().textTypeO,
                fontSize = 14.sp,
                fontFamily = AppFonts.primary
            )
            if (showRefresh) {
                VerticalSpacer(14)
                // The clip comes before the background, so the fill is drawn inside the circle
                // shape. The padding comes after the background, so the 22dp and 6dp of space are
                // part of the colored pill around the label.
                Box(Modifier
                    .clip(CircleShape)
                    .onClick(onClick = refresh)
                    .background(AppTheme.colors().surfaceTypeN)
                    .padding(horizontal = 22.dp, vertical = 6.dp), contentAlignment = Alignment.Center){
                    Text(
                        text = stringResource(StringResources.network_reload),
                        color = AppTheme.baseColors().surfaceTypeF,
                        fontSize = 14.sp,
                        fontFamily = AppFonts.primary
                    )
                }
            }
            WeightSpacer(1f)
        }
    }
}

/**作品列表中没有作品*/
@Composable
fun NoLikeEmptyPage(state: NestedScrollViewState, current: Float) {
    // Here showMargin is false, so the message sits right under the image with no 14dp gap.
    EmptyPage(
        image = DrawableIds.error_empty_like,
        text = StringResources.create_like_empty,
        nestedScrollViewState = state,
        current,
        false
    )
}

/**没有关注到任何人*/
@Composable
fun NoFollowEmptyPage(nestedScrollViewState: NestedScrollViewState?, text: Int, current: Float) {
    // The message resource comes from the caller. A null nestedScrollViewState makes the page fill
    // its parent instead of sizing from a scroll offset.
    EmptyPage(
        image = DrawableIds.error_empty_follow_logo,
        text = text,
        nestedScrollViewState = nestedScrollViewState,
        current,
        true
    )
}

/**还没有发布过post*/
@Composable
internal fun EmptyPostPage() {
    val density = LocalDensity.current
    // The dash width and gap are converted to whole pixels for the current density, because
    // dashedBorder takes them as Float values.
    val dashWidth = with(density) { 2.dp.roundToPx() }
    val dashGap = with(density) { 10.dp.roundToPx() }
    val viewModelFactory = LocalViewModelFactory.current
    // The factory from LocalViewModelFactory builds the CreateViewModel. The click handler and the
    // dialog callbacks below both use this same instance.
    val viewModel: CreateViewModel = viewModel(factory = viewModelFactory)
    // This remembered flag controls the dialog below. The click handler sets it to true, and only
    // onDismiss sets it back to false.
    val addClick = remember {
        mutableStateOf(false)
    }
    val context = LocalContext.current
    Box(
        Modifier
            .fillMaxSize()
            .padding(top = 14.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding is applied before the half-width fill, so the tile is half of the width left
        // after 28dp of padding. For example, a 400dp parent gives a 186dp square, since
        // aspectRatio(1f) makes the height equal the width.
        Box(
            Modifier
                .padding(horizontal = 14.dp)
                .fillMaxWidth(0.5f)
                .aspectRatio(1f)
                .roundCorner(10f)
                .background(Color(0x1A6B8CFF))
                .dashedBorder(
                    Color(0xFF6B8CFF),
                    dashWidth.toFloat(),
                    dashGap.toFloat()
                )
                .onClick {
                    // This event is logged on every tap, whether or not a profile is cached.
                    Analytics.logEvent("com_publish_button", "studio_post")
                    // The tap only leads to publishing when a cached profile exists. With no
                    // cached profile, the tap goes to the login screen.
                    val cachedProfile = BaseLoginPresenter.getCachedProfile()
                    if (cachedProfile != null) {
                        // A work counts as unposted only when its path is not a key in
                        // communityArtworks. Both lists are filtered by that same path check.
                        val cachedArtWorks = viewModel.artWorks.filter {
                            !viewModel.communityArtworks.containsKey(it.path)
                        }
                        val deletedArtWorks = viewModel.deletedArtWorks.filter {
                            !viewModel.communityArtworks.containsKey(it.path)
                        }
                        // When no unposted works of either kind remain, the click opens the
                        // type-choice dialog and returns early, skipping the select activity.
                        if (cachedArtWorks.isEmpty() && deletedArtWorks.isEmpty()) {
                            //没有选择过
                            Analytics.logEvent("publish_user_attr", "new")
                            // Setting the flag recomposes this function, and PostSelectTypeDialog
                            // appears below.
                            addClick.value = true
                            return@onClick
                        } else if (cachedArtWorks.isNotEmpty() && deletedArtWorks.isEmpty()) {
                            //有进行中作品
                            Analytics.logEvent("publish_user_attr", "inProgress")
                        } else if (deletedArtWorks.isNotEmpty()) {
                            //有完成作品
                            Analytics.logEvent("publish_user_attr", "comp")
                        }
                        // This point is reached only when some unposted work exists; in that
                        // case the post-select activity opens instead of the dialog.
                        context.asFragmentActivity()?.let { activity ->
                            val bundle = NewPostSelectActivityAutoBundle()
                            // The select activity starts only if the context resolves to a
                            // FragmentActivity. If it does not, the call chain stops at null and
                            // nothing opens.
                            bundle.itemTypeSelect = 0
                            bundle.startActivity(activity)
                        }
                    } else {
                        // The login source is recorded before the jump, so it is set by the time
                        // the login screen opens.
                        AnalyticsHelper.recordLoginSource("com_publish")
                        context.asFragmentActivity()?.let {
                            MineFragment.jumpToLogin(it, "community", "com_publish")
                        }
                    }
                },
            contentAlignment = Alignment.Center,
        ) {
            // The add icon and label are stacked and centered inside the dashed square.
            Column(
                Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(DrawableIds.create_post_add),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp)
                )
                VerticalSpacer(13)
                Text(
                    modifier = Modifier.padding(horizontal = 2.dp),
                    text = stringResource(StringResources.create_post_empty),
                    color = Color(0xFF6B8CFF),
                    fontSize = 14.sp,
                    fontFamily = AppFonts.secondary,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
    // The dialog is placed outside the outer Box, so its visibility depends only on addClick.
    if (addClick.value) {
        // The publish callbacks below each need a FragmentActivity, and do nothing without one.
        // None of them clears addClick, so the dialog closes only through onDismiss.
        PostSelectTypeDialog(
            onDismiss = { addClick.value = false },
            onPublishGallery = {
                Analytics.logEvent("publish_new_click", "gallery")
                context.asFragmentActivity()?.let {
                    viewModel.onGalleryClick(it)
                }
            },
            onPublishCamera = {
                Analytics.logEvent("publish_new_click", "camera")
                context.asFragmentActivity()?.let {
                    viewModel.onCameraClick(it)
                }
            },
            onPublishCanvas = {
                Analytics.logEvent("publish_new_click", "canvas")
                context.asFragmentActivity()?.let {
                    // The canvas option opens through CreateFragment instead of through the view
                    // model, unlike the gallery and camera options.
                    CreateFragment.openCanvas(it)
                }
            },
            onPublishAi = {
                context.asFragmentActivity()?.let {
                    // Unlike the other three options, this callback logs no publish_new_click
                    // event before opening.
                    viewModel.onAiDesignClick(it, 2)
                }
            }
        )
    }

}
