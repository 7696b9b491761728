/*
 * Fixes the JVM class name of this file's top-level functions to DebugActivityKt. BtnItem draws a
 * full-width, fully rounded button coloured from AppTheme, with a text label and a click callback.
 */
@file:JvmName("DebugActivityKt")

package com.melritor.ui.compose_activity.test

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.gardebex.free_diy.view.AppTheme

@Composable
fun BtnItem(text: String,   onClick: () -> Unit) {
    Button(
        onClick = { onClick() },
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(100),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AppTheme.colors.primary,
            contentColor = AppTheme.colors.onPrimary,
            disabledBackgroundColor = Color.Gray,
            disabledContentColor = Color.LightGray
        )
    ) {
        Text(text = text)
    }
}
