/*
 * Binds a card item layout whose root is a SquareCardView. bind requires eight child ids to
 * resolve but stores none of them; the binding holds only the root, so callers look children up
 * themselves. The root cast sits in the middle of the checks, and its position decides which
 * failure a malformed layout produces.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class AdapterAllItemLayoutBinding implements ViewBinding {

  @NonNull public final SquareCardView rootView;

  public AdapterAllItemLayoutBinding(@NonNull SquareCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAllItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAllItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. Inflating against parent with
    // attachToRoot false only supplies layout params for the root.
    View root = inflater.inflate(LayoutResourceIds.adapter_all_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAllItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.collect_love;
      ImageView collectLove = ViewBindings.findChildViewById(rootView, id);
      if (collectLove == null) {
        break missingId;
      }

      id = ViewIds.hot;
      ImageView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = ViewIds.invited_package_logo;
      ImageView invitedPackageLogo = ViewBindings.findChildViewById(rootView, id);
      if (invitedPackageLogo == null) {
        break missingId;
      }

      // The cast comes after three lookups and before the other five. If collect_love, hot and
      // invited_package_logo are found but the root is not a SquareCardView, it throws a
      // ClassCastException here even if later ids are missing. If one of those first three is
      // absent, the missing-view exception comes first.
      SquareCardView rootCard = (SquareCardView) rootView;

      id = ViewIds.item_tag_new;
      CustomTextView itemTagNew = ViewBindings.findChildViewById(rootView, id);
      if (itemTagNew == null) {
        break missingId;
      }

      id = ViewIds.mystery_badge;
      ImageView mysteryBadge = ViewBindings.findChildViewById(rootView, id);
      if (mysteryBadge == null) {
        break missingId;
      }

      id = ViewIds.package_progress_layout;
      FrameLayout packageProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageProgressLayout == null) {
        break missingId;
      }

      id = ViewIds.packageThumb;
      ImageView packageThumb = ViewBindings.findChildViewById(rootView, id);
      if (packageThumb == null) {
        break missingId;
      }

      id = ViewIds.vip_logo;
      ImageView vipLogo = ViewBindings.findChildViewById(rootView, id);
      if (vipLogo == null) {
        break missingId;
      }

      // Built from the card cast above; the eight children that were found are not kept.
      return new AdapterAllItemLayoutBinding(rootCard);
    }
    // The failing id is turned into its resource entry name so the exception message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
