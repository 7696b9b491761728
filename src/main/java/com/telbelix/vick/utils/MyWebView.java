package com.telbelix.vick.utils;

import android.content.Context;
import android.webkit.WebView;

/**
 * The framework's WebView, used for the in-app policy and terms pages (CnPolicyUtils).
 */
public class MyWebView extends WebView {

    public MyWebView(Context context) {
        super(context);
    }
}
