/*
 * Holds one static method that does nothing when called.
 */
package com.gardebex.free_diy.view;

public final class VoidHelper {
   public static void noOp() {
   }
}
