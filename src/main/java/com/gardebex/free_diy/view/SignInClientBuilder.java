/*
 * Sign-in ClientBuilder whose buildClient reads its options argument as SignInApiOptions; a
 * non-null object of another type throws ClassCastException there.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.os.Looper;

public final class SignInClientBuilder extends ApiDefinition.ClientBuilder {
    @Override
    public final ApiDefinition.Client buildClient(Context context, Looper looper, ClientConfig clientConfig, Object obj, ApiClientConnection.ConnectionCallbacks connectionCallbacks, ApiClientConnection.ConnectionFailedListener failedListener) {
        SignInApiOptions signInOptions = (SignInApiOptions) obj;
        throw null;
    }
}
