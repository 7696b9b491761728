/*
 * Declares the Retrofit endpoints the app calls, each returning an RxJava Observable, plus the
 * static helpers that build their JSON bodies and header maps. A caller serializes a request bean
 * with one of the helpers, then passes the pair's body and map to an endpoint's @Body and
 * @HeaderMap parameters. Every map the helpers return carries the url_dynamic_head_key marker.
 * DynamicInterceptor checks for that marker, swaps in the API's scheme, host and port, and strips
 * the marker before sending. downLoadFile takes a full URL and no header map, so it bypasses that
 * rewrite.
 */
package com.melritor.http;

import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melritor.MyApp;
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
import com.gardebex.free_diy.view.AppLogger;
import com.melritor.utils.VerifyUtil;
import com.gardebex.ad_common.log.LogUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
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
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface HttpApi {


    // 上传用户信息
    @POST("/api/pix/upUserRankInfo")
    Observable<ResponseMsg<Object>> uploadRankInfo(@Body RequestBody requestBody,
                                                   @HeaderMap Map<String, String> head);

    //获取用户排名信息
    @POST("/api/pix/getUserRankList")
    Observable<ResponseMsg<RankData>> getUserRankList(@Body RequestBody requestBody,
                                                      @HeaderMap Map<String, String> head);

    // 上传用户登录信息
    @POST("/api/pix/login")
    Observable<ResponseMsg<UploadResponseMsg>> uploadLogin(@Body RequestBody requestBody,
                                                           @HeaderMap Map<String, String> head);

    // 上传分层
    @Multipart
    @POST("/api/pix/backup/uploadPart")
    Observable<ResponseMsg<Object>> uploadZoneFile(
                                                    @Part MultipartBody.Part file,
                                                    @Part("userId") RequestBody userId,
                                                    @Part("uploadId") RequestBody uploadId,
                                                    @Part("partNumber") RequestBody partNumber,
                                                    @Part("objectName") RequestBody objectName,
                                                    @HeaderMap Map<String, String> head);

    // 结束上传分层
    @POST("/api/pix/backup/completeMultipartUpload")
    Observable<ResponseMsg<UploadResponseFileMsg>> completeMultipartUpload(@Body RequestBody requestBody,@HeaderMap Map<String, String> head);

    // 上传用户行为
    @POST("/api/pix/upBehavior")
    Observable<ResponseMsg<UserType>> uploadUserBehavior(@Body RequestBody requestBody,
                                                         @HeaderMap Map<String, String> head);

    // 下载备份数据
    @POST("/api/pix/download")
    @Streaming
    Observable<Response<ResponseBody>> downLoadBackUpFile(@Body RequestBody requestBody,
                                                          @HeaderMap Map<String, String> head);

    // 下载分层数据
    @POST("/api/pix/backup/downloadFile")
    @Streaming
    Observable<Response<ResponseBody>> newDownLoadBackUpFile(@Body RequestBody requestBody,
                                                          @HeaderMap Map<String, String> head);

    // 上传反馈日志
    @Multipart
    @POST("/api/upload")
    Observable<ResponseMsg<FeedBackPicture>> uploadPictureOrLogFile(
            @Part MultipartBody.Part file,
            @Part("type") RequestBody description,
            @HeaderMap Map<String, String> head);

    // 创建上传分层信息
    @POST("/api/pix/backup/createMultipartUpload")
    Observable<ResponseMsg<UploadZoneInfoBean>> uploadZoneInfo(@Body RequestBody notEncryptRequestBody, @HeaderMap Map<String, String> notEncryptMap);

    // 上传问卷
    @POST("/api/pix/feedback")
    Observable<ResponseBody> uploadRateMsg(@Body RequestBody requestBody,
                                           @HeaderMap Map<String, String> head);

    // 删除账户
    @POST("/api/pix/logout")
    Observable<ResponseMsg<Object>> deleteAccount(@Body RequestBody requestBody,
                                                  @HeaderMap Map<String, String> head);

    // 添加邀请任务
    @POST("/api/pix/addInvitationTask")
    Observable<ResponseMsg<Object>> addInvitationTask(@Body RequestBody requestBody,
                                                      @HeaderMap Map<String, String> head);

    // 获取邀请任务
    @POST("/api/pix/getInvitationTask")
    Observable<ResponseMsg<List<UserInvitedTaskInfo>>> getInvitationTask(@Body RequestBody requestBody,
                                                                         @HeaderMap Map<String, String> head);

    // 邀请码
    @POST("/api/pix/invite")
    Observable<ResponseMsg<Object>> invite(@Body RequestBody requestBody,
                                           @HeaderMap Map<String, String> head);

    // 奖励码
    @POST("/api/pix/redemptionCode")
    Observable<ResponseMsg<Object>> redemptionCode(@Body RequestBody requestBody,
                                                   @HeaderMap Map<String, String> head);
    /**
     * Builds an unsigned request. The headers hold only a fresh random value from
     * VerifyUtil.genUuid, its encrypted form and the host-rewrite marker, with no sign field. The
     * object becomes the JSON body as is.
     */
    static Pair<RequestBody, Map<String, String>> getNotEncryptRequest(Object object) {
        Map<String, String> notEncryptMap = new HashMap<>();
        String random = VerifyUtil.genUuid();
        LogUtils.i("net", "uuid = " + random);
        notEncryptMap.put("random", random);
        notEncryptMap.put("randomEncry", VerifyUtil.genEncryptUuid(random));
        notEncryptMap.put("url_dynamic_head_key", "url_dynamic_head_value");
        Gson gson = new Gson();
        String body = gson.toJson(object);
        RequestBody notEncryptRequestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        body);
        return new Pair<>(notEncryptRequestBody, notEncryptMap);
    }

    /**
     * Shorthand for the four-argument form with no custom salt and no userId.
     */
    static <T extends Object> Pair<RequestBody, SortedMap<String, String>> getRequestJsonBodyAndHeadMap(T requestModel,int keyType){
        return getRequestJsonBodyAndHeadMap(requestModel,keyType,null,null);
    }

    static <T extends Object> Pair<RequestBody, SortedMap<String, String>> getRequestJsonBodyAndHeadMap
                (T requestModel, int keyType, String message, String userId){
        // The bean is serialized once, and that same string is both signed and sent as the body,
        // so the signature covers exactly the JSON that goes out.
        Gson gson = new Gson();
        String body = gson.toJson(requestModel); // 请求实体 bean
        //head实体生成 ,这里的body实质是REQUEST_BEAN实体
        SortedMap<String, String> head = getRequestHeadMap(body,keyType,message,userId);
        RequestBody requestBody =  RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), body);
        return new Pair<>(requestBody,head);
    }

    /**
     * Shorthand for the four-argument form with no custom salt and no userId.
     */
    static SortedMap<String, String> getRequestHeadMap(String body, int keyType){
        return getRequestHeadMap(body,keyType,null,null);
    }

    //message 不为空时替代默认盐值，userId 仅在 keyType 为 2 时写入
    static SortedMap<String, String> getRequestHeadMap(String body, int keyType, String message, String userId){
        // Builds the signed header map. Auth fields chosen by keyType are combined with the body's
        // top-level fields, serialized as sorted JSON with a salt appended, and the SHA-256 hex of
        // that string is stored as sign. The body fields are then dropped, so only the auth
        // fields, sign and the marker are sent as headers. Any keyType other than 1 or 2 adds no
        // auth fields at all.
        Gson gson = new Gson();
        // A TreeMap keeps the keys in ascending order, so Gson writes the same string for the same
        // fields whatever order they were put in, and the signature stays stable.
        TreeMap<String, String> head = new TreeMap<>();
        //keyType 1：固定用户id、时间戳和系统类型；keyType 2：随机数及其加密值
        if(keyType == 1){
            head.put("userId","123456");
            head.put("timestamp",String.valueOf(System.currentTimeMillis()));
            head.put("ostype","android");
        }else if(keyType == 2){
            String random = VerifyUtil.genUuid();
            LogUtils.i("net", "uuid = " + random);
            head.put("random", random);
            head.put("randomEncry", VerifyUtil.genEncryptUuid(random));
            if(!TextUtils.isEmpty(userId)){
                head.put("userId",userId);
            }
        }
        //将请求体字段合并进 head 参与签名
        HashMap<String,String> normalHeadMap = gson.fromJson(body, new TypeToken<HashMap<String,String>>(){}.getType());
        // For a null bean, toJson gives the text null, which parses back to null; this turns that
        // case into no body fields. A body field that holds a nested object or array cannot be
        // read as a String value and makes fromJson throw.
        if(normalHeadMap == null){
            normalHeadMap = new HashMap<>();
        }
        Set<Map.Entry<String,String>> allSet = normalHeadMap.entrySet();
        for(Map.Entry<String,String> itemMap : allSet){
            // These three body fields are left out of the signed string, although they are still
            // sent in the body.
            if(!itemMap.getKey().equals("alternateField1") &&
                    !itemMap.getKey().equals("platform") &&
                    !itemMap.getKey().equals("nickName")){
                // A body key equal to an auth key such as userId or random overwrites the auth
                // value here, and the removal loop below then deletes that key from the headers
                // entirely.
                head.put(itemMap.getKey(),itemMap.getValue());
            }
        }
        // Example with keyType 2, userId u1 and body {"a":"1"}: the string is
        // {"a":"1","random":…,"randomEncry":…,"userId":"u1"} in key order. The salt or message is
        // appended right after the closing brace before hashing.
        String msg = gson.toJson(head);
        if (TextUtils.isEmpty(message)) {
            // A non-empty message replaces the salt from VerifyUtil.getSaltValue as the suffix
            // being hashed.
            msg = msg + VerifyUtil.getSaltValue(MyApp.getContext());
        } else {
            msg = msg + message;
        }
        String encryptMsg = AppLogger.sha256Hex(msg);
        LogUtils.i("net", "Sha256.getSHA256 = " + encryptMsg);
        head.put("sign", encryptMsg);
        //签名后移除请求体字段
        for(Map.Entry<String,String> itemMap : allSet){
            // Removal comes after sign is computed, so the body fields are signed but travel only
            // in the body.
            head.remove(itemMap.getKey());
        }
        //动态修改头部信息，给拦截器使用
        head.put("url_dynamic_head_key","url_dynamic_head_value");
        return head;
    }

    //上传产品日志反馈
    @POST("/api/pix/productlogfb")
    Observable<ResponseBody> uploadProductLogFb(@Body RequestBody requestBody,
                                                @HeaderMap Map<String, String> head);

    //上传图片反馈评分信息
    @POST("/api/pix/addmaterialscore")
    Observable<ResponseMsg<Object>> picRateUpload(@Body RequestBody requestBody,
                                                  @HeaderMap Map<String, String> head);

    //下载邀请人信息
    @POST("/api/pix/getInviter")
    Observable<ResponseMsg<HttpInvitedBean>> getInviter(@Body RequestBody requestBody,
                                                        @HeaderMap Map<String, String> head);

    // 匹配邀请人信息
    @POST("/api/pix/matchInviter")
    Observable<ResponseMsg<HttpInvitedBean>> matchInviter(@Body RequestBody requestBody,
                                                          @HeaderMap Map<String, String> head);

    // 上传用户付费信息
    @POST("/api/pix/upPurchase")
    Observable<ResponseMsg<Object>> uploadUserPurchase(@Body RequestBody requestBody,
                                                       @HeaderMap Map<String, String> head);

    // 上传备份文件
    @Multipart
    @POST("/api/pix/upload")
    Observable<ResponseMsg<UploadResponseFileMsg>> uploadBackUpFile(
                                                                     @Part MultipartBody.Part file,
                                                                     @HeaderMap Map<String, String> head);

    // 下载文件
    @GET
    @Streaming
    Observable<ResponseBody> downLoadFile(@Url String fileUrl);

    //登录最新状态
    @POST("/api/pix/getUserOpsInfo")
    Observable<ResponseMsg<LoginCount>> getUserLoginCountInfo(@Body RequestBody requestBody,
                                                              @HeaderMap Map<String, String> head);
}
