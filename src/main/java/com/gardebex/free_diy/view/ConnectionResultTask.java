/*
 * Runnable that applies a connection result to the pending request registered under the handler's
 * key. A failed result is forwarded to that request. A successful one marks the handler as
 * connecting and requests the remote service. When sign-in is required, the request uses the
 * stored account accessor and scopes; otherwise it uses no accessor and the connectionless scopes.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;

public final class ConnectionResultTask implements Runnable {
    public final ConnectionFailureHandler holder;
    public final ConnectionResult connectionResult;

    public ConnectionResultTask(ConnectionFailureHandler connectionFailureHandler, ConnectionResult connectionResult) {
        this.holder = connectionFailureHandler;
        this.connectionResult = connectionResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConnectionFailureHandler holder = this.holder;
        PendingApiRequest pendingApiRequest = (PendingApiRequest) holder.owner.clients.get(holder.key);
        // If no request is registered under this key, the result is dropped.
        if (pendingApiRequest == null) {
            return;
        }
        ConnectionResult connectionResult = this.connectionResult;
        if (!connectionResult.isSuccess()) {
            pendingApiRequest.fail(connectionResult, null);
            return;
        }
        holder.connecting = true;
        ApiClient apiClient = holder.apiClient;
        // When sign-in is required but no account accessor is stored, nothing is requested and the
        // request is neither failed nor completed here.
        if (apiClient.requiresSignIn()) {
            if (holder.connecting) {
                IAccountAccessor accountAccessor = holder.client;
                if (accountAccessor != null) {
                    apiClient.getRemoteService(accountAccessor, holder.scopes);
                    return;
                }
            }
            return;
        }
        try {
            apiClient.getRemoteService(null, apiClient.getScopesForConnectionlessNonSignIn());
        } catch (SecurityException e) {
            apiClient.disconnect("Failed to get service from broker.");
            pendingApiRequest.fail(new ConnectionResult(10), null);
        }
    }
}
