/*
 * Stores the star rating picked in the dialog and chooses the next step. A 5 asks the shared
 * InAppReviewHelper for a review and closes the dialog. Any other value clears the second-round
 * flag and moves the shared rating state to 2.
 */
package com.melritor.compoent.color_share_activity

import androidx.compose.runtime.MutableIntState
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.InAppReviewHelper
import com.gardebex.free_diy.view.DaggerModule

private class RatingSubmitAction(
    private val dialog: ShareRateDialog,
    private val ratingState: MutableIntState,
) : (Int) -> Unit {
    override fun invoke(selectedRating: Int) {
        dialog.rating = selectedRating
        if (selectedRating > 0) {
            // Example: if getShowRateCount returns 3 and the rating is 4, the value is "3_4";
            // ratings of 0 or below skip logging.
            Analytics.logEvent("rating_score", "${dialog.getShowRateCount()}_${dialog.rating}")
        }
        ShareRateDialog.upDateUi(-1)
        if (dialog.rating == 5) {
            ShareRateDialog.upDateUi(-1)
            // Lazily create the shared review helper
            if (InAppReviewHelper.INSTANCE == null) {
                synchronized(InAppReviewHelper::class.java) {
                    if (InAppReviewHelper.INSTANCE == null) {
                        InAppReviewHelper.INSTANCE = InAppReviewHelper()
                    }
                }
            }
            InAppReviewHelper.INSTANCE.requestReview(dialog.getActivity(), DaggerModule(10))
            dialog.dismissDialog()
        } else {
            dialog.isSecondRound = false
            ratingState.intValue = 2
        }
    }
}
