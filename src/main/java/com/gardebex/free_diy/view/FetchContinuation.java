/*
 * Continuation, run after an earlier task, that decides whether a Firebase Remote Config fetch
 * goes ahead. If the earlier task succeeded and the stored last-fetch time still counts as fresh,
 * it returns a ready result at once. Otherwise, an active throttle window produces a throttled
 * exception. If neither applies, the installation ID and token are requested together before
 * fetching. Either outcome is then chained to FetchResultContinuation on the fetcher's executor.
 */
package com.gardebex.free_diy.view;

import android.text.format.DateUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class FetchContinuation implements TaskResultContinuation {
    public final com.google.firebase.remoteconfig.internal.c configFetcher;
    public final HashMap fetchParams;

    public FetchContinuation(com.google.firebase.remoteconfig.internal.c fetcher, HashMap hashMap) {
        this.configFetcher = fetcher;
        this.fetchParams = hashMap;
    }

    @Override // com.gardebex.free_diy.view.TaskResultContinuation
    public final Object then(TaskHandle task) {
        HashMap fetchParams = this.fetchParams;
        com.google.firebase.remoteconfig.internal.c fetcher = this.configFetcher;
        // A single current time is captured and used for the cache check, the throttle check and
        // both later continuations, so all of them agree on the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        Date now = new Date(currentTimeMillis);
        boolean successful = task.isSuccessful();
        com.google.firebase.remoteconfig.internal.d metadata = fetcher.g;
        Date throttledUntil = null;
        if (successful) {
            // The stored value defaults to -1 when no fetch time has been saved.
            long lastFetchMillis = metadata.a.getLong("last_fetch_time_in_millis", -1L);
            Date lastFetchTime = new Date(lastFetchMillis);
            boolean cacheStillValid;
            // A last-fetch time equal to the constant compared here turns off the cache shortcut.
            if (lastFetchTime.equals(com.google.firebase.remoteconfig.internal.d.e)) {
                cacheStillValid = false;
            } else {
                long time = lastFetchTime.getTime();
                // The expiry is the last fetch time plus a zero-second interval. With a last fetch
                // at 1,000 ms, the cache counts as valid only while now is before 1,000 ms.
                long expiryMillis = TimeUnit.SECONDS.toMillis(0L) + time;
                cacheStillValid = now.before(new Date(expiryMillis));
            }
            if (cacheStillValid) {
                return TaskFactory.forResult(new com.google.firebase.remoteconfig.internal.c.a_2(2, null, null));
            }
        }
        Date backoffEnd = metadata.a().b;
        // The fetch is refused while now is before the throttle end date; from that date onward,
        // throttledUntil stays null.
        if (now.before(backoffEnd)) {
            throttledUntil = backoffEnd;
        }
        Executor executor = fetcher.c;
        TaskHandle fetchTask;
        if (throttledUntil != null) {
            // The remaining wait is shown as elapsed time: 90,000 ms becomes 90 seconds, which
            // DateUtils formats as 01:30.
            long remainingMillis = throttledUntil.getTime() - now.getTime();
            String message = "Fetch is throttled. Please wait before calling fetch again: "
                    + DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(remainingMillis));
            throttledUntil.getTime();
            fetchTask = TaskFactory.forException(new FirebaseRemoteConfigFetchThrottledException(message));
        } else {
            InstallationsApi installations = fetcher.a;
            TaskImpl idTask = installations.getId();
            TaskImpl tokenTask = installations.getToken();
            // whenAll waits for both the ID task and the token task. The continuation receives
            // both tasks, plus now and the fetch parameters.
            fetchTask = TaskFactory.whenAll(idTask, tokenTask).continueWith(executor, new InstallationFetchContinuation(fetcher, idTask, tokenTask, now, fetchParams));
        }
        // The throttled failure and the real fetch both pass through FetchResultContinuation, so
        // throttling is reported along the same result path.
        return fetchTask.continueWith(executor, new FetchResultContinuation(fetcher, now));
    }
}
