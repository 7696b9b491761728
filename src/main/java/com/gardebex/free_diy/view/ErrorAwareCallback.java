/*
 * An abstract Function1 callback that subclasses complete with an onError hook for failures.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;

public abstract class ErrorAwareCallback implements EmptyMarker14, Function1 {

    public abstract void onError(Throwable th);
}
