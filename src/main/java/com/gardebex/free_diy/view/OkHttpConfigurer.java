/*
 * A single-method callback that is given an OkHttpClient.Builder to adjust.
 */
package com.gardebex.free_diy.view;

import okhttp3.OkHttpClient;

public interface OkHttpConfigurer {
    void configure(OkHttpClient.Builder builder);
}
