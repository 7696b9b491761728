package com.gardebex.free_diy.view;

import android.content.DialogInterface;

/**
 * Destroys the web dialog's WebView when the dialog goes; each showing makes a new one.
 */
public final class DismissDestroyListener implements DialogInterface.OnDismissListener {
    public final CustomWebView webView;

    public DismissDestroyListener(CustomWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.webView.destroy();
    }
}
