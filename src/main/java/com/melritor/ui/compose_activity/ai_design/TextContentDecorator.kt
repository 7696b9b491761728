/*
 * Composable decoration for a text field. It shows a grey hint text while the entered text is
 * empty, and then it always places the field itself.
 */
package com.melritor.ui.compose_activity.ai_design

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.gardebex.ad_common.compose_base.toRealSp
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.StringResources

@Composable
internal fun TextContentDecorator(
    text: State<String>,
    innerTextField: @Composable () -> Unit
) {
    // The state is read here, so this recomposes when the text changes, and the hint goes away
    // with the first typed character.
    if(text.value.isEmpty()){
        Text(
            text = stringResource(StringResources.ai_text_desc_hint),
            style = TextStyle(
                color = Color(0xFF8F8F8F),
                fontSize = toRealSp(15.sp),
                fontFamily = AppFonts.hintFont
            )
        )
    }
    // The text field's own content appears only through this call, so it must run whether or not
    // the hint is shown.
    innerTextField()
}
