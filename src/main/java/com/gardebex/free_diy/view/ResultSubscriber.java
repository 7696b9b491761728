/*
 * Combines ResultObserver over T and Observer2 over R into one type without adding methods.
 */
package com.gardebex.free_diy.view;

public interface ResultSubscriber<T, R> extends ResultObserver<T>, Observer2<R> {
}
