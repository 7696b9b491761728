/*
 * Watches a WebView's navigation for URLs that begin with redirectUri and consumes them instead of
 * loading them. Such a URL's query is parsed: success=true collects the code, client secret and,
 * when present, name and email, then starts an asynchronous token request that reports to
 * loginCallback, while success=false calls onAppleLoginError directly. The optional dialog is
 * dismissed when the URL contains "success=". Every other URL loads normally, and each finished
 * page stretches the WebView to the display height.
 */
package com.gardebex.ad_common.applelogin;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.net.Uri;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melritor.ui.activity.AppleLoginErrorHandler;
import com.gardebex.free_diy.view.CoroutineContextProvider;
import com.gardebex.free_diy.view.FilePairFunction;
import com.gardebex.free_diy.view.FinishedArtworkChecker;
import com.gardebex.free_diy.view.Intrinsics;
import com.gardebex.free_diy.view.StringConcat;
import com.gardebex.free_diy.view.StringUtils2;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Apple 登录页面的 WebViewClient，拦截回调地址并解析登录结果。
 */
public final class AppleLoginWebViewClient extends WebViewClient {

    public final String redirectUri;
    public final String clientId;
    /**
     * Set by the caller before use and may be null; the failure branch checks for null, and the
     * success branch hands it on as is.
     */
    public AppleLoginErrorHandler loginCallback;

    /**
     * Optional; when null, a handled redirect leaves nothing to dismiss.
     */
    public Dialog dialog;

    public AppleLoginWebViewClient(String clientId, String uri) {
        this.clientId = clientId;
        this.redirectUri = uri;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // 获取当前布局参数
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            // Uses the full display height in pixels, for example 2400 on a 1080x2400 screen, so
            // the login page fills the screen after every page load.
            int screenHeight = view.getContext().getResources().getDisplayMetrics().heightPixels;
            params.height = screenHeight;
        }
        view.setLayoutParams(params);
    }

    @SuppressLint("LongLogTag")
    public final void handleResultUrl(String resultUrl) {
        // Every value starts empty, so a missing query parameter is sent as an empty string rather
        // than null.
        String code = "";
        String clientSecret = "";
        String userName = "";
        String email = "";
        Uri uri = Uri.parse(resultUrl);
        String success = uri.getQueryParameter("success");
        // Only the exact values "true" and "false" act; any other value or a missing success
        // parameter does nothing here.
        if (Intrinsics.areEqual(success, "true")) {
            code = uri.getQueryParameter("code");
            if (code == null) {
                code = "";
            }
            clientSecret = uri.getQueryParameter("client_secret");
            if (clientSecret == null) {
                clientSecret = "";
            }

            // Case-sensitive substring test on the whole URL text, so name and email are read only
            // when "email" appears anywhere in it.
            if (StringsKt.contains(resultUrl, "email", false)) {
                userName += uri.getQueryParameter("first_name") != null ? uri.getQueryParameter("first_name") : "";
                uri.getQueryParameter("middle_name");
                userName = FilePairFunction.joinStrings(userName, uri.getQueryParameter("last_name") != null ? uri.getQueryParameter("last_name") : "");
                email += StringConcat.concat("", uri.getQueryParameter("email") != null ? uri.getQueryParameter("email") : "");
            }

            // Appends, in order, the grant_type and code, redirect_uri, client_id and
            // client_secret to form the parameters of the token request body.
            String body = StringUtils2.appendAll(
                    FinishedArtworkChecker.startBuilder("grant_type=authorization_code&code=", code, "&redirect_uri=")
                            .append(redirectUri)
                            .append("&client_id="),
                    clientId,
                    "&client_secret=",
                    clientSecret
            );
            // The token request runs in a coroutine on the provider's dispatcher, so this method
            // returns before any result; the request answers loginCallback, success or failure.
            AppleLoginFunction tokenRequest = new AppleLoginFunction(clientId, redirectUri);
            // The current callback reference is handed over at launch, so assigning loginCallback
            // afterwards does not reach a request already started.
            tokenRequest.setAppleLoginCallback(loginCallback);
            BuildersKt.launch(
                    CoroutineScopeKt.CoroutineScope(CoroutineContextProvider.dispatcher),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new AppleLoginFunction$requestForAccessToken$1(tokenRequest, userName, email, body, null)
            );

        } else if (Intrinsics.areEqual(success, "false")) {
            if (loginCallback != null) {
                loginCallback.onAppleLoginError();
            }
        }
    }


    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String uriString = request.getUrl().toString();
        // A case-sensitive prefix match, so with redirectUri R both "R?success=true&code=..." and
        // "R?success=false" are taken here.
        if (StringsKt.startsWith(uriString, redirectUri, false)) {
            String resultUrl = request.getUrl().toString();
            handleResultUrl(resultUrl);
            // Checked after the result is handled, so the dialog closes on failure as well as
            // success, but stays open on a redirect without "success=".
            if (StringsKt.contains(request.getUrl().toString(), "success=", false) && dialog != null) {
                dialog.dismiss();
            }
            // Returning true stops the WebView from loading the redirect itself.
            return true;
        } else {
            return false;
        }
    }

    /**
     * The String overload repeats the request overload's logic for platforms that call it instead;
     * the two must be changed together.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (StringsKt.startsWith(url, redirectUri, false)) {
            String resultUrl = url;
            handleResultUrl(resultUrl);
            if (StringsKt.contains(resultUrl, "success=", false) && dialog != null) {
                dialog.dismiss();
            }
            return true;
        } else {
            return false;
        }
    }
}
