/*
 * Binds rank_loading_layout and exposes only its FrameLayout root. Both inflate overloads delegate
 * to bind, which looks up no children.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.free_diy.view.LayoutResourceIds;

public final class RankLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public RankLoadingLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RankLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.rank_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankLoadingLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and enforces nothing at run time, so this explicit check
    // makes a null root fail at once, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails this cast with ClassCastException.
    return new RankLoadingLayoutBinding((FrameLayout) rootView);
  }
}
