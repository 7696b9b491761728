/*
 * Shows a bundled HTML asset, such as the privacy or terms page, inside a modal dialog that holds
 * a WebView. The two open methods build an android_asset URL from a name looked up by key and pass
 * it to openWebview. openWebview builds the dialog, sets up and loads the WebView once the dialog
 * is shown, and destroys it when the dialog is dismissed.
 */
package com.gardebex.ad_cn.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.utils.MyWebView;
import com.gardebex.ad_cn.R;
import com.gardebex.ad_common.utils.MetaDatUtils;

/**
 * Privacy and term webview
 */

public class CnPolicyUtils {

    /**
     * open privacy
     */
    public static void openPolicy(Context mcontext) {
        openWebview(mcontext, "file:///android_asset/"+ MetaDatUtils.getType("privacy_name"));
    }

    /**
     * open term
     */
    public static void openTerms(Context mcontext) {
        openWebview(mcontext, "file:///android_asset/"+ MetaDatUtils.getType("terms_name"));
    }

    /**
     * The WebView is created before the dialog so that both listeners close over the same
     * instance, and its settings and loading wait until the dialog shows. Back press and outside
     * touches are disabled, so the close button is the way out.
     */
    public static void openWebview(Context mcontext, String url) {

        MyWebView webView = new MyWebView(mcontext);
        MaterialDialog md = new MaterialDialog.Builder(mcontext)
                .customView(webView,false)
                .positiveText(R.string.close)
                .showListener(dialog -> {
                    WebSettings webSettings = webView.getSettings();
                    //设置和加载JavaScript
                    webSettings.setJavaScriptEnabled(true);
                    //设置viewport
                    webSettings.setUseWideViewPort(true);
                    //加载前先以UI适应的界面加载，加载完成后适应条件参数显示
                    webSettings.setLoadWithOverviewMode(true);

                    //设置是否支持缩放
                    webSettings.setSupportZoom(true);
                    //设置文字缩放比例
                    webSettings.setTextZoom(250);

                    // Pages are fetched from their source rather than from the WebView cache, so
                    // an earlier copy of the page is not reused.
                    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

                    //设置WebView客户端
                    webView.setWebViewClient(new WebViewClient());
                    //加载指定路径的页面
                    webView.loadUrl(url);
                })
                .dismissListener(dialog -> {
                    webView.destroy();
                }).cancelable(false)
                .canceledOnTouchOutside(false)
                .build();
        md.getActionButton(DialogAction.POSITIVE).setTextColor(Color.BLACK);
        md.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // A dialog built from a non-Activity context has no window token of its own, so it is
        // shown as an overlay window. The window type constant for that changed at Android 8.0
        // (API 26).
        if(!(mcontext instanceof Activity)){
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                //8.0以上の場合
                md.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            }else{
                md.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
        }
        md.show();
    }

}
