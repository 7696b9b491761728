/*
 * A WebView subclass with only the context constructor.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.webkit.WebView;

public final class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
    }
}
