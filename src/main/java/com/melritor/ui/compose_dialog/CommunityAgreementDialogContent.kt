/*
 * Builds the body of a community agreement dialog as a curried function. Given a dark-mode flag,
 * an Activity and a decline callback, it returns a composable lambda with a ComposeView receiver
 * that draws the card. The card layers a gradient header behind a column holding a title, three
 * text lines and two full-width buttons. Agree logs an analytics event, dismisses the dialog,
 * clears CommunityAgreementDialog.needShowAgreement and stores false under the
 * NeedShowCommunityAgreementDialog preference. Decline logs, dismisses and hands control back
 * through onDecline.
 */
package com.melritor.ui.compose_dialog

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.ad_common.compose_base.CommonSmallView
import com.gardebex.ad_common.compose_base.dismissComposeDialog as closeDialog
import com.gardebex.ad_common.compose_base.singleClickable
import com.gardebex.free_diy.view.Analytics
import com.melritor.MyApp
import com.gardebex.free_diy.view.SharedPrefs
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.appColors
import com.gardebex.free_diy.view.AppFonts.regular as commonFont
import com.gardebex.free_diy.view.contentColors
import com.gardebex.free_diy.view.AppFonts.medium as mediumFont

/**
 * The outer lambda captures isDark, activity and onDecline once. The inner lambda is what Compose
 * runs, so appColors() and the string lookups are read on each composition, while isDark stays at
 * the value passed in.
 */
val CommunityAgreementDialogContent: (Boolean, Activity, () -> Unit) -> @Composable ComposeView.() -> Unit =
    { isDark, activity, onDecline ->
        {
            // Card container: it is clipped to 10dp rounded corners before the background is
            // drawn, so both the fill and the header gradient child follow the rounded shape. Its
            // width is a fraction of the available width rather than a dp value.
            Box(
                modifier =
                    Modifier.fillMaxWidth(0.7778f)
                        .wrapContentHeight()
                        .clip(RoundedCornerShape(10.dp))
                        .background(color = appColors().background),
                contentAlignment = Alignment.TopStart,
            ) {
                // This Box is drawn first inside the outer Box, so the Column below is laid over
                // it. The gradient covers only the top 120dp and does not push the title down.
                Box(
                    modifier =
                        Modifier.fillMaxWidth()
                            .height(120.dp)
                            .background(
                                if (isDark) {
                                    Brush.verticalGradient(
                                        listOf(
                                            Color(0xCC313540),
                                            Color(0x0022252DL)
                                        )
                                    )
                                } else {
                                    Brush.verticalGradient(
                                        listOf(
                                            Color(0xFFE7EBFF),
                                            Color(0x00EDF0FFL)
                                        )
                                    )
                                }
                            )
                )
                // The Column fills the card width and stacks children from the top with no spacing
                // of its own. Each text applies its own 16dp horizontal padding, while the two
                // buttons use 20dp.
                Column(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    CommonSmallView(24)
                    Text(
                        stringResource(StringResources.welcome_to_the_community),
                        modifier =
                            Modifier.fillMaxWidth()
                                .wrapContentHeight()
                                .padding(horizontal = 16.dp),
                        color = appColors().mainText,
                        fontSize = 16.sp,
                        fontFamily = mediumFont,
                        letterSpacing = 0.19.sp,
                        textAlign = TextAlign.Start,
                    )
                    CommonSmallView(10)
                    val text = stringResource(StringResources.community_agreement_desc1)
                    // The lineHeight of 19.6sp is 1.4 times the 14sp font size. The next text uses
                    // the same pair, while the underlined line after it keeps the default line
                    // height.
                    Text(
                        text,
                        modifier =
                            Modifier.fillMaxWidth()
                                .wrapContentHeight()
                                .padding(horizontal = 16.dp),
                        color = appColors().descText,
                        fontSize = 14.sp,
                        fontFamily = commonFont,
                        letterSpacing = 0.19.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 19.6.sp,
                    )
                    CommonSmallView(4)
                    // Same layout as the line above, but coloured mainText instead of descText. No
                    // CommonSmallView call sits between it and the underlined line that follows.
                    Text(
                        stringResource(StringResources.community_agreement_desc2),
                        modifier =
                            Modifier.fillMaxWidth()
                                .wrapContentHeight()
                                .padding(horizontal = 16.dp),
                        color = appColors().mainText,
                        fontSize = 14.sp,
                        fontFamily = commonFont,
                        letterSpacing = 0.19.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 19.6.sp,
                    )
                    // This is the only tappable text. It is underlined and coloured primaryText,
                    // the same colour as the Agree button fill. Tapping it neither closes the
                    // dialog nor changes the stored flag.
                    Text(
                        stringResource(StringResources.community_agreement_desc3),
                        modifier =
                            Modifier.fillMaxWidth()
                                .wrapContentHeight()
                                .padding(horizontal = 16.dp)
                                .singleClickable {
                                    // The Activity captured by the outer lambda is used only here,
                                    // passed to preloadAd2.
                                    CommonAdUmManager.instance
                                        .umAndUiService
                                        .preloadAd2(activity)
                                },
                        color = appColors().primaryText,
                        fontSize = 14.sp,
                        fontFamily = commonFont,
                        letterSpacing = 0.19.sp,
                        textDecoration = TextDecoration.Underline,
                        textAlign = TextAlign.Start,
                    )
                    CommonSmallView(20)
                    // Agree button. Padding comes before height and fillMaxWidth, so the filled
                    // background is inset 20dp on each side. A corner radius of 44dp on a
                    // 44dp-high box exceeds half the height, so the ends are fully rounded.
                    Box(
                        modifier =
                            Modifier.padding(horizontal = 20.dp)
                                .height(44.dp)
                                .fillMaxWidth()
                                .background(
                                    appColors().primaryText,
                                    RoundedCornerShape(44.dp),
                                )
                                .singleClickable {
                                    // Agree and Decline log the same event name and differ only in
                                    // the second argument, "agree" or "decline".
                                    Analytics.logEvent(
                                        "com_rule_popup_click",
                                        "agree"
                                    )
                                    // The dialog is dismissed first. Then the in-memory flag and
                                    // the stored preference are both set to false, so later reads
                                    // of either see that the agreement was accepted.
                                    closeDialog()
                                    CommunityAgreementDialog.needShowAgreement.value = false
                                    // This uses the application context from MyApp, not the
                                    // captured activity. Any code reading this preference must use
                                    // the same key string.
                                    SharedPrefs.putBoolean(
                                        MyApp.getContext(),
                                        "NeedShowCommunityAgreementDialog",
                                        false
                                    )
                                },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            stringResource(StringResources.Agree),
                            modifier = Modifier.align(Alignment.Center),
                            color = contentColors().primaryText,
                            fontSize = 16.sp,
                            fontFamily = mediumFont,
                            textAlign = TextAlign.Center,
                        )
                    }
                    // Decline has no background, so it shows only its label beneath Agree. The
                    // label colour is a fixed literal, so it does not follow isDark or the theme
                    // colours.
                    Box(
                        modifier =
                            Modifier.padding(horizontal = 20.dp)
                                .height(44.dp)
                                .fillMaxWidth()
                                .singleClickable {
                                    Analytics.logEvent(
                                        "com_rule_popup_click",
                                        "decline"
                                    )
                                    // Unlike Agree, nothing is written to needShowAgreement or
                                    // SharedPrefs here, so both keep their current values.
                                    // onDecline runs after dismissal and decides what happens
                                    // next.
                                    closeDialog()
                                    onDecline.invoke()
                                },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            stringResource(StringResources.Decline),
                            modifier = Modifier.align(Alignment.Center),
                            color = Color(0xFF8F8F8F),
                            fontSize = 16.sp,
                            fontFamily = commonFont,
                            textAlign = TextAlign.Center,
                        )
                    }
                    CommonSmallView(4)
                }
            }
        }
    }
