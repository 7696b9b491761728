/*
 * A full-screen popup with three toggles, each backed by its own boolean in SharedPrefsHelper
 * under a fixed key that defaults to false. content() loads the three stored values into Compose
 * state and copies them into plain fields on first composition. Each toggle then updates its
 * state, its mirror field and its stored value at once. onDismiss compares the mirror fields with
 * the copies taken at open, reports each differing toggle through
 * AnalyticsManager4.reportHideSwitch with index 0, 1 or 2, and, if any differed, runs the callback
 * set through setOnDismissWithChanged.
 */
package com.melritor.ui.compose_dialog

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.common.AnalyticsManager4
import com.melritor.ui.compose_view.CustomSwitchButton
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.rowSpacerWeight
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.ad_common.compose_base.toRealSp
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.AppTheme
import com.gardebex.free_diy.view.DrawableIds
import com.gardebex.free_diy.view.SharedPrefsHelper
import com.gardebex.free_diy.view.StringResources

class HideCompletedDialog(
    context: Context,
) : FullScreenPopupComposeView(context) {

    /**
     * Snapshot of the three toggles as shown when the dialog opened, written once by the
     * LaunchedEffect in content() and only read by onDismiss.
     */
    private var initialCategoryPics: Boolean = false
    private var initialVipPics: Boolean = false
    private var initialJigsaw: Boolean = false
    /**
     * Current toggle values, kept as plain fields outside Compose state so onDismiss can read them
     * without composition. Each switch callback in content() writes its own field.
     */
    private var categoryPics: Boolean = false
    private var vipPics: Boolean = false
    private var jigsaw: Boolean = false
    /**
     * Defaults to a no-op, so dismissing before a callback is set still runs safely but notifies
     * nobody.
     */
    private var onDismissWithChanged: () -> Unit = {}

    /**
     * Only the net difference counts. A toggle switched on and then off again equals its initial
     * value, so it is neither reported nor counted. If all three changed, the report runs three
     * times but the callback runs only once.
     */
    override fun onDismiss() {
        var hasChanges = false
        
        if (categoryPics != initialCategoryPics) {
            hasChanges = true
            AnalyticsManager4.reportHideSwitch(0, categoryPics)
        }
        if (vipPics != initialVipPics) {
            hasChanges = true
            AnalyticsManager4.reportHideSwitch(1, vipPics)
        }
        if (jigsaw != initialJigsaw) {
            hasChanges = true
            AnalyticsManager4.reportHideSwitch(2, jigsaw)
        }
        if (hasChanges) {
            onDismissWithChanged()
        }
    }

    @Composable
    override fun content() {
        // remember makes the preference read happen only on first composition, not on every
        // recomposition. A key never written yet reads as false.
        var categoryPicsSwitch by remember {
            mutableStateOf(
                SharedPrefsHelper.getBoolean(
                    getActivity(),
                    "hidden_complete_category_pics",
                    false
                )
            )
        }
        var vipSwitch by remember {
            mutableStateOf(
                SharedPrefsHelper.getBoolean(
                    getActivity(),
                    "hidden_complete_vip_pics",
                    false
                )
            )
        }
        var jigsawSwitch by remember {
            mutableStateOf(
                SharedPrefsHelper.getBoolean(
                    getActivity(),
                    "hidden_complete_jigsaw",
                    false
                )
            )
        }
        
        // Record the values shown when the dialog opens, to detect changes on dismiss
        LaunchedEffect(Unit) {
            // Seeding the current fields along with the initial ones means dismissing without
            // touching any switch finds every pair equal. In that case nothing is reported and the
            // callback is not run.
            initialCategoryPics = categoryPicsSwitch
            initialVipPics = vipSwitch
            initialJigsaw = jigsawSwitch
            categoryPics = categoryPicsSwitch
            vipPics = vipSwitch
            jigsaw = jigsawSwitch
        }

        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The card is a fixed 312 dp, passed through toRealDp, rather than filling the screen.
            // The outer Box centres it.
            Column(
                modifier = Modifier.width(toRealDp(312.dp)).wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    rowSpacerWeight(1f)
                    // The close icon is the only control here that calls dismiss().
                    Image(
                        painter = painterResource(id = DrawableIds.rank_helper_close),
                        contentDescription = null,
                        modifier = Modifier
                            .size(toRealDp(48.dp))
                            .onClick {
                                dismiss()
                            }
                    )
                }
                // Box stacks its children, so the gradient Spacer is drawn behind the Column of
                // title and toggles. The clip rounds both the gradient and the background.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .fillMaxWidth()
                        .background(AppTheme.colors.background),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Height follows from width divided by 2.6. A 260 dp wide card gives a 100 dp
                    // tall gradient band, whatever the text below.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(2.6f)
                            .background(
                                brush = Brush.verticalGradient(
                                    colors = listOf(
                                        AppTheme.colors.gradientStart,
                                        AppTheme.colors.gradientEnd
                                    )
                                )
                            )
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Spacer(modifier = Modifier.height(toRealDp(22.dp)))

                        Text(
                            modifier = Modifier
                                .padding(horizontal = toRealDp(16.dp))
                                .fillMaxWidth(),
                            text = stringResource(id = StringResources.setting_hidden),
                            color = AppTheme.colors.textColor,
                            fontSize = toRealSp(18.sp),
                            fontFamily = AppFonts.title,
                            textAlign = TextAlign.Center
                        )

                        Spacer(modifier = Modifier.height(toRealDp(17.dp)))

                        // Switch index 0 in the analytics report.
                        HideItem(
                            categoryPicsSwitch,
                            stringResource(id = StringResources.category_pics)
                        ) {
                            // Three steps in order. The state assignment redraws the switch. The
                            // field assignment lets onDismiss see the change. The preference write
                            // stores the value immediately rather than at dismissal, so onDismiss
                            // only reports and notifies and never saves.
                            categoryPicsSwitch = it
                            categoryPics = it
                            SharedPrefsHelper.putBoolean(
                                getActivity(),
                                "hidden_complete_category_pics",
                                categoryPicsSwitch
                            )
                        }
                        
                        // Switch index 1 in the analytics report. Same three-step update as the
                        // first toggle, on its own state, field and key.
                        HideItem(
                            vipSwitch,
                            stringResource(id = StringResources.pix_vip_pics)
                        ) {
                            vipSwitch = it
                            vipPics = it
                            SharedPrefsHelper.putBoolean(
                                getActivity(),
                                "hidden_complete_vip_pics",
                                vipSwitch
                            )
                        }
                        
                        // Switch index 2 in the analytics report. Same three-step update, on its
                        // own state, field and key.
                        HideItem(
                            jigsawSwitch,
                            stringResource(id = StringResources.jigsaw)
                        ) {
                            jigsawSwitch = it
                            jigsaw = it
                            SharedPrefsHelper.putBoolean(
                                getActivity(),
                                "hidden_complete_jigsaw",
                                jigsawSwitch
                            )
                        }

                        Spacer(modifier = Modifier.height(toRealDp(10.dp)))
                    }
                }
            }
        }
    }

    @Composable
    fun HideItem(switch: Boolean, name: String, onCheckedChange: (Boolean) -> Unit) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(toRealDp(56.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(toRealDp(16.dp)))
            // weight(1f) gives the label all width left over after the fixed spacers and switch,
            // so a long name wraps instead of pushing the switch off the row.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(Alignment.CenterVertically),
                text = name,
                color = AppTheme.colors.textColor,
                fontSize = 14.sp,
                fontFamily = AppFonts.regular,
                letterSpacing = 0.19.sp
            )
            Spacer(modifier = Modifier.width(toRealDp(10.dp)))
            // Track 34 by 18 dp with 2 dp padding, each passed through toRealDp.
            CustomSwitchButton(
                padding = toRealDp(2.dp),
                trackWidth = toRealDp(34.dp),
                trackHeight = toRealDp(18.dp),
                checked = switch,
                uncheckedTrackColor = AppTheme.colors.switchOff,
                uncheckedThumbColor = AppTheme.colors.switchOffThumb,
                checkedTrackColor = AppTheme.colors.switchOn,
                checkedThumbColor = AppTheme.colors.switchOffThumb
            ) {
                onCheckedChange(it)
            }
            Spacer(modifier = Modifier.width(toRealDp(16.dp)))
        }
    }

    /**
     * Replaces any earlier callback; only the most recent one is held and run by onDismiss.
     */
    fun setOnDismissWithChanged(callback: () -> Unit) {
        onDismissWithChanged = callback
    }

}
