/*
 * Wraps the view tree of the explore_item_type_b_sub_item layout, whose root must be a
 * RelativeLayout. bind checks, in order, the collect_love and explore_item_level images, the
 * explore_item_tag text, the item_artwork image and the item_loading AutoFitImageView. It then
 * returns a binding holding only the root.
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
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class ExploreItemTypeBSubItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ExploreItemTypeBSubItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemTypeBSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemTypeBSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. addView runs only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.explore_item_type_b_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemTypeBSubItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to its own ID and skips the rest, so one call reports
    // at most one missing view. For example, a missing explore_item_tag leaves item_artwork and
    // item_loading unchecked.
    missingId: {
      id = ViewIds.collect_love;
      ImageView collectLove = ViewBindings.findChildViewById(rootView, id);
      if (collectLove == null) {
        break missingId;
      }

      id = ViewIds.explore_item_level;
      ImageView exploreItemLevel = ViewBindings.findChildViewById(rootView, id);
      if (exploreItemLevel == null) {
        break missingId;
      }

      id = ViewIds.explore_item_tag;
      CustomTextView exploreItemTag = ViewBindings.findChildViewById(rootView, id);
      if (exploreItemTag == null) {
        break missingId;
      }

      id = ViewIds.item_artwork;
      ImageView itemArtwork = ViewBindings.findChildViewById(rootView, id);
      if (itemArtwork == null) {
        break missingId;
      }

      // The cast lies between the item_artwork and item_loading checks. With the first four
      // children present, a wrong root type throws ClassCastException before item_loading is
      // searched.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = ViewIds.item_loading;
      AutoFitImageView itemLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading == null) {
        break missingId;
      }

      return new ExploreItemTypeBSubItemBinding(relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
