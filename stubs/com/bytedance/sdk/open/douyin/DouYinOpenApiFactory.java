/* Stand-in for the Douyin open SDK's DouYinOpenApiFactory (not served by any registry): init keeps the config;
   create gives an api that has no Douyin app to talk to, so every intent it is handed is an error intent. */
package com.bytedance.sdk.open.douyin;

import android.app.Activity;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public final class DouYinOpenApiFactory {
    private static DouYinOpenConfig config;

    private DouYinOpenApiFactory() {
    }

    public static boolean init(DouYinOpenConfig openConfig) {
        config = openConfig;
        return openConfig != null;
    }

    public static DouYinOpenApi create(Activity activity) {
        return (intent, handler) -> {
            if (handler != null) handler.onErrorIntent(intent);
            return false;
        };
    }
}
