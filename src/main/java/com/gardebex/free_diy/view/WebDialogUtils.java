/*
 * Shows web content in a non-cancelable MaterialDialog with one close button; the terms dialog
 * loads a bundled asset whose file name comes from manifest metadata. The web view gets its own
 * context, and the dialog hands it with domId and url to a show listener and to a destroy listener
 * on dismiss.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.no.color.cn.R;

public final class WebDialogUtils {

    public static void showTermsDialog(Context context) {
        // Builds an android_asset file URL from the manifest value and passes the fixed id 250.
        String url = "file:///android_asset/" + ManifestMetaKt.getType("terms_name");
        showWebDialog(context, 250, url);
    }

    public static void showWebDialog(Context context, int domId, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context webContext;
        if (Build.VERSION.SDK_INT < 23) {
            // Below API 23 the web view uses a context from an empty Configuration, while the
            // dialog keeps the caller's context.
            webContext = context.createConfigurationContext(new Configuration());
            Intrinsics.checkNotNull(webContext);
        } else {
            webContext = context;
        }
        CustomWebView webView = new CustomWebView(webContext);
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(webView, false)
                .positiveText(R.string.close)
                .showListener(new WebShowListener(webView, domId, url))
                .dismissListener(new DismissDestroyListener(webView))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        dialog.getActionButton(DialogAction.POSITIVE).setTextColor(Color.BLACK);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // For a non-Activity context the window gets an explicit type, 2038 on API 26 and up and
        // 2003 before.
        if (!(context instanceof Activity)) {
            if (Build.VERSION.SDK_INT >= 26) {
                dialog.getWindow().setType(2038);
            } else {
                dialog.getWindow().setType(2003);
            }
        }
        dialog.show();
    }
}
