/*
 * Fixes TypedHolder's type argument to TimedRunnable and adds no members.
 */
package com.gardebex.free_diy.view;

public final class UnitHolder extends TypedHolder<TimedRunnable> {
}
