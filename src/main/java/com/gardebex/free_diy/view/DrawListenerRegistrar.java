/*
 * Attaches one forwarding OnDrawListener to an activity's decor view, and each draw is passed on
 * to the named listeners the tracker keeps for that activity class. The forwarder is stored in the
 * tracker's drawListeners map by activity class.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.ViewTreeObserver;

import java.util.HashMap;
import java.util.Iterator;

public final class DrawListenerRegistrar implements Runnable {
    public final ActivityLifecycleTracker registry;
    public final Activity activity;

    public DrawListenerRegistrar(ActivityLifecycleTracker tracker, Activity activity) {
        this.registry = tracker;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity currentActivity = this.activity;
        ViewTreeObserver observer = currentActivity.getWindow()
                .getDecorView()
                .getViewTreeObserver();
        ViewTreeObserver.OnDrawListener listener = new ViewTreeObserver.OnDrawListener() {
            @Override
            public final void onDraw() {
                DrawListenerRegistrar temp = DrawListenerRegistrar.this;
                // The map is looked up again on every draw instead of being captured, so listeners
                // added or removed later take effect on the next frame. A missing or empty map
                // makes the draw a no-op, and null entries are skipped.
                HashMap<String, ViewTreeObserver.OnDrawListener> map = temp.registry.drawListenersByName.get(temp.activity.getClass());

                if (map != null && !map.isEmpty()){
                    Iterator <ViewTreeObserver.OnDrawListener> iterator = map.values().iterator();

                    while (iterator.hasNext()){
                        ViewTreeObserver.OnDrawListener listener2 = iterator.next();
                        if(listener2 != null){
                            listener2.onDraw();
                        }
                    }
                }
            }
        };
        ActivityLifecycleTracker registry = this.registry;
        // The forwarder is stored under the activity class before registration, and the instance
        // registered is the one read back from that map.
        registry.drawListeners.put(currentActivity.getClass(), listener);
        observer.addOnDrawListener(registry.drawListeners.get(currentActivity.getClass()));
    }

}
