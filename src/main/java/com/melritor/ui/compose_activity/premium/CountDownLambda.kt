/*
 * Wraps the CountDown composable as a callable object without parameters.
 */
package com.melritor.ui.compose_activity.premium

import androidx.compose.runtime.Composable

class CountDownLambda() {
    @Composable
    operator fun invoke() {
        CountDown()
    }
}
