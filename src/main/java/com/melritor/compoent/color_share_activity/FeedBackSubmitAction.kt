/*
 * Checks the feedback form's checkbox and text states and, when they pass, turns the checked boxes
 * into a list of rate problems for the submit callback. The six MutableState values are only read
 * here, never written, so whatever composable owns them decides what gets sent. A rejected short
 * text shows a toast and sends nothing.
 */
package com.melritor.compoent.color_share_activity

import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.StringResources

private class FeedBackSubmitAction(
    private val onSubmit: (List<ShareRateDialog.RateProblem>, String) -> Unit,
    private val othersChecked: MutableState<Boolean>,
    private val feedbackText: MutableState<String>,
    private val adsChecked: MutableState<Boolean>,
    private val crashesChecked: MutableState<Boolean>,
    private val lagChecked: MutableState<Boolean>,
    private val favoritesChecked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // When ShareRateDialog.others returns false for these states, nothing happens at all, not
        // even a toast.
        if (ShareRateDialog.others(othersChecked, feedbackText, adsChecked, crashesChecked, lagChecked, favoritesChecked)) {
            // Free-text feedback needs at least 6 non-space characters
            if (othersChecked.value && feedbackText.value.replace(" ", "").length <= 5) {
                // Example: with Others checked, "a b c" becomes "abc", 3 characters, so this toast
                // shows and onSubmit is skipped; only spaces are removed, so tabs and newlines
                // still count.
                Toast.makeText(
                    PremiumState.getContext(),
                    PremiumState.getContext().getString(StringResources.please_enter_at_least_6_characters),
                    Toast.LENGTH_SHORT,
                ).show()
                return
            }
            // Problems are added in a fixed order (ads, crashes, lag, favorites, others), whatever
            // order the boxes were ticked in.
            val rateProblemList = mutableListOf<ShareRateDialog.RateProblem>()
            if (adsChecked.value) {
                rateProblemList.add(ShareRateDialog.RateProblem.ToManyAds)
            }
            if (crashesChecked.value) {
                rateProblemList.add(ShareRateDialog.RateProblem.CrashesAndBugs)
            }
            if (lagChecked.value) {
                rateProblemList.add(ShareRateDialog.RateProblem.ColoringLag)
            }
            if (favoritesChecked.value) {
                rateProblemList.add(ShareRateDialog.RateProblem.NoFavoritePics)
            }
            if (othersChecked.value) {
                rateProblemList.add(ShareRateDialog.RateProblem.Others)
            }
            // The text is passed even when Others is unchecked; the thank-you toast shows after
            // onSubmit returns.
            onSubmit(rateProblemList, feedbackText.value)
            Toast.makeText(PremiumState.getContext(), PremiumState.getContext().getString(StringResources.feedback_thank), Toast.LENGTH_SHORT).show()
        }
    }
}
