/*
 * Builds two Compose pages: a "more" page with two entries, and a page listing blocked users. Each
 * page gets its own MessageNoticeViewModel from the factory in LocalViewModelFactory. Each page
 * has a card-coloured header, made of a spacer of the caller's padding height and a title bar, and
 * a LazyColumn below it that fills the remaining height. Back presses and most taps go through
 * helpers such as MorePageBackClick, OpenBlockedListClick and BlackUserItemClick: each is called
 * with its arguments and the result is invoked at once, while the my-frames entry calls
 * showMyFrames directly. The blocked page starts its load once on entry, then shows either an
 * empty-state block or one row per BlackUserBean in the view model's list.
 */
package com.melritor.compoent.message_notice

import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.compose_activity.user_info.UserInfoActivityAutoBundle
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.no.color.cn.R
import com.melritor.base.LocalViewModelFactory
import com.melritor.compoent.GlideImageWithResId
import com.melritor.dao.table.BlackUserBean
import com.melritor.ui.compose_fragment.getHeadUrl
import com.melritor.viewModel.MessageNoticeViewModel
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources

/**
 * Groups the composables of both pages; none of them keeps remembered state, so everything shown
 * comes from the view model, the theme and the arguments passed in.
 */
object MessageNoticeScreens {
@Composable
fun morePage(
    navController: NavHostController,
    padding: Float,
    model: MessageNoticeViewModel?,
) {
    // the page always resolves its view model through the app's factory
    val model: MessageNoticeViewModel = viewModel(factory = LocalViewModelFactory.current)

    Column(
        modifier = Modifier
            .background(AppTheme.colors.background)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.cardBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The caller's padding value is read as dp and pushes the title bar down, while the
            // card colour still fills the band above it; for example, 24f gives a 24dp band.
            Spacer(modifier = Modifier.height(padding.dp))

            TitleBarText(titleStr = stringResource(StringResources.more), onBack = {
                MorePageBackClick(navController)()
            })
        }

        // weight(1f) gives the list all the height left under the header, so the entries scroll
        // inside the page instead of growing past it.
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f), content = {
            morePageItems(navController)
        })
    }
}

/**
 * Emits a single lazy item that holds both entries and the divider between them, so they scroll as
 * one card.
 */
private fun LazyListScope.morePageItems(navController: NavHostController) {
    item {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.cardBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This inset is used only by the divider, on both of its sides.
            val padding = 24.dp
            // An 8dp gap at the top of the card, before the first entry.
            Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))

            // my frames entry
            FunctionItemView(
                iconRes = if (AppTheme.isDark) R.drawable.more_my_frame_dark else R.drawable.more_my_frame_icon,
                iconContentDescription = "reports",
                mainText = R.string.my_framed,
                description = R.string.gallery_tips,
                hasNewBanner = {},
                horizontalArrangement = Arrangement.End,

                ) { showMyFrames(navController) }

            // The padding comes before the background, so the 1dp line is drawn 24dp in from each
            // edge instead of from edge to edge.
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .padding(horizontal = padding)
                    .fillMaxWidth()
                    .fillMaxWidth()
                    .background(AppTheme.colors.divider))

            // blocked users entry
            FunctionItemView(
                iconRes = if (AppTheme.isDark) R.drawable.more_block_icon_dark else R.drawable.more_block_icon,
                iconContentDescription = "real time draw",
                mainText = StringResources.studio_user_block,
                description = R.string.gallery_tips_block,
                hasNewBanner = {},
            ) {
                OpenBlockedListClick(navController)()
            }
        }
    }
}

@Composable
fun blockedListPage(
    navController: NavHostController,
    padding: Float,
    model: MessageNoticeViewModel?,
) {
    // the page always resolves its view model through the app's factory
    val model: MessageNoticeViewModel = viewModel(factory = LocalViewModelFactory.current)

    // Keyed on Unit, the load starts once when the page enters composition and is not restarted by
    // recomposition. It runs after the first composition, so the first frame renders whatever the
    // list already holds.
    LaunchedEffect(Unit) {
        BlockedListLoad(model)()
    }
    Column(
        modifier = Modifier
            .background(AppTheme.colors.background)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.cardBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Spacer(modifier = Modifier.height(padding.dp))

            TitleBarText(titleStr = stringResource(StringResources.studio_user_block_list), onBack = {
                BlockedListBackClick(navController)()
            })
        }

        // An empty list shows the placeholder block, and this includes a list the load has not
        // filled yet.
        if (model.mBlackUserModel.blackUserList.isEmpty()) {
            // empty page
            Column(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .background(AppTheme.colors.cardBackground)
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The 188 and 272 weights split the free height around the image and text, placing
                // them about 41% of the way down: with 460dp free, 188dp sits above and 272dp
                // below.
                Spacer(modifier = Modifier.weight(188f))
                Image(
                    painter = painterResource(id = DrawableIds.img_community_block_icon),
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier.width(90.dp).height(69.dp)
                )
                Spacer(modifier = Modifier.height(10.dp))
                // The text takes 0.9222222 of the column width, the same fraction the list rows
                // use; a 360dp-wide column gives 332dp.
                Text(
                    stringResource(StringResources.studio_user_block_list_none),
                    modifier = Modifier.fillMaxWidth(0.9222222F),
                    style = TextStyle(
                        fontSize = 14.sp,
                        color = Color(0xFFAEB4BF),
                        fontFamily = AppFonts.primary,
                        letterSpacing = 0.12.sp,
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(modifier = Modifier.weight(272f))
            }
        } else {
            // Uses the same weight(1f) as the empty block, so either branch takes exactly the
            // height below the header.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    blockedUserItems(model)
                })
        }


    }
}

/**
 * Emits one row per bean, in list order; no key is given, so rows are identified by their
 * position.
 */
private fun LazyListScope.blockedUserItems(model: MessageNoticeViewModel) {
    items(
        items = model.mBlackUserModel.blackUserList,
        itemContent = {
            blackUserItem(it)
        }
    )
}

/**
 * A 70dp card row: the avatar, then the user name, which takes all the width left between the
 * fixed spacers.
 */
@Composable
fun blackUserItem(bean: BlackUserBean) {
    // The context is read here during composition, because the click lambda runs outside
    // composition and cannot read CompositionLocals there.
    val context = LocalContext.current
    // The background is listed before the size modifiers, yet it draws over the final rounded 70dp
    // box; the LazyColumn adds no spacing, so consecutive cards touch.
    Row(
        modifier = Modifier
            .background(
                AppTheme.colors.cardBackground,
                RoundedCornerShape(10.dp)
            )
            .fillMaxWidth(0.9222222F)
            .height(70.dp)
            .onClick {
                BlackUserItemClick(context, bean)()
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Spacer(modifier = Modifier.width(10.dp))

        // The avatar goes through getHeadUrl before loading. The same default head drawable is
        // passed as both resId and placeholderResId, and the image is clipped to a 50dp circle.
        GlideImageWithResId(
            getHeadUrl(bean.avatar),
            modifier = Modifier
                .size(50.dp)
                .clip(CircleShape),
            resId = DrawableIds.my_artwork_default_head,
            placeholderResId = DrawableIds.my_artwork_default_head,
            scale = ContentScale.FillBounds,
        )

        Spacer(modifier = Modifier.width(10.dp))

        // weight(1f) lets the name take the width left after the 10, 50 and 10dp before it and the
        // 14dp after it.
        Text(
            bean.userName, modifier = Modifier.weight(1f),
            style = TextStyle(
                fontSize = 14.sp,
                color = AppTheme.colors.textPrimary,
                fontFamily = AppFonts.secondary
            )
        )
        Spacer(modifier = Modifier.width(14.dp))
    }
}
}

/**
 * One entry of the more page: its icon, title and one line of description, then the slot for a
 * "new" mark; the whole row is the tap target.
 */
@Composable
private fun FunctionItemView(
    iconRes: Int,
    iconContentDescription: String,
    mainText: Int,
    description: Int,
    hasNewBanner: @Composable () -> Unit,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    onClick: () -> Unit,
) {
    // The whole 72dp row is the tap target; the arrangement comes from the caller, with Start as
    // the default.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp)
            .onClick(onClick),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = iconContentDescription,
            modifier = Modifier.size(40.dp),
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the two texts the leftover width: on a 360dp row with an empty banner
        // slot, that is 360 - 16 - 40 - 12 - 16 = 276dp.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(mainText),
                style = TextStyle(
                    fontSize = 14.sp,
                    color = AppTheme.colors.textPrimary,
                    fontFamily = AppFonts.secondary
                )
            )
            Text(
                text = stringResource(description),
                style = TextStyle(
                    fontSize = 12.sp,
                    color = Color(0xFFAEB4BF),
                    fontFamily = AppFonts.primary
                )
            )
        }
        // The banner slot sits between the texts and the trailing spacer; both callers here pass
        // an empty lambda, so nothing appears in it.
        hasNewBanner()
        Spacer(modifier = Modifier.width(16.dp))
    }
}

// No "my frames" screen exists: the entry opens the signed-in user's own studio, the gallery of their works (a guess).
fun showMyFrames(navController: NavHostController) {
    // userId comes from the cached profile and is null when no profile is cached; the activity is
    // started with the navigation controller's context.
    UserInfoActivityAutoBundle().apply { userId = BaseLoginPresenter.getCachedProfile()?.userServerId }
        .startActivity(navController.context)
}
