/*
 * Finds or starts a thread named GmsDynamite in a dynamiteLoader thread group under the main
 * thread's group, and caches that thread's context class loader in static fields. Once classLoader
 * is non-null, later calls return it at once. While it stays null, every call repeats the lookup,
 * reusing loadThread once that is set. Security exceptions during group search, thread creation or
 * loader lookup are caught and leave the result null.
 */
package com.gardebex.free_diy.view;

import android.os.Looper;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

public final class DynamiteClassLoaders {
    /** Context class loader taken from the loader thread. */
    @GuardedBy("DynamiteLoaderV2ClassLoader.class")
    @Nullable
    public static ClassLoader classLoader;
    /** Thread whose context class loader is used. */
    @GuardedBy("DynamiteLoaderV2ClassLoader.class")
    @Nullable
    public static Thread loadThread;

    /** Gets the context class loader of the GmsDynamite thread, starting that thread if needed. */
    @Nullable
    public static synchronized ClassLoader getClassLoader() {
        // Fast path: a cached loader is returned without touching threads.
        if (classLoader == null) {
            Thread thread = loadThread;
            ClassLoader loader = null;
            // The group and thread search runs only while no thread has been stored yet.
            if (thread == null) {
                ThreadGroup mainThreadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (mainThreadGroup != null) {
                    // Locking Void.class as well as the method's own lock serialises this search
                    // with any other code that synchronises on the same class.
                    synchronized (Void.class) {
                        try {
                            // Arrays are sized from the active counts, and enumerate copies no
                            // more entries than the array holds.
                            int topGroupsLen = mainThreadGroup.activeGroupCount();
                            ThreadGroup[] topGroups = new ThreadGroup[topGroupsLen];
                            mainThreadGroup.enumerate(topGroups);
                            ThreadGroup threadGroup = null;
                            for (int i = 0; i < topGroupsLen; i++) {
                                ThreadGroup topGroup = topGroups[i];
                                if ("dynamiteLoader".equals(topGroup.getName())) {
                                    threadGroup = topGroup;
                                    break;
                                }
                            }
                            // Creates the dynamiteLoader group under the main group when none is
                            // found.
                            if (threadGroup == null) {
                                threadGroup = new ThreadGroup(mainThreadGroup, "dynamiteLoader");
                            }
                            int activeCount = threadGroup.activeCount();
                            Thread[] threads = new Thread[activeCount];
                            threadGroup.enumerate(threads);
                            // Reuse an existing GmsDynamite thread if there is one.
                            for (int i = 0; i < activeCount; i++) {
                                if ("GmsDynamite".equals(threads[i].getName())) {
                                    thread = threads[i];
                                    break;
                                }
                            }
                            // A new thread gets a null context class loader before it starts.
                            if (thread == null) {
                                try {
                                    thread = new NamedThread(threadGroup, "GmsDynamite");
                                    thread.setContextClassLoader(null);
                                    thread.start();
                                } catch (SecurityException e) {
                                    e.getMessage();
                                }
                            }
                        } catch (SecurityException e) {
                            e.getMessage();
                            thread = null;
                        }
                    }
                }
                // Stored even when null, which is what makes a later call retry the search.
                loadThread = thread;
            }
            if (thread != null) {
                // Reads from loadThread, which at this point holds the same thread as the local.
                synchronized (thread) {
                    try {
                        loader = loadThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        e.getMessage();
                    }
                }
            }
            // A null loader is cached too, so the next call takes the slow path again.
            classLoader = loader;
        }
        return classLoader;
    }
}
