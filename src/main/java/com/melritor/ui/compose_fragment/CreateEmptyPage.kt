/*
 * Builds the Compose content for the create screen: initMenuComponent fills a ComposeView with the
 * menu, and setEmptyPage fills one with either the empty page (header plus body) or
 * AiDesignScreen. The choice between the two is made in composition from the file-level showState.
 * Any write to that state recomposes every view set up by setEmptyPage and swaps between the two
 * screens. CreateTabItem and OldCreateItem are reusable tab and list items whose clicks call back
 * through the lambdas they are given.
 */
package com.melritor.ui.compose_fragment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melritor.ui.compose_activity.ai_design.aiDesignLottieView
import com.melritor.ui.compose_activity.ai_design.aiDesignText
import com.melritor.ui.fragment.CreateFragment
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.rowSpacerWeight
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.ad_common.compose_base.toRealSp
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.CollectionUtils
import com.gardebex.free_diy.view.DrawableIds

import kotlin.random.Random

/**
 * Calling this again on the same view replaces its earlier content with a new MenuComponent bound
 * to the given listener.
 */
internal fun initMenuComponent(view: ComposeView, onItemClick: CreateFragment.MenuListener) {
    view.setContent {
        MenuComponent(onItemClick = onItemClick)
    }
}

internal fun ComposeView.setEmptyPage(onItemClick: CreateFragment.EmptyPageListener) {
    // These four lambdas are created once per setEmptyPage call, outside setContent. Each
    // recomposition therefore passes the same instances to EmptyHeader and EmptyBody.
    val action1 = {
        onItemClick.onOpenMenuClick()
    }
    val action2 = {
        onItemClick.onOpenTailoiClick()
    }
    val action3 = {
        onItemClick.selectPhotoForDiy()
    }
    val action4 = {
        onItemClick.onGoMoreFreeArtClick()
    }

    // Random.nextInt(3) returns 0, 1 or 2, so each of the first two backgrounds has a one-in-three
    // chance. The third case also depends on the ad region: if nextInt returns 2 and isAdCn() is
    // true, the cn variant is used. The pick happens once per setEmptyPage call, so recomposition
    // keeps the same background.
    val resId = when (Random.nextInt(3)) {
        0 -> DrawableIds.diy_create_logo_bg_1_new
        1 -> DrawableIds.diy_create_logo_bg_2_new
        else -> if (CommonAdUmManager.getInstance().isAdCn())
            DrawableIds.diy_create_logo_bg_3_new_cn
        else DrawableIds.diy_create_logo_bg_3_new
    }
    this.setContent {
        VientianeDiyProvider {
            // Reading showState here subscribes this composition to it. Setting the value to false
            // shows AiDesignScreen, and setting it back shows the empty page, with no further
            // setEmptyPage call.
            if (showState.value) {
                Column(
                    modifier = Modifier.fillMaxSize()
                ) {
                    EmptyHeader(onMenuIconClick = action1)
                    EmptyBody(
                        bgId = resId,
                        onTailorPhoto = action2,
                        onSelectPhoto = action3,
                        onGetMoreFreeArt = action4,
                    )
                }
            } else {
                AiDesignScreen()
            }
        }
    }
}

/**
 * Meant for a Row: weight 84.5f sizes each item relative to its weighted siblings, so items that
 * share that weight split the row evenly. remember keyed on onClick rebuilds the wrapper lambda
 * only when a different onClick is passed in.
 */
@Composable
fun RowScope.CreateTabItem(@DrawableRes img: Int, @StringRes title: Int, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .weight(84.5f)
            .onClick(onClick = remember(onClick) { { onClick() } }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            modifier = Modifier.size(48.dp.toRealDp()),
            painter = painterResource(id = img),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
        )
        Text(
            text = stringResource(id = title),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = GlobalAppTheme.colors.tabTitleColor,
                fontSize = 14.sp.toRealSp(),
                fontFamily = AppFonts.tabFont,
            ),
        )
    }
}
/**
 * When selected is true, title and img are not used. The item instead shows a gradient background
 * and border, a Lottie animation, aiDesignText and the AI add icon. Otherwise it shows the plain
 * background, the img image and the title text.
 */
@Composable
fun OldCreateItem(@StringRes title: Int, @DrawableRes img: Int, selected: Boolean = false, onClick: () -> Unit) {
    val modifier = if (selected) {
        val brush = Brush.horizontalGradient(
            colors = CollectionUtils.listOf(
                arrayOf(
                    AppTheme.currentColors().aiItemGradientStart,
                    AppTheme.currentColors().aiItemGradientEnd,
                )
            )
        )
        val borderColor = Brush.horizontalGradient(
            colors = CollectionUtils.listOf(
                arrayOf(
                    AppTheme.currentColors().aiItemBorderStart,
                    AppTheme.currentColors().aiItemBorderEnd,
                )
            )
        )
        // Background and border share the same 4dp rounded shape, so the border follows the filled
        // corners.
        Modifier
            .background(
                brush = brush,
                shape = RoundedCornerShape(4.dp.toRealDp()),
            )
            .border(
                width = 1.dp.toRealDp(),
                brush = borderColor,
                shape = RoundedCornerShape(4.dp.toRealDp())
            )

    } else {
        Modifier.background(
            color = GlobalAppTheme.colors3.createItemBackground,
            shape = RoundedCornerShape(4.dp.toRealDp()),
        )
    }

    // Modifier order matters here: padding comes first, so the background and the click area sit
    // 10dp inside each horizontal edge. The 56dp height applies to that inset area.
    Row(
        modifier = Modifier
            .padding(horizontal = 10.dp.toRealDp())
            .fillMaxWidth()
            .height(56.dp.toRealDp())
            .then(modifier)
            .onClick(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 12dp, 16dp and 6dp spacers give fixed gaps around the icon and title. Only the
        // weighted spacer below stretches.
        Spacer(modifier = Modifier.width(12.dp.toRealDp()))
        if (selected) {
            aiDesignLottieView(false, modifier = Modifier.size(48.dp.toRealDp()))
        } else {
            Image(
                modifier = Modifier.size(48.dp.toRealDp()),
                painter = painterResource(id = img),
                contentDescription = null,
            )
        }
        Spacer(modifier = Modifier.width(16.dp.toRealDp()))
        if (selected) {
            aiDesignText(size = 15.sp.toRealSp(), fontFamily = AppFonts.itemFont)
        } else {
            Text(
                text = stringResource(id = title),
                style = TextStyle(
                    color = GlobalAppTheme.colors3.createItemTitleColor,
                    fontSize = 15.sp.toRealSp(),
                    fontFamily = AppFonts.itemFont,
                ),
            )
        }
        // Takes all remaining row width, which pushes the add icon against the right-hand 6dp
        // spacer.
        rowSpacerWeight(weight = 1f)
        Image(
            modifier = Modifier.size(48.dp.toRealDp()),
            painter = painterResource(id = if (selected) DrawableIds.img_create_ai_desigin_add else DrawableIds.img_create_common_add),
            contentDescription = "image description",
        )
        Spacer(modifier = Modifier.width(6.dp.toRealDp()))
    }
}

/**
 * A single top-level state shared by every setEmptyPage view in the process. It starts as true, so
 * the empty page shows first until some code sets it to false.
 */
val showState = mutableStateOf(true)
