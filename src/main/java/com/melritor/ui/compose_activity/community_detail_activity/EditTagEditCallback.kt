/*
 * Logs an analytics event, then starts the new-post activity filled with the current post's url,
 * id and tag names.
 */
package com.melritor.ui.compose_activity.community_detail_activity

import com.melritor.ui.kt_activity.NewPostActivityAutoBundle
import com.melritor.viewModel.CommunityDetailViewModel
import com.gardebex.free_diy.view.Analytics

internal class EditTagEditCallback(
    private val viewModel: CommunityDetailViewModel,
    private val context: android.content.Context,
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent("com_post_detail_actionBar", "editTag")
        NewPostActivityAutoBundle().apply {
            path = viewModel.postBean.postUrl
            postId = viewModel.postBean.postId
            // The fixed action type 1 is passed on unchanged to the started activity.
            actionTypeNum = 1
            sourceTagList = viewModel.postBean.tagName
        }.startActivity(context)
        // Runs only after startActivity has been called, so the caller's follow-up happens after
        // the launch.
        callback()
    }
}
