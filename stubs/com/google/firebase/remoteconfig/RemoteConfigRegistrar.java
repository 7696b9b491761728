/* Stand-in for Firebase Remote Config's RemoteConfigRegistrar (firebase-config is not served): a(...) is the
   obfuscated component factory the callers use; it hands out the remote config instance. */
package com.google.firebase.remoteconfig;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public final class RemoteConfigRegistrar {
    private RemoteConfigRegistrar() {
    }

    public static FirebaseRemoteConfig a(Qualified<?> executor, ComponentContainer container) {
        return FirebaseRemoteConfig.getInstance();
    }
}
