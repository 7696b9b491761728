/*
 * Binds an item layout whose FrameLayout root contains a RecyclerView and a CustomTextView, and
 * exposes both as fields. inflate produces the tree, and bind resolves the two ids in order,
 * throwing with the resource name of the first one that is absent. On success the constructor
 * stores the root and both children.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class AdapterAchieveWallItemLayoutBinding implements ViewBinding {

  @NonNull public final FrameLayout rootView;

  /**
   * This class sets no adapter or layout manager on this list; it only holds the reference found
   * in bind.
   */
  @NonNull public final RecyclerView achieveWallSubRecycleView;

  @NonNull public final CustomTextView achieveWallSubTitle;

  public AdapterAchieveWallItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView achieveWallSubRecycleView,
      @NonNull CustomTextView achieveWallSubTitle) {
    this.rootView = rootView;
    this.achieveWallSubRecycleView = achieveWallSubRecycleView;
    this.achieveWallSubTitle = achieveWallSubTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAchieveWallItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAchieveWallItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params for that parent.
    // When attachToParent is true, parent must be non-null for the explicit addView below.
    View root = inflater.inflate(LayoutResourceIds.adapter_achieve_wall_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAchieveWallItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.achieve_wall_sub_recycleView;
      RecyclerView achieveWallSubRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (achieveWallSubRecycleView == null) {
        break missingId;
      }

      id = ViewIds.achieve_wall_sub_title;
      CustomTextView achieveWallSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (achieveWallSubTitle == null) {
        break missingId;
      }

      // Both children are non-null by this point. The argument order, RecyclerView then text view,
      // matches the constructor.
      return new AdapterAchieveWallItemLayoutBinding((FrameLayout) rootView,
          achieveWallSubRecycleView, achieveWallSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
