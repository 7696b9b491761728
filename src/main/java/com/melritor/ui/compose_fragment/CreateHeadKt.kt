/*
 * Builds the header of the create screen in Compose: a community/studio tab row, a notice button
 * with a red dot, and, below them, either a search pill or the studio user card. The pager state,
 * coroutine scope and top inset all come from localCreateState, so CreateHead must be composed
 * under a provider of that local. Tapping a tab animates that shared pager, and CreateHead reads
 * the pager's current page to decide which block to show below the tabs. Actions that need an
 * activity resolve a FragmentActivity from the context at click time, and login-gated actions
 * check the cached profile and send guests to login. Avatar data passes through getHeadUrl before
 * GlideImage loads it, so a bare avatar name becomes a drawable id.
 */
@file:JvmName("CreateHeadKt")

package com.melritor.ui.compose_fragment

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.melritor.R
import com.melritor.base.LocalViewModelFactory
import com.melritor.base.asFragmentActivity
import com.melritor.compoent.GlideImage
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.compose_dialog.ImportDiySelectDialog
import com.melritor.ui.compose_dialog.showReNameDialogWithCallback
import com.melritor.ui.compose_view.NoRippleTab
import com.melritor.ui.fragment.MineFragment
import com.melritor.ui.fragment.CreateFragment
import com.melritor.viewModel.CreateViewModel
import com.melritor.viewModel.localCreateState
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.HorizontalSpace
import com.gardebex.ad_common.compose_base.VerticalSpace
import com.gardebex.ad_common.compose_base.debounceClickable
import com.gardebex.ad_common.compose_base.noRippleClickable
import com.gardebex.free_diy.view.AnalyticsHelper
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.gardebex.free_diy.view.ActivityStack
import com.melritor.ui.compose_activity.community_search.CommunitySearchActivityAutoBundle
import com.gardebex.free_diy.view.Logger
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.roundCorner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Single-line text that shrinks itself. Each layout that overflows the width lowers the remembered
 * size by 10%, and the state write triggers another composition and layout, so it repeats until
 * the text fits or the size is no longer above minFontSize.
 */
@Composable
fun AutoResizeText(
    text: String,
    fontSize: Float,
    minFontSize: Float,
    color: Color,
    fontFamily: FontFamily,
    modifier: Modifier,
) {
    // Seeded once from fontSize and never increased again, so the size only ever moves down while
    // this call site stays composed.
    var realFontSize by remember { mutableFloatStateOf(fontSize) }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = realFontSize.sp,
        fontFamily = fontFamily,
        maxLines = 1,
        onTextLayout = {
            // shrink the font until the single line fits or the minimum size is reached
            if (it.didOverflowWidth) {
                if (realFontSize > minFontSize) {
                    // The check happens before the multiply, so the final size can fall below the
                    // minimum. For example, with fontSize 20 and minFontSize 15, the size goes 20
                    // → 18 → 16.2 → 14.58 and then stops, because 14.58 is not above 15.
                    realFontSize *= 0.9f
                }
            }
        },
    )
}

@Composable
fun CommunitySearch() {
    // The clip comes before the background so the fill is drawn as a pill, and the second padding
    // insets the icon inside that pill. Taps are debounced and go to openCommunitySearch.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 14.dp)
        .clip(CircleShape)
        .background(color = GlobalAppTheme.colors.homeExpandBG)
        .padding(horizontal = 10.dp, vertical = 7.dp)
        .debounceClickable {
            openCommunitySearch()
        }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.create_search),
            contentDescription = null,
            modifier = Modifier.size(22.dp)
        )
    }
}

@Composable
fun CreateHead(
    viewModel: CreateViewModel = viewModel(
        factory = LocalViewModelFactory.current
    ),
) {
    val context = LocalContext.current
    // The pager, scope and headerHeight are shared through this composition local, so the tabs and
    // whatever else observes the same pager stay in step.
    val createState = localCreateState.current
    val pagerState = createState.communityAndStudioPageState
    val coroutineScope = createState.scope
    Column(modifier = Modifier
        .padding(top = createState.headerHeight)
    ) {

        Box(modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
        ) {
            // The tab row is centred at 65% of the header width, with an empty indicator and
            // divider. The selected tab is therefore shown only by its text colour in
            // CreateItemTab.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(0.65f)
                    .align(Alignment.Center),
                backgroundColor = Color.Transparent,
                indicator = {},
                divider = {},
            ) {
                // Each tab scrolls to CreateItem.ordinal, so the enum order must match the pager's
                // page order: COMMUNITY is page 0 and STUDIO is page 1, which matches the when
                // block below.
                CreateItemTab(titleRes = R.string.community,
                    pagerState, CreateItem.COMMUNITY, Modifier.align(Alignment.Center), coroutineScope, true, {})
                CreateItemTab(titleRes = R.string.studio,
                    pagerState, CreateItem.STUDIO, Modifier.align(Alignment.Center), coroutineScope, false, {})
            }

            // The notice button sits at the end of the header, and its taps go through
            // showUserNameOrLogin.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .debounceClickable {
                        showUserNameOrLogin(context, viewModel)
                    }
            ) {
                Image(
                    painter = painterResource(id = R.drawable.create_item_notice),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .size(48.dp)
                )
                // The dot is shown while forYouPage is positive. Its 15dp start and 10dp top
                // padding place the 5dp dot over the upper-left part of the 48dp notice icon.
                if (viewModel.forYouPage.intValue > 0) {
                    Box(
                        modifier = Modifier
                            .padding(start = 15.dp, top = 10.dp)
                            .size(5.dp)
                            .clip(CircleShape)
                            .background(color = Color(0xFFF0465A))
                    )
                }
            }
        }

        // Page 0 shows the search pill and page 1 shows the studio card. Any other page shows
        // nothing under the tabs. Because the branch follows currentPage, StudioUserInfo leaves
        // the composition, along with its remembered state, when the pager moves to page 0.
        when (pagerState.currentPage) {
            0 -> {
                CommunitySearch()
            }
            1 -> {
                StudioUserInfo()
            }
            else -> {
            }
        }
    }
}

/**
 * Resolves titleRes to a localized string in the current composition and hands everything else to
 * the text-based overload.
 */
@Composable
fun CreateItemTab(
    titleRes: Int,
    state: PagerState,
    item: CreateItem,
    imageModifier: Modifier,
    scope: CoroutineScope,
    selected: Boolean,
    onClick: () -> Unit
) {
    CreateItemTab(
        text = stringResource(id = titleRes),
        state = state,
        item = item,
        imageModifier = imageModifier,
        scope = scope,
        selected = selected,
        onClick = {}
    )
}

@Composable
fun CreateItemTab(
    text: String,
    state: PagerState,
    item: CreateItem,
    imageModifier: Modifier,
    scope: CoroutineScope,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Highlighting comes from the pager's current page, not from the selected parameter, so it
    // follows swipes as well as taps.
    val isSelected = state.currentPage == item.ordinal
    var notFirstTimeCompose by remember {
        // Only the initial value uses selected. The flag is then set to true on every global
        // positioning pass.
        mutableStateOf(selected)
    }
    // animateScrollToPage suspends, so the click launches it in the caller's scope instead of
    // running it in the non-suspending onClick.
    NoRippleTab(
        selected = isSelected,
        onClick = {
            onClick()
            scope.launch {
                state.animateScrollToPage(item.ordinal)
            }
        },
        modifier = Modifier
            .onGloballyPositioned { notFirstTimeCompose = true }
    ) {
        Box(
            modifier = imageModifier,
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = text,
                fontSize = 16.sp,
                fontFamily = AppFonts.roboto_medium,
                color = if (isSelected)
                    AppTheme.colors().studioTitle else AppTheme.colors().studioData
            )
        }
    }
}

/**
 * Shows the user's display name with an edit icon. A signed-in user opens the rename dialog, with
 * ShowUserNameLambda(viewModel) as its callback. A guest records "studio" as the login source and
 * is sent to login. Nothing happens if the context does not resolve to a FragmentActivity.
 */
@Composable
fun ShowUserName(
    context: Context,
    viewModel: CreateViewModel,
) {
    Row(modifier = Modifier
        .wrapContentWidth()
        .debounceClickable {
            val activity = context.asFragmentActivity()
            if (activity != null) {
                // A missing cached profile is treated as guest mode. The check runs on each tap,
                // so a login that finishes after composition takes effect without recomposing.
                val isGuest = BaseLoginPresenter.getCachedProfile() == null
                if (!isGuest) {
                    Logger.i("dev", "")
                    activity.showReNameDialogWithCallback(ShowUserNameLambda(viewModel))
                } else {
                    AnalyticsHelper.recordLoginSource("studio")
                    MineFragment.jumpToLogin(activity, "community", "studio")
                }
            }
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The name is capped at 280dp so a long name cannot push the edit icon out of the wrapped
        // row.
        Text(text = viewModel.userHeadState.value,
            modifier = Modifier.widthIn(max = 280.dp),
            color = GlobalAppTheme.colors.titleText,
            fontSize = 16.sp,
            fontFamily = AppFonts.roboto_medium,
            textAlign = TextAlign.Center,
            )
        HorizontalSpace(8)
        Image(painter = painterResource(id = R.drawable.studio_name_edit),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
    }
}

/**
 * A signed-in user gets the message inbox (the notice's red dot is cleared); a guest is sent to
 * login instead. Nothing happens when the context is not a FragmentActivity.
 */
private fun showUserNameOrLogin(context: Context, viewModel: CreateViewModel) {
    val activity = context.asFragmentActivity() ?: return
    if (BaseLoginPresenter.getCachedProfile() != null) {
        // The trailing () calls the function object that CreateHeadForYouClick returns, right
        // away.
        CreateHeadForYouClick(activity, viewModel)()
    } else {
        // Uses the same analytics source and jumpToLogin arguments as the guest path in
        // ShowUserName, so both entry points report identically.
        AnalyticsHelper.recordLoginSource("studio")
        MineFragment.jumpToLogin(activity, "community", "studio")
    }
}

/**
 * The studio card draws a rounded panel with the avatar overlaid at its top centre. The panel has
 * a 24dp top padding and starts with a 46dp spacer, so the 62dp avatar, which spans 0–62dp from
 * the top of the box, overlaps 38dp into the panel and leaves an 8dp gap above the user name.
 */
@Composable
fun StudioUserInfo(
    viewModel: CreateViewModel = viewModel(
        factory = LocalViewModelFactory.current
    ),
) {
    // This flag controls whether the import dialog is shown. The create button toggles it and the
    // dialog's dismiss clears it. Because it is remembered here, it resets whenever the card
    // leaves the composition.
    val isNeedBgOptimize = remember { mutableStateOf(false) }
    val context = LocalContext.current
    Box(modifier = Modifier
        .padding(bottom = 6.dp)
    ) {
        Column(modifier = Modifier
            .padding(start = 10.dp, top = 24.dp, end = 10.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .roundCorner(10.dp)
            .background(AppTheme.colors().firstFill),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticalSpace(46)
            ShowUserName(
                context = context,
                viewModel = viewModel,
            )

            ConstraintLayout(modifier = Modifier.wrapContentHeight()) {
                // The three references are the label, the count under it, and the unread dot
                // attached to the count's top-end corner.
                val (followingTitle, followingCount, followingRed) = createRefs()
                Text(text = stringResource(id = R.string.create_what_new),
                    modifier = Modifier.constrainAs(followingTitle) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    color = AppTheme.colors().studioData,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.roboto_medium
                )

                // Both the label and the count are linked to the parent's start and end, which
                // keeps them horizontally centred in the wrapped ConstraintLayout.
                Text(text = viewModel.getUserInfo().followingCount.toString(),
                    modifier = Modifier.constrainAs(followingCount) {
                        top.linkTo(followingTitle.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    textAlign = TextAlign.Center,
                    color = AppTheme.colors().studioTitle,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.roboto_medium
                )

                // This uses the same forYouPage condition as the header's notice dot, so the two
                // dots appear and disappear together. The dot is offset 3dp down from the top of
                // the count.
                if (viewModel.forYouPage.intValue > 0) {
                    Box(modifier = Modifier
                        .constrainAs(followingRed) {
                            top.linkTo(followingCount.top, margin = 3.dp)
                            start.linkTo(followingCount.end)
                        }
                        .size(5.dp)
                        .clip(CircleShape)
                        .background(color = Color(0xFFF0465A))
                    )
                }
            }

            VerticalSpace(17)
            Row(modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
                .fillMaxWidth()
                .height(45.dp)
            ) {
                // Row passes its remaining width to each child, so this button gets 56.25% of the
                // row's inner width. For example, on a 360dp-wide screen, the panel is 340dp wide,
                // the row's inner width is 300dp, and the button is about 168.75dp wide.
                Box(modifier = Modifier
                    .fillMaxWidth(0.5625f)
                    .fillMaxHeight()
                    .noRippleClickable {
                        // This opens the import dialog, or closes it if it is already showing.
                        isNeedBgOptimize.value = !isNeedBgOptimize.value
                    }
                    .clip(CircleShape)
                    .background(color = AppTheme.colors().backgroundBtn),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.create),
                        color = AppTheme.colors().textBtn,
                        fontSize = 14.sp,
                        fontFamily = AppFonts.roboto_medium
                    )
                }

                HorizontalSpace(20)
                Box(modifier = Modifier
                    .fillMaxWidth(2.5f)
                    .fillMaxHeight()
                    .noRippleClickable {
                        // Opens the canvas only when the context resolves to a FragmentActivity.
                        // Otherwise the tap is ignored.
                        context.asFragmentActivity()?.let { CreateFragment.openCanvas(it) }
                    }
                    .clip(CircleShape)
                    .border(1.dp, AppTheme.colors().backgroundBtn, CircleShape)
                ) {
                    Text(
                        text = stringResource(id = R.string.diy_canvas),
                        modifier = Modifier.align(Alignment.Center),
                        color = AppTheme.colors().backgroundBtn,
                        fontSize = 14.sp,
                        fontFamily = AppFonts.roboto_medium
                    )
                }
            }
            VerticalSpace(18)
        }

        // The avatar name or path goes through getHeadUrl inside UserHeadInfo. followingCount is
        // narrowed to Int only to pick a branch by its parity. isOrigin switches on the gradient
        // ring and the logo badge.
        UserHeadInfo(
            modifier = Modifier
                .size(62.dp)
                .align(Alignment.TopCenter),
            data = viewModel.userNameState.value,
            backgroundColor = AppTheme.studioColors().studioHeadBg,
            onClick = {
                showUserNameOrLogin(context, viewModel)
            },
            index = viewModel.getUserInfo().followingCount.toInt(),
            isClip = true,
            showGradient = viewModel.isOrigin.value
        )
    }

    // The dialog is composed only while the flag is set. Each option resolves the activity when it
    // is tapped, so an option does nothing if no FragmentActivity is available.
    if (isNeedBgOptimize.value) {
        ImportDiySelectDialog(
            onGallery = { context.asFragmentActivity()?.let { viewModel.onGalleryClick(it) } },
            onCamera = { context.asFragmentActivity()?.let { viewModel.onCameraClick(it) } },
            onAiDesign = { context.asFragmentActivity()?.let { viewModel.onAiDesignClick(it, 4) } },
            onDismiss = {
                isNeedBgOptimize.value = false
            }
        )
    }
}

/**
 * Because this is a RowScope extension, weight(1f) splits the row evenly among sibling entries.
 * The click passes the current showRed value, so the caller knows whether an unread marker was
 * showing when the user tapped.
 */
@Composable
fun RowScope.UserFollowInfo(
    text: String,
    titleRes: Int,
    showRed: Boolean = false,
    onClick: ((Boolean) -> Unit) = {}
) {
    Column(
        modifier = Modifier
            .weight(1f)
            .debounceClickable {
                onClick(showRed)
            },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row {
            Text(
                text = text,
                color = AppTheme.colors().studioTitle,
                fontSize = 14.sp,
                fontFamily = AppFonts.roboto_medium
            )
            if (showRed) {
                Box(modifier = Modifier
                    .size(5.dp)
                    .clip(CircleShape)
                    .background(color = Color(0xFFF0465A))
                )
            }
        }
        Text(
            text = stringResource(id = titleRes),
            color = AppTheme.colors().studioData,
            fontSize = 13.sp,
            fontFamily = AppFonts.roboto_regular
        )
    }
}

/**
 * Draws a circular avatar inside a ring and, optionally, a logo badge. The caller's modifier sizes
 * both the outer box and the ring layer. The padding becomes the ring's width: a 62dp avatar with
 * the default 2dp padding gives a 58dp inner circle, filled with backgroundColor, inside a 2dp
 * ring that is either the gradient or homeExpandBG.
 */
@Composable
fun UserHeadInfo(
    modifier: Modifier,
    data: Any,
    backgroundColor: Color,
    onClick: (() -> Unit) = {},
    index: Int = 0,
    isClip: Boolean = false,
    showGradient: Boolean,
    showLogo: Boolean = true,
    padding: Dp = 2.dp,
    logoSize: Dp = 20.dp,
) {
    // When showGradient is false, the ring uses the flat theme colour. When it is true, the ring
    // uses a two-colour linear gradient. In both cases the clip comes before the fill so the ring
    // is round.
    val baseModifier = if (!showGradient) {
        modifier
            .clip(CircleShape)
            .background(color = GlobalAppTheme.colors.homeExpandBG)
    } else {
        modifier
            .clip(CircleShape)
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(Color(0xFFFF2FB0), Color(0xFFFF7C36)),
                )
            )
    }

    // getHeadUrl may return a drawable id (an Int), or it may return the original data, so
    // GlideImage receives either a resource or a path or url.
    val url = getHeadUrl(data)
    Box(modifier = Modifier.then(modifier)) {
        Box(modifier = baseModifier
            .padding(padding)
            .background(
                color = backgroundColor,
                shape = CircleShape
            )
            .debounceClickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            if (index % 2 == 0) {
                // Both Glide caches are skipped, so every load fetches the image again. The image
                // is circle-cropped and falls back to the default head placeholder.
                GlideImage(
                    imgPath = url,
                    vip = 0,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(CircleShape),
                    placeHolderPainter = R.drawable.my_artwork_default_head,
                    requestOptions = RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(CircleCrop()),
                )
            } else {
                val drawable = AppCompatResources.getDrawable(
                    PremiumState.getContext(),
                    R.drawable.my_artwork_default_head
                )
                GlideImage(
                    imgPath = url,
                    vip = 0,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(CircleShape),
                    placeHolderPainter = R.drawable.my_artwork_default_head,
                    requestOptions = RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(CircleCrop()),
                )
            }
        }

        // The badge is a sibling of the clipped avatar box and is aligned to the top end. The 1dp
        // offset moves it slightly out and up, and clip = false on its graphics layer keeps that
        // overhang visible.
        if (showGradient && showLogo) {
            Image(painter = painterResource(id = R.drawable.origin_logo),
                contentDescription = null,
                modifier = Modifier
                    .size(logoSize)
                    .align(Alignment.TopEnd)
                    .offset(1.dp, (-1).dp)
                    .graphicsLayer(clip = false),
            )
        }
    }
}

// A bare avatar name (not a url or file path) is mapped to its local "<name>_login_head" drawable id
fun getHeadUrl(context: Context, data: Any): Any {
    // Only strings can be mapped. A string containing "http", "file" or "com.no.color" is returned
    // as is, and so is any other type. A bare name such as "cat" becomes the id of the drawable
    // "cat_login_head", and getIdentifier returns 0 when no such drawable exists.
    if (data is String) {
        if (!data.contains("http") && !data.contains("file") && !data.contains("com.no.color")) {
            return context.resources.getIdentifier(
                "${data}_login_head", "drawable", context.packageName)
        }
    }
    return data
}

@Composable
fun getHeadUrl(data: Any): Any {
    // This is the composable form of the function above. It takes the context from LocalContext,
    // so it can only be called during composition.
    return getHeadUrl(LocalContext.current, data)
}

/**
 * Opens the community search screen over the current activity.
 */
fun openCommunitySearch() {
    // The activity at the top of the stack hosts the launch. When the stack has no top activity,
    // nothing is started.
    ActivityStack.InstanceHolder.INSTANCE.getTopActivity()?.let {
        CommunitySearchActivityAutoBundle().startActivity(it)
    }
}
