/*
 * Dismiss action for the community colour guide. It first sets the given Compose state to false,
 * then writes false under the "communityColorGuide" key through SharedPrefs.
 */
package com.melritor.compoent.color_share_activity

import android.content.Context
import androidx.compose.runtime.MutableState
import com.gardebex.free_diy.view.SharedPrefs

private class CommunityGuideDismiss(
    private val context: Context,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.value = false
        SharedPrefs.putBoolean(context, "communityColorGuide", false)
    }
}
