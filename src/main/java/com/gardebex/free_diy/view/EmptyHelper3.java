/*
 * Declares a final class with only a public no-argument constructor and no state or behaviour.
 */
package com.gardebex.free_diy.view;

public final class EmptyHelper3 {
  public EmptyHelper3() {}
}
