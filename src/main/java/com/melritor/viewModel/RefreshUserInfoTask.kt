/*
 * Sends a changed nickname to the server together with the stored avatar. On success it records
 * the upload, saves the new name locally and refreshes the view model state. On failure it shows a
 * toast on the main dispatcher.
 */
package com.melritor.viewModel

import android.widget.Toast
import com.melritor.bean.UserCommunityProperty
import com.melritor.bean.upload_data.UserProfile
import com.melritor.dao.data.DataBaseManager
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.activity.BaseLoginActivity
import com.gardebex.free_diy.view.CoroutineContextProvider
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.StringResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshUserInfoTask(private val userName:String,
                          private val  model:CreateViewModel,
                          private val userProfile:UserProfile,
                          private val type:Int,
                          private val property: UserCommunityProperty) {

    /**
     * An extension on CoroutineScope so the failure toast can be launched from the caller's scope.
     */
    suspend fun CoroutineScope.run() {
        AndroidLogger.i("zjx", "refreshUserInfo modifier Name  = $userName")
        val currentUserHead = DataBaseManager.getInstance().getUserHead()
        // Despite its name, iconKey holds the boolean outcome of the profile upload, which uses
        // the caller's type and the current stored head.
        val iconKey = model.userUpload.uploadUserInfo(userProfile, type, userName, currentUserHead)
        if (iconKey) {
            property.isUserInfoUpload = true
            DataBaseManager.getInstance().saveUserCommunityProperty()
            // After the name is saved, the head state gets the display name when a cached profile
            // exists, and otherwise the login prompt string.
            DataBaseManager.getInstance().updateUserName(userName)
            (model as CreateXmlFunViewModel).userHeadState.value  = BaseLoginPresenter.getCachedProfile()?.let { BaseLoginActivity.getUserName2() } ?: PremiumState.getContext().getString(StringResources.my_artwork_has_login_msg)
        } else run {
            // The toast is launched on the main dispatcher rather than shown on the
            // calling context.
            launch(CoroutineContextProvider.main) {
                Toast.makeText(
                    PremiumState.getContext(),
                    StringResources.nickname_once_a_month,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
