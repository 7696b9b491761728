/*
 * Keeps only users whose userId is a key in dataStates, adds them to the follow list and marks the
 * list finished. On a forced refresh it clears the list first and reports whether any user was
 * kept; otherwise it reports false.
 */
package com.melritor.viewModel

import com.melritor.dao.table.CommunityUser

fun CreateViewModel.updateFollowData(
    result: List<CommunityUser>,
    forceRefresh: Boolean
): Boolean {
    val filteredUsers = result.filter { user ->
        dataStates.containsKey(user.userId)
    }
    val isDataNotEmpty = if (forceRefresh) {
        followData.items.clear()
        filteredUsers.isNotEmpty()
    } else {
        false
    }
    followData.items.addAll(filteredUsers)
    followData.isFinished = true
    return isDataNotEmpty
}
