/*
 * Binds the dialog_gashapon_layout layout, rooted at a ConstraintLayout, to fields for a count
 * label, two LottieAnimationView animations, a play button and two images. bind checks seven
 * children in a fixed order and throws a NullPointerException naming the first absent one. The
 * status bar view is among those seven but gets no field. inflate creates the root and routes it
 * through bind, so every binding built that way has passed these checks.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melritor.ui.view.StatusBarView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DialogGashaponLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView count;

  @NonNull
  public final LottieAnimationView dailyGashapon;

  @NonNull
  public final LottieAnimationView dailyGashaponResult;

  @NonNull
  public final Button play;

  @NonNull
  public final ImageView tigerClose;

  @NonNull
  public final ImageView tip;

  /**
   * The constructor takes the views as given with no checks. Only bind looks them up and verifies
   * that each is present.
   */
  public DialogGashaponLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView count, @NonNull LottieAnimationView dailyGashapon,
      @NonNull LottieAnimationView dailyGashaponResult, @NonNull Button play,
      @NonNull ImageView tigerClose, @NonNull ImageView tip) {
    this.rootView = rootView;
    this.count = count;
    this.dailyGashapon = dailyGashapon;
    this.dailyGashaponResult = dailyGashaponResult;
    this.play = play;
    this.tigerClose = tigerClose;
    this.tip = tip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGashaponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGashaponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, which bind needs. A true
    // attachToParent then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.dialog_gashapon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGashaponLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the missing view. For example,
    // if play and tip are both missing, the message names play.
    missingId: {
      id = ViewIds.count;
      CustomTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = ViewIds.daily_gashapon;
      LottieAnimationView dailyGashapon = ViewBindings.findChildViewById(rootView, id);
      if (dailyGashapon == null) {
        break missingId;
      }

      id = ViewIds.daily_gashapon_result;
      LottieAnimationView dailyGashaponResult = ViewBindings.findChildViewById(rootView, id);
      if (dailyGashaponResult == null) {
        break missingId;
      }

      id = ViewIds.play;
      Button play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // This view must exist for bind to succeed, though the constructor call below takes no
      // argument for it.
      id = ViewIds.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = ViewIds.tiger_close;
      ImageView tigerClose = ViewBindings.findChildViewById(rootView, id);
      if (tigerClose == null) {
        break missingId;
      }

      id = ViewIds.tip;
      ImageView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order above,
      // and the root cast requires a ConstraintLayout.
      return new DialogGashaponLayoutBinding((ConstraintLayout) rootView, count, dailyGashapon,
          dailyGashaponResult, play, tigerClose, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
