/*
 * Binds one challenge list item layout to typed fields. inflate creates the tree from its layout
 * resource and may add it to a parent before bind runs. bind checks the required IDs in order,
 * builds the nested badge binding from the included layout's root, and throws a
 * NullPointerException naming the first ID it cannot find. The root must be a FrameLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.AutoFitImageView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ExploreChallengeRecycleItemLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Built by ChallengeBadgeLayoutBinding.bind from the included layout's root, found by its ID
   * during bind.
   */
  @NonNull
  public final ChallengeBadgeLayoutBinding challengeBadgeLayout;

  @NonNull
  public final CustomTextView challengeMonth;

  @NonNull
  public final ImageView itemArtwork;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final AutoFitImageView itemLoading;

  @NonNull
  public final FrameLayout itemMystery;

  /**
   * rootView and itemMystery are both FrameLayout, so their order among the arguments is not
   * checked by the compiler.
   */
  public ExploreChallengeRecycleItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ChallengeBadgeLayoutBinding challengeBadgeLayout,
      @NonNull CustomTextView challengeMonth, @NonNull ImageView itemArtwork,
      @NonNull RelativeLayout itemContainer, @NonNull AutoFitImageView itemLoading,
      @NonNull FrameLayout itemMystery) {
    this.rootView = rootView;
    this.challengeBadgeLayout = challengeBadgeLayout;
    this.challengeMonth = challengeMonth;
    this.itemArtwork = itemArtwork;
    this.itemContainer = itemContainer;
    this.itemLoading = itemLoading;
    this.itemMystery = itemMystery;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreChallengeRecycleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreChallengeRecycleItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root layout params; addView
    // then attaches only when asked, and needs a non-null parent if so.
    View root = inflater.inflate(LayoutResourceIds.explore_challenge_recycle_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreChallengeRecycleItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break skips to the error code below with id holding the ID just tried; the return is
    // reached only when every required view exists.
    missingId: {
      id = ViewIds.challenge_badge_layout;
      View challengeBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (challengeBadgeLayout == null) {
        break missingId;
      }
      ChallengeBadgeLayoutBinding binding_challengeBadgeLayout = ChallengeBadgeLayoutBinding.bind(challengeBadgeLayout);

      id = ViewIds.challenge_month;
      CustomTextView challengeMonth = ViewBindings.findChildViewById(rootView, id);
      if (challengeMonth == null) {
        break missingId;
      }

      id = ViewIds.item_artwork;
      ImageView itemArtwork = ViewBindings.findChildViewById(rootView, id);
      if (itemArtwork == null) {
        break missingId;
      }

      id = ViewIds.item_container;
      RelativeLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = ViewIds.item_loading;
      AutoFitImageView itemLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading == null) {
        break missingId;
      }

      id = ViewIds.item_mystery;
      FrameLayout itemMystery = ViewBindings.findChildViewById(rootView, id);
      if (itemMystery == null) {
        break missingId;
      }

      // Required for bind to succeed even though no field holds it afterwards.
      id = ViewIds.mystery_bg;
      ImageView mysteryBg = ViewBindings.findChildViewById(rootView, id);
      if (mysteryBg == null) {
        break missingId;
      }

      // The root cast comes last, so ID checks always run before a wrong root type could raise
      // ClassCastException.
      return new ExploreChallengeRecycleItemLayoutBinding((FrameLayout) rootView,
          binding_challengeBadgeLayout, challengeMonth, itemArtwork, itemContainer, itemLoading,
          itemMystery);
    }
    // The message carries the full resource name of the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
