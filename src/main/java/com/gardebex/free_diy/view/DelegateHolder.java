/*
 * Holds one ActiveState reference, set once at construction and never reassigned.
 */
package com.gardebex.free_diy.view;

public final class DelegateHolder {
  public final ActiveState delegate;
  
  public DelegateHolder(ActiveState paramActiveState) {
    this.delegate = paramActiveState;
  }
}
