/*
 * Submits AI image-generation tasks to a backend and streams their progress. Both submit methods
 * build a signed parameter set from the cached profile's server id and salt. They send it through
 * the ReportApi Retrofit service and return the server's promptId only on an accepted response.
 * That promptId is what startTaskStream takes to open a server-sent-events connection feeding the
 * given listener. repositoryManager must be assigned before either submit method runs.
 */
package com.melritor.model

import com.melritor.http.ReportApi
import com.melritor.http.SignParam
import com.melritor.http.SseClientManager
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.viewModel.AiDesignViewModel
import com.gardebex.ad_common.CommonAdUmManager
import com.telbelix.vick.integration.repository.RepositoryManager
import com.gardebex.free_diy.view.CollectionUtils
import com.gardebex.free_diy.view.FilePairFunction
import com.gardebex.free_diy.view.AndroidLogger
import com.gardebex.free_diy.view.SseListener

class AiDesignModel {
    /**
     * Only the two submit methods read this, so startTaskStream works without it being set;
     * reading it before assignment throws.
     */
    lateinit var repositoryManager: RepositoryManager
    /**
     * Unlike text2image, this has no try/catch, so network or parsing exceptions reach the caller
     * instead of becoming null.
     */
    suspend fun img2img(
        imgUrl:String,
        requestData: AiDesignViewModel.Request
    ):String?{
        // With no cached profile, userId falls back to "0" and both salt and server id are passed
        // as null.
        val index = BaseLoginPresenter.getCachedProfile()
        val api = repositoryManager.obtainRetrofitService(ReportApi::class.java)
        // first: signed headers, second: request body
        val signed = ReportApi.SignHelper.buildSignedParams(
            CollectionUtils.asList(
                SignParam("userId", index?.userServerId ?: "0", SignParam.Location.BODY, true),
                SignParam("imgUrl", imgUrl, SignParam.Location.BODY, false),
                SignParam("style", requestData.style, SignParam.Location.BODY, false)
            ),
            index?.salt,
            index?.userServerId,
            needHeaders = false,
            useOkHttpSign = true
        )
        // The pair is passed body first, then headers, matching the order of the comment above.
        val rs = api.submitImageTask(signed.second, signed.first)
        // Both checks must pass: code "1" with success false gives null, as does accepted data
        // lacking a promptId key.
        val id = if (rs.code == "1" && rs.success) {
            rs.data?.get("promptId")?.toString()
        }
            else{
                null
        }
        return id
    }
    suspend fun text2image(
        prompt:String,
        requestData: AiDesignViewModel.Request
    ):String?{
        // Any exception from signing or the request is logged and returned as null, so a caller
        // cannot tell a failure from a rejected task.
        return try {
            val index = BaseLoginPresenter.getCachedProfile()
            val api = repositoryManager.obtainRetrofitService(ReportApi::class.java)
            val signed = ReportApi.SignHelper.buildSignedParams(
                CollectionUtils.asList(
                    SignParam(
                        "userId",
                        index?.userServerId ?: "0",
                        SignParam.Location.BODY,
                        true
                    ),
                    SignParam("prompt", prompt, SignParam.Location.BODY, false),
                    SignParam("style", requestData.style, SignParam.Location.BODY, false)
                ),
                index?.salt,
                index?.userServerId,
                needHeaders = false,
                useOkHttpSign = true
            )
            val rs = api.submitTextTask(signed.second, signed.first)
            if (rs.code == "1" && rs.success) {
                rs.data?.get("promptId")?.toString()
            } else {
                null
            }
        } catch (e: Exception) {
            AndroidLogger.error("dev", "text2image error: ", e)
            null
        }
    }


    companion object{
        @JvmStatic
        fun startTaskStream(promptId:String,listener:SseListener){
            val index = BaseLoginPresenter.getCachedProfile()
            val sse = ReportApi.SignHelper.buildSignedParams(
                CollectionUtils.asList(
                    SignParam(
                        "userId",
                        index?.userServerId ?: "0",
                        SignParam.Location.BODY,
                        true
                    ),
                    SignParam(
                        "promptId",
                        promptId,
                        SignParam.Location.BODY,
                        true
                    )
                ),
                index?.salt,
                index?.userServerId,
                needHeaders = false,
                useOkHttpSign = true
            )
        // The stream URL is the app id from the ad manager joined with the task path, and here the
        // pair goes in first-then-second order.
        SseClientManager.startListening(
            FilePairFunction.joinStrings(
                CommonAdUmManager.getInstance().umAndUiService.getUmAppId(),
                "/api/pix/ai/task/sse"
            ), sse.first, sse.second, listener
        )
        }
    }
}
