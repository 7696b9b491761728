/*
 * Deletes a published post through userUpload; only when that reports success does it remove the
 * local database record, reload the unpublishable data and drop the post from the liked-page list.
 */
package com.melritor.viewModel

import com.melritor.bean.upload_data.UserProfile
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.PostBean

suspend fun CreateViewModel.deletePublishedPost(profile: UserProfile, postBean: PostBean) {
    val res = userUpload.delPost(profile, postBean)
    if (res) {
        DataBaseManager.getInstance().deletePublishCommunityArtWork(postBean.postId.toString())
        loadCanNotPublishData()
        studioLikePageData.items.remove(postBean)
    }
}
