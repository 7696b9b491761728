/* Stand-in for GDT/Youlianghui's GDTAdSdk (ad SDK not served by any registry): init only records the app id;
   the stand-in ads never fill. */
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    private static String appId;

    private GDTAdSdk() {
    }

    public static void init(Context context, String id) {
        appId = id;
    }
}
