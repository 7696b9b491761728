/*
 * One provider class serves seven bindings: selector chooses what get builds, and source feeds it.
 * Selectors 0 to 5 treat source as an upstream DaggerProvider and build on its value, and any
 * other selector treats source as an ExecutorConfig. Every call constructs a new object, so
 * nothing is cached here.
 */
package com.gardebex.free_diy.view;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelix.vick.integration.lifecycle.ActivityLifecycleForRxLifecycle;
import com.telbelix.vick.integration.lifecycle.FragmentLifecycleForRxLifecycle;
import com.melritor.ui.decoration.GridDividerItemDecoration;
import com.melritor.adapter.TownUserHeadAdapter;

import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class DependencyProvider implements DaggerProvider {
    public final int selector;
    public final Object source;

    public DependencyProvider(Object obj, int selector) {
        this.selector = selector;
        this.source = obj;
    }

    public DependencyProvider(Object obj, DaggerProvider daggerProvider, int selector) {
        this.selector = selector;
        this.source = daggerProvider;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                // The activity lifecycle callbacks that hook the fragment lifecycle onto each activity.
                ActivityLifecycleForRxLifecycle lifecycleHolder = new ActivityLifecycleForRxLifecycle();
                lifecycleHolder.mFragmentLifecycle = (FragmentLifecycleForRxLifecycle) ((DaggerProvider) this.source).get();
                return lifecycleHolder;
            case 1:
                Application application = (Application) ((DaggerProvider) this.source).get();
                // Orientation 1 is vertical, and false keeps items in normal, non-reversed order.
                return new LinearLayoutManager(application, 1, false);
            case 2:
                Application application2 = (Application) ((DaggerProvider) this.source).get();
                // A single span puts one item in each row, while selector 4 below uses two spans.
                return new GridLayoutManager(application2, 1);
            case 3:
                Application application3 = (Application) ((DaggerProvider) this.source).get();
                // Adding 0.5 before the int cast rounds to the nearest pixel. At density 2.0, 4.5
                // dp gives (int) 9.5 = 9, and 8 dp gives (int) 16.5 = 16.
                int smallGap = (int) ((4.5f * ContextUtils.getDisplayMetrics(application3, "context").density) + 0.5f);
                int largeGap = (int) ((8.0f * application3.getResources().getDisplayMetrics().density) + 0.5f);
                // Five arguments receive the small gap, and the last one receives the large gap.
                return new GridDividerItemDecoration(2, smallGap, smallGap, smallGap, smallGap, smallGap, largeGap);
            case 4:
                Application application4 = (Application) ((DaggerProvider) this.source).get();
                return new GridLayoutManager(application4, 2);
            case 5:
                List list = (List) ((DaggerProvider) this.source).get();
                return new TownUserHeadAdapter(list);
            default:
                ((ExecutorConfig) this.source).getClass();
                // Zero core threads with a SynchronousQueue means each task runs on an idle thread
                // or on a new one, with no queueing and no thread cap. Threads idle for 60 seconds
                // are released, and the factory makes non-daemon threads.
                return new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), Util.threadFactory("xyz Executor", false));
        }
    }
}
