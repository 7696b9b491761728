/*
 * AutoValue value type holding one non-null set of string tags.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.util.Set;

@AutoValue
public abstract class TagSet {

  @NonNull
  public abstract Set<String> getTags();
}
