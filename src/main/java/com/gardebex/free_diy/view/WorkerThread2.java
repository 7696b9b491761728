/*
 * A thread that drains ScheduledTask items from a shared queue for its Scheduler. It first takes a
 * permit from the scheduler's semaphore. It then runs tasks until the queue stays empty through a
 * 30-second wait. Finally it gives the permit back and clears its slot as the scheduler's worker
 * or network thread. Producers add to the queue and call notifyLock to wake a waiting thread
 * early.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.common.internal.Preconditions;
import androidx.annotation.GuardedBy;

import java.util.AbstractQueue;
import java.util.concurrent.BlockingQueue;

public final class WorkerThread2 extends Thread {
   public final Scheduler scheduler;
   /**
    * Guards only the idle wait; lifecycle state uses the scheduler's threadLifeCycleLock instead.
    */
   public final Object lock = new Object();
   public final AbstractQueue queue;
   @GuardedBy("threadLifeCycleLock")
   public boolean quit = false;

   public WorkerThread2(Scheduler scheduler, String name, BlockingQueue queue) {
      this.scheduler = scheduler;
      Preconditions.checkNotNull(queue);
      this.queue = (AbstractQueue)queue;
      this.setName(name);
   }

   /**
    * The quit flag makes this take effect once. run calls it on the empty-queue exit and again in
    * finally, and only the first call releases the permit and notifies waiters.
    */
   public final void releaseThread() {
      synchronized(this.scheduler.threadLifeCycleLock) {
         if(!this.quit) {
            this.scheduler.threadSemaphore.release();
            this.scheduler.threadLifeCycleLock.notifyAll();
            Scheduler owner = this.scheduler;
            if(this == owner.workerThread) {
               owner.workerThread = null;
            } else if(this == owner.networkThread) {
               owner.networkThread = null;
            } else {
               ServiceLogger logger = owner.service.logger;
               NullChecks.checkNotNull(logger);
               logger.errorLog.log("Current scheduler thread is neither worker nor network");
            }

            this.quit = true;
         }
      }
   }

   public final void notifyLock() {
      synchronized(this.lock) {
         this.lock.notifyAll();
      }
   }

   @Override
   public final void run() {
      int acquired = 0;

      // An interrupt while waiting for the permit is logged and the acquire is retried, so the
      // thread never runs tasks without a permit.
      while(acquired == 0) {
         try {
            this.scheduler.threadSemaphore.acquire();
            acquired = 1;
         } catch (InterruptedException e) {
            ServiceLogger logger = this.scheduler.service.logger;
            NullChecks.checkNotNull(logger);
            String message = String.valueOf(this.getName()).concat(" was interrupted");
            logger.warnLog.logWithValue(e, message);
         }
      }

      try {
         int threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());

         while(true) {
            // poll returns null on an empty queue rather than blocking, so the loop falls through
            // to the timed wait.
            ScheduledTask task = (ScheduledTask)this.queue.poll();
            if(task != null) {
               // Tasks that do not keep the priority run at background priority
               android.os.Process.setThreadPriority(task.keepsPriority ? threadPriority : 10);
               task.run();
               continue;
            }

            synchronized(this.lock) {
               if(this.queue.peek() == null) {
                  this.scheduler.getClass();
                  try {
                     this.lock.wait(30000L);
                  } catch (InterruptedException e) {
                     ServiceLogger logger = this.scheduler.service.logger;
                     NullChecks.checkNotNull(logger);
                     String message = String.valueOf(this.getName()).concat(" was interrupted");
                     logger.warnLog.logWithValue(e, message);
                  }
               }
            }

            // The queue is checked again under the lifecycle lock. If a task arrived during the
            // wait, the loop continues instead of releasing the thread.
            synchronized(this.scheduler.threadLifeCycleLock) {
               if(this.queue.peek() == null) {
                  this.releaseThread();
                  return;
               }
            }
         }
      } finally {
         this.releaseThread();
      }
   }
}
