/*
 * Shows a non-cancelable-by-outside-tap dialog where the user types a free-text reason, then
 * either cancels or submits it. A white card holds a bordered text field with a placeholder,
 * followed by cancel and confirm buttons. The typed text lives in remembered state inside the
 * dialog content. Confirm hands the text on only when it contains a character above a space;
 * otherwise it shows a toast and leaves the dialog open.
 */
package com.melritor.ui.compose_dialog

import android.text.TextUtils
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity

import com.melritor.compoent.CancelButton as DialogCancelButton
import com.melritor.compoent.OkButton as DialogConfirmButton
import com.gardebex.ad_common.compose_base.HorizontalSpace
import com.gardebex.ad_common.compose_base.VerticalSpace
import com.gardebex.ad_common.compose_base.hideNavigationBar as clearDialog
import com.gardebex.ad_common.compose_base.dismissDialog
import com.gardebex.ad_common.compose_base.showDialog
import com.melritor.MyApp
import com.gardebex.free_diy.view.AppFonts as FontHolder
import com.no.color.cn.R
import com.gardebex.free_diy.view.roundCorner

fun FragmentActivity.ShowRateReasonDialog(onCancelCallback: () -> Unit, submitCallback: (String) -> Unit) {
    // Tapping outside does not close the dialog. When the dialog is dismissed, clearDialog runs
    // first, then onCancelCallback.
    showDialog(cancelOnTouchOutside = false, onDismiss = {
        clearDialog()
        onCancelCallback.invoke()
    }) {
        // The card takes 77.78% of the available width and grows in height to fit its children.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.7778f)
                .wrapContentHeight()
                .roundCorner(10f)
                .background(color = Color(0xffffffffL)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VerticalSpace(20)

            // The value is remembered so it survives recomposition. TextFieldValue keeps the
            // selection and cursor as well as the text.
            val text = remember { mutableStateOf(TextFieldValue()) }
            // The outer padding sets the margin. The height is the width divided by 1.938, so a
            // 300dp width gives about 155dp. Background and border are drawn before the inner 12dp
            // padding, which keeps the text inset from the border.
            val textModifier = Modifier
                .padding(horizontal = 14.dp)
                .fillMaxWidth()
                .aspectRatio(1.938f)
                .roundCorner(7f)
                .background(color = Color(0xfff9fafcL), RoundedCornerShape(7.dp))
                .border(width = 0.67.dp, color = Color(0x99bbc1c8L), RoundedCornerShape(7.dp))
                .padding(12.dp)
            BasicTextField(
                value = text.value,
                onValueChange = { text.value = it },
                modifier = textModifier,
                decorationBox = { innerTextField ->
                    Box(
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The placeholder appears only while the field is empty. It shares the Box
                        // with the input, so both sit at the top start.
                        if (text.value.text.isEmpty()) {
                            Text(
                                text = stringResource(R.string.rating_review_laceholder),
                                color = Color(0xffaeb4bfL),
                                fontSize = 14.sp,
                                fontFamily = FontHolder.fontFamily,
                            )
                        }
                        // The field is visible and editable only because this is called.
                        innerTextField()
                    }
                },
            )

            VerticalSpace(20)

            Row(
                modifier = Modifier
                    .padding(horizontal = 14.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Cancel closes the dialog without touching the text.
                DialogCancelButton {
                    this@showDialog.dismissDialog()
                }
                HorizontalSpace(12)
                DialogConfirmButton {
                    // The text is read at click time, so it reflects the latest edits.
                    val content = text.value.text
                    if (!TextUtils.isEmpty(content)) {
                        // Input made only of blanks and control characters counts as empty
                        if (content.trim { it <= ' ' }.isEmpty()) {
                            // For input like "  \n" the toast appears and the dialog stays open.
                            Toast.makeText(MyApp.context, R.string.rating_null_toast, Toast.LENGTH_SHORT).show()
                        } else {
                            // For input like " ok " the dialog closes first. The callback then
                            // receives " ok " untrimmed.
                            this@showDialog.dismissDialog()
                            submitCallback.invoke(text.value.text)
                        }
                    } else {
                        // Empty input gets the same toast as blank input.
                        Toast.makeText(MyApp.context, R.string.rating_null_toast, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            VerticalSpace(20)
        }
    }
}
