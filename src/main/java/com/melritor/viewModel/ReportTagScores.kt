/*
 * Uploads the stored tag scores. Only when the upload reports success does it clear them and
 * record netWorkTime as the tag-score update time.
 */
package com.melritor.viewModel

import com.melritor.bean.UserCommunityProperty
import com.melritor.bean.upload_data.UserProfile
import com.melritor.dao.data.DataBaseManager
import com.melritor.dao.table.TagScore
import com.gardebex.free_diy.view.AndroidLogger

suspend fun CreateViewModel.reportTagScores(
    userProfile: UserProfile,
    loadAllTagScore: List<TagScore>,
    userCommunityProperty: UserCommunityProperty,
    netWorkTime: Long
) {
    AndroidLogger.i("dev", "start reportUserTagScore========")
     // A false result leaves the scores and the old timestamp in place, so the next call sends
     // them again.
     if(userUpload.reportUserTagScore(loadAllTagScore, userProfile)) {
         DataBaseManager.getInstance().deleteAllTagScore()
         userCommunityProperty.tagScoreUpdateTime = netWorkTime
         DataBaseManager.getInstance().saveUserCommunityProperty()
    }
}
