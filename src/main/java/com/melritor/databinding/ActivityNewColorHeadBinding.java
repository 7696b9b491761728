/*
 * Binds the view tree of LayoutResourceIds.activity_new_color_head to typed fields for eleven
 * children plus the root. inflate builds the tree and hands it to bind. bind checks twelve ids in
 * a fixed order and throws on the first absent one; otherwise the constructor stores the found
 * views. headLine is among the required ids but gets no field.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gardebex.ad_common.view.ColorProgressCircleView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ActivityNewColorHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView challengeProgress;

  /**
   * diyGiftBox, ivSave and lottieBonus are all LottieAnimationView. The binding finds them but
   * sets no animation or playback state on them.
   */
  @NonNull
  public final LottieAnimationView diyGiftBox;

  @NonNull
  public final FrameLayout diyHead;

  @NonNull
  public final LinearLayout diyTipContainer;

  @NonNull
  public final CustomTextView diyTipText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView ivSave;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LottieAnimationView lottieBonus;

  @NonNull
  public final ColorProgressCircleView progress;

  @NonNull
  public final CustomTextView progressText;

  /**
   * Three CustomTextView and three LottieAnimationView parameters appear among the arguments, so
   * an order slip would still compile. bind passes them in the matching order.
   */
  public ActivityNewColorHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView challengeProgress, @NonNull LottieAnimationView diyGiftBox,
      @NonNull FrameLayout diyHead, @NonNull LinearLayout diyTipContainer,
      @NonNull CustomTextView diyTipText, @NonNull ImageView ivBack, @NonNull LottieAnimationView ivSave,
      @NonNull ImageView ivSetting, @NonNull LottieAnimationView lottieBonus,
      @NonNull ColorProgressCircleView progress, @NonNull CustomTextView progressText) {
    this.rootView = rootView;
    this.challengeProgress = challengeProgress;
    this.diyGiftBox = diyGiftBox;
    this.diyHead = diyHead;
    this.diyTipContainer = diyTipContainer;
    this.diyTipText = diyTipText;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.ivSetting = ivSetting;
    this.lottieBonus = lottieBonus;
    this.progress = progress;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewColorHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewColorHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets LayoutParams, then attaches only on request. root
    // is the inflated layout, not the parent.
    View root = inflater.inflate(LayoutResourceIds.activity_new_color_head, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewColorHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Each break leaves id at the failed lookup and jumps straight to the throw, skipping every
    // lookup after it.
    missingId: {
      id = ViewIds.challenge_progress;
      CustomTextView challengeProgress = ViewBindings.findChildViewById(rootView, id);
      if (challengeProgress == null) {
        break missingId;
      }

      id = ViewIds.diy_gift_box;
      LottieAnimationView diyGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (diyGiftBox == null) {
        break missingId;
      }

      id = ViewIds.diy_head;
      FrameLayout diyHead = ViewBindings.findChildViewById(rootView, id);
      if (diyHead == null) {
        break missingId;
      }

      id = ViewIds.diy_tip_container;
      LinearLayout diyTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (diyTipContainer == null) {
        break missingId;
      }

      id = ViewIds.diy_tip_text;
      CustomTextView diyTipText = ViewBindings.findChildViewById(rootView, id);
      if (diyTipText == null) {
        break missingId;
      }

      // headLine is a Space that is required but not stored: a layout without it fails bind, even
      // though nothing in the binding exposes it.
      id = ViewIds.headLine;
      Space headLine = ViewBindings.findChildViewById(rootView, id);
      if (headLine == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.ivSave;
      LottieAnimationView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = ViewIds.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = ViewIds.lottieBonus;
      LottieAnimationView lottieBonus = ViewBindings.findChildViewById(rootView, id);
      if (lottieBonus == null) {
        break missingId;
      }

      id = ViewIds.progress;
      ColorProgressCircleView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ViewIds.progressText;
      CustomTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. The argument order must match
      // the constructor's parameter list.
      return new ActivityNewColorHeadBinding((ConstraintLayout) rootView, challengeProgress,
          diyGiftBox, diyHead, diyTipContainer, diyTipText, ivBack, ivSave, ivSetting, lottieBonus,
          progress, progressText);
    }
    // For example, if ivBack and progress are both absent, ivBack is checked first and is the one
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
