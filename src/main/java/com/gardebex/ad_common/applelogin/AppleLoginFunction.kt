/*
 * Runs Sign in with Apple inside a WebView dialog and reports the outcome through a LoginCallBack.
 * show opens Apple's authorize page with this object as the WebViewClient, so any navigation to
 * the redirect URI lands in handleUrl. handleUrl reads the result from that URL's query parameters
 * and, on success, passes the code to requestForAccessToken, which exchanges it at Apple's token
 * endpoint and reads the user id from the id token. show must run first, since it sets the dialog
 * and the callback that the other methods use.
 */
package com.gardebex.ad_common.applelogin

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.telbelix.vick.utils.UiUtils
import com.gardebex.ad_common.listener.LoginCallBack

import java.io.OutputStreamWriter
import java.net.URL
import java.util.UUID

import javax.net.ssl.HttpsURLConnection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject
import org.json.JSONTokener

/**
 * clientId and uri go into the authorize URL, the redirect match and the token request, so the
 * redirect_uri sent in both requests is the same value.
 */
class AppleLoginFunction(private val clientId: String, private val uri: String ) : WebViewClient() {
    private var appleDialog: Dialog? = null
    /**
     * Results are delivered with ?. calls, so while this is null they are dropped.
     */
    var appleLoginCallback: LoginCallBack? = null

    /**
     * Each call builds a new Dialog and WebView and replaces the stored callback, so only the
     * latest callback receives results.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun show(context: Context, appLoginCallBack:LoginCallBack) {
        appleLoginCallback = appLoginCallBack
        appleDialog = Dialog(context)
        val webView = WebView(context)
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        // Making this object the client is what routes redirects into shouldOverrideUrlLoading and
        // then handleUrl.
        webView.webViewClient = this
        webView.settings.javaScriptEnabled = true
        // A new random state is generated on every call.
        webView.loadUrl("https://appleid.apple.com/auth/authorize?client_id=$clientId&redirect_uri=$uri&response_type=code&scope=name email&response_mode=form_post&state=${UUID.randomUUID()}")
        appleDialog?.setContentView(webView)
        appleDialog?.show()
    }


    /**
     * Both overloads intercept any URL that starts with uri and pass it to handleUrl. The dialog
     * is closed only when the URL contains "success=", so a redirect without that parameter leaves
     * it open.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest ): Boolean {
        if (request.url.toString().startsWith(uri)) {
            handleUrl(request.url.toString())
            if (request.url.toString().contains("success=")) appleDialog?.dismiss()

            // Returning true stops the WebView from loading the redirect itself.
            return true
        }

        // Every other URL, such as Apple's own pages, loads normally.
        return false

    }

    /**
     * Overload for older API levels; it follows the same logic as the one above.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (url.startsWith(uri)){
            handleUrl(url)
            if (url.contains("success=")) appleDialog?.dismiss()

            return true
        }

        return false
    }

    /**
     * After each page loads, the WebView is stretched to the full screen height.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        val layoutParams = view.layoutParams
        layoutParams?.height = UiUtils.getScreenHeight(view.context)
        view.layoutParams = layoutParams


    }


    /**
     * success "true" starts the token exchange and "false" calls onFail. A missing or other value
     * does nothing, and the dialog stays open.
     */
    @SuppressLint("LongLogTag")
    fun handleUrl(url: String?) {
        val uri = Uri.parse(url)
        val success = uri.getQueryParameter("success")
        if (success == "true") {
            val appleCode = uri?.getQueryParameter("code") ?: ""
            "Apple Code: $appleCode"

            val appleClientSecret = uri?.getQueryParameter("client_secret") ?: ""
            "Apple Client Secret: $appleClientSecret"

            var appleFirstName = ""
            var appleMiddleName = ""
            var appleLastName = ""
            var appleUserName = ""
            var appleUserEmail = ""

            // This is a substring check on the whole URL, so the name and email are read only when
            // "email" appears anywhere in it.
            if (url!!.contains("email")) {
                appleFirstName = uri?.getQueryParameter("first_name") ?: ""
                "Apple User First Name: $appleFirstName"

                appleMiddleName = uri?.getQueryParameter("middle_name") ?: ""
                "Apple User Middle Name: $appleMiddleName"

                appleLastName = uri?.getQueryParameter("last_name") ?: ""
                "Apple User Last Name: $appleLastName"

                // The names are joined with no separator, so first "Jo" and last "Ng" give "JoNg".
                appleUserName = appleFirstName + appleLastName

                appleUserEmail = uri?.getQueryParameter("email") ?: ""
                "Apple User Email: $appleUserEmail"

            }
            // Fields missing from the URL are passed on as empty strings.
            requestForAccessToken(appleCode, appleClientSecret, appleUserName, appleUserEmail)
        } else if (success == "false") {
            appleLoginCallback?.onFail()
        }
    }

    /**
     * This sends a form-encoded POST to Apple's token endpoint on a new coroutine and returns at
     * once. onSuccess and onFail then run on a Default dispatcher thread, not the main thread.
     */
    fun requestForAccessToken(authCode: String, clientSecret: String, appleUserName: String, appleUserEmail: String) {
        val grantType = "authorization_code"

        val postParamsForAuth = "grant_type=$grantType&code=$authCode&redirect_uri=$uri&client_id=$clientId&client_secret=$clientSecret"

        CoroutineScope(Dispatchers.Default).launch {
            try {
            val httpsURLConnection = withContext(Dispatchers.IO) { URL("https://appleid.apple.com/auth/token").openConnection() as HttpsURLConnection }
            httpsURLConnection.requestMethod = "POST"
            httpsURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            httpsURLConnection.doInput = true
            httpsURLConnection.doOutput = true

            withContext(Dispatchers.IO) {
                val outputStreamWriter = OutputStreamWriter(httpsURLConnection.outputStream)
                outputStreamWriter.write(postParamsForAuth)
                outputStreamWriter.flush()
            }

            // Reading the input stream waits for the response. An error status throws an
            // IOException, which ends in onFail.
            val response = (httpsURLConnection.inputStream).bufferedReader().use { it.readText() }

            // getString and getInt throw if a key is missing, so a response without any of these
            // fields also ends in onFail.
            val jsonObject = JSONTokener(response).nextValue() as JSONObject
            val accessToken = jsonObject.getString("access_token")
            "Apple Access Token is: $accessToken"

            val expiresIn = jsonObject.getInt("expires_in")
            "expires in: $expiresIn"

            val refreshToken = jsonObject.getString("refresh_token")
            "refresh token: $refreshToken"

            val idToken = jsonObject.getString("id_token")
            "ID Token: $idToken"

            // The id token is a JWT; its payload part holds the user id in "sub"
            val tokenParts = idToken.split(".")
            // A JWT has the form header.payload.signature. Index 1 is the payload, which is
            // base64url-encoded without padding.
            val tokenBody = tokenParts[1]
            val base64 = Base64.decode(tokenBody, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

            val body = String(base64, Charsets.UTF_8)
            val jsonObjectOfIsSub = JSONObject(body)
            // The payload's "sub" claim is used as the Apple user id.
            val appleUserId = jsonObjectOfIsSub.getString("sub")
            "Apple User ID :$appleUserId"
            appleLoginCallback?.onSuccess(appleUserName,appleUserId,appleUserEmail,2)
            } catch (e: Exception) {
                appleLoginCallback?.onFail()
            }
        }
    }

}
