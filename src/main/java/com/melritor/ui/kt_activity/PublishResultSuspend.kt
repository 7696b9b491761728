/*
 * Acts on the request code from PublishPostSuspend, which calls it on the main thread. On success
 * with a live binding it raises and saves the daily publish count, shows the success text, pauses
 * the video and starts the delayed close. For a new post with a post id it logs analytics by image
 * kind and writes the local record on IO. Each error code goes to its own handler, which resets
 * the overlay and informs the user.
 */
package com.melritor.ui.kt_activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.melritor.dao.data.DataBaseManager
import com.melritor.mvp.kt_presenter.NewPostPresenter
import com.melritor.viewModel.CreateViewModel
import com.gardebex.free_diy.view.Analytics
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PublishResultSuspend(
    private val requestCode: Ref.ObjectRef<NewPostPresenter.PostRequestCode>,
    private val activity: NewPostActivity,
    private val resultPostId: Ref.ObjectRef<String>,
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        when (requestCode.element) {
            NewPostPresenter.PostRequestCode.PostSuccess -> {
                val binding = activity.binding
                if (null != binding) {
                    // checkDailyCount runs before the increment; the property object is changed in
                    // place and then saved.
                    CreateViewModel.checkDailyCount()
                    val userCommunityProperty = DataBaseManager.getInstance().userCommunityProperty
                    ++userCommunityProperty.dailyPublishPostCount
                    DataBaseManager.getInstance().saveUserCommunityProperty()
                    binding.loadingLayout.visibility = View.INVISIBLE
                    binding.successText.visibility = View.VISIBLE
                    activity.getVideoPlayer().pause()
                    // The close delay runs in the activity's lifecycleScope on Default, so it is
                    // cancelled with the activity and does not hold up this coroutine.
                    activity.lifecycleScope.launch(Dispatchers.Default) {
                        PublishDelaySuspend(binding, activity).invokeSuspend()
                    }
                }
                // This check runs even when binding is null; a modify or an empty post id skips
                // both the analytics and the local insert.
                if (activity.actionType == NewPostActivity.ActionType.Post && resultPostId.element.isNotEmpty()) {
                    Analytics.logEvent("com_publish_click_share", "success")
                    val imageTransformation = activity.imageTransformation
                    // A path with both "create" and "_DiyJigsaw" logs diy_large, "create" alone
                    // logs diy, and anything else logs canvas.
                    if (imageTransformation.path.contains("create")) {
                        if (imageTransformation.path.contains("_DiyJigsaw")) {
                            Analytics.logEvent("publish_success", "diy_large")
                        } else {
                            Analytics.logEvent("publish_success", "diy")
                        }
                    } else {
                        Analytics.logEvent("publish_success", "canvas")
                    }

                    // Scope is the withContext block from PublishPostSuspend, so that withContext
                    // does not return until this IO insert finishes.
                    scope.launch(Dispatchers.IO) {
                        PublishInsertSuspend(activity, resultPostId).invokeSuspend()
                    }
                }
            }
            NewPostPresenter.PostRequestCode.PostNetworkError -> {
                // PublishNoNetworkSuspend changes views, so withContext keeps it on the main
                // thread even if this is called from elsewhere.
                withContext(Dispatchers.Main) {
                    PublishNoNetworkSuspend(activity).invokeSuspend()
                }
            }
            NewPostPresenter.PostRequestCode.PostIllegalTag -> {
                withContext(Dispatchers.Main) {
                    PublishIllegalTagSuspend(activity).invokeSuspend()
                }
            }

            NewPostPresenter.PostRequestCode.ModifyChanceError -> {
                withContext(Dispatchers.Main) {
                    PublishModifyChanceSuspend(activity).invokeSuspend()
                }
            }
        }
    }
}
