/*
 * Wraps EmptyBody in a class so it can be passed around and drawn by calling the instance.
 */
package com.melritor.compoent.message_notice

import androidx.compose.runtime.Composable

class EmptyBodyRecompose {
    @Composable
    operator fun invoke() {
        EmptyBody()
    }
}
