/*
 * Wraps the view tree of the explore_item_type_c_sub_item layout, either freshly inflated or
 * passed to bind, after checking that four required descendants exist. Both inflate overloads end
 * in bind. bind looks up each ID in turn. It either builds the binding around the root
 * RelativeLayout or throws a NullPointerException naming the first ID it could not find.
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
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ExploreItemTypeCSubItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ExploreItemTypeCSubItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemTypeCSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemTypeCSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout params from
    // it without adding the view; adding is left to the branch below.
    View root = inflater.inflate(LayoutResourceIds.explore_item_type_c_sub_item, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemTypeCSubItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break out of the labeled block it still holds the
      // ID that failed, and the code after the block turns it into a resource name for the
      // message.
      id = ViewIds.collect_love;
      ImageView collectLove = ViewBindings.findChildViewById(rootView, id);
      if (collectLove == null) {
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

      // The cast runs before the item_loading check, so a root that is not a RelativeLayout throws
      // ClassCastException even when item_loading is also absent.
      RelativeLayout itemArtworkContainer = (RelativeLayout) rootView;

      id = ViewIds.item_loading;
      AutoFitImageView itemLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading == null) {
        break missingId;
      }

      // The children found above serve only as presence checks; the binding keeps just the root.
      return new ExploreItemTypeCSubItemBinding(itemArtworkContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
