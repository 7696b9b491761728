package com.gardebex.free_diy.view;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The plain GET that WeChat sign-in uses: the token request of WXEntryActivity and the user-info
 * request of WeChatLoginCallback. The answer's body (a String) or the failure is handed back on
 * the main thread, since the callbacks show toasts and finish the activity.
 */
public final class HttpHelper {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HttpHelper() {
    }

    public static void request(String url, final ResultCallback callback) {
        Request request = new Request.Builder().url(url).get().build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(callback::onLoginFailed);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        body = response.body().string();
                    }
                } catch (IOException e) {
                    body = null;
                } finally {
                    response.close();
                }
                final String result = body;
                if (result == null) {
                    MAIN.post(callback::onLoginFailed);
                } else {
                    MAIN.post(() -> callback.onTokenReceived(result));
                }
            }
        });
    }

    /** What a request answers: the response body, or a failure. */
    public abstract static class ResultCallback {
        public abstract void onLoginFailed();

        public abstract void onTokenReceived(Object obj);
    }
}
