/*
 * Queues completion listeners and hands each of them the same Task; only one thread drains at a
 * time, and listeners run outside the lock.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;

/** Lightweight queue primitive used to serialize completion-listener wrappers. */
public final class TaskQueue {

  public ArrayDeque<QueuedTaskListener> queue;
  public boolean draining;
  public final Object lock = new Object();

  public final void enqueue(@NonNull QueuedTaskListener item) {
    synchronized (lock) {
      if (queue == null) {
        queue = new ArrayDeque<>();
      }
      queue.add(item);
    }
  }

  public final void drain(@NonNull com.google.android.gms.tasks.Task callback) {
    synchronized (lock) {
      // A caller that arrives while another thread drains returns at once; the active drainer also
      // picks up listeners added in the meantime.
      if (queue == null || draining) {
        return;
      }
      draining = true;
    }

    while (true) {
      final QueuedTaskListener next;
      synchronized (lock) {
        next = queue.poll();
        if (next == null) {
          draining = false;
          return;
        }
      }
      // The listener is invoked without holding lock, so it may enqueue more without deadlock;
      // draining resets only when the queue is found empty.
      next.onComplete(callback);
    }
  }
}
