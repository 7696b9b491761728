/* Stand-in for the Douyin open SDK's DouYinOpenApi (not served by any registry): no Douyin app is reachable here,
   so no intent ever carries a Douyin request or response; handleIntent reports it as an error intent. */
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

public interface DouYinOpenApi {
    boolean handleIntent(Intent intent, IApiEventHandler handler);
}
