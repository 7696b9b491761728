/*
 * Base Application that starts a Firebase Remote Config fetch at startup and turns per-activity
 * lifecycle events into app-wide create, start, resume, pause, stop and destroy events. onCreate
 * stores the application context, registers one ActivityLifecycleCallbacks object and, unless
 * skipConfigFetch is set, calls initRemoteConfig; the fetch result is recorded in fetchStatus and
 * passed to processFetchResult, which notifies each ABTestCallBack. The lifecycle callback
 * forwards every event to activityCallbacks and keeps counts of created, started and resumed
 * activities. Those counts, the pending flags and a delayed idle check on the main handler decide
 * when each ApplicationLifecycleListener event fires, so a quick switch between activities is not
 * reported as the app pausing.
 */
package promote.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdatra.app.lib.ads.StringDecoder;

import java.util.ArrayList;

public abstract class ConfigApplication extends Application {
    public final String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The three status values are the only values fetchStatus takes; it returns to statusIdle each
     * time initRemoteConfig starts a fetch.
     */
    public final int statusIdle = 0;
    public final int statusSuccess = 1;
    public final int statusFailure = 2;
    /**
     * Set in the fetch completion listener before processFetchResult runs, so it still holds the
     * outcome after the callbacks have been notified.
     */
    public int fetchStatus = statusIdle;
    /**
     * processFetchResult reads this list only once, when a fetch completes, and never clears it,
     * so a callback added after that point is not told about that fetch.
     */
    public ArrayList<ABTestCallBack> abTestCallBacks = new ArrayList<>();

    /**
     * Subclasses must implement fetchSuccess; fetchFail does nothing unless overridden, so a
     * failed fetch is silent by default.
     */
    public abstract static class ABTestCallBack {
        public abstract void fetchSuccess();

        public void fetchFail() {

        }

    }

    /**
     * Read only when a fetch succeeds: true calls fetchSuccess at once, and false activates the
     * fetched values first.
     */
    public static boolean useCachedConfig = false;
    /**
     * Checked only in onCreate, so it must be set before the application is created to have any
     * effect.
     */
    public static boolean skipConfigFetch = false;

    /**
     * The three counters rise and fall with the activity callbacks, and the app-level events
     * depend on them reaching 1 or 0.
     */
    public int createdActivityCount = 0;
    public int startedActivityCount = 0;
    public int resumedActivityCount = 0;

    /**
     * Bound to the main looper, so idleCheckTask runs on the UI thread, the same thread that
     * delivers the activity callbacks.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public ArrayList<ApplicationLifecycleListener> appLifecycleListeners = new ArrayList<>();
    public ArrayList<ConfigActivityLifecycleCallbacks> activityCallbacks = new ArrayList<>();
    /**
     * Posted when the last resumed activity pauses. The three checks run in this order because
     * each sets the flag the next one tests: pause sets pendingResume, which stop requires, and
     * stop sets pendingStart, which destroy requires.
     */
    public Runnable idleCheckTask = () -> {
        onAllActivitiesPaused();
        onAllActivitiesStopped();
        onAllActivitiesDestroyed();
    };

    /**
     * Each pending flag is true while its "app" event may fire again: pendingResume allows the
     * next resume dispatch, pendingStart the next start, and pendingStop the next create. All
     * start true so the first activity triggers create, start and resume.
     */
    public boolean pendingResume = true;
    public boolean pendingStart = true;
    public boolean pendingStop = true;

    /**
     * Delay in milliseconds before idleCheckTask runs. For example, if activity A pauses and B
     * resumes 300 ms later, the task is removed before it runs, and neither a pause nor a second
     * resume is dispatched.
     */
    public static long postDelayMillis = 700;

    /**
     * Assigned once, in the first onCreate; it holds the application context, not an activity.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    // 0 created, 1 started, 2 resumed, 3 paused, 4 stopped, 5 destroyed
    public static int appState;

    /**
     * Looks up this process's pid in the list of running app processes. If no entry matches, it
     * returns the package name, so that case counts as the main process.
     */
    public String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        // The service name comes from StringDecoder, and the result is cast to ActivityManager.
        ActivityManager manager = (ActivityManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return this.getPackageName();
    }

    /**
     * True when the process name equals the package name; other processes of the same app have
     * names that differ from it.
     */
    public boolean isOnMainProcess() {
        String processName = this.getCurrentProcessName();
        return processName.equals(this.getPackageName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (appContext == null) {
            appContext = getApplicationContext();
        }
        // Registered before the fetch starts, so activity tracking does not depend on
        // skipConfigFetch or on the fetch result.
        registerLifecycleCallbacks(this);
        if (!skipConfigFetch) {
            initRemoteConfig();
        }
    }

    public final void initRemoteConfig() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        fetchStatus = statusIdle;
        // Outside the main process, FirebaseApp is initialized explicitly before
        // FirebaseRemoteConfig.getInstance is called.
        if (!isOnMainProcess()) {
            FirebaseApp.initializeApp(this);
        }
        // A minimum fetch interval of 0 seconds asks for fresh values instead of cached ones. This
        // call only fetches; processFetchResult decides whether the values are activated.
        FirebaseRemoteConfig.getInstance().fetch(0).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {

                if (task.isSuccessful()) {
                    fetchStatus = statusSuccess;
                } else {
                    fetchStatus = statusFailure;
                }
                processFetchResult(task);
            }
        });
    }

    /**
     * Each dispatch method notifies the listeners, skipping null entries, and only then sets
     * appState. A listener that reads appState therefore still sees the previous state.
     */
    public final void dispatchCreateApp() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        for (ApplicationLifecycleListener listener : appLifecycleListeners) {
            if (listener != null) {
                listener.onCreateApp();
            }
        }
        appState = 0;
    }

    public final void dispatchDestroyApp() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        for (ApplicationLifecycleListener listener : appLifecycleListeners) {
            if (listener != null) {
                listener.onDestroyApp();
            }
        }
        appState = 5;
    }

    public final void dispatchPauseApp() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        for (ApplicationLifecycleListener listener : appLifecycleListeners) {
            if (listener != null) {
                listener.onPauseApp();
            }
        }
        appState = 3;
    }

    public final void dispatchResumeApp() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        for (ApplicationLifecycleListener listener : appLifecycleListeners) {
            if (listener != null) {
                listener.onResumeApp();
            }
        }
        appState = 2;
    }

    public final void dispatchStartApp() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        for (ApplicationLifecycleListener listener : appLifecycleListeners) {
            if (listener != null) {
                listener.onStartApp();
            }
        }
        appState = 1;
    }

    public final void dispatchStopApp() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        for (ApplicationLifecycleListener listener : appLifecycleListeners) {
            if (listener != null) {
                listener.onStopApp();
            }
        }
        appState = 4;
    }

    /**
     * Dispatches destroy only when no activity is left and the stop has already been dispatched
     * (pendingStart is true). It removes any pending idle check and sets pendingStop so the next
     * created activity dispatches create again.
     */
    public final void onAllActivitiesDestroyed() {
        if (createdActivityCount == 0 && pendingStart) {
            mainHandler.removeCallbacks(idleCheckTask);
            pendingStop = true;
            dispatchDestroyApp();
        }
    }

    /**
     * Called directly from onActivityStopped and again from the idle check. Stop fires only after
     * pause has been dispatched (pendingResume true), so during the delay window a stop waits for
     * idleCheckTask.
     */
    public final void onAllActivitiesStopped() {
        if (startedActivityCount == 0 && pendingResume) {
            pendingStart = true;
            dispatchStopApp();
        }
    }

    /**
     * Called only from idleCheckTask, so pause is reported after the delay and only if no activity
     * resumed in the meantime.
     */
    public final void onAllActivitiesPaused() {
        if (resumedActivityCount == 0) {
            pendingResume = true;
            dispatchPauseApp();
        }
    }

    /**
     * The task's success is checked again for each callback, so all callbacks get the same
     * outcome. When useCachedConfig is false, every callback starts its own fetchAndActivate, and
     * fetchSuccess runs when that completes, whatever its result.
     */
    public final void processFetchResult(@NonNull Task<Void> task) {
        for (int i = 0; i < abTestCallBacks.size(); i++) {
            if (task.isSuccessful()) {
                if (useCachedConfig) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    abTestCallBacks.get(i).fetchSuccess();
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    ABTestCallBack callBack = abTestCallBacks.get(i);
                    FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(activated -> callBack.fetchSuccess());
                }
            } else {
                abTestCallBacks.get(i).fetchFail();
            }
        }
    }

    public final void registerLifecycleCallbacks(Application application) {

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The current activity is updated on create and on resume, before the forwarded
                // callbacks run.
                ActivityHolder.getInstance().setCurrentActivity(activity);
                for (ConfigActivityLifecycleCallbacks callback : activityCallbacks) {
                    callback.onActivityCreated(activity, savedInstanceState);
                }
                createdActivityCount++;
                // Create fires only for the first activity after a destroy (or at startup). For
                // example, count 0 to 1 with pendingStop true fires create, and a second activity
                // (count 2) does not.
                if (createdActivityCount == 1 && pendingStop) {
                    pendingStop = false;
                    dispatchCreateApp();
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                for (ConfigActivityLifecycleCallbacks callback : activityCallbacks) {
                    callback.onActivityDestroyed(activity);
                }
                createdActivityCount--;
                // Checked immediately on each destroy. It fires only once the stop has been
                // dispatched, otherwise the delayed idle check repeats the test.
                onAllActivitiesDestroyed();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                for (ConfigActivityLifecycleCallbacks callback : activityCallbacks) {
                    callback.onActivityPaused(activity);
                }

                resumedActivityCount--;
                // Posts the idle check instead of dispatching pause at once; a resume within
                // getPostDelayMillis removes it.
                if (resumedActivityCount == 0) {
                    mainHandler.postDelayed(idleCheckTask, getPostDelayMillis());
                }
            }

            @Override
            public void onActivityPostCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                for (ConfigActivityLifecycleCallbacks callback : activityCallbacks) {
                    // The Pre and Post callbacks are forwarded only on API 29 (Q) and later, where
                    // the platform defines them.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        callback.onActivityPostCreated(activity, savedInstanceState);
                    }
                }
            }

            @Override
            public void onActivityPostDestroyed(@NonNull Activity activity) {
                for (ConfigActivityLifecycleCallbacks callback : activityCallbacks) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        callback.onActivityPostDestroyed(activity);
                    }
                }
            }

            @Override
            public void onActivityPostPaused(@NonNull Activity activity) {
                for (ConfigActivityLifecycleCallbacks callback : activityCallbacks) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        callback.onActivityPostPaused(activity);
                    }
                }
            }

            @Override
            public void onActivityPostResumed(@NonNull Activity activity) {
                for (ConfigActivityLifecycleCallbacks callback : activityCallbacks) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        callback.onActivityPostResumed(activity);
                    }
                }
            }

            @Override
            public void onActivityPostSaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                for (ConfigActivityLifecycleCallbacks callback : activityCallbacks) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        callback.onActivityPostSaveInstanceState(activity, outState);
                    }
                }
            }

            @Override
            public void onActivityPostStarted(@NonNull Activity activity) {
                for (ConfigActivityLifecycleCallbacks callback : activityCallbacks) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        callback.onActivityPostStarted(activity);
                    }
                }
            }

            @Override
            public void onActivityPostStopped(@NonNull Activity activity) {
                for (ConfigActivityLifecycleCallbacks callback : activityCallbacks) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        callback.onActivityPostStopped(activity);
                    }
                }
            }

            @Override
            public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                for (ConfigActivityLifecycleCallbacks callback : activityCallbacks) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        callback.onActivityPreCreated(activity, savedInstanceState);
                    }
                }
            }

            @Override
            public void onActivityPreDestroyed(@NonNull Activity activity) {
                for (ConfigActivityLifecycleCallbacks callback : activityCallbacks) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        callback.onActivityPreDestroyed(activity);
                    }
                }
            }

            @Override
            public void onActivityPrePaused(@NonNull Activity activity) {
                for (ConfigActivityLifecycleCallbacks callback : activityCallbacks) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        callback.onActivityPrePaused(activity);
                    }
                }
            }

            @Override
            public void onActivityPreResumed(@NonNull Activity activity) {
                for (ConfigActivityLifecycleCallbacks callback : activityCallbacks) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        callback.onActivityPreResumed(activity);
                    }
                }
            }

            @Override
            public void onActivityPreSaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                for (ConfigActivityLifecycleCallbacks callback : activityCallbacks) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        callback.onActivityPreSaveInstanceState(activity, outState);
                    }
                }
            }

            @Override
            public void onActivityPreStarted(@NonNull Activity activity) {
                for (ConfigActivityLifecycleCallbacks callback : activityCallbacks) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        callback.onActivityPreStarted(activity);
                    }
                }
            }

            @Override
            public void onActivityPreStopped(@NonNull Activity activity) {
                for (ConfigActivityLifecycleCallbacks callback : activityCallbacks) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        callback.onActivityPreStopped(activity);
                    }
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                ActivityHolder.getInstance().setCurrentActivity(activity);
                for (ConfigActivityLifecycleCallbacks callback : activityCallbacks) {
                    callback.onActivityResumed(activity);
                }
                resumedActivityCount++;
                // On the first resumed activity: if pause was already dispatched, resume fires.
                // Otherwise the app never counted as paused, so the pending idle check is removed
                // instead.
                if (resumedActivityCount == 1) {
                    if (pendingResume) {
                        pendingResume = false;
                        dispatchResumeApp();
                    } else {
                        mainHandler.removeCallbacks(idleCheckTask);
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                for (ConfigActivityLifecycleCallbacks callback : activityCallbacks) {
                    callback.onActivitySaveInstanceState(activity, outState);
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

                for (ConfigActivityLifecycleCallbacks callback : activityCallbacks) {
                    callback.onActivityStarted(activity);
                }
                startedActivityCount++;
                // Start fires when the first activity starts after a stop has been dispatched;
                // pendingStart is false until onAllActivitiesStopped sets it.
                if (startedActivityCount == 1 && pendingStart) {
                    pendingStart = false;
                    dispatchStartApp();
                }

            }

            @Override
            public void onActivityStopped(Activity activity) {
                for (ConfigActivityLifecycleCallbacks callback : activityCallbacks) {
                    callback.onActivityStopped(activity);
                }
                startedActivityCount--;
                onAllActivitiesStopped();
            }
        });
    }

    /**
     * Static, so the same delay applies to every instance, and changing postDelayMillis affects
     * idle checks posted afterwards.
     */
    public static long getPostDelayMillis() {
        return postDelayMillis;
    }

    /**
     * Returns null until the first onCreate has run.
     */
    public static Context getContext() {
        return appContext;
    }

}
