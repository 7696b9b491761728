/*
 * Forwards a value change to a Slider listener, casting the untyped slider argument to Slider, so
 * any other type throws ClassCastException.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SliderChangeHelper {
   public static void dispatchValueChange(Slider.OnChangeListener listener, @NonNull Object slider, float value, boolean fromUser) {
      listener.onValueChange((Slider) slider, value, fromUser);
   }
}
