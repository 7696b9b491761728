/*
 * Wraps AbstractDao writes as rx Observables. Each method puts the DAO call inside a Callable,
 * passes it to ObservableDefer.deferCallable, and sends the result through the SchedulerWrapper's
 * wrap with the scheduler given at construction. delete yields a null Void, while insert and
 * update yield the same entity they were given.
 */
package com.gardebex.free_diy.view;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Scheduler;

public final class RxDaoWrapper<T, K> extends SchedulerWrapper {
    public final AbstractDao<T, K> dao;

    public RxDaoWrapper(AbstractDao<T, K> abstractDao, Scheduler scheduler) {
        super(scheduler);
        this.dao = abstractDao;
    }

    public Observable<Void> delete(final T t) {
        return wrap(ObservableDefer.deferCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // A DAO exception propagates out of call, which is allowed to throw any Exception.
                RxDaoWrapper.this.dao.delete(t);
                return null;
            }
        }));
    }

    public Observable<T> insert(final T t) {
        return wrap(ObservableDefer.deferCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                RxDaoWrapper.this.dao.insert(t);
                return (T) t;
            }
        }));
    }

    public Observable<T> update(final T t) {
        return wrap(ObservableDefer.deferCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                RxDaoWrapper.this.dao.update(t);
                return (T) t;
            }
        }));
    }
}
