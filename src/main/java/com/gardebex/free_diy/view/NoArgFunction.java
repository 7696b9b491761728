package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's () -> R under the package's name.
 */
public interface NoArgFunction<R> extends Function0<R> {
}
