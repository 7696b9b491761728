/*
 * Binds the challenge list header layout, with a nested binding for an included badge layout, to
 * typed fields. inflate builds the tree from its layout resource, optionally adds it to a parent,
 * then calls bind. bind looks up the required IDs one after another, builds the nested badge
 * binding as soon as its root is found, and casts the root to FrameLayout only at the end. The
 * first ID that cannot be found is reported in a NullPointerException, and the holder is created
 * only when every lookup succeeds.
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
import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ExploreChallengeRecycleHeadLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Nested binding for an included layout, built during bind from the included layout's root view;
   * its views are reached through this object rather than as fields of this class.
   */
  @NonNull
  public final ChallengeBadgeLayoutBinding challengeBadgeLayout;

  @NonNull
  public final CustomTextView challengeHeadTittle;

  @NonNull
  public final CustomTextView challengeMonth;

  @NonNull
  public final CustomTextView challengeSpecial;

  @NonNull
  public final ImageView exploreChallengeGift;

  @NonNull
  public final FrameLayout exploreChallengeGiftContainer;

  @NonNull
  public final CustomTextView exploreChallengeGiftText;

  @NonNull
  public final ImageView exploreChallengeHeadBg;

  @NonNull
  public final CardView exploreChallengeHeadContainer;

  @NonNull
  public final ImageView exploreChallengeNotStart;

  @NonNull
  public final ImageView exploreChallengeSuccess;

  @NonNull
  public final ImageView itemArtwork;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final AutoFitImageView itemLoading;

  @NonNull
  public final ImageView mysteryBg;

  /**
   * Sixteen arguments, six of them ImageView and four CustomTextView, so swapping two of the same
   * type still compiles; arguments must follow the field order used by bind's return.
   */
  public ExploreChallengeRecycleHeadLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ChallengeBadgeLayoutBinding challengeBadgeLayout,
      @NonNull CustomTextView challengeHeadTittle, @NonNull CustomTextView challengeMonth,
      @NonNull CustomTextView challengeSpecial, @NonNull ImageView exploreChallengeGift,
      @NonNull FrameLayout exploreChallengeGiftContainer,
      @NonNull CustomTextView exploreChallengeGiftText,
      @NonNull ImageView exploreChallengeHeadBg,
      @NonNull CardView exploreChallengeHeadContainer,
      @NonNull ImageView exploreChallengeNotStart,
      @NonNull ImageView exploreChallengeSuccess,
      @NonNull ImageView itemArtwork, @NonNull RelativeLayout itemContainer,
      @NonNull AutoFitImageView itemLoading, @NonNull ImageView mysteryBg) {
    this.rootView = rootView;
    this.challengeBadgeLayout = challengeBadgeLayout;
    this.challengeHeadTittle = challengeHeadTittle;
    this.challengeMonth = challengeMonth;
    this.challengeSpecial = challengeSpecial;
    this.exploreChallengeGift = exploreChallengeGift;
    this.exploreChallengeGiftContainer = exploreChallengeGiftContainer;
    this.exploreChallengeGiftText = exploreChallengeGiftText;
    this.exploreChallengeHeadBg = exploreChallengeHeadBg;
    this.exploreChallengeHeadContainer = exploreChallengeHeadContainer;
    this.exploreChallengeNotStart = exploreChallengeNotStart;
    this.exploreChallengeSuccess = exploreChallengeSuccess;
    this.itemArtwork = itemArtwork;
    this.itemContainer = itemContainer;
    this.itemLoading = itemLoading;
    this.mysteryBg = mysteryBg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreChallengeRecycleHeadLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreChallengeRecycleHeadLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.explore_challenge_recycle_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreChallengeRecycleHeadLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each break jumps past the return to the error code below, leaving id set to the ID whose
    // lookup failed.
    missingId: {
      id = ViewIds.challenge_badge_layout;
      // Found as a plain View because it is the root of an included layout; the nested bind below
      // checks that layout's own views, and any exception it throws passes straight out of this
      // method.
      View challengeBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (challengeBadgeLayout == null) {
        break missingId;
      }
      ChallengeBadgeLayoutBinding binding_challengeBadgeLayout = ChallengeBadgeLayoutBinding.bind(challengeBadgeLayout);

      // The layout must contain this card or bind throws, though the binding keeps no field for
      // it.
      id = ViewIds.challengeContainer;
      SquareCardView challengeContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengeContainer == null) {
        break missingId;
      }

      // The header's month text is looked up by ViewIds.challengeMonth, a different constant from
      // the one the item binding uses for its month text.
      id = ViewIds.challengeHeadTittle;
      CustomTextView challengeHeadTittle = ViewBindings.findChildViewById(rootView, id);
      if (challengeHeadTittle == null) {
        break missingId;
      }

      id = ViewIds.challengeMonth;
      CustomTextView challengeMonth = ViewBindings.findChildViewById(rootView, id);
      if (challengeMonth == null) {
        break missingId;
      }

      id = ViewIds.challengeSpecial;
      CustomTextView challengeSpecial = ViewBindings.findChildViewById(rootView, id);
      if (challengeSpecial == null) {
        break missingId;
      }

      id = ViewIds.explore_challenge_gift;
      ImageView exploreChallengeGift = ViewBindings.findChildViewById(rootView, id);
      if (exploreChallengeGift == null) {
        break missingId;
      }

      id = ViewIds.explore_challenge_gift_container;
      FrameLayout exploreChallengeGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (exploreChallengeGiftContainer == null) {
        break missingId;
      }

      id = ViewIds.explore_challenge_gift_text;
      CustomTextView exploreChallengeGiftText = ViewBindings.findChildViewById(rootView, id);
      if (exploreChallengeGiftText == null) {
        break missingId;
      }

      id = ViewIds.explore_challenge_head_bg;
      ImageView exploreChallengeHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (exploreChallengeHeadBg == null) {
        break missingId;
      }

      id = ViewIds.explore_challenge_head_container;
      CardView exploreChallengeHeadContainer = ViewBindings.findChildViewById(rootView, id);
      if (exploreChallengeHeadContainer == null) {
        break missingId;
      }

      id = ViewIds.explore_challenge_not_start;
      ImageView exploreChallengeNotStart = ViewBindings.findChildViewById(rootView, id);
      if (exploreChallengeNotStart == null) {
        break missingId;
      }

      id = ViewIds.explore_challenge_success;
      ImageView exploreChallengeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (exploreChallengeSuccess == null) {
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

      id = ViewIds.mystery_bg;
      ImageView mysteryBg = ViewBindings.findChildViewById(rootView, id);
      if (mysteryBg == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every ID has been checked, so a missing view is
      // reported before a root of the wrong type raises ClassCastException.
      return new ExploreChallengeRecycleHeadLayoutBinding((FrameLayout) rootView,
          binding_challengeBadgeLayout, challengeHeadTittle, challengeMonth, challengeSpecial,
          exploreChallengeGift, exploreChallengeGiftContainer, exploreChallengeGiftText,
          exploreChallengeHeadBg, exploreChallengeHeadContainer, exploreChallengeNotStart,
          exploreChallengeSuccess, itemArtwork, itemContainer, itemLoading, mysteryBg);
    }
    // Turns the integer ID into its package:type/entry resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
