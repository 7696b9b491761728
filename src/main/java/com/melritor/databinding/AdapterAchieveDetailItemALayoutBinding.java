/*
 * Binds an item layout whose root is a LinearLayout. inflate builds the view tree and hands it to
 * bind, which requires seven child ids to resolve and then keeps only the root. None of the
 * looked-up children become fields, so callers reach them through the root. An absent id makes
 * bind throw with that id's resource name.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class AdapterAchieveDetailItemALayoutBinding implements ViewBinding {

  @NonNull public final LinearLayout rootView;

  /**
   * The root is the only state; building the binding directly skips the presence checks that bind
   * performs.
   */
  public AdapterAchieveDetailItemALayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAchieveDetailItemALayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. When a parent is given, the inflater
   * uses it only to build layout params for the root, and any attach is done explicitly before
   * bind.
   */
  @NonNull
  public static AdapterAchieveDetailItemALayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.adapter_achieve_detail_item_a_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAchieveDetailItemALayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.achieve_badges_bg;
      ImageView achieveBadgesBg = ViewBindings.findChildViewById(rootView, id);
      if (achieveBadgesBg == null) {
        break missingId;
      }

      id = ViewIds.achieve_badges_inset;
      ImageView achieveBadgesInset = ViewBindings.findChildViewById(rootView, id);
      if (achieveBadgesInset == null) {
        break missingId;
      }

      id = ViewIds.achieve_badges_level;
      ImageView achieveBadgesLevel = ViewBindings.findChildViewById(rootView, id);
      if (achieveBadgesLevel == null) {
        break missingId;
      }

      id = ViewIds.achieve_box;
      // A view of another type under this id fails with a ClassCastException at this assignment
      // instead of counting as missing.
      LottieAnimationView achieveBox = ViewBindings.findChildViewById(rootView, id);
      if (achieveBox == null) {
        break missingId;
      }

      id = ViewIds.achieve_container;
      FrameLayout achieveContainer = ViewBindings.findChildViewById(rootView, id);
      if (achieveContainer == null) {
        break missingId;
      }

      id = ViewIds.achieve_detail_level_title;
      CustomTextView achieveDetailLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (achieveDetailLevelTitle == null) {
        break missingId;
      }

      id = ViewIds.achieve_detail_select;
      ImageView achieveDetailSelect = ViewBindings.findChildViewById(rootView, id);
      if (achieveDetailSelect == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The children found are dropped and
      // only the cast root is stored, so a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new AdapterAchieveDetailItemALayoutBinding((LinearLayout) rootView);
    }
    // The id that caused the break is resolved to its resource entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
