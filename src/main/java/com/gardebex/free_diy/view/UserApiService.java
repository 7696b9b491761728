package com.gardebex.free_diy.view;

import com.melritor.bean.ResponseMsg;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * The account Retrofit service of the settings screen: deleting the signed-in user's account. The body is
 * the signed map holding the user's id ("id"), the head map the one RequestBuilder builds, with the
 * user's id added; success is the response's success flag.
 */
public interface UserApiService {
    @POST("/api/pix/deleteAccount")
    Observable<ResponseMsg<Object>> postUserData(@Body RequestBody body, @HeaderMap Map<String, String> headerMap);
}
