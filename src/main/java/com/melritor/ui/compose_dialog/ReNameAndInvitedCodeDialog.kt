/*
 * Shows a dialog that collects a nickname and an optional invitation code, then hands both to the
 * caller as a Pair of nickname and code. Each field's text lives in its own remembered state,
 * which is passed to ReNameDialog and written back through its valueChange callback. When the
 * button is pressed, the code is checked first: a code that is too short shows a toast and keeps
 * the dialog open. Otherwise dialogDismiss runs, then the callback gets the current text of both
 * fields.
 */
package com.melritor.ui.compose_dialog

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.melritor.common.AnalyticsManager3
import com.no.color.cn.R
import com.gardebex.ad_common.compose_base.DialogTextButton
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.gardebex.ad_common.compose_base.spacerHeight as SpacerHeight
import com.gardebex.ad_common.compose_base.dialogDismiss
import com.gardebex.ad_common.compose_base.rubik_medium
import com.gardebex.ad_common.compose_base.rubik_regular
import com.gardebex.ad_common.compose_base.showDialog
import com.gardebex.ad_common.listener.CommonClickListener
import kotlin.Pair

/**
 * Adapts a CommonClickListener to the lambda overload, so both entry points share one dialog and
 * deliver the same Pair.
 */
fun FragmentActivity.showReNameAndInvitedCode(listener: CommonClickListener<Pair<String, String>>) = showReNameAndInvitedCode() {listener.onClick(it)}

fun FragmentActivity.showReNameAndInvitedCode(onClick: (Pair<String, String>) -> Unit) {
    showDialog {
        // The width is 74.44% of the available space. clip comes before background so the fill
        // follows the rounded corners. The padding is 0 horizontally and 24 vertically.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.7444f)
                .wrapContentSize()
                .clip(RoundedCornerShape(10.dp))
                .background(GlobalAppTheme.colors.dialogBgColor)
                .padding(0.dp, 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(R.string.fission_set_nickname),
                color = GlobalAppTheme.colors.titleColor,
                fontSize = 18.sp,
                fontFamily = rubik_medium,
            )

            SpacerHeight(height = 20)

            Text(
                modifier = Modifier.padding(start = 14.dp).align(Alignment.Start),
                text = stringResource(R.string.fission_nickname),
                color = GlobalAppTheme.colors.titleColor,
                fontSize = 14.sp,
                fontFamily = rubik_regular,
            )

            SpacerHeight(height = 12)

            // remember keeps the typed text across recompositions. The field starts empty, and the
            // whole TextFieldValue is stored, so the cursor and selection survive as well.
            var nickName  by remember {
                mutableStateOf(TextFieldValue(""))
            }

            // The field shows only what nickName holds, so the callback must assign the new value
            // back or typing would have no visible effect.
            ReNameDialog(state = nickName, hintRes = R.string.fission_fill_nickname, valueChange = {
                nickName = it
            })

            SpacerHeight(height = 20)

            Text(
                modifier = Modifier.padding(start = 14.dp).align(Alignment.Start),
                text = stringResource(R.string.fission_invitation_code_optional),
                color = GlobalAppTheme.colors.titleColor,
                fontSize = 14.sp,
                fontFamily = rubik_regular,
            )

            SpacerHeight(height = 12)

            var code  by remember {
                mutableStateOf(TextFieldValue(""))
            }

            ReNameDialog(state = code, hintRes = R.string.fission_from_friend, valueChange = {
                code = it
            })

            SpacerHeight(height = 20)

            DialogTextButton(
                text = stringResource(R.string.ok),
                textColor = GlobalAppTheme.colors.dialogButtonRightTextColor,
                backgroundColor = GlobalAppTheme.colors.dialogButtonRightBgColor,
                fontSize = 14.sp,
                widthFraction = 0.851f,
                aspectRatio = 5.7f,
            ) {
                // A non-empty invitation code must have at least 7 characters
                if(code.text.isNotEmpty() && code.text.length < 7) {
                    // The receiver activity serves as the Context for the toast.
                    Toast.makeText(this@showReNameAndInvitedCode, R.string.fission_not_enough, Toast.LENGTH_LONG).show()
                    AnalyticsManager3.invite_code_true_false()
                    // This return leaves only the click lambda, so the dialog stays open and no
                    // callback fires. For example, "abc" (3 characters) stops here, while "" and
                    // "abcdefg" (7 characters) go on.
                    return@DialogTextButton
                }
                // The nickname is not checked, so an empty nickname is passed on as an empty
                // string.
                dialogDismiss()
                onClick(nickName.text to code.text)
            }
        }
    }
}
