/*
 * RxJava error-recovery function for a bucket config request: given the Throwable, it reports a
 * cached result for the stored key, logs the error and resumes the stream with the single value 1.
 */
package com.gardebex.free_diy.view;

import android.text.TextUtils;

import com.gardebex.ad_common.CommonAdUmManager;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ConfigFallbackFunction implements Function {
    public final String configKey;
    public final boolean enabled;

    public ConfigFallbackFunction(String configKey, boolean enabled) {
        this.configKey = configKey;
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        String str = this.configKey;
        // Skipped for a null or empty key, leaving only the log and the fallback value.
        if (!TextUtils.isEmpty(str)) {
            CommonAdUmManager.Companion.getInstance().handleCacheResult(PremiumState.getContext(), str, this.enabled);
        }
        AndroidLogger.logException("zjx", "obtainBucketConfig error ", throwable);
        return Observable.just(1);
    }
}
