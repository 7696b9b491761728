/*
 * Forwards three calls straight to the platform View, ShortcutInfo.Builder and RenderNode methods,
 * with no version checks.
 */
package com.gardebex.free_diy.view;

import android.app.Person;
import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;
import android.view.View;

public final class ApiCompatHelper {

  public static void setTransitionVisibilityCompat(int visibility, View view) {
    view.setTransitionVisibility(visibility);
  }

  public static void setPersonsCompat(ShortcutInfo.Builder builder, Person[] persons) {
    builder.setPersons(persons);
  }

  /**
   * Always passes false, so clipping to bounds is switched off for the node.
   */
  public static void setClipToBoundsCompat(RenderNode node) {
    node.setClipToBounds(false);
  }
}
