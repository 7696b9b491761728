/*
 * Binds the month card layout whose root is a SquareFrameLayout. bind looks up thirteen named
 * children, among them the month title and time texts, four ImageViews and a Lottie gift, and
 * fails with the first missing id. The resulting binding keeps only the root, so callers get a
 * tree checked to be complete but reach any child through getRoot.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melritor.ui.view.PercentImageView;
import com.melritor.ui.view.SquareCardView;
import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class AdapterChallengeListMonthLayoutBinding implements ViewBinding {
  /**
   * Sole field; every child view is reached through this root.
   */
  @NonNull
  public final SquareFrameLayout rootLayout;

  public AdapterChallengeListMonthLayoutBinding(@NonNull SquareFrameLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterChallengeListMonthLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation; no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChallengeListMonthLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent's layout params while the
    // method keeps returning the layout root.
    View root = inflater.inflate(LayoutResourceIds.adapter_challenge_list_month_layout, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChallengeListMonthLayoutBinding bind(@NonNull View rootView) {
    // Every listed child is required; the first missing id is reported below.
    int id;
    // The lookups follow the alphabetical order of their ids, and id is set before each. If
    // challengeMonth and first resolve but fourth is missing, the exception names fourth and the
    // remaining ten are never searched.
    missingId: {
      id = ViewIds.challengeMonth;
      CustomTextView challengeMonth = ViewBindings.findChildViewById(rootView, id);
      if (challengeMonth == null) {
        break missingId;
      }

      id = ViewIds.first;
      ImageView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = ViewIds.fourth;
      ImageView fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = ViewIds.imagesContainer;
      SquareCardView imagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagesContainer == null) {
        break missingId;
      }

      id = ViewIds.itemBg;
      ImageView itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = ViewIds.month_arrow;
      ImageView monthArrow = ViewBindings.findChildViewById(rootView, id);
      if (monthArrow == null) {
        break missingId;
      }

      id = ViewIds.month_gift;
      LottieAnimationView monthGift = ViewBindings.findChildViewById(rootView, id);
      if (monthGift == null) {
        break missingId;
      }

      id = ViewIds.month_success;
      PercentImageView monthSuccess = ViewBindings.findChildViewById(rootView, id);
      if (monthSuccess == null) {
        break missingId;
      }

      id = ViewIds.month_thumb;
      ImageView monthThumb = ViewBindings.findChildViewById(rootView, id);
      if (monthThumb == null) {
        break missingId;
      }

      id = ViewIds.month_time;
      CustomTextView monthTime = ViewBindings.findChildViewById(rootView, id);
      if (monthTime == null) {
        break missingId;
      }

      id = ViewIds.month_title;
      CustomTextView monthTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      id = ViewIds.second;
      ImageView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = ViewIds.third;
      ImageView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      // Only the root is stored and the looked-up children end their scope here; the cast requires
      // a SquareFrameLayout root.
      return new AdapterChallengeListMonthLayoutBinding((SquareFrameLayout) rootView);
    }
    // id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
