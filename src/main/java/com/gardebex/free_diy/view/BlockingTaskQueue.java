/*
 * Lock-free ring buffer of 128 TimedRunnable slots, driven by two ever-growing counters that are
 * masked with 127 to pick a slot. One producer adds at producerIndex, and consumers take from
 * consumerIndex with a CAS. stealTask can empty a given slot directly without moving
 * consumerIndex. blockingTasksInBuffer counts queued tasks whose task mode is 1, and each path
 * that adds or removes such a task adjusts it.
 */
package com.gardebex.free_diy.view;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class BlockingTaskQueue {
    /**
     * The field updaters give atomic access to the volatile fields below without a separate atomic
     * object for each one.
     */
    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(BlockingTaskQueue.class, Object.class, "lastScheduledTask");
    public static final AtomicIntegerFieldUpdater producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(BlockingTaskQueue.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(BlockingTaskQueue.class, "consumerIndex");
    public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater.newUpdater(BlockingTaskQueue.class, "blockingTasksInBuffer");
    private volatile int blockingTasksInBuffer;
    private volatile int consumerIndex;
    private volatile Object lastScheduledTask;
    private volatile int producerIndex;
    public final AtomicReferenceArray<TimedRunnable> buffer = new AtomicReferenceArray<>(128);

    public final TimedRunnable addTask(TimedRunnable newTask) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = producerIndexUpdater;
        // With 127 tasks outstanding the queue counts as full and hands the task back to the
        // caller; a null return means it was queued.
        if (atomicIntegerFieldUpdater.get(this) - consumerIndexUpdater.get(this) == 127) {
            return newTask;
        }
        if (newTask.taskContext.getTaskMode() == 1) {
            blockingTasksInBufferUpdater.incrementAndGet(this);
        }
        // producerIndex 130 maps to slot 130 & 127 = 2.
        int i = atomicIntegerFieldUpdater.get(this) & 127;
        // A consumer may already have advanced consumerIndex past this slot but not yet nulled it,
        // so the producer spins until the old task is gone.
        while (this.buffer.get(i) != null) {
            Thread.yield();
        }
        this.buffer.lazySet(i, newTask);
        // The index is bumped with a plain increment, not a CAS, so only one thread may call
        // addTask at a time; the slot is written first so consumers never see an index ahead of
        // its task.
        atomicIntegerFieldUpdater.incrementAndGet(this);
        return null;
    }

    public final TimedRunnable pollTask() {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = consumerIndexUpdater;
            int current = atomicIntegerFieldUpdater.get(this);
            // Equal counters mean the queue is empty.
            if (current - producerIndexUpdater.get(this) == 0) {
                return null;
            }
            int i = current & 127;
            if (atomicIntegerFieldUpdater.compareAndSet(this, current, current + 1)) {
                TimedRunnable timedRunnableAndSet = this.buffer.getAndSet(i, null);
                // A null slot after a won CAS means stealTask already took that task, so the loop
                // moves on to the next index.
                if (timedRunnableAndSet == null) {
                    continue;
                } else {
                    if (timedRunnableAndSet.taskContext.getTaskMode() == 1) {
                        blockingTasksInBufferUpdater.decrementAndGet(this);
                    }
                    return timedRunnableAndSet;
                }
            }
        }
    }

    public final TimedRunnable stealTask(int i, boolean z) {
        int i2 = i & 127;
        AtomicReferenceArray atomicReferenceArray = this.buffer;
        TimedRunnable timedRunnable = (TimedRunnable) atomicReferenceArray.get(i2);
        // A task is stolen only if its blocking mode matches z. The CAS is retried only while the
        // slot still holds that same task, and null is returned once another thread has taken it.
        if (timedRunnable != null && (timedRunnable.taskContext.getTaskMode() == 1) == z) {
            do {
                if (atomicReferenceArray.compareAndSet(i2, timedRunnable, null)) {
                    if (z) {
                        blockingTasksInBufferUpdater.decrementAndGet(this);
                    }
                    return timedRunnable;
                }
            } while (atomicReferenceArray.get(i2) == timedRunnable);
        }
        return null;
    }
}
