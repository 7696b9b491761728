/*
 * Thin static wrappers: one maps the titleMarginEnd property to an int id, the other starts a
 * WindowInsets builder from existing insets.
 */
package com.gardebex.free_diy.view;

import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public final class InsetsHelper {

  public static int mapTitleMarginEnd(PropertyMapper mapper, int id) {
    return mapper.mapInt("titleMarginEnd", id);
  }


  public static WindowInsets.Builder newInsetsBuilder(WindowInsets insets) {
    return new WindowInsets.Builder(insets);
  }



}
