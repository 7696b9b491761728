/*
 * Serves as the return point for the DouYin open SDK: on creation it hands its launching intent to
 * the SDK, which calls back into this activity's handler methods, and the activity finishes as
 * soon as a response is delivered.
 */
package com.gardebex.ad_cn.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.gardebex.free_diy.view.AndroidLogger;

public class DouYinShareCallBackActivity extends Activity implements IApiEventHandler {
    public DouYinOpenApi openApi;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidLogger.i("dev", "DouYinCallBackActivity onCreate");
        // A new API instance is made on each creation and must exist before handleIntent can parse
        // the launching intent and dispatch to onReq, onResp or onErrorIntent.
        openApi = DouYinOpenApiFactory.create(this);
        openApi.handleIntent(getIntent(), this);
    }


    @Override
    public final void onReq(BaseReq req) {
    }

    @Override
    public final void onResp(BaseResp resp) {
        AndroidLogger.i("dev", "DouYinCallBackActivity onResp");
        finish();
    }

    @Override
    public final void onErrorIntent(Intent intent) {

    }
}
