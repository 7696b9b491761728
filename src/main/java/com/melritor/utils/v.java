/*
 * Loads native-lib when the class initializes, before its native method runs.
 */
package com.melritor.utils;

public class v {

   public static native String kk(String  input);


   static {
      System.loadLibrary("native-lib");
   }
}
