/* Stand-in for Umeng U-Link's MobclickLink (not served by any registry): parses a deep link's path and query
   itself; install parameters need the Umeng server, which cannot be reached here, so they report an error. */
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class MobclickLink {
    private MobclickLink() {
    }

    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (listener == null) return;
        if (uri == null) {
            listener.onError("uri is null");
            return;
        }
        HashMap<String, String> query = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) query.put(name, uri.getQueryParameter(name));
        String path = uri.getPath() == null ? "" : uri.getPath();
        listener.onLink(path, query);
    }

    public static void getInstallParams(Context context, boolean clipboardEnabled, UMLinkListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onError("install params unavailable: Umeng link server not reachable"));
    }
}
