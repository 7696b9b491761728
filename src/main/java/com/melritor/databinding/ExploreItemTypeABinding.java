/*
 * Wraps the view tree of the explore_item_type_a layout, whose root must be a LinearLayout.
 * inflate builds the tree and calls bind. bind checks nine children in turn, from the collect_love
 * image through the daily list, the Lottie gift animation and its card, to the today text. It
 * returns a binding holding only the root.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melritor.ui.view.AutoFitImageView;
import com.melritor.ui.view.SquareCardView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class ExploreItemTypeABinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ExploreItemTypeABinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemTypeABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemTypeABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent with attach false, so it is not yet a child. addView
    // below makes it one only on request, and a true flag then needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.explore_item_type_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemTypeABinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block with id set to that check's ID and skips the
    // rest. For example, if daily_gift is missing, id holds daily_gift and the five later views
    // are never looked up.
    missingId: {
      id = ViewIds.collect_love;
      ImageView collectLove = ViewBindings.findChildViewById(rootView, id);
      if (collectLove == null) {
        break missingId;
      }

      id = ViewIds.daily_artwork;
      ImageView dailyArtwork = ViewBindings.findChildViewById(rootView, id);
      if (dailyArtwork == null) {
        break missingId;
      }

      id = ViewIds.daily_container;
      RecyclerView dailyContainer = ViewBindings.findChildViewById(rootView, id);
      if (dailyContainer == null) {
        break missingId;
      }

      id = ViewIds.daily_gift;
      LottieAnimationView dailyGift = ViewBindings.findChildViewById(rootView, id);
      if (dailyGift == null) {
        break missingId;
      }

      id = ViewIds.daily_gift_container;
      SquareCardView dailyGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (dailyGiftContainer == null) {
        break missingId;
      }

      id = ViewIds.headView;
      ImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = ViewIds.item_container;
      FrameLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = ViewIds.item_loading;
      AutoFitImageView itemLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading == null) {
        break missingId;
      }

      id = ViewIds.today;
      TextView today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a non-LinearLayout root fails
      // with ClassCastException rather than the missing-view error.
      return new ExploreItemTypeABinding((LinearLayout) rootView);
    }
    // This line is reached only through a break, so id is always the ID of a view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
