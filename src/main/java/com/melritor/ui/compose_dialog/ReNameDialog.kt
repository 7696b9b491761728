/*
 * A single-line BasicTextField drawn as a rounded, bordered box, driven entirely by its caller.
 * The caller holds the TextFieldValue and must store each new value passed to valueChange. The
 * hint text is drawn in the decoration box, in the same Box as the inner field.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gardebex.free_diy.view.AppFonts
import com.gardebex.free_diy.view.appColors

/**
 * One-line input box of the name and invitation-code dialogs; the hint shows while it is empty.
 */
@Composable
fun ReNameDialog(state: TextFieldValue, hintRes: Int, valueChange: (TextFieldValue) -> Unit) {
    // The field is controlled: it always shows state, so typing has no visible effect unless
    // valueChange stores the new value.
    BasicTextField(
        value = state,
        onValueChange = valueChange,
        singleLine = true,
        textStyle = TextStyle(color = appColors.textPrimary, fontSize = 14.sp, fontFamily = AppFonts.fontFamily),
        modifier = Modifier
            .fillMaxWidth(0.851f)
            .background(appColors.surface, RoundedCornerShape(7.dp))
            .border(0.67.dp, appColors.border, RoundedCornerShape(7.dp))
            .padding(12.dp),
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.CenterStart) {
                // Whitespace counts as text here, so a single typed space already hides the hint;
                // deleting all characters brings it back.
                if (state.text.isEmpty()) {
                    Text(
                        text = stringResource(hintRes),
                        color = appColors.textSecondary,
                        fontSize = 14.sp,
                        fontFamily = AppFonts.fontFamily,
                    )
                }
                // The inner field is drawn after the hint, so it sits on top of it in the same
                // Box.
                innerTextField()
            }
        },
    )
}
