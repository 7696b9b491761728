/*
 * Builds RequestInterceptor from three providers: the printer, the global HTTP handler and the log
 * level. Each get() asks all three again and passes them in constructor order.
 */
package com.telbelix.vick.http.log;

import com.telbelix.vick.http.GlobalHttpHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestInterceptor_Factory implements Factory<RequestInterceptor> {
  /**
   * Gives the FormatPrinter, by default logcat output.
   */
  public final Provider<FormatPrinter> printerProvider;

  /**
   * Gives the handler that may replace each response.
   */
  public final Provider<GlobalHttpHandler> handlerProvider;

  /**
   * Gives the level that decides which sides are logged.
   */
  public final Provider<Level> printLevelProvider;

  public RequestInterceptor_Factory(Provider<FormatPrinter> printerProvider,
      Provider<GlobalHttpHandler> handlerProvider, Provider<Level> printLevelProvider) {
    this.printerProvider = printerProvider;
    this.handlerProvider = handlerProvider;
    this.printLevelProvider = printLevelProvider;
  }

  @Override
  public RequestInterceptor get() {
    // Argument order must match the constructor: printer, handler, level.
    return new RequestInterceptor(printerProvider.get(), handlerProvider.get(), printLevelProvider.get());
  }

  public static RequestInterceptor_Factory create(Provider<FormatPrinter> printerProvider,
      Provider<GlobalHttpHandler> handlerProvider, Provider<Level> printLevelProvider) {
    // Stores the providers only; none is asked before get().
    return new RequestInterceptor_Factory(printerProvider, handlerProvider, printLevelProvider);
  }
}
