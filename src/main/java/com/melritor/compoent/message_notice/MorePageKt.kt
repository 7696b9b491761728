/*
 * Supplies a fixed 14dp vertical gap; the LazyItemScope receiver lets it be used as a lazy list
 * item.
 */
package com.melritor.compoent.message_notice

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val spacerItemLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(14.dp))
}
