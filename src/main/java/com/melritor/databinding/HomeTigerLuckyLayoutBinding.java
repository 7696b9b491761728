/*
 * Binds the home_tiger_lucky_layout view tree. inflate builds the tree and passes the root to
 * bind. bind looks up eighteen children in a fixed order and wraps the coin container in a nested
 * LuckyDrawCoinLayoutBinding. It then builds a holder of the root, twelve child views and that
 * nested binding. The three guidelines, the status bar view and the title container must exist but
 * are not stored. bind returns a holder only when every required child, including those the nested
 * binding checks, is present.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melritor.ui.view.StatusBarView;
import com.melritor.ui.view.tiger.MarqueeControlView;
import com.melritor.ui.view.tiger.WheelView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class HomeTigerLuckyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MarqueeControlView marqueeView;

  @NonNull
  public final ImageView tigerClose;

  @NonNull
  public final ConstraintLayout tigerContainer;

  @NonNull
  public final CustomTextView tigerMsg;

  @NonNull
  public final Button tigerPlay;

  @NonNull
  public final LottieAnimationView tigerRocker;

  @NonNull
  public final CustomTextView tigerTitle;

  @NonNull
  public final LinearLayout tigerToolContainer;

  @NonNull
  public final ImageView tip;

  /**
   * Wraps the view found under user_coin_container, so the nested binding's own fields come from
   * that subtree rather than from this root.
   */
  @NonNull
  public final LuckyDrawCoinLayoutBinding userCoinBinding;

  /**
   * wheel1 to wheel3 come from wheel_1, wheel_2 and wheel_3 in that order.
   */
  @NonNull
  public final WheelView wheel1;

  @NonNull
  public final WheelView wheel2;

  @NonNull
  public final WheelView wheel3;

  /**
   * The parameter order must match the call at the end of bind. Several parameters share a type
   * (two ImageViews, two CustomTextViews, three WheelViews), so a swapped argument would still
   * compile.
   */
  public HomeTigerLuckyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarqueeControlView marqueeView, @NonNull ImageView tigerClose,
      @NonNull ConstraintLayout tigerContainer, @NonNull CustomTextView tigerMsg,
      @NonNull Button tigerPlay, @NonNull LottieAnimationView tigerRocker,
      @NonNull CustomTextView tigerTitle, @NonNull LinearLayout tigerToolContainer,
      @NonNull ImageView tip, @NonNull LuckyDrawCoinLayoutBinding userCoinBinding,
      @NonNull WheelView wheel1, @NonNull WheelView wheel2, @NonNull WheelView wheel3) {
    this.rootView = rootView;
    this.marqueeView = marqueeView;
    this.tigerClose = tigerClose;
    this.tigerContainer = tigerContainer;
    this.tigerMsg = tigerMsg;
    this.tigerPlay = tigerPlay;
    this.tigerRocker = tigerRocker;
    this.tigerTitle = tigerTitle;
    this.tigerToolContainer = tigerToolContainer;
    this.tip = tip;
    this.userCoinBinding = userCoinBinding;
    this.wheel1 = wheel1;
    this.wheel2 = wheel2;
    this.wheel3 = wheel3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTigerLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTigerLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still returns the root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.home_tiger_lucky_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTigerLuckyLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups follow this sequence and stop at the first null. For example, if marqueeView is
    // missing, the three guidelines pass and the message names marqueeView.
    missingId: {
      id = ViewIds.line1;
      Guideline line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = ViewIds.line2;
      Guideline line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = ViewIds.line4;
      Guideline line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = ViewIds.marqueeView;
      MarqueeControlView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      // statusBarView, like tigerTitleContainer further down, is checked for presence and then
      // dropped.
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

      id = ViewIds.tiger_container;
      ConstraintLayout tigerContainer = ViewBindings.findChildViewById(rootView, id);
      if (tigerContainer == null) {
        break missingId;
      }

      id = ViewIds.tiger_msg;
      CustomTextView tigerMsg = ViewBindings.findChildViewById(rootView, id);
      if (tigerMsg == null) {
        break missingId;
      }

      id = ViewIds.tiger_play;
      Button tigerPlay = ViewBindings.findChildViewById(rootView, id);
      if (tigerPlay == null) {
        break missingId;
      }

      id = ViewIds.tiger_rocker;
      LottieAnimationView tigerRocker = ViewBindings.findChildViewById(rootView, id);
      if (tigerRocker == null) {
        break missingId;
      }

      id = ViewIds.tiger_title;
      CustomTextView tigerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tigerTitle == null) {
        break missingId;
      }

      id = ViewIds.tiger_title_container;
      LinearLayout tigerTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (tigerTitleContainer == null) {
        break missingId;
      }

      id = ViewIds.tiger_tool_container;
      LinearLayout tigerToolContainer = ViewBindings.findChildViewById(rootView, id);
      if (tigerToolContainer == null) {
        break missingId;
      }

      id = ViewIds.tip;
      ImageView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = ViewIds.user_coin_container;
      // Fetched as a plain View because it is handed whole to the nested binding rather than cast
      // here.
      View userCoinContainer = ViewBindings.findChildViewById(rootView, id);
      if (userCoinContainer == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the container. If one fails, that bind throws
      // its own NullPointerException naming its missing id. That exception leaves this block
      // directly rather than by break, so wheel_1 to wheel_3 are not checked.
      LuckyDrawCoinLayoutBinding userCoinBinding = LuckyDrawCoinLayoutBinding.bind(userCoinContainer);

      id = ViewIds.wheel_1;
      WheelView wheel1 = ViewBindings.findChildViewById(rootView, id);
      if (wheel1 == null) {
        break missingId;
      }

      id = ViewIds.wheel_2;
      WheelView wheel2 = ViewBindings.findChildViewById(rootView, id);
      if (wheel2 == null) {
        break missingId;
      }

      id = ViewIds.wheel_3;
      WheelView wheel3 = ViewBindings.findChildViewById(rootView, id);
      if (wheel3 == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameter order. The root must be a
      // ConstraintLayout for the cast to succeed.
      return new HomeTigerLuckyLayoutBinding((ConstraintLayout) rootView, marqueeView, tigerClose,
          tigerContainer, tigerMsg, tigerPlay, tigerRocker, tigerTitle, tigerToolContainer, tip,
          userCoinBinding, wheel1, wheel2, wheel3);
    }
    // Only lookups made directly in this method reach here; failures inside the coin container are
    // reported by the nested binding instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
