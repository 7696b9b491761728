/*
 * Wraps the hidden_all_complete_empty_layout root, a SquareFrameLayout with no required children,
 * so bind only checks the root for null and casts it.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class HiddenAllCompleteEmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final SquareFrameLayout rootView;

  public HiddenAllCompleteEmptyLayoutBinding(@NonNull SquareFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HiddenAllCompleteEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HiddenAllCompleteEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is attached to by hand, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.hidden_all_complete_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HiddenAllCompleteEmptyLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation. It fails at once and names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a SquareFrameLayout or the cast throws.
    return new HiddenAllCompleteEmptyLayoutBinding((SquareFrameLayout) rootView);
  }
}
