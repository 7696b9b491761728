/*
 * Binds the achievement badge detail screen's layout to typed view references. The one-argument
 * inflate delegates to the three-argument form, which inflates the layout resource and passes the
 * root to bind. bind checks the children by id in a fixed order and builds the binding from the
 * root and all the found views except achieveDetailContainer and line2. If any child is absent,
 * bind throws, naming the first absent id. The fields give callers the badge images, the level
 * list, the close button, the description, name and finish-time texts, the share-or-lock control,
 * the star animation and the rotating background.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melritor.ui.view.TaskRotateImageView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ActivityAchieveBadgeDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout achieveAnimationContainer;

  @NonNull
  public final ImageView achieveBadgesBg;

  @NonNull
  public final ImageView achieveBadgesInset;

  @NonNull
  public final ImageView achieveBadgesLevel;

  /**
   * List of badge levels; no adapter or layout manager is set here, so whoever uses the binding
   * supplies both before the list can show items.
   */
  @NonNull
  public final RecyclerView achieveBadgesLevelRecycleView;

  @NonNull
  public final FrameLayout achieveContainer;

  /**
   * App view class from the ui.view package; the binding only stores the reference and starts
   * nothing on it.
   */
  @NonNull
  public final TaskRotateImageView achieveDetailAnimationBg;

  @NonNull
  public final ImageView achieveDetailClose;

  @NonNull
  public final CustomTextView achieveDetailDesc;

  @NonNull
  public final CustomTextView achieveDetailLevelFinishTime;

  @NonNull
  public final CustomTextView achieveDetailName;

  @NonNull
  public final ImageView achieveShareOrLock;

  @NonNull
  public final FrameLayout achieveShareOrLockContainer;

  @NonNull
  public final CustomTextView achieveShareOrLockTitle;

  /**
   * Lottie view stored as found; the binding loads no composition and plays nothing, so any
   * animation has to be set up by the caller.
   */
  @NonNull
  public final LottieAnimationView achieveStarAnimation;

  /**
   * A ConstraintLayout Guideline only positions other children and draws nothing. line1 is kept
   * here, while line2 is only checked for presence in bind.
   */
  @NonNull
  public final Guideline line1;

  /**
   * Stores the references as given without checking them. Only bind ensures that each one was
   * actually found in the same tree, so a direct caller must do that itself.
   */
  public ActivityAchieveBadgeDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout achieveAnimationContainer, @NonNull ImageView achieveBadgesBg,
      @NonNull ImageView achieveBadgesInset, @NonNull ImageView achieveBadgesLevel,
      @NonNull RecyclerView achieveBadgesLevelRecycleView, @NonNull FrameLayout achieveContainer,
      @NonNull TaskRotateImageView achieveDetailAnimationBg, @NonNull ImageView achieveDetailClose,
      @NonNull CustomTextView achieveDetailDesc,
      @NonNull CustomTextView achieveDetailLevelFinishTime,
      @NonNull CustomTextView achieveDetailName, @NonNull ImageView achieveShareOrLock,
      @NonNull FrameLayout achieveShareOrLockContainer,
      @NonNull CustomTextView achieveShareOrLockTitle,
      @NonNull LottieAnimationView achieveStarAnimation, @NonNull Guideline line1) {
    this.rootView = rootView;
    this.achieveAnimationContainer = achieveAnimationContainer;
    this.achieveBadgesBg = achieveBadgesBg;
    this.achieveBadgesInset = achieveBadgesInset;
    this.achieveBadgesLevel = achieveBadgesLevel;
    this.achieveBadgesLevelRecycleView = achieveBadgesLevelRecycleView;
    this.achieveContainer = achieveContainer;
    this.achieveDetailAnimationBg = achieveDetailAnimationBg;
    this.achieveDetailClose = achieveDetailClose;
    this.achieveDetailDesc = achieveDetailDesc;
    this.achieveDetailLevelFinishTime = achieveDetailLevelFinishTime;
    this.achieveDetailName = achieveDetailName;
    this.achieveShareOrLock = achieveShareOrLock;
    this.achieveShareOrLockContainer = achieveShareOrLockContainer;
    this.achieveShareOrLockTitle = achieveShareOrLockTitle;
    this.achieveStarAnimation = achieveStarAnimation;
    this.line1 = line1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchieveBadgeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchieveBadgeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachment left to the explicit addView. A
    // null parent combined with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(LayoutResourceIds.activity_achieve_badge_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchieveBadgeDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Each successful lookup falls through to the next, and only the final return leaves the block
    // normally. Any break skips the constructor and lands on the exception below, with id still
    // set to the child that was not found.
    missingId: {
      id = ViewIds.achieve_animation_container;
      RelativeLayout achieveAnimationContainer = ViewBindings.findChildViewById(rootView, id);
      if (achieveAnimationContainer == null) {
        break missingId;
      }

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

      id = ViewIds.achieve_badges_level_recycleView;
      RecyclerView achieveBadgesLevelRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (achieveBadgesLevelRecycleView == null) {
        break missingId;
      }

      id = ViewIds.achieve_container;
      FrameLayout achieveContainer = ViewBindings.findChildViewById(rootView, id);
      if (achieveContainer == null) {
        break missingId;
      }

      id = ViewIds.achieve_detail_animation_bg;
      TaskRotateImageView achieveDetailAnimationBg = ViewBindings.findChildViewById(rootView, id);
      if (achieveDetailAnimationBg == null) {
        break missingId;
      }

      id = ViewIds.achieve_detail_close;
      ImageView achieveDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (achieveDetailClose == null) {
        break missingId;
      }

      // Required for bind to succeed, but this container is not passed to the constructor, so
      // callers cannot reach it through the binding.
      id = ViewIds.achieve_detail_container;
      LinearLayout achieveDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (achieveDetailContainer == null) {
        break missingId;
      }

      id = ViewIds.achieve_detail_desc;
      CustomTextView achieveDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (achieveDetailDesc == null) {
        break missingId;
      }

      id = ViewIds.achieve_detail_level_finish_time;
      CustomTextView achieveDetailLevelFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (achieveDetailLevelFinishTime == null) {
        break missingId;
      }

      id = ViewIds.achieve_detail_name;
      CustomTextView achieveDetailName = ViewBindings.findChildViewById(rootView, id);
      if (achieveDetailName == null) {
        break missingId;
      }

      id = ViewIds.achieve_share_or_lock;
      ImageView achieveShareOrLock = ViewBindings.findChildViewById(rootView, id);
      if (achieveShareOrLock == null) {
        break missingId;
      }

      id = ViewIds.achieve_share_or_lock_container;
      FrameLayout achieveShareOrLockContainer = ViewBindings.findChildViewById(rootView, id);
      if (achieveShareOrLockContainer == null) {
        break missingId;
      }

      id = ViewIds.achieve_share_or_lock_title;
      CustomTextView achieveShareOrLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (achieveShareOrLockTitle == null) {
        break missingId;
      }

      id = ViewIds.achieve_star_animation;
      LottieAnimationView achieveStarAnimation = ViewBindings.findChildViewById(rootView, id);
      if (achieveStarAnimation == null) {
        break missingId;
      }

      id = ViewIds.line1;
      Guideline line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // line2 is checked last. If it alone is missing, every earlier lookup has already run, and
      // the error still names only line2.
      id = ViewIds.line2;
      Guideline line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all the lookups have passed.
      return new ActivityAchieveBadgeDetailLayoutBinding((ConstraintLayout) rootView,
          achieveAnimationContainer, achieveBadgesBg, achieveBadgesInset, achieveBadgesLevel,
          achieveBadgesLevelRecycleView, achieveContainer, achieveDetailAnimationBg,
          achieveDetailClose, achieveDetailDesc, achieveDetailLevelFinishTime, achieveDetailName,
          achieveShareOrLock, achieveShareOrLockContainer, achieveShareOrLockTitle,
          achieveStarAnimation, line1);
    }
    // Reached only through a break. The resource name turns the numeric id into a readable
    // package:type/entry string, and the result is thrown as a NullPointerException rather than
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
