package com.melritor.ui.compose_fragment

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Tab indicator that keeps the default modifier and height but draws nothing visible
val createHeadLambda1: @Composable (List<TabPosition>) -> Unit = { tabPositions ->
        TabRowDefaults.Indicator(
            color = Color.Transparent
        )
}
