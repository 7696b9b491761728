/*
 * Supplies the cancel and ok buttons for dialog rows, each passing the row scope, its string
 * resource, its theme colors and the click handler to DialogTextButton.
 */
package com.melritor.compoent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.no.color.cn.R
import com.gardebex.ad_common.compose_base.DialogTextButton
import com.gardebex.free_diy.view.AppTheme

@Composable
fun RowScope.CancelButton(onClick:()->Unit) {
    DialogTextButton(this, R.string.cancel, AppTheme.colors().cancelButtonColor, AppTheme.colors().cancelButtonBackground, onClick)
}

@Composable
fun RowScope.OkButton(onClick:()->Unit) {
    DialogTextButton(this, R.string.ok, AppTheme.colors().okButtonColor, AppTheme.colors().okButtonBackground, onClick)
}
