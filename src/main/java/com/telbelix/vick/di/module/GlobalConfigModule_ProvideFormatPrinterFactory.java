/*
 * Returns the FormatPrinter from GlobalConfigModule and rejects a null result with an exception
 * instead of injecting it. create wraps a module instance, and the static provideFormatPrinter
 * makes the same checked call without a factory.
 */
package com.telbelix.vick.di.module;

import com.telbelix.vick.http.log.FormatPrinter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalConfigModule_ProvideFormatPrinterFactory implements Factory<FormatPrinter> {
  public final GlobalConfigModule module;

  public GlobalConfigModule_ProvideFormatPrinterFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public FormatPrinter get() {
    return provideFormatPrinter(module);
  }

  public static GlobalConfigModule_ProvideFormatPrinterFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideFormatPrinterFactory(module);
  }

  public static FormatPrinter provideFormatPrinter(GlobalConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFormatPrinter());
  }
}
