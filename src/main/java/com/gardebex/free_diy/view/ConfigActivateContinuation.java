package com.gardebex.free_diy.view;

import com.google.firebase.abt.AbtException;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Remote-config fetch handler (moved out of SaveBitmapSubscriber, which the decompiler had merged
 * it into): after a fetch, resets the fetched cache and replaces the A/B experiments.
 */
public final class ConfigActivateContinuation implements TaskResultContinuation {
    public final Object target;

    public ConfigActivateContinuation(Object obj) {
        this.target = obj;
    }

    @Override
    public Object handleFetchResult(ResultCallback resultCallback) {
        RemoteConfigClient remoteConfig = (RemoteConfigClient) this.target;
        if (!resultCallback.isSuccessful()) {
            return Boolean.FALSE;
        }
        ConfigCache configCache = remoteConfig.fetchedCache;
        // The cached task is reset under the cache lock before storage is cleared, so readers
        // never see the old task with emptied storage.
        synchronized (configCache) {
            configCache.cachedTask = Tasks.forResult(null);
        }
        configCache.storageClient.clear();
        // Experiments are replaced only when the fetch carried a result and A/B testing is
        // available.
        if (resultCallback.getResult() != null) {
            JSONArray jSONArray = ((com.google.firebase.remoteconfig.internal.b) resultCallback.getResult()).d;
            AbTesting abTesting = remoteConfig.abTesting;
            if (abTesting != null) {
                try {
                    abTesting.replaceAllExperiments(RemoteConfigClient.toExperimentInfoMaps(jSONArray));
                } catch (JSONException | AbtException unused) {
                    // experiment update failures are ignored
                }
            }
        }
        return Boolean.TRUE;
    }
}
