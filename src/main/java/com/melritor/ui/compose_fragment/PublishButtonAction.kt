/*
 * Publish-button handler that walks a user through several gates before a post flow starts. Users
 * without a cached profile are sent to login. Logged-in users pass a per-day post limit kept in
 * DataBaseManager's userCommunityProperty. After that, the fragment's CreateViewModel artworks
 * decide whether to open the post-selection activity or show the dialog through dialogVisible.
 */
package com.melritor.ui.compose_fragment

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.melritor.base.asFragmentActivity
import com.melritor.dao.data.DataBaseManager
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.compose_activity.NewPostSelectActivityAutoBundle
import com.melritor.ui.fragment.MineFragment
import com.melritor.viewModel.CreateViewModel
import com.gardebex.free_diy.view.ActivityStack
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.AnalyticsHelper
import com.gardebex.free_diy.view.DateParser
import com.gardebex.free_diy.view.StringResources
import com.gardebex.free_diy.view.TimeSource

class PublishButtonAction(
    private val fragment: NewCreateFragment,
    private val context: Context,
    private val dialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent("com_publish_button", "com")

        // A non-null cached profile is the only login test used here.
        val profileInfo = BaseLoginPresenter.getCachedProfile()
        var login = profileInfo != null
        if (login) {
            val now = TimeSource.getInstance().currentTime
            // Reset the daily post counter on a new day, otherwise enforce the daily limit
            if (DateParser.isDifferentDay(DataBaseManager.getInstance().userCommunityProperty.publishPostTime, now)) {
                DataBaseManager.getInstance().userCommunityProperty.publishPostTime = now
                // On a new day the count restarts at 1 and the record is saved before the flow
                // continues.
                DataBaseManager.getInstance().userCommunityProperty.dailyPublishPostCount = 1
                DataBaseManager.getInstance().saveUserCommunityProperty()
            } else {
                // The check uses a strict greater-than. A count of 5 still proceeds, while 6 shows
                // the toast and returns without opening anything.
                if (DataBaseManager.getInstance().userCommunityProperty.dailyPublishPostCount > 5) {
                    val topActivity = ActivityStack.getInstance().topActivity
                    if (topActivity != null) {
                        // With no top activity, the limit still stops the flow, just without a
                        // message.
                        Toast.makeText(topActivity, StringResources.post_modify_chance, Toast.LENGTH_LONG).show()
                    }
                    return
                }
            }

            // If the view model is not a CreateViewModel, a logged-in user who passed the limit
            // check gets no action at all.
            val vm = fragment.viewModel
            if (vm is CreateViewModel) {
                // Both lists keep only artworks whose path is not a key in communityArtworks.
                // Their emptiness picks one of four outcomes below.
                val noCommErt = vm.artWorks.filter {
                    !vm.communityArtworks.containsKey(it.path)
                }
                val noCommNoderErt = vm.deletedArtWorks.filter {
                    !vm.communityArtworks.containsKey(it.path)
                }

                if (noCommErt.isNotEmpty()) {
                    // When both lists are non-empty, itemTypeSelect is 0 and the event is tagged
                    // inProgress.
                    if (noCommNoderErt.isNotEmpty()) {
                        Analytics.logEvent("publish_user_attr", "inProgress")
                        val activity = context.asFragmentActivity()
                        activity?.let {
                            NewPostSelectActivityAutoBundle().apply {
                                itemTypeSelect = 0
                            }.startActivity(it)
                        }
                    } else {
                        Analytics.logEvent("publish_user_attr", "comp")
                        val activity = context.asFragmentActivity()
                        activity?.let {
                            NewPostSelectActivityAutoBundle().apply {
                                itemTypeSelect = 1
                            }.startActivity(it)
                        }
                    }
                } else {
                    // When only noCommNoderErt has entries, itemTypeSelect is 0, but the event is
                    // tagged comp, not inProgress.
                    if (noCommNoderErt.isNotEmpty()) {
                        Analytics.logEvent("publish_user_attr", "comp")
                        val activity = context.asFragmentActivity()
                        activity?.let {
                            NewPostSelectActivityAutoBundle().apply {
                                itemTypeSelect = 0
                            }.startActivity(it)
                        }
                    } else {
                        Analytics.logEvent("publish_user_attr", "new")
                        dialogVisible.value = true
                    }
                }
            }
        } else {
            // The login source is recorded before the jump, so it is set even if the context does
            // not resolve to an activity.
            AnalyticsHelper.recordLoginSource("com_publish")
            val activity = context.asFragmentActivity()
            activity?.let {
                MineFragment.jumpToLogin(it, "community", "com_publish")
            }
        }
    }
}
