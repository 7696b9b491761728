package com.gardebex.free_diy.view;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;

import java.util.Date;

/**
 * The remote-config fetch continuation that the decompiler had folded into TownLoader (its first and second fields),
 * kept here as written; it reads the library's obfuscated internals, so it stays off the build.
 */
public final class RemoteConfigFetchContinuation implements TaskContinuation {
    public final Object first;
    public final Object second;

    public RemoteConfigFetchContinuation(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object onComplete(ResultCallback task) {
        // first must be the fetch handler and second the time the fetch started.
        com.google.firebase.remoteconfig.internal.c fetchHandler = (com.google.firebase.remoteconfig.internal.c) this.first;
        Date date = (Date) this.second;
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.d metadata = fetchHandler.g;
            synchronized (metadata.b) {
                // The write is made while holding the metadata lock, so the status and fetch time
                // are updated together.
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                // A throttled failure is recorded apart from other failures; a failed task with no
                // exception records nothing.
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    fetchHandler.g.g();
                } else {
                    fetchHandler.g.f();
                }
            }
        }
        // Returns the same task so the next continuation sees its result unchanged.
        return task;
    }
}
