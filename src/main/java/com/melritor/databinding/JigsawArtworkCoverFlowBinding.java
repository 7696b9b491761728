/*
 * Binds the jigsaw_artwork_cover_flow layout, whose root is a RelativeLayout holding a
 * LinearLayout with id circle_container and a ViewPager with id vp_cover_flow. bind checks that
 * both children exist, in that order, and throws an exception naming the first one that is
 * missing; the binding keeps only the root. inflate builds the tree from the layout resource and
 * passes it to bind.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class JigsawArtworkCoverFlowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  public JigsawArtworkCoverFlowBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static JigsawArtworkCoverFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JigsawArtworkCoverFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout itself is returned; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.jigsaw_artwork_cover_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JigsawArtworkCoverFlowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id on the id just tried and breaks out to the throw below.
    missingId: {
      id = ViewIds.circle_container;
      LinearLayout circleContainer = ViewBindings.findChildViewById(rootView, id);
      if (circleContainer == null) {
        break missingId;
      }

      id = ViewIds.vp_cover_flow;
      ViewPager vpCoverFlow = ViewBindings.findChildViewById(rootView, id);
      if (vpCoverFlow == null) {
        break missingId;
      }

      // Reached only when both ids were found; the cast requires a RelativeLayout root.
      return new JigsawArtworkCoverFlowBinding((RelativeLayout) rootView);
    }
    // If circle_container is missing, vp_cover_flow is never looked up and the message names
    // circle_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
