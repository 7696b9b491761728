package com.gardebex.free_diy.view;

import android.content.DialogInterface;
import android.webkit.WebSettings;

/**
 * Sets up the web dialog's WebView once the dialog shows (JavaScript, wide viewport, zoom, text zoom
 * given in percent, no cache) and loads the page then, so a dialog built but never shown loads nothing.
 */
public final class WebShowListener implements DialogInterface.OnShowListener {
    public final CustomWebView webView;
    public final int textZoom;
    public final String url;

    public WebShowListener(CustomWebView webView, int textZoom, String url) {
        this.webView = webView;
        this.textZoom = textZoom;
        this.url = url;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setTextZoom(this.textZoom);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.webView.setWebViewClient(new PreWrapWebViewClient());
        this.webView.loadUrl(this.url);
    }
}
