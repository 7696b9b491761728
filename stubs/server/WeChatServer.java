package server;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for WeChat sign-in (the WeChat app and its web API https://api.weixin.qq.com/, which no one can
 * have here). As the app: answer(...) takes the authorisation request that the open SDK sent to WeChat and
 * answers the requesting app's .wxapi.WXEntryActivity as WeChat does (a SendAuth.Resp with a one-time code,
 * or the user's refusal). As the web API (127.0.0.1, the setting "server.wechat"): /sns/oauth2/access_token
 * trades a code for an access token and openid, /sns/userinfo answers the user's openid and nickname; an
 * unknown code or token answers WeChat's errcode. Holds no user of its own: the user who grants the next
 * request is the one a test's signIn(...) sets.
 */
public final class WeChatServer {
    /** WeChat's own package, which the SDK names as the sender of its answers. */
    public static final String WECHAT = "com.tencent.mm";

    private final HttpServer http;
    private String[] nextUser;
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, String[]> tokens = new HashMap<>();

    private WeChatServer(HttpServer http) {
        this.http = http;
    }

    public static WeChatServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        WeChatServer server = new WeChatServer(http);
        http.createContext("/sns/", server::handle);
        http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The user (openid, nickname) who grants the next authorisation; null: the next one is refused. */
    public synchronized void signIn(String openid, String nickname) {
        nextUser = openid == null ? null : new String[]{openid, nickname};
    }

    /**
     * WeChat's answer to the authorisation request that the SDK started (the intent to WeChat): the app's
     * WXEntryActivity, carrying a fresh code for the user set by signIn, or ERR_USER_CANCEL when none is set.
     */
    public synchronized Intent answer(Context context, Intent request) {
        SendAuth.Req req = new SendAuth.Req(request.getExtras());
        String appPackage = request.getStringExtra(ConstantsAPI.APP_PACKAGE);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.state = req.state;
        if (nextUser == null) {
            resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        } else {
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.code = UUID.randomUUID().toString().replace("-", "");
            codes.put(resp.code, nextUser);
            nextUser = null;
        }
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=" + request.getStringExtra(ConstantsAPI.CONTENT);
        int sdkVersion = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        Intent answer = new Intent();
        answer.setClassName(appPackage, appPackage + ".wxapi.WXEntryActivity");
        answer.putExtras(bundle);
        answer.putExtra(ConstantsAPI.SDK_VERSION, sdkVersion);
        answer.putExtra(ConstantsAPI.APP_PACKAGE, WECHAT);
        answer.putExtra(ConstantsAPI.CONTENT, content);
        answer.putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.b.a(content, sdkVersion, WECHAT));
        answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        answer.putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH);
        answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return answer;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            JsonObject out = new JsonObject();
            synchronized (this) {
                String path = ex.getRequestURI().getPath();
                if (path.equals("/sns/oauth2/access_token")) {
                    String[] user = codes.remove(String.valueOf(q.get("code")));
                    if (user == null || !"authorization_code".equals(q.get("grant_type"))) {
                        error(out, 40029, "invalid code");
                    } else {
                        String token = UUID.randomUUID().toString().replace("-", "");
                        tokens.put(token, user);
                        out.addProperty("access_token", token);
                        out.addProperty("expires_in", 7200);
                        out.addProperty("refresh_token", UUID.randomUUID().toString().replace("-", ""));
                        out.addProperty("openid", user[0]);
                        out.addProperty("scope", "snsapi_userinfo");
                    }
                } else if (path.equals("/sns/userinfo")) {
                    String[] user = tokens.get(String.valueOf(q.get("access_token")));
                    if (user == null || !user[0].equals(q.get("openid"))) {
                        error(out, 40001, "invalid credential, access_token is invalid or not latest");
                    } else {
                        out.addProperty("openid", user[0]);
                        out.addProperty("nickname", user[1]);
                        out.addProperty("sex", 0);
                    }
                } else {
                    error(out, 40066, "invalid url");
                }
            }
            byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream body = ex.getResponseBody()) {
                body.write(bytes);
            }
        } finally {
            ex.close();
        }
    }

    private static void error(JsonObject out, int code, String message) {
        out.addProperty("errcode", code);
        out.addProperty("errmsg", message);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}
