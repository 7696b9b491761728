/*
 * Declares task storage for worker threads, keyed by TaskArgument. It covers inserting payloads,
 * updating, finding, querying and deleting tasks, plus a count and an existence test.
 * Implementations are Closeable and should be closed after use.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.Closeable;

@WorkerThread
public interface TaskDao extends Closeable {
   long insertTask(PriorityPayload payload);

   void updateTasks(Iterable<StoredTask> tasks);

   void updateState(long time, TaskArgument argument);

   /**
    * May return null when no entry matches the argument and event.
    */
   @Nullable
   TaskEntry findTask(TaskArgument argument, TaskEvent event);

   Iterable queryTasks(TaskArgument argument);

   Iterable<PriorityPayload> listAll();

   void deleteTasks(Iterable<StoredTask> tasks);

   int count();

   boolean exists(TaskArgument argument);
}
