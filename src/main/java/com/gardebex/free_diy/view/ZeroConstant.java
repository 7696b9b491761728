/*
 * Holds the constant 0 in a static field that is set when the class is initialized.
 */
package com.gardebex.free_diy.view;

public final class ZeroConstant {
  public static final int zero;
  static {
    zero = 0;
    ZeroConstant.class.getClassLoader();
  }
}
