/*
 * Binds the badge sub-item layout: a LinearLayout root holding two ImageViews, a CustomTextView
 * title, a LottieAnimationView and a FrameLayout container. inflate reads the layout resource and
 * forwards the root to bind, which looks up the five children in a fixed order and stops at the
 * first absent one. Only a fully resolved tree produces an instance, so code holding one can use
 * every field without null checks.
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

public final class AdapterChallengeBadgesSubItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView achieveBadgesBg;

  @NonNull
  public final ImageView achieveBadgesInset;

  @NonNull
  public final CustomTextView achieveBadgesTitle;

  @NonNull
  public final LottieAnimationView achieveBox;

  @NonNull
  public final FrameLayout achieveContainer;

  public AdapterChallengeBadgesSubItemLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView achieveBadgesBg, @NonNull ImageView achieveBadgesInset,
      @NonNull CustomTextView achieveBadgesTitle, @NonNull LottieAnimationView achieveBox,
      @NonNull FrameLayout achieveContainer) {
    this.rootLayout = rootLayout;
    this.achieveBadgesBg = achieveBadgesBg;
    this.achieveBadgesInset = achieveBadgesInset;
    this.achieveBadgesTitle = achieveBadgesTitle;
    this.achieveBox = achieveBox;
    this.achieveContainer = achieveContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterChallengeBadgesSubItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form for callers that have no container yet; the result is detached and may be
    // added to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChallengeBadgesSubItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.adapter_challenge_badges_sub_item_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or this throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChallengeBadgesSubItemLayoutBinding bind(@NonNull View rootView) {
    // Every listed child is required; the first missing id is reported below.
    int id;
    // The five lookups run in declaration order and id is overwritten before each one. If
    // achieve_badges_bg and achieve_badges_inset are found but achieve_badges_title is not, the
    // block breaks with id set to achieve_badges_title, and achieve_box and achieveContainer are
    // never searched.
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

      id = ViewIds.achieve_badges_title;
      CustomTextView achieveBadgesTitle = ViewBindings.findChildViewById(rootView, id);
      if (achieveBadgesTitle == null) {
        break missingId;
      }

      id = ViewIds.achieve_box;
      LottieAnimationView achieveBox = ViewBindings.findChildViewById(rootView, id);
      if (achieveBox == null) {
        break missingId;
      }

      id = ViewIds.achieveContainer;
      FrameLayout achieveContainer = ViewBindings.findChildViewById(rootView, id);
      if (achieveContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new AdapterChallengeBadgesSubItemLayoutBinding((LinearLayout) rootView,
          achieveBadgesBg, achieveBadgesInset, achieveBadgesTitle, achieveBox, achieveContainer);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
