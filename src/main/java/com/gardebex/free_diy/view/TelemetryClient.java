/*
 * Client for the ClientTelemetry API. A static ApiSpec is built once from a TelemetryClientBuilder
 * and a fresh key, and sendTelemetryData wraps a TelemetryData in a feature call, posts it to the
 * ApiManager's handler, and returns a field of the TaskCompletionSource given to the runner.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.base.zaf;

public final class TelemetryClient extends ApiClientBase {
    public static final ApiSpec API;

    static {
        ApiSpec.Key key = new ApiSpec.Key();
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder();
        API = new ApiSpec("ClientTelemetry.API", clientBuilder, key);
    }

    public TelemetryClient(Context context, ApiSpec api, ApiClientBase.Settings settings) {
        super(context, api, settings);
    }

    public final ErrorHandler sendTelemetryData(TelemetryData telemetryData) {
        FeatureCall.ResultBuilder builder = new FeatureCall.ResultBuilder();
        Feature[] features = {zaf.zaa};
        builder.runner = new VipPackageActivityInjector(telemetryData);
        FeatureCallImpl call = new FeatureCallImpl(builder, features, false);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        ApiManager apiManager = this.apiManager;
        Handler handler = apiManager.handler;
        TaskApiCallRunner runner = new TaskApiCallRunner(call, taskCompletionSource, this.statusMapper);
        // The call is queued as message 4 together with the current callCounter value.
        // Handler.sendMessage only enqueues it, so this method returns before the runner executes.
        handler.sendMessage(handler.obtainMessage(4, new QueuedApiCall(runner, apiManager.callCounter.get(), this)));
        return taskCompletionSource.a;
    }
}
