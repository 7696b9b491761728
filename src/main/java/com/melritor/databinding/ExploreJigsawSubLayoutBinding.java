/*
 * Binds the explore_jigsaw_sub_layout layout, a CardView root holding four image slots named first
 * through fourth, each with a container and a lock image, plus four loading images and a love
 * icon. bind checks all seventeen IDs one after another and throws a NullPointerException with the
 * resource name of the first one missing. When all are present it returns a binding that keeps
 * only the CardView. Both inflate overloads feed their freshly inflated tree into bind.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.AutoFitImageView;
import com.melritor.ui.view.CustomRoundAngleImageView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ExploreJigsawSubLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public ExploreJigsawSubLayoutBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreJigsawSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreJigsawSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build the root's layout params; attachment is left to
    // the branch below.
    View root = inflater.inflate(LayoutResourceIds.explore_jigsaw_sub_layout, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreJigsawSubLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in statement order, not slot order: first, fourth, the loading images, the love
    // icon, then second and third. So with both second and fourth absent, the error names fourth.
    missingId: {
      // Each assignment to id comes before its lookup, so a break leaves id pointing at the view
      // that was not found.
      id = ViewIds.first;
      CustomRoundAngleImageView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = ViewIds.first_container;
      RelativeLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = ViewIds.first_lock;
      CustomRoundAngleImageView firstLock = ViewBindings.findChildViewById(rootView, id);
      if (firstLock == null) {
        break missingId;
      }

      id = ViewIds.fourth;
      CustomRoundAngleImageView fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = ViewIds.fourth_container;
      RelativeLayout fourthContainer = ViewBindings.findChildViewById(rootView, id);
      if (fourthContainer == null) {
        break missingId;
      }

      id = ViewIds.fourth_lock;
      CustomRoundAngleImageView fourthLock = ViewBindings.findChildViewById(rootView, id);
      if (fourthLock == null) {
        break missingId;
      }

      id = ViewIds.item_loading1;
      AutoFitImageView itemLoading1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading1 == null) {
        break missingId;
      }

      id = ViewIds.item_loading2;
      AutoFitImageView itemLoading2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading2 == null) {
        break missingId;
      }

      id = ViewIds.item_loading3;
      AutoFitImageView itemLoading3 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading3 == null) {
        break missingId;
      }

      id = ViewIds.item_loading4;
      AutoFitImageView itemLoading4 = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading4 == null) {
        break missingId;
      }

      id = ViewIds.jigsaw_love;
      ImageView jigsawLove = ViewBindings.findChildViewById(rootView, id);
      if (jigsawLove == null) {
        break missingId;
      }

      id = ViewIds.second;
      CustomRoundAngleImageView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = ViewIds.second_container;
      RelativeLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = ViewIds.second_lock;
      CustomRoundAngleImageView secondLock = ViewBindings.findChildViewById(rootView, id);
      if (secondLock == null) {
        break missingId;
      }

      id = ViewIds.third;
      CustomRoundAngleImageView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = ViewIds.third_container;
      RelativeLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      id = ViewIds.third_lock;
      CustomRoundAngleImageView thirdLock = ViewBindings.findChildViewById(rootView, id);
      if (thirdLock == null) {
        break missingId;
      }

      // The cast runs only after all seventeen checks pass, so a wrong root type surfaces as
      // ClassCastException rather than a missing-ID error.
      return new ExploreJigsawSubLayoutBinding((CardView) rootView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
