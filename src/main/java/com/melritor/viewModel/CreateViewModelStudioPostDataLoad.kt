package com.melritor.viewModel

import com.melritor.bean.upload_data.UserProfile

/**
 * Delegates to studioPostDataLoad with the same user and refresh flag; it adds no logic of its
 * own.
 */
suspend fun CreateViewModel.loadStudioPostData(
    user: UserProfile,
    forceRefresh: Boolean
) = studioPostDataLoad(user, forceRefresh)
