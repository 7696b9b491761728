/*
 * Single-method callback that receives a result of the given type.
 */
package com.gardebex.free_diy.view;

public abstract interface OnSuccessListener<TResult> {
  public abstract void onSuccess(TResult result);
}
