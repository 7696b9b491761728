/*
 * Static helpers that set a menu item's content description or tooltip text through
 * SupportMenuItem, returning whatever the item's setter returns so calls can chain.
 */
package com.gardebex.free_diy.view;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemTextCompat {
   @NonNull
   public static MenuItem setContentDescriptionCompat(SupportMenuItem item, @Nullable CharSequence text) {
      return item.setContentDescription(text);
   }

   @NonNull
   public static MenuItem setTooltipTextCompat(SupportMenuItem item, @Nullable CharSequence text) {
      return item.setTooltipText(text);
   }
}
