/*
 * Binds an artwork list item whose root is a SquareCardView. bind checks that five child views
 * exist by id, in a fixed order, and throws an exception naming the first one that is missing; the
 * returned binding keeps only the root card. inflate builds the tree from the layout resource
 * before calling bind.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ItemArtworkBinding implements ViewBinding {
  @NonNull
  public final SquareCardView root;

  public ItemArtworkBinding(@NonNull SquareCardView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemArtworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the card itself is returned; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(LayoutResourceIds.item_artwork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtworkBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id on the id just tried and breaks out to the throw after this block.
    missingId: {
      id = ViewIds.collect_love;
      ImageView collectLove = ViewBindings.findChildViewById(rootView, id);
      if (collectLove == null) {
        break missingId;
      }

      id = ViewIds.community_remove;
      LinearLayout communityRemove = ViewBindings.findChildViewById(rootView, id);
      if (communityRemove == null) {
        break missingId;
      }

      // The cast runs only after collect_love and community_remove are found, so a root of the
      // wrong type surfaces as ClassCastException only when those two ids exist.
      SquareCardView root = (SquareCardView) rootView;

      id = ViewIds.item_tag_new;
      CustomTextView itemTagNew = ViewBindings.findChildViewById(rootView, id);
      if (itemTagNew == null) {
        break missingId;
      }

      id = ViewIds.ivAiWatermark;
      ImageView ivAiWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivAiWatermark == null) {
        break missingId;
      }

      id = ViewIds.vip_artwork_logo;
      ImageView vipArtworkLogo = ViewBindings.findChildViewById(rootView, id);
      if (vipArtworkLogo == null) {
        break missingId;
      }

      return new ItemArtworkBinding(root);
    }
    // The message carries the full resource name of the missing id, for example that of
    // vip_artwork_logo when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
