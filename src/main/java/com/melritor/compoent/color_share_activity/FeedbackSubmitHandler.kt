/*
 * Handles a submitted feedback form: logs one analytics event per selected problem, uploads the
 * free text when Others was chosen, then closes the dialog. The upload is started and not awaited,
 * so the dialog is dismissed in every case, including a blank text or a missing repository
 * manager.
 */
package com.melritor.compoent.color_share_activity

import android.annotation.SuppressLint
import com.melritor.bean.RateFeedBackBean
import com.melritor.http.SignedRequestBuilder
import com.gardebex.free_diy.view.Analytics
import com.melritor.http.HttpApi
import com.gardebex.free_diy.view.ErrorFallbackMapper
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.ResponseMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

private class FeedbackSubmitHandler(
    private val dialog: ShareRateDialog,
) : (List<ShareRateDialog.RateProblem>, String) -> Unit {
    @SuppressLint("CheckResult")
    override fun invoke(rateProblemList: List<ShareRateDialog.RateProblem>, feedbackContent: String) {
        // Example: a first-round submit of [ToManyAds, Others] logs one rating_feedback event
        // carrying ToManyAds.text.
        val analyticsName = if (dialog.isSecondRound) "rating1_feedback" else "rating_feedback"
        rateProblemList.forEach {
            // Others gets no event; its text goes only to the upload below.
            if (it == ShareRateDialog.RateProblem.Others) return@forEach
            Analytics.logEvent(analyticsName, it.text)
        }
        if (rateProblemList.contains(ShareRateDialog.RateProblem.Others) && !feedbackContent.isBlank()) {
            val repositoryManager = dialog.getRepositoryManager()
            if (repositoryManager != null) {
                val customFeedback = "Feedback content: $feedbackContent"
                val rateScore = dialog.rating.toString()
                AndroidLogger.i("rate_dialog", "feedBackRequest start")
                val apiService = repositoryManager.obtainRetrofitService(HttpApi::class.java)
                val pair = SignedRequestBuilder.buildRequest(1, RateFeedBackBean("26.3.1.2", customFeedback, rateScore), null, null)
                // Runs on the io scheduler and delivers on the main thread; errors go through
                // ErrorFallbackMapper and the subscription is discarded, so no response is handled
                // here.
                apiService.uploadRateMsg(pair.first, pair.second)
                    .map(ResponseMapper(1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(ErrorFallbackMapper(1) as io.reactivex.functions.Function<Throwable, io.reactivex.ObservableSource<Any>>)
                    .subscribe()
            }
        }
        dialog.dismissDialog()
    }
}
