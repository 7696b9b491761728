/*
 * After every page load, runs a script that sets white-space to pre-wrap on each span, so spaces
 * and line breaks inside spans show as written.
 */
package com.gardebex.free_diy.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PreWrapWebViewClient extends WebViewClient {
    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        webView.evaluateJavascript("var spans = document.querySelectorAll('span');spans.forEach(function(span) {    span.style.whiteSpace = 'pre-wrap';});", null);
    }
}
