/*
 * Wraps the dialog_sing_in_layout view tree in a binding, reached either from inflate or from bind
 * on an existing view. bind confirms three day labels and their gift animations, claim images for
 * days 1 and 2 only, the day container, and the close, collect, reward-container and title views.
 * It stops at the first absent ID. Nothing beyond the root is stored on the binding.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melritor.ui.view.PercentLinearLayout;
import com.gardebex.ad_common.view.CustomTextView;
import com.no.color.cn.R;

/**
 * Binding for R.layout.dialog_sing_in_layout. The root is a ConstraintLayout, and fourteen children
 * must all be present.
 */
public final class DialogSingInLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogSingInLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes are not resolved against a container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root. A non-null parent supplies layout parameters,
    // and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_sing_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingInLayoutBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // IDs are tested in the order written here, not by position in the layout. If day2_gift_claim
    // and sign_close are both missing, the exception names only day2_gift_claim.
    missingId: {
      id = R.id.day1;
      CustomTextView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day1_gift;
      // Gift views are requested as LottieAnimationView, so a view under this ID of another class
      // throws ClassCastException here instead of taking the missing-ID branch.
      LottieAnimationView day1Gift = ViewBindings.findChildViewById(rootView, id);
      if (day1Gift == null) {
        break missingId;
      }

      id = R.id.day1_gift_claim;
      ImageView day1GiftClaim = ViewBindings.findChildViewById(rootView, id);
      if (day1GiftClaim == null) {
        break missingId;
      }

      id = R.id.day2;
      CustomTextView day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day2_gift;
      LottieAnimationView day2Gift = ViewBindings.findChildViewById(rootView, id);
      if (day2Gift == null) {
        break missingId;
      }

      id = R.id.day2_gift_claim;
      ImageView day2GiftClaim = ViewBindings.findChildViewById(rootView, id);
      if (day2GiftClaim == null) {
        break missingId;
      }

      id = R.id.day3;
      CustomTextView day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day3_gift;
      LottieAnimationView day3Gift = ViewBindings.findChildViewById(rootView, id);
      if (day3Gift == null) {
        break missingId;
      }

      id = R.id.dayContainer;
      LinearLayout dayContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayContainer == null) {
        break missingId;
      }

      id = R.id.sign_close;
      ImageView signClose = ViewBindings.findChildViewById(rootView, id);
      if (signClose == null) {
        break missingId;
      }

      id = R.id.sign_collect;
      CustomTextView signCollect = ViewBindings.findChildViewById(rootView, id);
      if (signCollect == null) {
        break missingId;
      }

      id = R.id.sign_in_reward_container;
      // The reward container is typed as PercentLinearLayout, and the same type rule applies to
      // it.
      PercentLinearLayout signInRewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (signInRewardContainer == null) {
        break missingId;
      }

      id = R.id.sign_in_sub_title;
      CustomTextView signInSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (signInSubTitle == null) {
        break missingId;
      }

      id = R.id.sign_in_title;
      CustomTextView signInTitle = ViewBindings.findChildViewById(rootView, id);
      if (signInTitle == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned non-null. The cast still fails if the root
      // is not a ConstraintLayout.
      return new DialogSingInLayoutBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
