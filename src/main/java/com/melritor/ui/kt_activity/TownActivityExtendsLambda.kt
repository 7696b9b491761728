/*
 * Holds a shared composable lambda that renders a ToolBox with size 40.
 */
package com.melritor.ui.kt_activity

import androidx.compose.runtime.Composable
import com.melritor.compoent.ToolBox

internal class TownActivityExtendsLambda {
    companion object {
        val instance: @Composable () -> Unit = {
            ToolBox(size = 40)
        }
    }
}
