package com.no.color.cn.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.gardebex.ad_cn.CnUmAndUiServiceImpl;
import com.gardebex.free_diy.view.HttpHelper;
import com.gardebex.free_diy.view.WeChatLoginCallback;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat's answer to the login request that the login screen sends (SendAuth.Req, state "wx_cc"):
 * a granted code is traded for a token (WeChatLoginCallback), whose user info WxLoginCallback posts
 * on the "wx_login" channel. Anything else closes the activity.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        IWXAPI api = CnUmAndUiServiceImpl.Companion.getWxApi();
        if (api == null || !api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp) resp).code;
            HttpHelper.request(System.getProperty("server.wechat", "https://api.weixin.qq.com/") + "sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID"
                    + "&secret=YOUR_WECHAT_APP_SECRET&code=" + code + "&grant_type=authorization_code",
                    new WeChatLoginCallback(this));
        } else {
            finish();
        }
    }
}
