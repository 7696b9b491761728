package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's (P1, P2) -> R under the package's name.
 */
public interface TwoArgFunction<P1, P2, R> extends Function2<P1, P2, R> {
}
