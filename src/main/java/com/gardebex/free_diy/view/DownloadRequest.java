/*
 * Declares Retrofit HTTP calls to the app's server, each returning an RxJava Observable that
 * performs the request when subscribed. They cover streaming downloads, multipart uploads, login
 * and logout, invitations, rankings, purchases, feedback, material scores and multipart backup
 * pieces. Most POST calls take a request body the caller has already built and a header map the
 * caller fills. Several method names map the same method and path, so either name reaches the same
 * endpoint with the same reply type. The relative GET calls resolve their path against the
 * Retrofit base URL.
 */
package com.gardebex.free_diy.view;

import com.melritor.bean.FeedBackPicture;
import com.melritor.bean.ResponseMsg;
import com.melritor.bean.invited_data.HttpInvitedBean;
import com.melritor.bean.invited_data.UserInvitedTaskInfo;
import com.melritor.bean.rank_data.RankData;
import com.melritor.bean.request.LoginCount;
import com.melritor.bean.upload_data.UploadResponseFileMsg;
import com.melritor.bean.upload_data.UploadResponseMsg;
import com.melritor.bean.upload_data.UserType;
import com.melritor.bean.upload_piece.UploadZoneInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadRequest {

    @Streaming
    @GET
    Observable<ResponseBody> downloadByUrl(@Url String url);

    /**
     * Wrapping the body in Response lets the caller check the status code and headers before it
     * reads the streamed bytes.
     */
    @Streaming
    @POST("/api/pix/download")
    Observable<Response<ResponseBody>> downloadFile(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    /**
     * The file goes as one multipart part. Its form name, file name and content type come from how
     * the caller built the MultipartBody.Part.
     */
    @Multipart
    @POST("/api/pix/upload")
    Observable<ResponseMsg<UploadResponseFileMsg>> uploadFile(@Part MultipartBody.Part file, @HeaderMap Map<String, String> headerMap);

    @POST("/api/pix/productlogfb")
    Observable<ResponseBody> logProductFeedback(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    /**
     * Returns the raw body rather than a ResponseMsg wrapper, so the caller parses the reply
     * itself. The post method maps the same path.
     */
    @POST("/api/pix/feedback")
    Observable<ResponseBody> submitFeedback(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    /**
     * uploadUser maps the same path with the same reply type.
     */
    @POST("/api/pix/login")
    Observable<ResponseMsg<UploadResponseMsg>> login(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    @POST("/api/pix/logout")
    Observable<ResponseMsg<Object>> logout(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    @POST("/api/pix/community/reportDrawCount")
    Observable<ResponseMsg<Object>> reportDrawCount(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    /**
     * postBehavior maps the same path.
     */
    @POST("/api/pix/upBehavior")
    Observable<ResponseMsg<UserType>> upBehavior(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    /**
     * userInvited maps the same path.
     */
    @POST("/api/pix/invite")
    Observable<ResponseMsg<Object>> invite(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    @POST("/api/pix/addInvitationTask")
    Observable<ResponseMsg<Object>> addInvitationTask(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    /**
     * The reply carries a list of task infos. getUserInvitedTaskInfo maps the same path.
     */
    @POST("/api/pix/getInvitationTask")
    Observable<ResponseMsg<List<UserInvitedTaskInfo>>> getInvitationTask(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    /**
     * Posts to /api/upload, outside the /api/pix prefix, and sends the picture with a text part
     * named "type".
     */
    @Multipart
    @POST("/api/upload")
    Observable<ResponseMsg<FeedBackPicture>> uploadFeedbackPicture(@Part MultipartBody.Part file, @Part("type") RequestBody type, @HeaderMap Map<String, String> headerMap);

    /**
     * postPurchase maps the same path.
     */
    @POST("/api/pix/upPurchase")
    Observable<ResponseMsg<Object>> upPurchase(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    /**
     * postRankInfo maps the same path.
     */
    @POST("/api/pix/upUserRankInfo")
    Observable<ResponseMsg<Object>> uploadUserRankInfo(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    @POST("/api/pix/getInviter")
    Observable<ResponseMsg<HttpInvitedBean>> getInviter(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);
    @POST("/api/pix/redemptionCode")
    Observable<ResponseMsg<Object>> redeemCode(@Body RequestBody body, @HeaderMap Map<String, String> headers);
    @POST("/api/pix/matchInviter")
    Observable<ResponseMsg<HttpInvitedBean>> matchInviter(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    /**
     * loadUserRank maps the same path.
     */
    @POST("/api/pix/getUserRankList")
    Observable<ResponseMsg<RankData>> getUserRankList(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    /**
     * Each backup piece goes as a file part plus four separate text parts: userId, uploadId,
     * partNumber and objectName.
     */
    @Multipart
    @POST("/api/pix/backup/uploadPart")
    Observable<ResponseMsg<Object>> uploadPart(
            @Part MultipartBody.Part file,@Part("userId") RequestBody userId,
            @Part("uploadId") RequestBody uploadId,
            @Part("partNumber")RequestBody partNumber,
            @Part("objectName") RequestBody objectName,
            @HeaderMap Map<String, String> headerMap
    );
    /**
     * 下载文件
     */
    @Streaming
    @POST("/api/pix/backup/downloadFile")
    Observable<Response<ResponseBody>> downloadBackupFile(@Body RequestBody body, @HeaderMap Map<String,String> headerMap);

    /**
     * The reply is UploadZoneInfoBean. initMultipartUpload maps the same path.
     */
    @POST("/api/pix/backup/createMultipartUpload")
    Observable<ResponseMsg<UploadZoneInfoBean>> createMultipartUpload(@Body RequestBody body, @HeaderMap Map<String ,String> headerMap);

    /**
     * Replies with UploadResponseFileMsg, the same type uploadFile returns.
     */
    @POST("/api/pix/backup/completeMultipartUpload")
    Observable<ResponseMsg<UploadResponseFileMsg>> completeMultipartUpload(@Body RequestBody body, @HeaderMap Map<String ,String> headerMap);

    /**
     * uploadPicRate maps the same path.
     */
    @POST("/api/pix/addmaterialscore")
    Observable<ResponseMsg<Object>> addMaterialScore(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    /**
     * requestLoginCount maps the same path.
     */
    @POST("/api/pix/getUserOpsInfo")
    Observable<ResponseMsg<LoginCount>> getUserOpsInfo(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    /**
     * A file under the picture CDN's base URL, by its relative path ("main_v3", "town/x.zip").
     */
    @Streaming
    @GET("{path}")
    Observable<ResponseBody> request(@Path(value = "path", encoded = true) String path);

    /**
     * Same relative GET as request. encoded = true stops Retrofit from escaping the value, so
     * "town/x.zip" keeps its slash as a path separator.
     */
    @Streaming
    @GET("{path}")
    Observable<ResponseBody> downloadFile(@Path(value = "path", encoded = true) String path);

    /**
     * Same relative, unescaped streaming GET as request and downloadFile(String).
     */
    @Streaming
    @GET("{path}")
    Observable<ResponseBody> download(@Path(value = "path", encoded = true) String path);

    /**
     * Same relative, unescaped streaming GET as request, under another name.
     */
    @Streaming
    @GET("{path}")
    Observable<ResponseBody> downloadImage(@Path(value = "path", encoded = true) String path);

    /**
     * Same path and reply type as login.
     */
    @POST("/api/pix/login")
    Observable<ResponseMsg<UploadResponseMsg>> uploadUser(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    /**
     * Same multipart path and reply type as uploadFile.
     */
    @Multipart
    @POST("/api/pix/upload")
    Observable<ResponseMsg<UploadResponseFileMsg>> uploadLoginFile(@Part MultipartBody.Part file, @HeaderMap Map<String, String> headerMap);

    @POST("/api/pix/invite")
    Observable<ResponseMsg<Object>> userInvited(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    @POST("/api/pix/getInvitationTask")
    Observable<ResponseMsg<List<UserInvitedTaskInfo>>> getUserInvitedTaskInfo(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    @POST("/api/pix/getUserRankList")
    Observable<ResponseMsg<RankData>> loadUserRank(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    @POST("/api/pix/upUserRankInfo")
    Observable<ResponseMsg<Object>> postRankInfo(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    @POST("/api/pix/upBehavior")
    Observable<ResponseMsg<UserType>> postBehavior(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    @POST("/api/pix/upPurchase")
    Observable<ResponseMsg<Object>> postPurchase(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    /**
     * Same path as submitFeedback, again returning the raw body.
     */
    @POST("/api/pix/feedback")
    Observable<ResponseBody> post(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    @POST("/api/pix/backup/createMultipartUpload")
    Observable<ResponseMsg<UploadZoneInfoBean>> initMultipartUpload(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    @POST("/api/pix/addmaterialscore")
    Observable<ResponseMsg<Object>> uploadPicRate(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);

    @POST("/api/pix/getUserOpsInfo")
    Observable<ResponseMsg<LoginCount>> requestLoginCount(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);
}
