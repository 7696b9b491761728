@file:JvmName("ComposeSizes")

package com.gardebex.free_diy.view

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Java-callable forms of foundation-layout's size modifiers: their compiled names (size-3ABfNKs,
// height-3ABfNKs) can't be written in Java, so the Java helpers call these under the same names.

@JvmName("size_3ABfNKs")
fun sizeOf(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

@JvmName("height_3ABfNKs")
fun heightOf(modifier: Modifier, height: Dp): Modifier = modifier.height(height)
