/*
 * Builds the body of a confirmation dialog in Compose: an optional bold title, a centered message,
 * and a row holding two gradient buttons with their own click callbacks. The resource-id overload
 * resolves every string with stringResource and hands the results to the String overload, which
 * does all the layout. A null title id becomes an empty string, and the String overload skips a
 * blank title together with the spacer below it, so both overloads show no title row in that case.
 */
package com.melritor.ui.compose_dialog

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.gradientHalfButton
import com.gardebex.ad_common.compose_base.toRealDp
import com.gardebex.ad_common.compose_base.toRealSp
import com.gardebex.free_diy.view.AppFonts

/**
 * Takes string resource ids instead of text; only the title id may be null. Colors, the width
 * fraction and spacerHeight are passed through unchanged.
 */
@Composable
fun TextCancelAndConfirmContent(width:Float = 1f,
                                @StringRes titleRes:Int ?= null,
                                titleColor:Color = GlobalAppTheme.colors.textColor,
                                spacerHeight :Dp = 32.dp,
                                @StringRes msgRes:Int,
                                msgColor:Color,
                                @StringRes leftRes:Int,
                                leftColor1: Color,
                                leftColor2: Color,
                                leftOnClick: () -> Unit,

                                @StringRes rightRes:Int,
                                rightColor1: Color,
                                rightColor2: Color,
                                rightOnClick: () -> Unit
                                ){
    // Resolving here means the text follows the current locale and configuration on each
    // recomposition.
    TextCancelAndConfirmContent(width, if(titleRes == null)"" else stringResource(id = titleRes), titleColor,spacerHeight =spacerHeight, msgText = stringResource(id = msgRes),msgColor,
        stringResource(id = leftRes), leftColor1, leftColor2, leftOnClick,
        stringResource(id = rightRes), rightColor1, rightColor2, rightOnClick,
    )

}

/**
 * Does the layout for both overloads. width is a fraction of the parent's width, so 0.8f gives a
 * card 80% as wide as its container and 1f fills it.
 */
@Composable
fun TextCancelAndConfirmContent(width:Float = 1f,
                                title:String,
                                titleColor:Color = GlobalAppTheme.colors.textColor,
                                spacerHeight :Dp = 32.dp,
                                msgText:String,
                                msgColor:Color,
                                leftText:String,
                                leftColor1: Color,
                                leftColor2: Color,
                                leftOnClick: () -> Unit,

                                rightText:String,
                                rightColor1: Color,
                                rightColor2: Color,
                                rightOnClick: () -> Unit
                                ){
    // Modifier order matters: clip comes before background so the fill gets the rounded corners,
    // and padding comes after background so the 24 dp vertical inset sits inside the colored card.
    Column(modifier = Modifier
        .fillMaxWidth(width)
        .wrapContentSize()
        .clip(RoundedCornerShape(10.dp.toRealDp()))
        .background(GlobalAppTheme.colors.backgroundColor)
        .padding(vertical = 24.dp.toRealDp()),
        verticalArrangement = Arrangement.Top ,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // isNotBlank treats a whitespace-only title like an empty one, so it hides the title too.
        if(title.isNotBlank()) {
            Text(
                modifier = Modifier.padding(horizontal = 14.dp.toRealDp()),
                text = title, style = TextStyle(
                    color = titleColor,
                    fontSize = 18.sp,
                    fontFamily = AppFonts.bold,
                    textAlign = TextAlign.Center
                )
            )
            // This gap is only added when a title is shown, so an untitled dialog starts directly
            // with the message.
            Spacer(modifier = Modifier.height(12.dp.toRealDp()))
        }
        Text(
            modifier = Modifier.padding(horizontal = 14.dp.toRealDp()),
            text = msgText, color = msgColor, fontSize = 14.sp.toRealSp(), fontFamily = AppFonts.regular, textAlign = TextAlign.Center)
        // The gap between the message and the buttons is set by the caller and defaults to 32 dp.
        Spacer(modifier = Modifier.height(spacerHeight))

        // Uses the same 14 dp side inset as the texts, so the buttons line up with the title and
        // message.
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp.toRealDp())
            ,verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start){
            // The left button comes first, with a 12 dp gap before the right one; each button runs
            // only its own callback.
            gradientHalfButton(leftText, leftColor1, leftColor2 ,
                leftOnClick)
            Spacer(modifier = Modifier.width(12.dp.toRealDp()))
            gradientHalfButton(rightText, rightColor1, rightColor2,
                rightOnClick)
        }
    }
}
