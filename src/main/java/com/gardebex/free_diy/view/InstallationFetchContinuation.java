/*
 * Turns the outcome of the installation-ID and auth-token tasks into a fetch task. A failure of
 * either becomes a failed task wrapping its exception, with the ID task checked first. Given both
 * results, it calls the fetch client synchronously. A response whose status field is nonzero
 * passes straight through. A zero status first writes its configs to the cache on the cache's
 * executor, then runs the cache update step, and finally completes with the response on the
 * client's own executor. A FirebaseRemoteConfigException from the fetch call becomes a failed
 * task.
 */
package com.gardebex.free_diy.view;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

/** Continuation that fetches the remote config once the installation ID and auth token tasks are done. */

public final class InstallationFetchContinuation implements TaskResultContinuation {
    public final com.google.firebase.remoteconfig.internal.c fetchClient;
    public final TaskHandle<String> installationIdTask;
    public final TaskHandle<InstallationToken> authTokenTask;
    public final Date fetchTime;
    public final HashMap<String, String> customSignals;


    public InstallationFetchContinuation(com.google.firebase.remoteconfig.internal.c fetchClient, TaskHandle<String> installationIdTask, TaskHandle<InstallationToken> authTokenTask, Date fetchTime, HashMap<String, String> customSignals) {
        this.fetchClient = fetchClient;
        this.installationIdTask = installationIdTask;
        this.authTokenTask = authTokenTask;
        this.fetchTime = fetchTime;
        this.customSignals = customSignals;
    }

    /**
     * The incoming task argument is ignored; the outcome depends only on the two stored handles.
     */
    @Override
    public final Object then(TaskHandle task) {
        com.google.firebase.remoteconfig.internal.c fetchClient = this.fetchClient;
        TaskHandle result;
        if (!installationIdTask.isSuccessful()) {
            result = TaskFactory.failed(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.",
                    installationIdTask.getException()));
        } else if (!authTokenTask.isSuccessful()) {
            result = TaskFactory.failed(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.",
                    authTokenTask.getException()));
        } else {
            String installationId = installationIdTask.getResult();
            String authToken = authTokenTask.getResult().getToken();
            try {
                com.google.firebase.remoteconfig.internal.c.a_2 response = fetchClient.a(installationId, authToken, fetchTime, customSignals);
                // Only a zero status reaches the cache; e.g. a status of 1 completes with the
                // response unchanged.
                if (response.a != 0) {
                    result = TaskFactory.completed(response);
                } else {
                    // Store the fetched configs in the cache before completing with the response
                    ConfigCache cache = fetchClient.e;
                    com.google.firebase.remoteconfig.internal.b configs = response.b;
                    CacheWriteCallable write = new CacheWriteCallable(cache, configs);
                    Executor executor = cache.executor;
                    // Each step starts only after the previous task completes, so the response is
                    // returned after both cache steps.
                    result = TaskFactory.call(executor, write)
                            .continueWithTask(executor, new CacheUpdateContinuation(cache, configs))
                            .continueWithTask(fetchClient.c, new FetchResponseContinuation(response));
                }
            } catch (FirebaseRemoteConfigException e) {
                result = TaskFactory.failed(e);
            }
        }
        return result;
    }

}
