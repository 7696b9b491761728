/*
 * Has the shape of a text field decorationBox: it draws a grey 14sp hint from string resources
 * while the shared text state is empty, then draws the real field.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.no.color.cn.R
import com.gardebex.free_diy.view.StringResources

internal class FeedBackHintDecoration(private val text: MutableState<String>) {

    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Reading text.value here makes the hint recompose away on the first typed character and
        // come back once the text is cleared.
        if (text.value.isEmpty()) {
            Text(
                text = stringResource(StringResources.rate_feedback_hint_desc),
                style = TextStyle(
                    color = Color(0xFFAEB4BF),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.poppins_medium)),
                    lineHeight = 18.sp
                )
            )
        }
        // innerTextField is called whether or not the text is empty; leaving it out would hide the
        // editable field itself.
        innerTextField()
    }
}
