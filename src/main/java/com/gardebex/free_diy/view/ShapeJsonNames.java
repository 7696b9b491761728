/*
 * Holds the JSON keys "nm", "hd" and "it" as JsonReader options, whose selectName returns 0, 1 or
 * 2 in this order.
 */
package com.gardebex.free_diy.view;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeJsonNames {
   public static final JsonReader.Options NAMES;

   static {
      NAMES = JsonReader.Options.of("nm", "hd", "it");
   }
}
