/*
 * Binds the growth-badges group layout, a ConstraintLayout root with a title text and a nested
 * RecyclerView. inflate builds the views from the layout resource and passes the root to bind.
 * bind looks up achieveTypeRecycleView, achieveTypeTitle and a Space with the ID bottom, in that
 * order. It returns a binding that holds the root, list and title only when all three exist;
 * otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class AdapterGrowthBadgesItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView achieveTypeRecycleView;

  @NonNull
  public final CustomTextView achieveTypeTitle;

  public AdapterGrowthBadgesItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView achieveTypeRecycleView, @NonNull CustomTextView achieveTypeTitle) {
    this.rootView = rootView;
    this.achieveTypeRecycleView = achieveTypeRecycleView;
    this.achieveTypeTitle = achieveTypeTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGrowthBadgesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGrowthBadgesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only contributes layout params until the addView call
    // below.
    View root = inflater.inflate(LayoutResourceIds.adapter_growth_badges_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGrowthBadgesItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the list and title are found but bottom is absent, the break leaves id as
    // ViewIds.bottom, and the message names that resource.
    missingId: {
      id = ViewIds.achieveTypeRecycleView;
      RecyclerView achieveTypeRecycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (achieveTypeRecycleView == null) {
        break missingId;
      }

      id = ViewIds.achieveTypeTitle;
      CustomTextView achieveTypeTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (achieveTypeTitle == null) {
        break missingId;
      }

      id = ViewIds.bottom;
      // bottom must exist as a Space; if it is present under another view class, the cast throws
      // ClassCastException instead of the missing-view message.
      Space bottom = (Space) ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new AdapterGrowthBadgesItemLayoutBinding((ConstraintLayout) rootView,
          achieveTypeRecycleView, achieveTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
