/*
 * Builds the nickname dialog with showDialog: a title, the ReNameDialog input and a gradient
 * confirm button. The typed value is held in a remember inside the dialog content. It starts empty
 * each time this function opens a dialog and is gone once that dialog closes. The confirm button
 * closes the dialog whether or not anything was typed.
 */
package com.melritor.ui.compose_dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.gardebex.ad_common.compose_base.dismissComposeDialog
import com.gardebex.ad_common.compose_base.gradientDialogButton
import com.gardebex.ad_common.compose_base.showDialog
import com.gardebex.ad_common.compose_base.spacerHeight
import com.gardebex.free_diy.view.R
import com.gardebex.free_diy.view.appColors
import com.gardebex.free_diy.view.appFontFamily
import com.gardebex.free_diy.view.roundCorner

/**
 * Asks for a new user name. The confirm button closes the dialog and hands the typed name to
 * [onRename]; a blank name is not handed over.
 */
fun FragmentActivity.showReNameDialogWithCallback(onRename: (String) -> Unit) {
    showDialog {
        Column(
            modifier = Modifier.fillMaxWidth(0.777f).wrapContentSize().roundCorner(10)
                .background(appColors().dialogBackground).padding(vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.fission_set_nickname),
                color = appColors().dialogText,
                fontSize = 18.sp,
                fontFamily = appFontFamily,
            )
            spacerHeight(20)
            // The TextFieldValue keeps cursor and selection along with the text, and ReNameDialog
            // hands back the whole value, which replaces this one.
            var name by remember { mutableStateOf(TextFieldValue("")) }
            ReNameDialog(name, R.string.fission_fill_nickname) { name = it }
            spacerHeight(26)
            // The click dismisses before checking the name, so a blank entry still closes the
            // dialog but calls nothing.
            gradientDialogButton(
                title = stringResource(R.string.backup_confirm),
                startColor = appColors().buttonStart,
                endColor = appColors().buttonEnd,
                textSize = 14.sp,
                modifier = Modifier.padding(horizontal = 26.dp),
                onClick = {
                    this@showDialog.dismissComposeDialog()
                    if (name.text.isNotBlank()) {
                        // Blank text, meaning empty or only spaces, is filtered before trimming,
                        // so onRename never receives an empty string; "  Ann " arrives as "Ann".
                        onRename(name.text.trim())
                    }
                }
            )
        }
    }
}
