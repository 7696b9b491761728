/*
 * Binds a FrameLayout-rooted layout to a holder of the root and seventeen named children. inflate
 * builds the tree from the layout resource and passes it to bind. bind resolves twenty ids in a
 * fixed order and throws at the first absent one with its resource name. Otherwise it constructs
 * the holder from the found views. Each field is final and set once, so a holder always refers to
 * the views of a single inflation.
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

import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DialogTownBuyNewLayoutBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to FrameLayout; getRoot hands back this exact reference.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llUnlockController;

  @NonNull
  public final CustomTextView lockTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final ImageView townBuyClose;

  @NonNull
  public final FrameLayout townBuyCoin;

  @NonNull
  public final ConstraintLayout townBuyCoinHuawei;

  @NonNull
  public final CustomTextView townBuyNotVip;

  @NonNull
  public final FrameLayout townBuyNotVipContainer;

  @NonNull
  public final CustomTextView townBuyVip;

  @NonNull
  public final FrameLayout townBuyVipContainer;

  @NonNull
  public final FrameLayout townBuyVipRoot;

  @NonNull
  public final CustomTextView townCoinMsg;

  @NonNull
  public final CustomTextView townCoinMsgHuawei;

  @NonNull
  public final ImageView townCoinOrInvited;

  @NonNull
  public final ImageView townItemBg;

  /**
   * Takes the eighteen views in the same order bind passes them. Because several parameters share
   * a type, swapping two arguments of one type still compiles but binds the wrong views.
   */
  public DialogTownBuyNewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llUnlockController, @NonNull CustomTextView lockTitle,
      @NonNull ImageView logo, @NonNull Space space1, @NonNull Space space2,
      @NonNull ImageView townBuyClose, @NonNull FrameLayout townBuyCoin,
      @NonNull ConstraintLayout townBuyCoinHuawei, @NonNull CustomTextView townBuyNotVip,
      @NonNull FrameLayout townBuyNotVipContainer, @NonNull CustomTextView townBuyVip,
      @NonNull FrameLayout townBuyVipContainer, @NonNull FrameLayout townBuyVipRoot,
      @NonNull CustomTextView townCoinMsg, @NonNull CustomTextView townCoinMsgHuawei,
      @NonNull ImageView townCoinOrInvited, @NonNull ImageView townItemBg) {
    this.rootView = rootView;
    this.llUnlockController = llUnlockController;
    this.lockTitle = lockTitle;
    this.logo = logo;
    this.space1 = space1;
    this.space2 = space2;
    this.townBuyClose = townBuyClose;
    this.townBuyCoin = townBuyCoin;
    this.townBuyCoinHuawei = townBuyCoinHuawei;
    this.townBuyNotVip = townBuyNotVip;
    this.townBuyNotVipContainer = townBuyNotVipContainer;
    this.townBuyVip = townBuyVip;
    this.townBuyVipContainer = townBuyVipContainer;
    this.townBuyVipRoot = townBuyVipRoot;
    this.townCoinMsg = townCoinMsg;
    this.townCoinMsgHuawei = townCoinMsgHuawei;
    this.townCoinOrInvited = townCoinOrInvited;
    this.townItemBg = townItemBg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTownBuyNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the root then has default layout
    // params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTownBuyNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here because attachToRoot is false; attaching
    // happens in the branch below.
    View root = inflater.inflate(LayoutResourceIds.dialog_town_buy_new_layout, parent, false);
    // When the flag is true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same root in both cases, so the lookup rules do not depend on attaching.
    return bind(root);
  }

  @NonNull
  public static DialogTownBuyNewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id for the error.
    int id;
    // Twenty lookups share this labelled block. Any null result breaks out to the code after it,
    // while full success returns from inside, so the code after the block is only the failure
    // path.
    missingId: {
      // The order of these lookups decides which id a failure reports: with both logo and
      // town_item_bg absent, logo comes third and is the one named.
      id = ViewIds.ll_unlock_controller;
      LinearLayout llUnlockController = ViewBindings.findChildViewById(rootView, id);
      if (llUnlockController == null) {
        break missingId;
      }

      id = ViewIds.lock_title;
      CustomTextView lockTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockTitle == null) {
        break missingId;
      }

      id = ViewIds.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ViewIds.package_thumb_container;
      SquareFrameLayout packageThumbContainer = ViewBindings.findChildViewById(rootView, id);
      if (packageThumbContainer == null) {
        break missingId;
      }

      id = ViewIds.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = ViewIds.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = ViewIds.sub_title;
      CustomTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = ViewIds.town_buy_close;
      ImageView townBuyClose = ViewBindings.findChildViewById(rootView, id);
      if (townBuyClose == null) {
        break missingId;
      }

      id = ViewIds.town_buy_coin;
      FrameLayout townBuyCoin = ViewBindings.findChildViewById(rootView, id);
      if (townBuyCoin == null) {
        break missingId;
      }

      // This id is required even though town_buy_coin just passed, so a layout carrying only one
      // of the pair fails here.
      id = ViewIds.town_buy_coin_huawei;
      ConstraintLayout townBuyCoinHuawei = ViewBindings.findChildViewById(rootView, id);
      if (townBuyCoinHuawei == null) {
        break missingId;
      }

      id = ViewIds.town_buy_not_vip;
      CustomTextView townBuyNotVip = ViewBindings.findChildViewById(rootView, id);
      if (townBuyNotVip == null) {
        break missingId;
      }

      id = ViewIds.town_buy_not_vip_container;
      FrameLayout townBuyNotVipContainer = ViewBindings.findChildViewById(rootView, id);
      if (townBuyNotVipContainer == null) {
        break missingId;
      }

      id = ViewIds.town_buy_vip;
      CustomTextView townBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (townBuyVip == null) {
        break missingId;
      }

      id = ViewIds.town_buy_vip_container;
      FrameLayout townBuyVipContainer = ViewBindings.findChildViewById(rootView, id);
      if (townBuyVipContainer == null) {
        break missingId;
      }

      id = ViewIds.town_buy_vip_root;
      FrameLayout townBuyVipRoot = ViewBindings.findChildViewById(rootView, id);
      if (townBuyVipRoot == null) {
        break missingId;
      }

      id = ViewIds.town_coin_huawei;
      ImageView townCoinHuawei = ViewBindings.findChildViewById(rootView, id);
      if (townCoinHuawei == null) {
        break missingId;
      }

      id = ViewIds.town_coin_msg;
      CustomTextView townCoinMsg = ViewBindings.findChildViewById(rootView, id);
      if (townCoinMsg == null) {
        break missingId;
      }

      id = ViewIds.town_coin_msg_huawei;
      CustomTextView townCoinMsgHuawei = ViewBindings.findChildViewById(rootView, id);
      if (townCoinMsgHuawei == null) {
        break missingId;
      }

      id = ViewIds.town_coin_or_invited;
      ImageView townCoinOrInvited = ViewBindings.findChildViewById(rootView, id);
      if (townCoinOrInvited == null) {
        break missingId;
      }

      id = ViewIds.town_item_bg;
      ImageView townItemBg = ViewBindings.findChildViewById(rootView, id);
      if (townItemBg == null) {
        break missingId;
      }

      // The views go to the constructor in its parameter order, and the root cast requires the
      // layout's top element to be a FrameLayout, else ClassCastException.
      return new DialogTownBuyNewLayoutBinding((FrameLayout) rootView, llUnlockController, lockTitle,
          logo, space1, space2, townBuyClose, townBuyCoin, townBuyCoinHuawei, townBuyNotVip,
          townBuyNotVipContainer, townBuyVip, townBuyVipContainer, townBuyVipRoot, townCoinMsg,
          townCoinMsgHuawei, townCoinOrInvited, townItemBg);
    }
    // getResourceName renders the failed id as package:type/entry, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces as a NullPointerException, so a caller handling a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
