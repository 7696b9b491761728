/*
 * Observer-style callback typed by item, with subscribe, item, error and completion methods.
 */
package com.gardebex.free_diy.view;

public interface ResultObserver<T> {
    void onComplete();

    void onError(Throwable th);

    void onNext(T t);

    void onSubscribe(Subscription subscription);
}
