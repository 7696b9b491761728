/*
 * Read-only view of three drawer flags: open, expanded and animating.
 */
package com.gardebex.free_diy.view;

public interface DrawerStateProvider {

   boolean isOpen();

   boolean isExpanded();

  boolean isAnimating();

}
