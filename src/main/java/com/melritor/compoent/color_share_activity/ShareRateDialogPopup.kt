/*
 * Holds one rating prompt's state per instance and builds its content through showComposeDialog.
 * The view that call hands back is kept so that submit, thank and dismiss can close the prompt.
 * Inside the content, a remembered stage switches from the good/bad question to the star bar. The
 * companion's uiTick counter is read during composition, so upDateUi from any caller redraws an
 * open prompt. Prompt counts are written to shared preferences by saveRateShowCount, either
 * directly or through RateCount.
 */
package com.melritor.compoent.color_share_activity

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.telbelix.vick.integration.repository.RepositoryManager
import com.gardebex.ad_common.compose_base.dismissComposeDialog
import com.gardebex.ad_common.compose_base.onClick
import com.gardebex.ad_common.compose_base.showComposeDialog
import com.gardebex.free_diy.view.Analytics
import com.gardebex.free_diy.view.DialogConfig
import com.gardebex.free_diy.view.PreferenceUtils
import com.gardebex.free_diy.view.PremiumState
import com.gardebex.free_diy.view.SharedPrefs
import com.gardebex.free_diy.view.StringResources

/**
 * The rating prompt of the share screen: first "how was it" with a bad and a good button, then the
 * five stars. Five stars counts as rated for good; a lower score or "bad" closes the prompt with a
 * thank-you. [getShowRateCount] tells which prompt this is (1 first, 2 second, 3 last) for the
 * rating events.
 */
class ShareRateDialog(private val activity: FragmentActivity) {

    var config: DialogConfig? = null

    /**
     * Holds the last star count passed to submit. It stays 0 until a score is submitted and is not
     * reset when show runs again.
     */
    var rating = 0

    /** Set when the user answered "bad" to the first question. */
    var isSecondRound = false

    private var repositoryManager: RepositoryManager? = null
    /**
     * Sent as the first part of the rating_score label. It stays 1 until setShowRateCount changes
     * it.
     */
    private var showRateCount = 1
    /**
     * Set each time show composes and cleared by dismissDialog, which is how submit and thank
     * reach the open dialog.
     */
    private var dialogView: ComposeView? = null

    fun setRepositoryManager(manager: RepositoryManager?) {
        repositoryManager = manager
    }

    fun getRepositoryManager() = repositoryManager

    fun setShowRateCount(count: Int) {
        showRateCount = count
    }

    fun getShowRateCount() = showRateCount

    fun getActivity() = activity

    fun show() {
        activity.showComposeDialog(isCancelable = true) { view ->
            dialogView = view
            // Stage 0 shows the good/bad question and 1 shows the stars. Because it is remembered,
            // it survives redraws and only starts over at 0 when show builds a new dialog.
            val stage = remember { mutableIntStateOf(0) }
            // Reading the shared counter subscribes this content to it, so every upDateUi call
            // recomposes the open dialog.
            uiTick.intValue
            Box(
                Modifier
                    .fillMaxWidth(0.85f)
                    .background(Color.White, RoundedCornerShape(16.dp))
                    .padding(vertical = 20.dp),
                contentAlignment = Alignment.Center,
            ) {
                if (stage.intValue == 0) {
                    // Bad closes the prompt at once with the thank-you toast and logs nothing.
                    // Good only moves on to the stars.
                    RateExperienceDialog(
                        onBadClick = {
                            isSecondRound = true
                            thank()
                        },
                        onGoodClick = {
                            stage.intValue = 1
                        },
                    )
                } else {
                    // Remembered inside the star branch, so it starts at 0 when stage first
                    // becomes 1.
                    val stars = remember { mutableIntStateOf(0) }
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // A tap on a star stores that star's count, and the bar redraws from it.
                        RateStar(stars.intValue, Modifier.fillMaxWidth(0.8f)) { stars.intValue = it }
                        // The submit button ignores taps while no star is chosen, so submit never
                        // receives 0.
                        Text(
                            stringResource(StringResources.rating_submit),
                            color = Color.White,
                            fontSize = 16.sp,
                            modifier = Modifier
                                .padding(top = 20.dp)
                                .background(Color(0xFFFB4C6F), RoundedCornerShape(50))
                                .onClick(onClick = { if (stars.intValue > 0) submit(stars.intValue) })
                                .padding(horizontal = 40.dp, vertical = 12.dp),
                        )
                    }
                }
            }
        }
    }

    private fun submit(star: Int) {
        rating = star
        // The label joins the prompt number and the score with an underscore; for example, the
        // second prompt rated 4 stars logs 2_4.
        Analytics.logEvent("rating_score", "${showRateCount}_$rating")
        // Only five stars sets has_rated and closes without a toast; scores 1 to 4 take the
        // thank-you path.
        if (rating == 5) {
            PreferenceUtils.putBoolean(activity, "has_rated", true)
            dismissDialog()
        } else {
            thank()
        }
    }

    private fun thank() {
        Toast.makeText(activity, activity.getString(StringResources.feedback_thank), Toast.LENGTH_SHORT).show()
        dismissDialog()
    }

    fun dismissDialog() {
        // With no stored view nothing is dismissed, and clearing the field afterwards makes repeat
        // calls do nothing.
        dialogView?.dismissComposeDialog()
        dialogView = null
    }

    fun dismiss() = dismissDialog()

    @Composable
    fun RateExperienceDialog(onBadClick: () -> Unit, onGoodClick: () -> Unit) {
        Box(Modifier.fillMaxWidth()) {
            // Hands this dialog to the content together with both callbacks, so the content can
            // reach the dialog's state and helpers.
            RateExperienceContent(this@ShareRateDialog, onBadClick, onGoodClick)
        }
    }

    /** One answer button: icon and label centred on the [modifier]'s background. */
    @Composable
    fun rateButton(iconId: Int, txtResId: Int, modifier: Modifier, isWeak: Boolean = false) {
        Row(
            modifier = modifier.alpha(if (isWeak) 0.85f else 1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painterResource(iconId), null, Modifier.size(24.dp))
            Text(stringResource(txtResId), color = Color.White, fontSize = 16.sp, modifier = Modifier.padding(start = 6.dp))
        }
    }

    /**
     * One problem to tick in the feedback list under a low rating: its label in a rounded box,
     * filled while checked; a tap reports it to [onClick], which flips the caller's state.
     */
    @Composable
    fun RowScope.feedbackOption(titleRes: Int, checked: Boolean, onClick: () -> Unit) {
        Box(
            modifier = Modifier
                .weight(151f)
                .fillMaxHeight()
                .background(if (checked) Color(0xFFFB4C6F) else Color(0xFFF1F2F6), RoundedCornerShape(8.dp))
                .onClick(onClick = onClick)
                .padding(horizontal = 6.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                stringResource(titleRes),
                color = if (checked) Color.White else Color(0xFF5B6270),
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
            )
        }
    }

    /** What a low rating complains about; [text] is the value logged for it. */
    enum class RateProblem(val text: String) {
        ToManyAds("ads"),
        CrashesAndBugs("crashes"),
        ColoringLag("lag"),
        NoFavoritePics("favorites"),
        Others("others"),
    }

    /** How many rating prompts were shown; see the states in the share screen's home action. */
    object RateCount {
        /**
         * Writes through the companion's saveRateShowCount.
         */
        fun update(count: Int) = saveRateShowCount(count)
    }

    companion object {
        /**
         * Lives in the companion, so one counter is shared by every ShareRateDialog and outlasts
         * each of them.
         */
        private val uiTick = mutableIntStateOf(0)

        @JvmStatic
        fun saveRateShowCount(count: Int) {
            // Stores the count under new_rate_show_count; this does not change the showRateCount
            // of any open dialog.
            SharedPrefs.putInt(PremiumState.getContext(), count, "new_rate_show_count")
        }

        /** Asks the open prompt to redraw. */
        @JvmStatic
        fun upDateUi(change: Int) {
            // Each call raises the counter by one, which invalidates every composition that read
            // it in show.
            uiTick.intValue = uiTick.intValue + 1
        }

        /** True when at least one problem is checked. */
        @JvmStatic
        fun others(
            othersChecked: MutableState<Boolean>,
            feedbackText: MutableState<String>,
            adsChecked: MutableState<Boolean>,
            crashesChecked: MutableState<Boolean>,
            lagChecked: MutableState<Boolean>,
            favoritesChecked: MutableState<Boolean>,
        ): Boolean = othersChecked.value || adsChecked.value || crashesChecked.value ||
            lagChecked.value || favoritesChecked.value
    }
}
