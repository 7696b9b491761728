/*
 * Binds dialog_pix_coin_add_layout_new, the largest layout here, exposing a FrameLayout root plus
 * thirteen child views: three ImageViews, a FrameLayout container and nine CustomTextViews. Both
 * inflate overloads create the tree and pass it to bind. bind checks sixteen ids in a fixed
 * sequence, all required. Three of the found views are only checked and not kept. On the first
 * missing id it throws a NullPointerException built from that id's resource name; otherwise it
 * calls the constructor with the kept views in parameter order.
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

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class DialogPixCoinAddLayoutNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView buyCoinIcon;

  @NonNull
  public final ImageView buyTipIcon;

  @NonNull
  public final CustomTextView buyVipText;

  @NonNull
  public final FrameLayout buyVipContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CustomTextView buyCoin1Text;

  @NonNull
  public final CustomTextView buyCoin2Text;

  @NonNull
  public final CustomTextView buyCoin3Text;

  @NonNull
  public final CustomTextView buyCoin4Text;

  @NonNull
  public final CustomTextView buyCoin5Text;

  @NonNull
  public final CustomTextView buyCoin6Text;

  @NonNull
  public final CustomTextView tipBgText;

  @NonNull
  public final CustomTextView playText;

  public DialogPixCoinAddLayoutNewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView buyCoinIcon, @NonNull ImageView buyTipIcon,
      @NonNull CustomTextView buyVipText, @NonNull FrameLayout buyVipContainer,
      @NonNull ImageView closeButton, @NonNull CustomTextView buyCoin1Text,
      @NonNull CustomTextView buyCoin2Text, @NonNull CustomTextView buyCoin3Text,
      @NonNull CustomTextView buyCoin4Text, @NonNull CustomTextView buyCoin5Text,
      @NonNull CustomTextView buyCoin6Text, @NonNull CustomTextView tipBgText,
      @NonNull CustomTextView playText) {
    this.rootView = rootView;
    this.buyCoinIcon = buyCoinIcon;
    this.buyTipIcon = buyTipIcon;
    this.buyVipText = buyVipText;
    this.buyVipContainer = buyVipContainer;
    this.closeButton = closeButton;
    this.buyCoin1Text = buyCoin1Text;
    this.buyCoin2Text = buyCoin2Text;
    this.buyCoin3Text = buyCoin3Text;
    this.buyCoin4Text = buyCoin4Text;
    this.buyCoin5Text = buyCoin5Text;
    this.buyCoin6Text = buyCoin6Text;
    this.tipBgText = tipBgText;
    this.playText = playText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPixCoinAddLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPixCoinAddLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated FrameLayout itself. With true it would
    // return parent and break the cast in bind. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(LayoutResourceIds.dialog_pix_coin_add_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPixCoinAddLayoutNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first and breaks out on null, so the statement after the block
    // only runs for a missing view. For example, if package_buy_vip_container is absent, id holds
    // that value and the message reads "Missing required view with ID: " followed by its
    // package:id/package_buy_vip_container name.
    missingId: {
      id = ViewIds.bonus_title;
      // bonusTitle must exist, and so must the two package containers below, but the binding keeps
      // no reference to any of them.
      CustomTextView bonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusTitle == null) {
        break missingId;
      }

      id = ViewIds.package_buy_coin;
      ImageView buyCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (buyCoinIcon == null) {
        break missingId;
      }

      id = ViewIds.package_buy_tip;
      ImageView buyTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (buyTipIcon == null) {
        break missingId;
      }

      id = ViewIds.package_buy_vip;
      // Each local is assigned to a declared type, so a view found under the right id but of a
      // different class throws ClassCastException here rather than being treated as missing.
      CustomTextView buyVipText = ViewBindings.findChildViewById(rootView, id);
      if (buyVipText == null) {
        break missingId;
      }

      id = ViewIds.package_buy_vip_container;
      FrameLayout buyVipContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyVipContainer == null) {
        break missingId;
      }

      id = ViewIds.package_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.package_coin_buy_coin_1;
      CustomTextView buyCoin1Text = ViewBindings.findChildViewById(rootView, id);
      if (buyCoin1Text == null) {
        break missingId;
      }

      id = ViewIds.package_coin_buy_coin_2;
      CustomTextView buyCoin2Text = ViewBindings.findChildViewById(rootView, id);
      if (buyCoin2Text == null) {
        break missingId;
      }

      id = ViewIds.package_coin_buy_coin_3;
      CustomTextView buyCoin3Text = ViewBindings.findChildViewById(rootView, id);
      if (buyCoin3Text == null) {
        break missingId;
      }

      id = ViewIds.package_coin_buy_coin_4;
      CustomTextView buyCoin4Text = ViewBindings.findChildViewById(rootView, id);
      if (buyCoin4Text == null) {
        break missingId;
      }

      id = ViewIds.package_coin_buy_coin_5;
      CustomTextView buyCoin5Text = ViewBindings.findChildViewById(rootView, id);
      if (buyCoin5Text == null) {
        break missingId;
      }

      id = ViewIds.package_coin_buy_coin_6;
      CustomTextView buyCoin6Text = ViewBindings.findChildViewById(rootView, id);
      if (buyCoin6Text == null) {
        break missingId;
      }

      // The id name packageCoinBuyTipBgContainer is camel-cased, unlike the others, yet the view
      // is still taken as a CustomTextView and stored as tipBgText.
      id = ViewIds.packageCoinBuyTipBgContainer;
      CustomTextView tipBgText = ViewBindings.findChildViewById(rootView, id);
      if (tipBgText == null) {
        break missingId;
      }

      id = ViewIds.package_container_1;
      LinearLayout packageContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (packageContainer1 == null) {
        break missingId;
      }

      id = ViewIds.package_container_2;
      LinearLayout packageContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (packageContainer2 == null) {
        break missingId;
      }

      id = ViewIds.play;
      CustomTextView playText = ViewBindings.findChildViewById(rootView, id);
      if (playText == null) {
        break missingId;
      }

      // The root must be a FrameLayout. The argument order must match the constructor exactly,
      // because several adjacent parameters share the CustomTextView type, and a swap would
      // compile but bind the wrong views.
      return new DialogPixCoinAddLayoutNewBinding((FrameLayout) rootView, buyCoinIcon, buyTipIcon,
          buyVipText, buyVipContainer, closeButton, buyCoin1Text, buyCoin2Text, buyCoin3Text,
          buyCoin4Text, buyCoin5Text, buyCoin6Text, tipBgText, playText);
    }
    // getResourceName resolves the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
