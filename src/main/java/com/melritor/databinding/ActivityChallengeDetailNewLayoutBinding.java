/*
 * Binds the inflated challenge detail layout to typed references for its app bar, header, progress
 * views, back button, name text and month list. Both inflate methods create the layout's root and
 * pass it to bind. bind looks up each required child id in a fixed order and builds one immutable
 * instance. If any lookup comes back empty, bind stops at that id and throws a
 * NullPointerException naming its resource, so callers get either a complete binding or no binding
 * at all.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melritor.ui.view.PercentImageView;
import com.melritor.ui.view.StatusBarView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

/**
 * Every field is final and set once by the constructor; an instance only holds view references and
 * changes no view state itself.
 */
public final class ActivityChallengeDetailNewLayoutBinding implements ViewBinding {
  /**
   * This is the layout's top-level view and the value getRoot returns; it is typed
   * CoordinatorLayout because bind casts the root to that type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView challengeDetailGift;

  @NonNull
  public final View challengeLevelProgress1;

  @NonNull
  public final View challengeLevelProgress2;

  @NonNull
  public final ImageView challengeProgress1Selector;

  @NonNull
  public final ImageView challengeProgress2Selector;

  @NonNull
  public final ImageView challengeProgress3Selector;

  @NonNull
  public final ImageView challengeProgress4Selector;

  @NonNull
  public final ImageView headBg;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView monthDetailRecycle;

  @NonNull
  public final CustomTextView nameText;

  /**
   * Arguments are positional and several share the ImageView type, so swapping two selectors here
   * or in bind's call still compiles but binds the wrong views; actionBar and collapsingToolbar
   * come after the four selectors, unlike the field order.
   */
  public ActivityChallengeDetailNewLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView challengeDetailGift,
      @NonNull View challengeLevelProgress1, @NonNull View challengeLevelProgress2,
      @NonNull ImageView challengeProgress1Selector, @NonNull ImageView challengeProgress2Selector,
      @NonNull ImageView challengeProgress3Selector, @NonNull ImageView challengeProgress4Selector,
      @NonNull ConstraintLayout actionBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView headBg, @NonNull ImageView backButton,
      @NonNull RecyclerView monthDetailRecycle, @NonNull CustomTextView nameText) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.challengeDetailGift = challengeDetailGift;
    this.challengeLevelProgress1 = challengeLevelProgress1;
    this.challengeLevelProgress2 = challengeLevelProgress2;
    this.challengeProgress1Selector = challengeProgress1Selector;
    this.challengeProgress2Selector = challengeProgress2Selector;
    this.challengeProgress3Selector = challengeProgress3Selector;
    this.challengeProgress4Selector = challengeProgress4Selector;
    this.headBg = headBg;
    this.backButton = backButton;
    this.monthDetailRecycle = monthDetailRecycle;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeDetailNewLayoutBinding inflate(@NonNull
      LayoutInflater inflater) {
    // A null parent with false yields a root without parent layout params and not attached to
    // anything; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeDetailNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is passed only so the inflater can
    // build matching layout params, and attaching is done explicitly below.
    View root = inflater.inflate(LayoutResourceIds.activity_challenge_detail_new_layout, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is called on null before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeDetailNewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The return at the end of this block is its only normal exit, and every failed check breaks
    // out to the throw below with id still holding the id that failed. For example, if the first
    // four lookups succeed but challenge_level_progress_1 is absent, the message names that id.
    missingId: {
      id = ViewIds.app_bar_layout;
      // findChildViewById searches under the root and returns null instead of throwing when no
      // view has the id, which lets each check break out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.centerLogo;
      PercentImageView centerLogo = ViewBindings.findChildViewById(rootView, id);
      if (centerLogo == null) {
        break missingId;
      }

      id = ViewIds.challenge_detail_gift;
      ImageView challengeDetailGift = ViewBindings.findChildViewById(rootView, id);
      if (challengeDetailGift == null) {
        break missingId;
      }

      id = ViewIds.challenge_level_progress_1;
      View challengeLevelProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (challengeLevelProgress1 == null) {
        break missingId;
      }

      id = ViewIds.challenge_level_progress_2;
      View challengeLevelProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (challengeLevelProgress2 == null) {
        break missingId;
      }

      id = ViewIds.challenge_progress_1_selector;
      ImageView challengeProgress1Selector = ViewBindings.findChildViewById(rootView, id);
      if (challengeProgress1Selector == null) {
        break missingId;
      }

      id = ViewIds.challenge_progress_2_selector;
      ImageView challengeProgress2Selector = ViewBindings.findChildViewById(rootView, id);
      if (challengeProgress2Selector == null) {
        break missingId;
      }

      id = ViewIds.challenge_progress_3_selector;
      ImageView challengeProgress3Selector = ViewBindings.findChildViewById(rootView, id);
      if (challengeProgress3Selector == null) {
        break missingId;
      }

      id = ViewIds.challenge_progress_4_selector;
      ImageView challengeProgress4Selector = ViewBindings.findChildViewById(rootView, id);
      if (challengeProgress4Selector == null) {
        break missingId;
      }

      id = ViewIds.clActionBar;
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = ViewIds.collapsing_layout;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = ViewIds.head_bg;
      ImageView headBg = ViewBindings.findChildViewById(rootView, id);
      if (headBg == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.ivBottomWhite;
      ImageView ivBottomWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomWhite == null) {
        break missingId;
      }

      id = ViewIds.month_detail_recycle;
      RecyclerView monthDetailRecycle = ViewBindings.findChildViewById(rootView, id);
      if (monthDetailRecycle == null) {
        break missingId;
      }

      id = ViewIds.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      CustomTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top-level view is not a
      // CoordinatorLayout throws ClassCastException here, after all child lookups have passed.
      return new ActivityChallengeDetailNewLayoutBinding((CoordinatorLayout) rootView,
          appBarLayout, challengeDetailGift, challengeLevelProgress1,
          challengeLevelProgress2, challengeProgress1Selector, challengeProgress2Selector,
          challengeProgress3Selector, challengeProgress4Selector, actionBar, collapsingToolbar,
          headBg, backButton, monthDetailRecycle, nameText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
