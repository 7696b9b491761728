/*
 * Binds one badge entry layout: a LinearLayout root holding three badge images, progress and title
 * texts, a Lottie animation view and a FrameLayout container. inflate creates the views from the
 * layout resource and hands the root to bind. bind finds the seven children in field order, casts
 * each to the class its field declares, and calls the constructor only when every lookup succeeds.
 * The first failed lookup breaks out with id still set to that child's ID, and that ID is turned
 * into a resource name for a NullPointerException.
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

public final class AdapterGrowthBadgesSubItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView achieveBadgesBg;

  @NonNull
  public final ImageView achieveBadgesInset;

  @NonNull
  public final ImageView achieveBadgesLevel;

  @NonNull
  public final CustomTextView achieveBadgesProgress;

  @NonNull
  public final CustomTextView achieveBadgesTitle;

  /**
   * LottieAnimationView comes from the Lottie library; the cast in bind requires the view under
   * achieve_box to be of that class.
   */
  @NonNull
  public final LottieAnimationView achieveBox;

  @NonNull
  public final FrameLayout achieveContainer;

  /**
   * The constructor stores its arguments without checks, so the presence and class guarantees come
   * only from bind.
   */
  public AdapterGrowthBadgesSubItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView achieveBadgesBg, @NonNull ImageView achieveBadgesInset,
      @NonNull ImageView achieveBadgesLevel, @NonNull CustomTextView achieveBadgesProgress,
      @NonNull CustomTextView achieveBadgesTitle, @NonNull LottieAnimationView achieveBox,
      @NonNull FrameLayout achieveContainer) {
    this.rootView = rootView;
    this.achieveBadgesBg = achieveBadgesBg;
    this.achieveBadgesInset = achieveBadgesInset;
    this.achieveBadgesLevel = achieveBadgesLevel;
    this.achieveBadgesProgress = achieveBadgesProgress;
    this.achieveBadgesTitle = achieveBadgesTitle;
    this.achieveBox = achieveBox;
    this.achieveContainer = achieveContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGrowthBadgesSubItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params until it is added to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGrowthBadgesSubItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds layout params from it without attaching, so
    // attachment depends only on attachToParent.
    View root = inflater.inflate(LayoutResourceIds.adapter_growth_badges_sub_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGrowthBadgesSubItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the first six children are found and achieve_container is absent, the break
    // leaves id as ViewIds.achieve_container, and that is the only name reported.
    missingId: {
      id = ViewIds.achieve_badges_bg;
      ImageView achieveBadgesBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (achieveBadgesBg == null) {
        break missingId;
      }

      id = ViewIds.achieve_badges_inset;
      ImageView achieveBadgesInset = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (achieveBadgesInset == null) {
        break missingId;
      }

      id = ViewIds.achieve_badges_level;
      ImageView achieveBadgesLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (achieveBadgesLevel == null) {
        break missingId;
      }

      id = ViewIds.achieve_badges_progress;
      CustomTextView achieveBadgesProgress = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (achieveBadgesProgress == null) {
        break missingId;
      }

      id = ViewIds.achieve_badges_title;
      CustomTextView achieveBadgesTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (achieveBadgesTitle == null) {
        break missingId;
      }

      id = ViewIds.achieve_box;
      // A view under achieve_box that is not a LottieAnimationView throws ClassCastException
      // rather than the missing-view message.
      LottieAnimationView achieveBox = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (achieveBox == null) {
        break missingId;
      }

      id = ViewIds.achieve_container;
      FrameLayout achieveContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (achieveContainer == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new AdapterGrowthBadgesSubItemLayoutBinding((LinearLayout) rootView, achieveBadgesBg,
          achieveBadgesInset, achieveBadgesLevel, achieveBadgesProgress, achieveBadgesTitle,
          achieveBox, achieveContainer);
    }
    // getResourceName gives the full package:type/entry name of the missing ID, which is appended
    // to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
