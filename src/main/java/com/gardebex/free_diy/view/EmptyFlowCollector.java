/*
 * Final class implementing ms0 over Object, with no members of its own.
 */
package com.gardebex.free_diy.view;

public final class EmptyFlowCollector implements ms0<Object> {}
