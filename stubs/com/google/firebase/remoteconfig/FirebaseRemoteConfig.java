/* Stand-in for FirebaseRemoteConfig (firebase-config is not served): no config server can be reached here, so
   every fetch fails as it does with no network and the app keeps its in-code defaults. */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forException(new FirebaseRemoteConfigClientException("The client is offline: no config server reachable."));
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch(0).continueWith(task -> false);
    }
}
