/*
 * Routes a sign-in client's connection callbacks. Suspensions go to the ApiClientEntry registered
 * under signInClient's api key, and failures go to signInClient itself. A successful connect hands
 * this object to the callbacks listener. The constructor does not set signInClient or callbacks,
 * so both must be assigned before any callback arrives.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.base.zau;

import java.util.Set;

public final class SignInCallbacks extends MessageException implements ApiConnection.ConnectionListener, ApiConnection.FailureListener {
    public final SignInSettings clientSettings;
    public ClientConnectionHandler signInClient;
    public final Set scopes;
    public final zau handler;
    public final Context context;
    public final SignInClientBuilder callbackFactory;
    public ResultListener callbacks;
    public static final SignInClientBuilder DEFAULT_CALLBACK_FACTORY = SignInDefaults.CLIENT_BUILDER;

    @WorkerThread
    public SignInCallbacks(Context context, zau handler, @NonNull SignInSettings clientSettings) {
    super("com.google.android.gms.signin.internal.ISignInCallbacks");
    this.context = context;
    this.handler = handler;
    this.clientSettings = clientSettings;
    this.scopes = clientSettings.scopes;
    // The factory is always the shared default and is never taken from the arguments.
    this.callbackFactory = DEFAULT_CALLBACK_FACTORY;
}

    // Listener interface methods
    @Override
    @WorkerThread
    public final void onConnectionSuspended(int i) {
        ClientConnectionHandler connection = this.signInClient;
        // The entry is looked up by the connection's api key, and if none is registered the
        // suspension is dropped.
        ApiClientEntry entry = (ApiClientEntry) connection.apiManager.clientsByKey.get(connection.apiKey);
        if (entry != null) {
            // Some clients treat a suspension as a failed connection
            if (entry.failOnSuspend) {
                // The suspension cause i is discarded here, and the entry sees failure status 17
                // instead.
                entry.onConnectionFailed(new ConnectionResult(17));
            } else {
                entry.onConnectionSuspended(i);
            }
        }
    }

    @Override
    @WorkerThread
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        this.signInClient.handleConnectionFailure(result);
    }

    @Override
    @WorkerThread
    public final void onConnected() {
        this.callbacks.onResult(this);
    }
}
