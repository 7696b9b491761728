/*
 * Builds a Compose dialog body that previews the image at imagePath and offers three actions.
 * These are a close icon, a watch button, and an optional premium button. ImageWatchConfigure
 * extends ComposeConfigureDialog and fixes the dialog to watch mode. The dialog supplies onClick
 * and onWatch to initWatchCompose, and the layout only routes user taps to them. The premium
 * button also logs the image's category and opens the premium screen itself. Subclasses can change
 * the preview and the two text resources through the open hooks, while the layout and the
 * watch-mode flag stay final.
 */
package com.melritor.lock_new

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melritor.lock_new.base.ComposeConfigureDialog
import com.melritor.common.AnalyticsPicManager
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle
import com.melritor.utils.compse_utils.ArtworkThumbByDiyJigsaw
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.onSingleClick
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.ad_common.compose_base.spacerWidth
import com.gardebex.free_diy.view.ActivityStack
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.StringResources

/**
 * imagePath is used twice: it feeds the thumbnail and it resolves the analytics category when the
 * premium button is tapped.
 */
open class ImageWatchConfigure(val imagePath : String) : ComposeConfigureDialog() {
    /**
     * Being final, this returns true for every subclass as well, so none of them can turn watch
     * mode off.
     */
    final override fun isShowWatchDialog(): Boolean = true

    /**
     * The close icon and the premium button both invoke onWatch, and only the outlined watch
     * button invokes onClick. Callers must wire the callbacks with that mapping in mind.
     */
    @Composable
    final override fun initWatchCompose(onClick: () -> Unit, onWatch: () -> Unit) {

        // The logo at the end of this Box is declared after the Column, so it draws on top of the
        // card. TopStart alignment only places the Column; the logo sets its own TopCenter
        // alignment.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.867f)
                .wrapContentHeight()
                .background(Color.Transparent),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This icon is 48dp and aligned to the end of the Column. The card therefore
                // starts 58dp below the top of the outer Box (48dp plus the card's 10dp padding).
                Image(
                    painterResource(DrawableIds.rank_helper_close), null, Modifier
                        .size(48.dp)
                        .align(Alignment.End)
                        .onSingleClick(
                            onClick = onWatch
                        )
                )
                // Padding comes before background and border, so both are inset 10dp from the full
                // width. The 4dp gradient border follows a 10dp rounded shape.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp)
                        .background(GlobalAppTheme.colors.dialogBackground)
                        .border(
                            width = 4.dp,
                            brush = Brush.linearGradient(
                                listOf(GlobalAppTheme.colors.dialogBorderStart, GlobalAppTheme.colors.dialogBorderEnd)
                            ),
                            shape = RoundedCornerShape(10.dp)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // This sits in the card's top-start corner. It is declared before the centered
                    // Column, so the Column's content draws over it where they overlap.
                    Image(
                        painter = painterResource(id = DrawableIds.dialog_lock_tool_ad),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 4.dp, top = 4.dp)
                            .size(
                                width = 92.dp,
                                height = 72.dp
                            )
                    )
                    // The 80dp logo reaches 22dp past the card's top edge (80 minus 58). The 50dp
                    // spacer keeps the thumbnail clear of it.
                    Column(
                        modifier = Modifier.align(Alignment.TopCenter),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        spacerHeight(50)
                        ShowImageContent()
                        spacerHeight(18)
                        // The text is limited to one line with an ellipsis, so a long translation
                        // can't push the buttons down.
                        Text(
                            text = stringResource(getJigsawLoadingAdRes()),
                            color = GlobalAppTheme.colors.dialogText,
                            fontSize = 14.sp,
                            fontFamily = AppFonts.body,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        spacerHeight(20)
                        // The caller's modifier carries the click, so the whole sized pill area
                        // responds, not just the icon or the text.
                        WatchButton(
                            modifier = Modifier.onClick(onClick = onClick),
                            textColor = GlobalAppTheme.colors.watchButton,
                            borderColor = GlobalAppTheme.colors.watchButton,
                            iconRes = DrawableIds.dialog_lock_tool_bottom_ad,
                            textRes = StringResources.jigsaw_watch
                        )
                        // Both conditions are read on each composition. The premium block and its
                        // 6dp spacer appear only when isNotAdCn is true and the user is not
                        // ad-free.
                        if (CommonAdUmManager.getInstance().isNotAdCn() && !PremiumState.isAdFree()) {
                            spacerHeight(6)
                            // The order is fixed: onWatch runs first, then the category is logged,
                            // then the premium activity is launched from whatever activity
                            // ActivityStack reports on top.
                            Box(modifier = Modifier.onClick {
                                onWatch()
                                // 获取path对应的categoryId
                                // 如果有值的话，就打点
                                val categoryId =
                                    AnalyticsPicManager.resolveCategory(imagePath, false)
                                // A blank category skips the event, but the premium screen still
                                // opens.
                                if (!categoryId.isBlank()) {
                                    Analytics.logEvent("new_premium_enter", categoryId)
                                }
                                // The bundle is built with simpleVip set to true before it is
                                // started.
                                PremiumActivityAutoBundle().apply { simpleVip = true }
                                    .startActivity(ActivityStack.InstanceHolder.INSTANCE.topActivity)
                            }) {
                                // The 8dp spacer pushes the button down while the 20dp tag stays
                                // at the Box's top. The tag therefore overhangs the button's top
                                // edge by 8dp and overlaps it by 12dp.
                                Column {
                                    spacerHeight(8)
                                    // Clipping to CircleShape before the vertical gradient keeps
                                    // the fill inside the pill. The transparent border passed
                                    // below leaves only that fill visible.
                                    WatchButton(
                                        modifier = Modifier
                                            .clip(CircleShape)
                                            .background(
                                                brush = Brush.verticalGradient(
                                                    listOf(
                                                        GlobalAppTheme.colors.premiumButtonStart,
                                                        GlobalAppTheme.colors.premiumButtonEnd
                                                    )
                                                )
                                            ),
                                        textColor = GlobalAppTheme.colors.premiumButtonText,
                                        borderColor = Color.Transparent,
                                        iconRes = DrawableIds.dialog_lock_tool_bottom_go,
                                        textRes = getUnlockAllPicsRes()
                                    )
                                }
                                // The tag's modifier order sets its look: clip, then a 1dp border,
                                // then 1dp padding, then the gradient. The fill sits just inside
                                // the border ring, and TopEnd pins the 62x20dp tag to the right
                                // corner of the button area.
                                Box(
                                    modifier = Modifier
                                        .size(
                                            width = 62.dp,
                                            height = 20.dp
                                        )
                                        .clip(CircleShape)
                                        .border(
                                            width = 1.dp,
                                            color = GlobalAppTheme.colors.premiumTagBorder,
                                            shape = CircleShape
                                        )
                                        .padding(1.dp)
                                        .background(
                                            brush = Brush.verticalGradient(
                                                listOf(
                                                    GlobalAppTheme.colors.premiumTagStart,
                                                    GlobalAppTheme.colors.premiumTagEnd
                                                )
                                            ),
                                            shape = CircleShape
                                        )
                                        .align(Alignment.TopEnd),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = stringResource(
                                            StringResources.popup_premium
                                        ),
                                        color = GlobalAppTheme.colors.premiumTagText,
                                        fontSize = 11.sp
                                    )
                                }
                            }
                        }
                        // This 24dp gap below the last element is the card's bottom inner margin,
                        // whether or not the premium block is shown.
                        spacerHeight(24)
                    }
                }
            }
            Image(
                painter = painterResource(id = DrawableIds.daily_unlock_logo),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .width(88.dp)
                    .height(80.dp)
            )
        }
    }

    /**
     * This is an open hook that subclasses can override to replace the preview. The default draws
     * the jigsaw thumbnail for imagePath in a 122dp square, rounded to 10dp and filled with the
     * theme's image background.
     */
    @Composable
    open fun ShowImageContent() {
        ArtworkThumbByDiyJigsaw(
            imagePath,
            Modifier
                .size(122.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(GlobalAppTheme.colors.imageBackground),
            GlobalAppTheme.colors.isDark, false, false
        )
    }

    /**
     * Both buttons in the dialog use this to draw a pill with an icon and a label. The caller's
     * modifier supplies the click or the fill, and borderColor draws the 2dp outline.
     */
    @Composable
    fun WatchButton(
        modifier: Modifier,
        textColor: Color,
        borderColor: Color,
        iconRes: Int,
        textRes: Int
    ) {
        // Height comes from width: the pill is 67% of the available width, and height is width
        // divided by 4.773. For example, with 300dp available it is 201dp wide and about 42dp
        // tall. The caller's modifier is chained after sizing, so its clip and background cover
        // exactly that area, and the border drawn last sits on top.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.67f)
                .aspectRatio(4.773f)
                .then(modifier)
                .border(
                    width = 2.dp, color = borderColor,
                    shape = CircleShape
                ), contentAlignment = Alignment.Center
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The fixed 24dp box keeps the label's position the same whichever icon resource
                // is passed.
                Box(
                    modifier = Modifier.size(24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = iconRes),
                        contentDescription = null
                    )
                }
                spacerWidth(6)
                Text(
                    text = stringResource(textRes),
                    color = textColor,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.button
                )
            }
        }
    }

    @StringRes
    open fun getUnlockAllPicsRes(): Int {
        return StringResources.unlock_all_pics
    }

    /**
     * This is an open hook for the one-line message under the thumbnail. It is resolved through
     * stringResource on every composition.
     */
    @StringRes
    open fun getJigsawLoadingAdRes(): Int {
        return StringResources.jigsaw_loading_ad
    }
}
