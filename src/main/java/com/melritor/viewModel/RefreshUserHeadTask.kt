/*
 * Uploads a new avatar image, then updates the user's server profile with the returned key and, on
 * success, mirrors the change locally. The upload and the profile update run in sequence. An empty
 * key stops before the profile call, and a failed profile call only shows a toast.
 */
package com.melritor.viewModel

import android.widget.Toast
import com.melritor.bean.UserCommunityProperty
import com.melritor.bean.upload_data.UserProfile
import com.melritor.dao.data.DataBaseManager
import com.gardebex.free_diy.view.CoroutineContextProvider
import com.gardebex.free_diy.view.DisplayUtils
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.StringResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshUserHeadTask(private val userHead:String,
                          private val model:CreateViewModel,
                          private val  userProfile:UserProfile,
                          private val property:UserCommunityProperty,
                          private val userName:String){

  /**
   * Declared on CoroutineScope so the failure branch can launch its toast in the caller's scope.
   */
  suspend fun CoroutineScope.run() {
        DisplayUtils.logInfo("refreshUserInfo modifier head  = ", userHead, "zjx")
        val iconKey =
            model.userUpload.uploadUserHead(userHead)
        if (iconKey.isEmpty()) {
            AndroidLogger.g(userHead + " upload is error")
            return
        }
        val currentUserName = DataBaseManager.getInstance().getUserName().orEmpty()
        // Sends type 3 with the stored user name kept as it is and the new key as the head; a null
        // stored name becomes an empty string.
        val uploadUserInfo = model.userUpload.uploadUserInfo(
            userProfile,
            3,
            currentUserName,
            iconKey
        )
        if (uploadUserInfo) {
            // The upload flag is set before the property is saved, so the save that follows
            // includes it.
            property.isUserInfoUpload = true
            DataBaseManager.getInstance().saveUserCommunityProperty()
            DataBaseManager.getInstance().updateUserHead(iconKey)
            // The userName argument is compared as text, and only the exact string "true" also
            // unlocks the key with 40.
            if (userName == "true") {
                DataBaseManager.getInstance().updateUserHeadImgUnLock(iconKey, 40)
            }
            (model as CreateXmlFunViewModel).userNameState.value = CreateViewModel.getCurrentUserHead()
        } else run {
            // The toast is launched on the main dispatcher, and the local head is left
            // as before.
            launch(CoroutineContextProvider.main) {
                Toast.makeText(
                    PremiumState.getContext(),
                    StringResources.modifier_change,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
