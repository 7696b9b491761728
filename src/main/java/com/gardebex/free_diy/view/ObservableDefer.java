package com.gardebex.free_diy.view;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Func0;

/** Builds a deferred Observable from a Callable. */
public final class ObservableDefer {
  /**
   * Defers calling the callable until subscription; an exception becomes an error emission.
   *
   * @param <T> the return type
   * @param callable the value factory
   * @return an Observable emitting the callable's result or its error
   */
  public static <T> Observable<T> deferCallable(final Callable<T> callable) {

    // The callable runs once per subscription, not at assembly time, so each subscriber triggers
    // its own call.
    return Observable.defer(
        new Func0<Observable<T>>() {
          @Override
          public Observable<T> call() {
            T value;
            try {
              value = callable.call();
            } catch (Exception e) {
              // Only checked and runtime exceptions are caught; an Error thrown by the callable
              // escapes to the subscriber path.
              return Observable.error(e);
            }
            return Observable.just(value);
          }
        });
  }
}
