/*
 * Tracks the app's activities through the lifecycle callbacks. Each created activity goes into a
 * list until it is destroyed, and a weak reference points at the most recently resumed one. Three
 * maps hold view-tree listeners keyed by activity class. On start, registration work is posted to
 * the decor view, and on stop that class's listeners are detached and its map entries dropped.
 * Because the keys are classes, two live instances of the same activity class share one slot in
 * each map.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
  public final HashMap<Class<? extends Activity>, ViewTreeObserver.OnGlobalLayoutListener> globalLayoutListeners = new HashMap<>();
  public final HashMap<Class<? extends Activity>, ViewTreeObserver.OnDrawListener> drawListeners = new HashMap<>();
  public final HashMap<Class<? extends Activity>, HashMap<String, ViewTreeObserver.OnDrawListener>> drawListenersByName = new HashMap<>();
  /**
   * Holds strong references from onActivityCreated to onActivityDestroyed, so every activity that
   * is created must also be reported as destroyed, or it stays in this list.
   */
  public final ArrayList<Activity> activities = new ArrayList<Activity>();
  /**
   * Weak, so a resumed activity that is never destroyed is not kept alive by this field; null
   * until the first resume.
   */
  public WeakReference<Activity> resumedActivity = null;
  
  @Override
  public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    activities.add(activity);
  }
  
  @Override
  public final void onActivityDestroyed(@NonNull Activity activity) {
    WeakReference<Activity> resumedActivity = this.resumedActivity;
    // Compares identity so that destroying an older activity does not clear a newer one that
    // resumed in the meantime.
    if ((resumedActivity != null) && (resumedActivity.get() == activity)) this.resumedActivity = null;
    activities.remove(activity);
  }
  
  @Override
  public final void onActivityPaused(@NonNull Activity activity) {}
  
  @Override
  public final void onActivityResumed(@NonNull Activity activity) {
    resumedActivity = new WeakReference<>(activity);
  }
  
  @Override
  public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {}
  
  @Override
  public final void onActivityStarted(@NonNull Activity activity) {
    // View.post queues the registrar on the UI thread instead of running it inline, so it runs
    // after the start callback returns.
    activity.getWindow().getDecorView().post(new DrawListenerRegistrar(this, activity));
  }
  
  @Override
  public final void onActivityStopped(@NonNull Activity activity) {
    ViewTreeObserver observer = activity.getWindow().getDecorView().getViewTreeObserver();
    // Looks up by class, so stopping one instance detaches the listener stored for any instance of
    // that class.
    observer.removeOnGlobalLayoutListener(globalLayoutListeners.get(activity.getClass()));
    globalLayoutListeners.remove(activity.getClass());
    observer.removeOnDrawListener(drawListeners.get(activity.getClass()));
    drawListeners.remove(activity.getClass());
    drawListenersByName.remove(activity.getClass());
  }
}
