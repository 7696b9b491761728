/*
 * Runs asynchronous HTTP GET requests through one shared OkHttp client and hands each result to a
 * typed callback on the main thread. get calls getRequest on the lazily made singleton, which
 * builds the request and passes it to deliveryResult. deliveryResult enqueues the call, reads the
 * body on OkHttp's worker thread, and either returns the raw string or parses it with Gson into
 * the type the callback captured. Success and failure are both posted through a main-looper
 * Handler, so callbacks can touch UI.
 */
package com.gardebex.ad_cn.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {

    public static OkHttpUtils mInstance;

    public final OkHttpClient mOkHttpClient;

    /**
     * Main Looper
     */
    public final Handler mDelivery;

    public final Gson mGson;

    public OkHttpUtils() {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // Connecting and writing give up after 10 seconds and reading after 30; a timeout reaches
        // onFailure as an IOException.
        client.connectTimeout(10, TimeUnit.SECONDS)//connection time
                .writeTimeout(10, TimeUnit.SECONDS)//write time
                .readTimeout(30, TimeUnit.SECONDS);//read time
        mOkHttpClient = client.build();
        mGson = new Gson();
        mDelivery = new Handler(Looper.getMainLooper());
    }

    /**
     * Synchronized so that two threads calling at the same moment cannot each build a client.
     */
    public synchronized static OkHttpUtils getInstance() {
        if (mInstance == null) {
            mInstance = new OkHttpUtils();
        }
        return mInstance;
    }


    /**
     * get method
     *
     * @param url
     * @param callback
     */
    public final void getRequest(String url, final ResultCallback callback) {
        final Request request = new Request.Builder()
                .url(url)
                .build();
        deliveryResult(callback, request);
    }


    /**
     * Enqueues the request and delivers the result on the main thread
     *
     * @param callback
     * @param request
     */
    public final void deliveryResult(final ResultCallback callback, Request request) {
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                sendFailCallback(callback, e);
            }


            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String str = response.body().string();
                    // Identity check on the captured type: a ResultCallback<String> gets the body
                    // as is, and any other type goes through Gson. A read or parse error in this
                    // block is posted to onFailure rather than escaping the OkHttp thread.
                    if (callback.mType == String.class) {
                        sendSuccessCallBack(callback, str);
                    } else {
                        Object o = mGson.fromJson(str, callback.mType);
                        sendSuccessCallBack(callback, o);
                    }
                } catch (Exception e) {
                    sendFailCallback(callback, e);
                }

            }


        });
    }


    public final void sendFailCallback(final ResultCallback callback, final Exception e) {
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
        });
    }


    public final void sendSuccessCallBack(final ResultCallback callback, final Object obj) {
        mDelivery.post(() -> {
            if (callback != null) {
                callback.onSuccess(obj);
            }
        });
    }


    /**
     * get
     *
     * @param url
     * @param callback
     */
    public static void get(String url, ResultCallback callback) {
        OkHttpUtils.getInstance().getRequest(url, callback);
    }


    /**
     * Meant to be subclassed with a concrete type argument. For example, new
     * ResultCallback<List<Item>>() {} stores List<Item> in mType, which deliveryResult uses to
     * choose between string and JSON handling.
     */
    public static abstract class ResultCallback<T> {
        // 这里是json的类型
        public Type mType;

        public ResultCallback() {
            mType = getSuperclassTypeParameter(getClass());
        }

        public abstract void onFailure(Exception e);

        public abstract void onSuccess(T response);

        public static Type getSuperclassTypeParameter(Class<?> subclass) {
            Type superclass = subclass.getGenericSuperclass();
            // A raw subclass such as new ResultCallback() {} has a plain Class as its superclass
            // with no type argument to read, so construction fails here.
            if (superclass instanceof Class) {
                throw new RuntimeException("Missing type parameter.");
            }
            ParameterizedType parameterized = (ParameterizedType) superclass;
            return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
        }
    }
}
