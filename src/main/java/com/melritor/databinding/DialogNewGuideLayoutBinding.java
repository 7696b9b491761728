/*
 * Holds typed references to the dialog_new_guide_layout views, rooted in a FrameLayout. Either
 * inflate overload produces the tree and hands it to bind; bind may also be used on an existing
 * tree. bind resolves thirteen required children in a fixed order, covering text views, two Lottie
 * animation views, plain views, containers and a TextView, and only then builds the binding. If
 * any child is absent it throws an exception naming the first missing id, so a returned binding
 * always has all fields filled from the layout.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogNewGuideLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot; bind casts the given root to
   * FrameLayout, so the layout's root must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomTextView finish;

  /**
   * Two Lottie animation views are required; both must be present with these ids or bind throws.
   */
  @NonNull
  public final LottieAnimationView newGuide;

  @NonNull
  public final LottieAnimationView newGuideNoFinger;

  @NonNull
  public final CustomTextView newGuideStep1;

  @NonNull
  public final LinearLayout newGuideStep1And2Container;

  /**
   * The three step point fields are typed as plain View, so the layout may use any widget class
   * for these ids without a cast failing.
   */
  @NonNull
  public final View newGuideStep1Point;

  @NonNull
  public final CustomTextView newGuideStep2;

  @NonNull
  public final View newGuideStep2Point;

  @NonNull
  public final CustomTextView newGuideStep3;

  @NonNull
  public final View newGuideStep3Point;

  @NonNull
  public final CustomTextView newGuideStep4;

  @NonNull
  public final LinearLayout newGuideStep4Container;

  /**
   * skip is declared as TextView while the other text fields are CustomTextView; the layout's
   * class for each id must fit its declared type, or the assignment from findViewById throws
   * ClassCastException.
   */
  @NonNull
  public final TextView skip;

  /**
   * bind passes the thirteen children in the order it looked them up, so direct callers must keep
   * this argument order.
   */
  public DialogNewGuideLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView finish, @NonNull LottieAnimationView newGuide,
      @NonNull LottieAnimationView newGuideNoFinger, @NonNull CustomTextView newGuideStep1,
      @NonNull LinearLayout newGuideStep1And2Container, @NonNull View newGuideStep1Point,
      @NonNull CustomTextView newGuideStep2, @NonNull View newGuideStep2Point,
      @NonNull CustomTextView newGuideStep3, @NonNull View newGuideStep3Point,
      @NonNull CustomTextView newGuideStep4, @NonNull LinearLayout newGuideStep4Container,
      @NonNull TextView skip) {
    this.rootView = rootView;
    this.finish = finish;
    this.newGuide = newGuide;
    this.newGuideNoFinger = newGuideNoFinger;
    this.newGuideStep1 = newGuideStep1;
    this.newGuideStep1And2Container = newGuideStep1And2Container;
    this.newGuideStep1Point = newGuideStep1Point;
    this.newGuideStep2 = newGuideStep2;
    this.newGuideStep2Point = newGuideStep2Point;
    this.newGuideStep3 = newGuideStep3;
    this.newGuideStep3Point = newGuideStep3Point;
    this.newGuideStep4 = newGuideStep4;
    this.newGuideStep4Container = newGuideStep4Container;
    this.skip = skip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root for bind, while the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_new_guide_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewGuideLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order, so a missing skip view is only noticed after the other twelve
    // succeed; id then holds R.id.skip when the block is left.
    missingId: {
      id = R.id.finish;
      CustomTextView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.new_guide;
      LottieAnimationView newGuide = rootView.findViewById(id);
      if (newGuide == null) {
        break missingId;
      }

      id = R.id.new_guide_no_finger;
      LottieAnimationView newGuideNoFinger = rootView.findViewById(id);
      if (newGuideNoFinger == null) {
        break missingId;
      }

      id = R.id.new_guide_step_1;
      CustomTextView newGuideStep1 = rootView.findViewById(id);
      if (newGuideStep1 == null) {
        break missingId;
      }

      id = R.id.new_guide_step_1_and_2_container;
      LinearLayout newGuideStep1And2Container = rootView.findViewById(id);
      if (newGuideStep1And2Container == null) {
        break missingId;
      }

      id = R.id.new_guide_step_1_point;
      View newGuideStep1Point = rootView.findViewById(id);
      if (newGuideStep1Point == null) {
        break missingId;
      }

      id = R.id.new_guide_step_2;
      CustomTextView newGuideStep2 = rootView.findViewById(id);
      if (newGuideStep2 == null) {
        break missingId;
      }

      id = R.id.new_guide_step_2_point;
      View newGuideStep2Point = rootView.findViewById(id);
      if (newGuideStep2Point == null) {
        break missingId;
      }

      id = R.id.new_guide_step_3;
      CustomTextView newGuideStep3 = rootView.findViewById(id);
      if (newGuideStep3 == null) {
        break missingId;
      }

      id = R.id.new_guide_step_3_point;
      View newGuideStep3Point = rootView.findViewById(id);
      if (newGuideStep3Point == null) {
        break missingId;
      }

      id = R.id.new_guide_step_4;
      CustomTextView newGuideStep4 = rootView.findViewById(id);
      if (newGuideStep4 == null) {
        break missingId;
      }

      id = R.id.new_guide_step_4_container;
      LinearLayout newGuideStep4Container = rootView.findViewById(id);
      if (newGuideStep4Container == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new DialogNewGuideLayoutBinding((FrameLayout) rootView, finish, newGuide,
          newGuideNoFinger, newGuideStep1, newGuideStep1And2Container, newGuideStep1Point,
          newGuideStep2, newGuideStep2Point, newGuideStep3, newGuideStep3Point, newGuideStep4,
          newGuideStep4Container, skip);
    }
    // getResourceName gives the package:type/entry form of the id for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
