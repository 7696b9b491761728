/*
 * Continuation that turns two finished Firebase Installations tasks, an auth token and an
 * installation ID, into a task holding an HTTP connection for the config update listener. A failed
 * input task yields a failed task that wraps its exception. Otherwise a connection is built from
 * the client's address and handed to client.j with the ID and token before it is returned.
 */
package com.gardebex.free_diy.view;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public final class ConfigUpdateConnector implements TaskResultContinuation {
    public final com.google.firebase.remoteconfig.internal.e client;
    public final ResultCallback installAuthTask;
    public final ResultCallback installIdTask;

    public ConfigUpdateConnector(com.google.firebase.remoteconfig.internal.e client, ResultCallback authTask, ResultCallback idTask) {
        this.client = client;
        this.installAuthTask = authTask;
        this.installIdTask = idTask;
    }

    @Override
    public final Object continueWith(ResultCallback task) {
        Exception failedWithResultCallback;
        URL url = null;
        HttpURLConnection httpURLConnection;
        String auth;
        com.google.firebase.remoteconfig.internal.e client = this.client;
        // Throws NullPointerException at once if no client was supplied.
        client.getClass();
        ResultCallback authTask = this.installAuthTask;
        // The token is checked first, so if both tasks failed the reported cause is the token
        // failure.
        if (!authTask.isSuccessful()) {
            failedWithResultCallback = new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", authTask.getException());
        } else {
            ResultCallback idTask = this.installIdTask;
            if (!idTask.isSuccessful()) {
                failedWithResultCallback = new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", idTask.getException());
            } else {
                try {
                    try {
                        url = new URL(client.c(client.l));
                    } catch (MalformedURLException unused) {
                        // url stays null when the address is malformed
                    }
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                    // The auth task's result is expected to be an InstallationToken, and only its
                    // token string is passed on.
                    auth = ((InstallationToken) authTask.getResult()).getToken();
                    client.j(httpURLConnection, (String) idTask.getResult(), auth);
                } catch (IOException e) {
                    // An IOException from openConnection or client.j is returned as a failed task
                    // rather than thrown.
                    return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e));
                }
                return Tasks.forResult(httpURLConnection);
            }
        }
        return Tasks.forException(failedWithResultCallback);
    }
}
