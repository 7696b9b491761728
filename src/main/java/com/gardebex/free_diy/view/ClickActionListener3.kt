/*
 * Handles clicks for three unrelated screens, chosen by the integer owner, with the other two
 * fields cast to match that case. Case 0 copies an invite code for a user profile to the
 * clipboard. Case 1 closes a dialog and opens the gallery from a fragment. Any other value stores
 * an artwork in a Compose state.
 */
package com.gardebex.free_diy.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.afollestad.materialdialogs.MaterialDialog
import com.melritor.bean.upload_data.UserProfile
import com.melritor.dao.bean.ArtWork
import com.melritor.ui.fragment.MineOldFragment
import com.melritor.ui.activity.InvitedActivity
import com.melritor.utils.VerifyUtil
import com.gardebex.ad_common.Source

class ClickActionListener3 constructor(val owner: Int, val orientationOccupySpace: Any?, val holder: Any?) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // The casts below depend on owner, so the other two constructor arguments must match the
        // branch that owner selects.
        when (owner) {
            0 -> {
                val activity = (holder as InvitedActivity)
                AnalyticsEvents.logEvent("invite_copy")
                (orientationOccupySpace as UserProfile?)?.run {
                    // When the profile is null, the whole copy-and-toast block is skipped, but the
                    // analytics event above has already been logged.
                    val clipboard =
                        activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The copied code comes from the profile's server id, not from a stored field.
                    val invitedCodeByUserId = VerifyUtil.getInvitedCodeByUserId(userServerId)
                    val clip =
                        ClipData.newPlainText("code", invitedCodeByUserId)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(
                        activity,
                        R.string.fission_success,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            1 -> {
                val fragment =
                    (orientationOccupySpace as MineOldFragment)
                AppLogger.info("dbg", "openGallery click")
                (holder as MaterialDialog).dismiss()
                AnalyticsEvents.logEvent(
                    "personal_head_choose",
                    "gallery"
                )
                // The gallery is opened only after the dialog is dismissed and the choice is
                // logged.
                fragment.activityCallbacks.openGallery(
                    fragment.activity,
                    3,
                    Source.OPEN_CAMERA_FROM_HEAD
                )
            }
            else -> {
                val artWork =  orientationOccupySpace as ArtWork
                val mutableStateLabel = holder as MutableState<ArtWork>
                AppLogger.info("dbg", "onClick $artWork")
                // Setting the value updates every composable that reads this state.
                mutableStateLabel.value = artWork
            }
        }
    }
}
