/*
 * A callback that receives a Firebase Remote Config failure as a non-null exception.
 */
package com.gardebex.free_diy.view;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import javax.annotation.Nonnull;

public interface RemoteConfigErrorListener {
    void onError(@Nonnull FirebaseRemoteConfigException firebaseRemoteConfigException);
}
