/*
 * Records the published artwork in the local database from its image path, upload URL and the post
 * id held in the shared reference; it runs on whatever dispatcher calls it.
 */
package com.melritor.ui.kt_activity

import com.melritor.dao.data.DataBaseManager
import kotlin.jvm.internal.Ref

class PublishInsertSuspend(
    private val activity: NewPostActivity,
    private val resultPostId: Ref.ObjectRef<String>,
) {
    suspend fun invokeSuspend() {
        DataBaseManager.getInstance().insertPublishCommunityArtwork(
            activity.getImagePath(), activity.uploadUrl,
            resultPostId.element
        )
    }
}
