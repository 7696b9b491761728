/*
 * AutoValue value type whose only property is a non-null list of group items.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class ItemGroup {
   @NonNull
   public abstract List<GroupItem> getItems();
}
