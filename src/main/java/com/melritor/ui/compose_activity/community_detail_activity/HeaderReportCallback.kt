/*
 * Sends a follow-or-unfollow request with action 2 and the string "detail" for the given user.
 */
package com.melritor.ui.compose_activity.community_detail_activity

import com.melritor.viewModel.CommunityDetailViewModel

internal class HeaderReportCallback(
    private val viewModel: CommunityDetailViewModel,
    private val userId: String,
) : () -> Unit {
    override fun invoke() {
        viewModel.followOrUnfollowUser(2, userId, "detail")
    }
}
