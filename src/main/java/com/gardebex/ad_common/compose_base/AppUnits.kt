package com.gardebex.ad_common.compose_base

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Design sizes written as plain numbers (`280.appdp`, `14.appsp`), scaled like toRealDp/toRealSp by
 * the factor of the nearest UIAdaptive (unscaled without one).
 */
val Number.appdp: Dp
    @Composable get() = toFloat().real()

val Number.appsp: TextUnit
    @Composable get() = toFloat().sp.real()
