/* Stand-in for Firebase Remote Config's FirebaseRemoteConfigFetchThrottledException (firebase-config is not served). */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigFetchThrottledException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigFetchThrottledException(String message) {
        super(message);
    }
}
