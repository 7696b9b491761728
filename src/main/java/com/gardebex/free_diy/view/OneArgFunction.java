package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's (P1) -> R under the package's name.
 */
public interface OneArgFunction<P1, R> extends Function1<P1, R> {
}
