/*
 * Binds a layout whose LinearLayout root holds a ComposeView. inflate creates the tree from its
 * layout resource, optionally attaches it, and calls bind. bind requires the ComposeView to be
 * present but keeps only the root.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ExploreItemComposeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ExploreItemComposeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root; attaching is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.explore_item_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemComposeBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed; a missing ID throws at once with its
    // resource name.
    int id = ViewIds.rootCompose;
    ComposeView rootCompose = ViewBindings.findChildViewById(rootView, id);
    if (rootCompose == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ExploreItemComposeBinding((LinearLayout) rootView);
  }
}
