/*
 * Binds the explore_item_type_vip_sub_item layout, whose root is a ScreenPercentFrameLayout, after
 * confirming that five required descendants exist. The inflate overloads produce the view tree and
 * hand it to bind. bind checks cardContainer, collect_love, item_artwork,
 * item_artwork_container_bg and item_loading in that order and stops at the first one that is
 * absent, throwing with its resource name. If all are present it returns a binding that holds only
 * the root.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.AutoFitImageView;
import com.melritor.ui.view.ScreenPercentFrameLayout;
import com.melritor.ui.view.SquareCardView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ExploreItemTypeVipSubItemBinding implements ViewBinding {
  @NonNull
  public final ScreenPercentFrameLayout rootView;

  public ExploreItemTypeVipSubItemBinding(@NonNull ScreenPercentFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemTypeVipSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemTypeVipSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params while leaving attachment
    // to the optional addView below.
    View root = inflater.inflate(LayoutResourceIds.explore_item_type_vip_sub_item, parent, false);
    // attachToParent true assumes parent is non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemTypeVipSubItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still set to the ID whose lookup returned null.
    missingId: {
      id = ViewIds.cardContainer;
      SquareCardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = ViewIds.collect_love;
      ImageView collectLove = ViewBindings.findChildViewById(rootView, id);
      if (collectLove == null) {
        break missingId;
      }

      id = ViewIds.item_artwork;
      ImageView itemArtwork = ViewBindings.findChildViewById(rootView, id);
      if (itemArtwork == null) {
        break missingId;
      }

      id = ViewIds.item_artwork_container_bg;
      RelativeLayout itemArtworkContainerBg = ViewBindings.findChildViewById(rootView, id);
      if (itemArtworkContainerBg == null) {
        break missingId;
      }

      // The cast sits between the checks, so a root of another type raises ClassCastException
      // before the item_loading check runs.
      ScreenPercentFrameLayout itemArtworkContainer = (ScreenPercentFrameLayout) rootView;

      id = ViewIds.item_loading;
      AutoFitImageView itemLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading == null) {
        break missingId;
      }

      return new ExploreItemTypeVipSubItemBinding(itemArtworkContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
