/* Stand-in for the Douyin open SDK's DouYinOpenConfig (not served by any registry): the client key. */
package com.bytedance.sdk.open.douyin;

public class DouYinOpenConfig {
    public final String clientKey;

    public DouYinOpenConfig(String clientKey) {
        this.clientKey = clientKey;
    }
}
