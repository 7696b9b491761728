/*
 * Binds the challenge detail item layout, whose LinearLayout root carries thirteen required
 * children. These are lock and time containers, a RecyclerView of slices, start-now text and its
 * CardView, two Lottie animations, time-left text and icons, and level images on percent-sized
 * views. inflate loads the layout resource and passes its root to bind, which resolves each child
 * in turn and returns a holder only when all are present. The constructor just stores the
 * references in final fields, so the binding reflects the view tree as it was at bind time and
 * never queries it again.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melritor.ui.view.PercentImageView;
import com.melritor.ui.view.PercentLinearLayout;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class AdapterChallengeDetailItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout challengeDetailLockContainer;

  @NonNull
  public final RecyclerView challengeDetailSliceRecycleView;

  @NonNull
  public final CustomTextView challengeDetailStartNow;

  @NonNull
  public final CardView challengeDetailStartNowContainer;

  @NonNull
  public final LottieAnimationView challengeDetailSuccess;

  @NonNull
  public final CustomTextView challengeLeftTime;

  @NonNull
  public final ImageView challengeLeftTimeLogo012;

  @NonNull
  public final LottieAnimationView challengeLeftTimeLogo3;

  @NonNull
  public final ImageView challengeLevel;

  @NonNull
  public final PercentLinearLayout challengeLevelBg;

  @NonNull
  public final PercentImageView challengeLevelRingBg;

  @NonNull
  public final CustomTextView challengeStartNowLeftTime;

  @NonNull
  public final FrameLayout challengeTimeContainer;

  /**
   * Arguments must follow the field order exactly, and bind passes them in that order. Swapping
   * two of the same type, such as the two CustomTextView time fields challengeLeftTime and
   * challengeStartNowLeftTime, would still compile but would mix up the views.
   */
  public AdapterChallengeDetailItemLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout challengeDetailLockContainer,
      @NonNull RecyclerView challengeDetailSliceRecycleView,
      @NonNull CustomTextView challengeDetailStartNow,
      @NonNull CardView challengeDetailStartNowContainer,
      @NonNull LottieAnimationView challengeDetailSuccess, @NonNull CustomTextView challengeLeftTime,
      @NonNull ImageView challengeLeftTimeLogo012,
      @NonNull LottieAnimationView challengeLeftTimeLogo3, @NonNull ImageView challengeLevel,
      @NonNull PercentLinearLayout challengeLevelBg,
      @NonNull PercentImageView challengeLevelRingBg,
      @NonNull CustomTextView challengeStartNowLeftTime,
      @NonNull FrameLayout challengeTimeContainer) {
    this.rootLayout = rootLayout;
    this.challengeDetailLockContainer = challengeDetailLockContainer;
    this.challengeDetailSliceRecycleView = challengeDetailSliceRecycleView;
    this.challengeDetailStartNow = challengeDetailStartNow;
    this.challengeDetailStartNowContainer = challengeDetailStartNowContainer;
    this.challengeDetailSuccess = challengeDetailSuccess;
    this.challengeLeftTime = challengeLeftTime;
    this.challengeLeftTimeLogo012 = challengeLeftTimeLogo012;
    this.challengeLeftTimeLogo3 = challengeLeftTimeLogo3;
    this.challengeLevel = challengeLevel;
    this.challengeLevelBg = challengeLevelBg;
    this.challengeLevelRingBg = challengeLevelRingBg;
    this.challengeStartNowLeftTime = challengeStartNowLeftTime;
    this.challengeTimeContainer = challengeTimeContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterChallengeDetailItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChallengeDetailItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with attachToRoot false lets the inflater size the root from parent's layout
    // params while keeping root as the returned view; with true, the inflater would return parent
    // instead.
    View root = inflater.inflate(LayoutResourceIds.adapter_challenge_detail_item_layout, parent, false);
    if (attachToParent) {
      // Attaches manually only when requested; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChallengeDetailItemLayoutBinding bind(@NonNull View rootView) {
    // Every listed child is required; the first missing id is reported below.
    int id;
    // id is reassigned before every lookup, so whichever child is missing first is the one named
    // in the exception. If the first four are found and challenge_detail_success is absent, id
    // holds challenge_detail_success when the block breaks, and the eight later ids are not
    // searched.
    missingId: {
      id = ViewIds.challenge_detail_lock_container;
      FrameLayout challengeDetailLockContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengeDetailLockContainer == null) {
        break missingId;
      }

      id = ViewIds.challenge_detail_slice_recycleView;
      RecyclerView challengeDetailSliceRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (challengeDetailSliceRecycleView == null) {
        break missingId;
      }

      id = ViewIds.challenge_detail_start_now;
      CustomTextView challengeDetailStartNow = ViewBindings.findChildViewById(rootView, id);
      if (challengeDetailStartNow == null) {
        break missingId;
      }

      id = ViewIds.challenge_detail_start_now_container;
      CardView challengeDetailStartNowContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengeDetailStartNowContainer == null) {
        break missingId;
      }

      id = ViewIds.challenge_detail_success;
      LottieAnimationView challengeDetailSuccess = ViewBindings.findChildViewById(rootView, id);
      if (challengeDetailSuccess == null) {
        break missingId;
      }

      id = ViewIds.challenge_left_time;
      CustomTextView challengeLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (challengeLeftTime == null) {
        break missingId;
      }

      id = ViewIds.challenge_left_time_logo_0_1_2;
      ImageView challengeLeftTimeLogo012 = ViewBindings.findChildViewById(rootView, id);
      if (challengeLeftTimeLogo012 == null) {
        break missingId;
      }

      id = ViewIds.challenge_left_time_logo_3;
      LottieAnimationView challengeLeftTimeLogo3 = ViewBindings.findChildViewById(rootView, id);
      if (challengeLeftTimeLogo3 == null) {
        break missingId;
      }

      id = ViewIds.challenge_level;
      ImageView challengeLevel = ViewBindings.findChildViewById(rootView, id);
      if (challengeLevel == null) {
        break missingId;
      }

      id = ViewIds.challenge_level_bg;
      // The generic lookup takes its target type from the variable, so a view with this id but a
      // different class fails with ClassCastException rather than with the missing-view error.
      PercentLinearLayout challengeLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (challengeLevelBg == null) {
        break missingId;
      }

      id = ViewIds.challenge_level_ring_bg;
      PercentImageView challengeLevelRingBg = ViewBindings.findChildViewById(rootView, id);
      if (challengeLevelRingBg == null) {
        break missingId;
      }

      id = ViewIds.challenge_start_now_left_time;
      CustomTextView challengeStartNowLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (challengeStartNowLeftTime == null) {
        break missingId;
      }

      id = ViewIds.challenge_time_container;
      FrameLayout challengeTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengeTimeContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element has another type throws
      // ClassCastException here.
      return new AdapterChallengeDetailItemLayoutBinding((LinearLayout) rootView,
          challengeDetailLockContainer, challengeDetailSliceRecycleView, challengeDetailStartNow,
          challengeDetailStartNowContainer, challengeDetailSuccess, challengeLeftTime,
          challengeLeftTimeLogo012, challengeLeftTimeLogo3, challengeLevel, challengeLevelBg,
          challengeLevelRingBg, challengeStartNowLeftTime, challengeTimeContainer);
    }
    // Reached only through a break, so id holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
