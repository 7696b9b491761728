/*
 * Gathers static one-call wrappers around platform methods on classes added in API level 29:
 * inspector property mapping, gesture insets, shortcut locus ids and render-node shadow color.
 */
package com.gardebex.free_diy.view;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public final class PlatformApiCompat {

  /**
   * mapObject registers an object-typed property under the name and returns the integer id used
   * when reading it back.
   */
  public static int mapDrawableTint(PropertyMapper propertyMapper, int colorId) {
    return propertyMapper.mapObject("drawableTint", colorId);
  }

  public static int mapDividerTint(PropertyMapper propertyMapper, int colorId) {
    return propertyMapper.mapObject("divider", colorId);
  }

  public static void applySystemGestureInsets(WindowInsets.Builder insetsBuilder, Insets insets) {
    insetsBuilder.setSystemGestureInsets(insets);
  }

  public static void applyLocusId(ShortcutInfo.Builder shortcutInfoBuilder, LocusId locusId) {
    shortcutInfoBuilder.setLocusId(locusId);
  }

  public static void applySpotShadowColor(RenderNode renderNode, int shadowColor) {
    renderNode.setSpotShadowColor(shadowColor);
  }
}
