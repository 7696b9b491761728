/*
 * Binds a list-item layout whose binding object keeps only its root FrameLayout. bind still checks
 * eighteen child views by id, in alphabetical order of their id names, and throws a
 * NullPointerException naming the first one absent. A binding therefore exists only for a tree
 * that contains all of them. inflate builds the tree from the layout resource and passes its root
 * to bind.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ExploreActivityJigsawAdapterItemBinding implements ViewBinding {
  /**
   * The only field; getRoot returns it.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Stores the root without checking any children; bind is what enforces that they exist.
   */
  public ExploreActivityJigsawAdapterItemBinding(@NonNull FrameLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ExploreActivityJigsawAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreActivityJigsawAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only shapes layout params. addView attaches the view
    // instead, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.explore_activity_jigsaw_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreActivityJigsawAdapterItemBinding bind(@NonNull View rootView) {
    // After a break, id names the view whose lookup failed.
    int id;
    missingId: {
      id = ViewIds.explore_jigsaw_container;
      CardView exploreJigsawContainer = ViewBindings.findChildViewById(rootView, id);
      if (exploreJigsawContainer == null) {
        break missingId;
      }

      // Checks run in this fixed order. For example, if both second_lock and third are absent,
      // second_lock is checked first, so the error names it.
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

      // The four loading images are checked one after another, after all of the first and fourth
      // views.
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

      // The cast runs only after all eighteen checks pass. A root that is not a FrameLayout then
      // throws ClassCastException rather than the missing-id error.
      return new ExploreActivityJigsawAdapterItemBinding((FrameLayout) rootView);
    }
    // Turns the failed id into its full resource name, of the form package:type/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
