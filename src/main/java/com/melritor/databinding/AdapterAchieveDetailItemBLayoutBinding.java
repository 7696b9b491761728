/*
 * Binds an item layout with a LinearLayout root. bind requires exactly one child id,
 * achieve_detail_level_title; if it resolves, only the root is kept, and otherwise bind throws
 * with the id's resource name. The inflate overloads pass a freshly inflated tree to bind.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class AdapterAchieveDetailItemBLayoutBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  public AdapterAchieveDetailItemBLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAchieveDetailItemBLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAchieveDetailItemBLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.adapter_achieve_detail_item_b_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAchieveDetailItemBLayoutBinding bind(@NonNull View rootView) {
    int id = ViewIds.achieve_detail_level_title;
    CustomTextView achieveDetailLevelTitle = ViewBindings.findChildViewById(rootView, id);
    if (achieveDetailLevelTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs only after the check passes, so a root of another type fails with a
    // ClassCastException instead of the missing-view exception.
    return new AdapterAchieveDetailItemBLayoutBinding((LinearLayout) rootView);
  }
}
