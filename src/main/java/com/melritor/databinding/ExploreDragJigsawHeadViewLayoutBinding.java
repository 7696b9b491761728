/*
 * Binds the drag jigsaw header layout, whose root is a CardView, to typed fields. inflate builds
 * the tree from its layout resource and passes it to bind, attaching it to a parent only when
 * asked. bind checks three required IDs in order and throws a NullPointerException naming the
 * first missing one.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ExploreDragJigsawHeadViewLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final CustomTextView exploreDragCount;

  /**
   * Stores the root and two views as given; bind is the path that supplies them from one inflated
   * tree.
   */
  public ExploreDragJigsawHeadViewLayoutBinding(@NonNull CardView rootView, @NonNull ImageView bg,
      @NonNull CustomTextView exploreDragCount) {
    this.rootView = rootView;
    this.bg = bg;
    this.exploreDragCount = exploreDragCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreDragJigsawHeadViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreDragJigsawHeadViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the explicit addView controls attaching; a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(LayoutResourceIds.explore_drag_jigsaw_head_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreDragJigsawHeadViewLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = ViewIds.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // Must exist under the root or bind throws, though no field of the binding holds it; this
      // card is a descendant, separate from the CardView root.
      id = ViewIds.cardBg;
      SquareCardView cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = ViewIds.explore_drag_count;
      CustomTextView exploreDragCount = ViewBindings.findChildViewById(rootView, id);
      if (exploreDragCount == null) {
        break missingId;
      }

      // Only after all three lookups succeed is the root cast to CardView, so a missing ID is
      // reported ahead of any ClassCastException.
      return new ExploreDragJigsawHeadViewLayoutBinding((CardView) rootView, bg, exploreDragCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
