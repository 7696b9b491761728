/*
 * Holds system bar settings: a mutable color, dark flag and hide mode, alongside five flags fixed
 * at true.
 */
package com.gardebex.free_diy.view;

import com.gyf.immersionbar.BarHide;

import java.util.HashMap;

/**
 * Settings for the system bars.
 */
public final class BarConfig implements Cloneable {
   /**
    * These five final flags are set to constants, so every instance, clones included, keeps them
    * true.
    */
   public final boolean fitWindow = true;

   public final boolean fullScreen = true;

   public final boolean navBarTransparent = true;

   public final boolean statusBarTransparent = true;

   public final boolean keyboardAdjust = true;

   /**
    * ARGB value; 0xFF000000 is opaque black.
    */
   public int color = 0xFF000000;

   public boolean dark = false;

   public BarHide hideBar = BarHide.FLAG_SHOW_BAR;

   /**
    * Raw map; since clone copies fields shallowly, the original and its clone share this same map
    * instance.
    */
   public final HashMap tags = new HashMap();

   //Shallow copy of the settings; returns null if cloning fails.
   @Override
   public final Object clone() throws CloneNotSupportedException {
      BarConfig clone = null;
      try {
         clone = (BarConfig)super.clone();
      } catch (CloneNotSupportedException ignore) {
      }
      return clone;
   }
}
