/*
 * Binds the inflated home wheel screen, a ScrollView root whose descendants include a coin
 * transfer animation view, two count labels, several image layers and a marquee control. inflate
 * builds the view tree from the layout resource and hands it to bind. bind looks up each required
 * child by id in a fixed order, and either builds the binding from the found views or throws an
 * exception naming the first id it could not find. The user coin container is wrapped in its own
 * binding class rather than kept as a plain View. Every field is final and set once in the
 * constructor.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.CoinTransAnimationView;
import com.melritor.ui.view.SquareFrameLayout;
import com.melritor.ui.view.StatusBarView;
import com.melritor.ui.view.WheelMarqueeControlView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class HomeWheelLuckyLayoutBinding implements ViewBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final CoinTransAnimationView coinTransAnimation;

  @NonNull
  public final ImageView tigerClose;

  @NonNull
  public final ImageView tip;

  /**
   * Binding of the nested coin layout, which bind builds from the view with id
   * user_coin_container; that layout's children are reached through this object rather than
   * through root.
   */
  @NonNull
  public final LuckyDrawCoinLayoutBinding userCoinContainer;

  @NonNull
  public final SquareFrameLayout wheelAd;

  @NonNull
  public final CustomTextView wheelAdCount;

  @NonNull
  public final ImageView wheelCenterBg;

  @NonNull
  public final SquareFrameLayout wheelCoin;

  @NonNull
  public final CustomTextView wheelCoinCount;

  @NonNull
  public final ImageView wheelInBg1;

  @NonNull
  public final ImageView wheelInBg2;

  @NonNull
  public final WheelMarqueeControlView wheelMarquee;

  @NonNull
  public final ImageView wheelSelectBg;

  /**
   * Stores the given views as they are, without checking them; bind is the caller that passes only
   * views it has already found, with the nested coin binding already built.
   */
  public HomeWheelLuckyLayoutBinding(@NonNull ScrollView root,
      @NonNull CoinTransAnimationView coinTransAnimation, @NonNull ImageView tigerClose,
      @NonNull ImageView tip, @NonNull LuckyDrawCoinLayoutBinding userCoinContainer,
      @NonNull SquareFrameLayout wheelAd, @NonNull CustomTextView wheelAdCount,
      @NonNull ImageView wheelCenterBg, @NonNull SquareFrameLayout wheelCoin,
      @NonNull CustomTextView wheelCoinCount, @NonNull ImageView wheelInBg1,
      @NonNull ImageView wheelInBg2, @NonNull WheelMarqueeControlView wheelMarquee,
      @NonNull ImageView wheelSelectBg) {
    this.root = root;
    this.coinTransAnimation = coinTransAnimation;
    this.tigerClose = tigerClose;
    this.tip = tip;
    this.userCoinContainer = userCoinContainer;
    this.wheelAd = wheelAd;
    this.wheelAdCount = wheelAdCount;
    this.wheelCenterBg = wheelCenterBg;
    this.wheelCoin = wheelCoin;
    this.wheelCoinCount = wheelCoinCount;
    this.wheelInBg1 = wheelInBg1;
    this.wheelInBg2 = wheelInBg2;
    this.wheelMarquee = wheelMarquee;
    this.wheelSelectBg = wheelSelectBg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static HomeWheelLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWheelLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the inflated ScrollView itself rather
    // than parent; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(LayoutResourceIds.home_wheel_lucky_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWheelLuckyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the id just tried and jumps past this labeled block to
    // the throw below; reaching the return inside the block means every lookup succeeded.
    missingId: {
      id = ViewIds.coinTansAnimation;
      CoinTransAnimationView coinTansAnimation = ViewBindings.findChildViewById(rootView, id);
      if (coinTansAnimation == null) {
        break missingId;
      }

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

      id = ViewIds.user_coin_container;
      View userCoinContainer = ViewBindings.findChildViewById(rootView, id);
      if (userCoinContainer == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before the wheel lookups
      // that follow it.
      LuckyDrawCoinLayoutBinding binduserCoinContainer = LuckyDrawCoinLayoutBinding.bind(userCoinContainer);

      id = ViewIds.wheel_ad;
      SquareFrameLayout wheelAd = ViewBindings.findChildViewById(rootView, id);
      if (wheelAd == null) {
        break missingId;
      }

      id = ViewIds.wheel_ad_count;
      CustomTextView wheelAdCount = ViewBindings.findChildViewById(rootView, id);
      if (wheelAdCount == null) {
        break missingId;
      }

      id = ViewIds.wheel_center_bg;
      ImageView wheelCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (wheelCenterBg == null) {
        break missingId;
      }

      id = ViewIds.wheel_coin;
      SquareFrameLayout wheelCoin = ViewBindings.findChildViewById(rootView, id);
      if (wheelCoin == null) {
        break missingId;
      }

      id = ViewIds.wheel_coin_count;
      CustomTextView wheelCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (wheelCoinCount == null) {
        break missingId;
      }

      id = ViewIds.wheel_container;
      FrameLayout wheelContainer = ViewBindings.findChildViewById(rootView, id);
      if (wheelContainer == null) {
        break missingId;
      }

      id = ViewIds.wheel_in_bg_1;
      ImageView wheelInBg1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelInBg1 == null) {
        break missingId;
      }

      id = ViewIds.wheel_in_bg_2;
      ImageView wheelInBg2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelInBg2 == null) {
        break missingId;
      }

      id = ViewIds.wheel_marquee;
      WheelMarqueeControlView wheelMarquee = ViewBindings.findChildViewById(rootView, id);
      if (wheelMarquee == null) {
        break missingId;
      }

      id = ViewIds.wheel_select_bg;
      ImageView wheelSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (wheelSelectBg == null) {
        break missingId;
      }

      id = ViewIds.wheel_title;
      CustomTextView wheelTitle = ViewBindings.findChildViewById(rootView, id);
      if (wheelTitle == null) {
        break missingId;
      }

      id = ViewIds.wheel_title_container;
      LinearLayout wheelTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (wheelTitleContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new HomeWheelLuckyLayoutBinding((ScrollView) rootView, coinTansAnimation, tigerClose,
          tip, binduserCoinContainer, wheelAd, wheelAdCount, wheelCenterBg, wheelCoin,
          wheelCoinCount, wheelInBg1, wheelInBg2, wheelMarquee, wheelSelectBg);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, if only
    // the wheel_ad lookup failed, the message ends with the full resource name of wheel_ad instead
    // of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
