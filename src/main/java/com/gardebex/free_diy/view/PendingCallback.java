/*
 * Generic interface with type parameter R that declares no methods.
 */
package com.gardebex.free_diy.view;

public abstract interface PendingCallback<R> {

}
