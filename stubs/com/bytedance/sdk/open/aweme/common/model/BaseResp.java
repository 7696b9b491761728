/* Stand-in for the Douyin open SDK's BaseResp (not served by any registry): a response from Douyin. */
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {
    public int errorCode;
    public String errorMsg;
}
