/*
 * Holds three untyped objects that each callback casts to the types it needs. As a task
 * continuation, they are a config manager, the new fetch task and the previous fetch task. A
 * successful fetch whose content differs from the previous one is written to storage, then the
 * cache updater and activation steps run. As a cancellation listener, the same fields are passed
 * as runnables and a transition to FragmentTransitionSupport.a.
 */
package com.gardebex.free_diy.view;

import androidx.core.os.CancellationSignal;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

import java.util.concurrent.Executor;

public final class ConfigFetchContinuation implements TaskResultContinuation, CancellationSignal.OnCancelListener {
    /**
     * The constructor's caller must pass objects that match whichever callback will run, or the
     * casts throw ClassCastException.
     */
    public final Object configClient;
    public final Object fetchTask;
    public final Object lastFetchTask;

    public ConfigFetchContinuation(Object configClient, Object fetchTask, Object lastFetchTask) {
        this.configClient = configClient;
        this.fetchTask = fetchTask;
        this.lastFetchTask = lastFetchTask;
    }

    @Override
    public Object then(ResultCallback res) {
        ConfigManager configManager = (ConfigManager) this.configClient;
        ResultCallback task = (ResultCallback) this.fetchTask;
        ResultCallback result;
        // A failed fetch or a null result yields a finished task holding FALSE, and nothing is
        // written.
        if (task.isSuccessful() && task.getResult() != null) {
            com.google.firebase.remoteconfig.internal.b fetched = (com.google.firebase.remoteconfig.internal.b) task.getResult();
            ResultCallback lastTask = (ResultCallback) this.lastFetchTask;
            // If the previous fetch failed, no comparison is made and the new result is always
            // stored.
            if (lastTask.isSuccessful()) {
                com.google.firebase.remoteconfig.internal.b last = (com.google.firebase.remoteconfig.internal.b) lastTask.getResult();
                // nothing new to activate
                if (last != null && fetched.c.equals(last.c)) {
                    return TaskUtils.forResult(Boolean.FALSE);
                }
            }
            ConfigStorage storage = configManager.storage;
            ConfigWriteCallable writeCallable = new ConfigWriteCallable(storage, fetched);
            Executor executor = storage.executor;
            // The write runs on the storage executor, and ConfigCacheUpdater runs only after it
            // succeeds, on that same executor.
            ResultCallback putTask = TaskUtils.call(executor, writeCallable).onSuccessTask(executor, new ConfigCacheUpdater(storage, fetched));
            ConfigActivateContinuation subscriber = new ConfigActivateContinuation(configManager);
            // The activation step is scheduled on the manager's callback executor, not the storage
            // one.
            result = putTask.continueWith(configManager.callbackExecutor, subscriber);
        } else {
            result = TaskUtils.forResult(Boolean.FALSE);
        }
        return result;
    }

    @Override
    public void onCancel() {
        Transition transition = (Transition) this.fetchTask;
        Runnable runnable = (Runnable) this.lastFetchTask;
        FragmentTransitionSupport.a((Runnable) this.configClient, transition, runnable);
    }
}
