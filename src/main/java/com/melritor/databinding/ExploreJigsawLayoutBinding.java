/*
 * Binds the explore_jigsaw layout, a LinearLayout root that must contain a RecyclerView with ID
 * explore_jigsaw. Inflation goes through bind, which throws a NullPointerException naming that ID
 * when it is absent and otherwise wraps the root.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ExploreJigsawLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ExploreJigsawLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreJigsawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreJigsawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.explore_jigsaw_layout, parent, false);
    // parent must be non-null when this flag is true; the inflate call above only used it for
    // layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreJigsawLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.explore_jigsaw;
      // findChildViewById searches beneath the root, so the root's own ID is not matched here; a
      // null result takes the break path.
      RecyclerView exploreJigsaw = ViewBindings.findChildViewById(rootView, id);
      if (exploreJigsaw == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      LinearLayout rootView1 = (LinearLayout) rootView;
      return new ExploreJigsawLayoutBinding(rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
