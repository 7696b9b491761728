/*
 * Shows a modal invitation-code dialog on a FragmentActivity and passes the entered text to a
 * callback. showDialog builds the content. The close icon dismisses the dialog without calling
 * back. The text field's value lives in remembered state, and the OK button checks that state
 * before it dismisses the dialog and calls onConfirm.
 */
package com.melritor.ui.compose_dialog

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import androidx.fragment.app.FragmentActivity

import com.no.color.cn.R
import com.gardebex.ad_common.compose_base.CommonSmallView
import com.gardebex.ad_common.compose_base.TextButton
import com.gardebex.ad_common.compose_base.commonClickable
import com.gardebex.ad_common.compose_base.dismissDialog
import com.gardebex.ad_common.compose_base.showDialog
import com.gardebex.free_diy.view.AppFonts as Fonts
import com.gardebex.free_diy.view.appColors

/**
 * onConfirm gets the raw text only after a successful OK press, so closing the dialog through the
 * icon never calls it.
 */
fun FragmentActivity.showEnterInvitedCode(onConfirm: (String)->Unit){
    showDialog {
        // dia holds the dialog receiver so the nested close and OK lambdas can dismiss it, because
        // inside Column and Box scopes plain this refers to those layout scopes instead.
        val dia = this
        Column(modifier = Modifier
            .fillMaxWidth(0.7444f)
            .wrapContentSize()
            .clip(RoundedCornerShape(10.dp))
            .background(color = appColors.background),
            horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
            // The Box lets the close icon pin to the top end while the title centers across the
            // full width in the same row.
            Box(Modifier.fillMaxWidth()){
                Image(painter = painterResource(id = R.drawable.dialog_lock_tool_close),
                    null,
                    Modifier
                        .size(40.dp)
                        .align(Alignment.TopEnd)
                        .commonClickable {
                            dia.dismissDialog()
                        })
                Text(
                    stringResource(R.string.invitation_code),
                    Modifier
                        .align(Alignment.Center)
                        .padding(top = 24.dp),
                    color = appColors.primaryText, fontSize = 18.sp, fontFamily = Fonts.fontFamily,
                )
            }
            CommonSmallView(26)
            var state by remember {
                mutableStateOf(TextFieldValue())
            }
            // Typed characters only appear because valueChange writes each edit back into state,
            // which recomposes the field with the new value.
            ReNameDialog(
                state,
                R.string.fission_enter_code,
                valueChange = {
                    state = it
                })
            CommonSmallView(26)
            TextButton(
                stringResource(R.string.ok), appColors.buttonBackground, appColors.buttonText, 14.sp,
                widthRatio = 0.851f, aspectRatio = 5.7f
            ) {
                // Codes shorter than 7 characters are rejected and the input is cleared
                if (state.text.length < 7){
                    // The qualified this@showEnterInvitedCode supplies the activity as the toast's
                    // Context.
                    Toast.makeText(this@showEnterInvitedCode, R.string.fission_not_enough, Toast.LENGTH_LONG).show()
                    state = TextFieldValue()
                }else{
                    // The dialog is dismissed before onConfirm runs. For example, "ABC1234" has 7
                    // characters and passes, while "ABC123" has 6 and is rejected; spaces count
                    // toward the length.
                    dia.dismissDialog()
                    onConfirm(state.text)
                }
            }
            CommonSmallView(24)
        }

    }
}
