/*
 * Builds a new TaskRunner on each get call. It uses an application context, the dependencies
 * supplied by its providers, and a new ListUtil and TimeSource created with fixed arguments.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class TaskRunnerProvider implements Provider {

    public final AppContextHolder contextProvider;
    public final ListProvider<ValueLookup> valueLookupProvider;
    public final ListProvider<TaskDao> taskDaoProvider;
    public final TaskSchedulerFactory schedulerProvider;
    public final ListProvider<Executor> executorProvider;
    public final ListProvider<TaskGuard> guardProvider;
    public final ListProvider<DroppedEventReporter> reporterProvider;

    public TaskRunnerProvider(AppContextHolder contextHolder, ListProvider valueLookupProvider, ListProvider taskDaoProvider, TaskSchedulerFactory schedulerFactory, ListProvider executorProvider, ListProvider guardProvider, ListProvider reporterProvider) {
        this.contextProvider = contextHolder;
        this.valueLookupProvider = valueLookupProvider;
        this.taskDaoProvider = taskDaoProvider;
        this.schedulerProvider = schedulerFactory;
        this.executorProvider = executorProvider;
        this.guardProvider = guardProvider;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object get() {
        // The context is read straight from the holder's field and cast, not obtained through a
        // provider get call.
        Context context = (Context) contextProvider.context;
        ValueLookup valueLookup = valueLookupProvider.get();
        TaskDao taskDao = taskDaoProvider.get();
        // The scheduler factory returns Object, so its result is cast to TaskScheduler.
        TaskScheduler scheduler = (TaskScheduler) schedulerProvider.get();
        Executor executor = executorProvider.get();
        TaskGuard guard = guardProvider.get();
        // Argument order matters: TaskRunner receives the context, lookup, dao, scheduler,
        // executor and guard, then the two fresh objects, then the reporter last. Each get builds
        // new ListUtil and TimeSource instances.
        return new TaskRunner(context, valueLookup, taskDao, scheduler, executor, guard, new ListUtil(14), new TimeSource(11), reporterProvider.get());
    }

}
