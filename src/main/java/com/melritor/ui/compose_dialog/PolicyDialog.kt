/*
 * Shows a Compose dialog made of a header image, a white rounded card, a welcome title, a policy
 * sentence with two tappable links, and the caller's button content. getPolicyContent builds that
 * sentence as an AnnotatedString whose two link spans carry string annotations tagged "termsLink"
 * and "policyLink". The ClickableText maps a tapped character offset back to those tags and calls
 * CommonAdUmManager with a different flag for each.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.no.color.cn.R
import com.gardebex.ad_common.CommonAdUmManager
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.ad_common.compose_base.rubik_medium
import com.gardebex.ad_common.compose_base.rubik_regular
import com.gardebex.ad_common.compose_base.showComposeDialog
import com.gardebex.ad_common.log.LogUtils

fun FragmentActivity.ShowPolicyDialog(
    buttonContent: @Composable (ComposeView) -> Unit
) {
    showComposeDialog(widthOccupyRatio = true) {
        // Box children are drawn in order: the image is at the back, the card covers it, and the
        // column is on top. The card starts 190dp down but the column starts at 170dp, so the
        // title sits 20dp above the card's top edge, over the image.
        Box(modifier = Modifier
            .fillMaxWidth(0.778F)
            .wrapContentHeight()
            .background(Color.Transparent), contentAlignment = Alignment.TopStart) {
            Image(painter = painterResource(id = R.drawable.policy_logo), contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth)
            // matchParentSize gives this card the Box's size, which the image and column set,
            // without changing that size. The top padding leaves the image's upper 190dp
            // uncovered.
            Box(modifier = Modifier
                .padding(top = 190.dp)
                .matchParentSize()
                .clip(shape = RoundedCornerShape(10.dp))
                .background(Color(0xFFFFFFFF)))
            Column(
                modifier = Modifier
                    .padding(top = 170.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.welcome),
                    color = Color(0xff3c3c3c),
                    fontSize = 18.sp,
                    fontFamily = rubik_medium,
                )
                spacerHeight(10)
                val context = LocalContext.current
                val policyText = getPolicyContent()
                // policyText is built once per composition and captured by onClick, so the offsets
                // the handler receives index the same string that is on screen.
                ClickableText(
                    text = policyText,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = TextStyle(
                        lineHeight = 19.sp,
                        textAlign = TextAlign.Center,
                    ),
                    onClick = {
                        val annotation = policyText
                            .getStringAnnotations(it, it)
                            .firstOrNull()
                        annotation?.let {
                            // getStringAnnotations(it, it) returns only annotations whose range
                            // covers the tapped offset. Taps on plain text find none, so this
                            // block never runs for them.
                            LogUtils.i("zjx", "annotation  = $it")
                            // Only the two tags pushed in getPolicyContent are matched. Any other
                            // annotation is logged and then ignored.
                            if (it.tag == "termsLink") {
                                CommonAdUmManager.get().setLogEnabled(context, true)
                            } else if (it.tag == "policyLink") {
                                CommonAdUmManager.get().setLogEnabled(context, false)
                            }
                        }
                    }
                )
                spacerHeight(20)
                // this@showComposeDialog is the receiver of the dialog lambda, which must be a
                // ComposeView because that is the parameter type of buttonContent.
                buttonContent(this@showComposeDialog)
                spacerHeight(26)
            }
        }
    }
}

/**
 * Splits the prompt around its "%1$s" and "%2$s" placeholders. For example, "Read %1$s and %2$s."
 * with "Terms" and "Policy" yields "Read " + Terms + " and " + Policy + ".". stringResource
 * requires a composition, so this can only be called from composable code.
 */
@Composable
fun getPolicyContent(): AnnotatedString {
    val fullText = stringResource(id = R.string.dialog_prompt_msg)
    val term = stringResource(id = R.string.terms)
    val policy = stringResource(id = R.string.policy)
    val  linkColor = Color(0xFF6B8CFF)
    return buildAnnotatedString {
        withStyle(SpanStyle(color = Color(0xff3c3c3c),
            fontFamily = rubik_regular)) { append(fullText.substringBefore("%1\$s")) }
        // The click handler matches on the tag only and never reads the annotation values "1" and
        // "2".
        pushStringAnnotation(tag = "termsLink", annotation = "1")
        withStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)) {
            append(term)
        }
        // pop ends the termsLink range here. Without it, the range would run to the end of the
        // text, so a tap on the policy link could return termsLink first.
        pop()
        withStyle(SpanStyle(color = Color(0xff3c3c3c),
            fontFamily = rubik_regular)) {
            // Takes the text between the "%1$s" and "%2$s" placeholders. If "%1$s" is absent,
            // substringAfter returns the whole string; if "%2$s" is absent, substringBefore keeps
            // everything after "%1$s". Text after "%2$s" is appended after the policy link.
            append(fullText.substringAfter("%1\$s").substringBefore("%2\$s"))
        }
        pushStringAnnotation(tag = "policyLink", annotation = "2")
        withStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)) {
            append(policy)
        }
        pop()
        // The empty fallback means a missing "%2$s" adds nothing here. The default fallback would
        // append the whole prompt a second time.
        withStyle(SpanStyle(color = Color(0xff3c3c3c),
            fontFamily = rubik_regular)) { append(fullText.substringAfter("%2\$s", "")) }
    }
}
