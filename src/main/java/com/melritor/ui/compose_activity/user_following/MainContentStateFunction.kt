/*
 * Supplies the pager's page count as a no-argument function returning the number of FollowItem
 * values.
 */
package com.melritor.ui.compose_activity.user_following

import com.melritor.viewModel.FollowItem

import kotlin.jvm.internal.Lambda

object MainContentStateFunction : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return FollowItem.values().size
    }
}
