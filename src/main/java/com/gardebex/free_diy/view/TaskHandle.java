package com.gardebex.free_diy.view;

import com.google.android.gms.tasks.Task;

/**
 * The task type of the remote-config fetch code (its continuations receive one): Play services'
 * Task under the name those callers use; the concrete tasks come from Task's implementations.
 */
public abstract class TaskHandle<TResult> extends Task<TResult> {
}
