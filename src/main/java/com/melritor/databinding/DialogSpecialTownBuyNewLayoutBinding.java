/*
 * Binds a dialog layout whose root is a FrameLayout to a holder of thirteen views: the root plus
 * twelve children. inflate builds the view tree from the layout resource and passes it to bind.
 * bind looks up each required child by id in a fixed order. It either returns a holder wrapping
 * the found views or throws, naming the first id it could not find. Callers then reach the
 * children through the public final fields instead of repeated lookups, and getRoot gives back the
 * root.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DialogSpecialTownBuyNewLayoutBinding implements ViewBinding {
  /**
   * The same view object bind received, narrowed to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final ImageView townBuyClose;

  @NonNull
  public final FrameLayout townBuyCoin;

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
  public final ImageView townCoinOrInvited;

  @NonNull
  public final ImageView townItemBg;

  /**
   * Only stores references and performs no lookups or checks, so the views arrive already
   * validated when bind is the caller.
   */
  public DialogSpecialTownBuyNewLayoutBinding(@NonNull FrameLayout rootView, @NonNull Space space1,
      @NonNull Space space2, @NonNull ImageView townBuyClose, @NonNull FrameLayout townBuyCoin,
      @NonNull CustomTextView townBuyNotVip, @NonNull FrameLayout townBuyNotVipContainer,
      @NonNull CustomTextView townBuyVip, @NonNull FrameLayout townBuyVipContainer,
      @NonNull FrameLayout townBuyVipRoot, @NonNull CustomTextView townCoinMsg,
      @NonNull ImageView townCoinOrInvited, @NonNull ImageView townItemBg) {
    this.rootView = rootView;
    this.space1 = space1;
    this.space2 = space2;
    this.townBuyClose = townBuyClose;
    this.townBuyCoin = townBuyCoin;
    this.townBuyNotVip = townBuyNotVip;
    this.townBuyNotVipContainer = townBuyNotVipContainer;
    this.townBuyVip = townBuyVip;
    this.townBuyVipContainer = townBuyVipContainer;
    this.townBuyVipRoot = townBuyVipRoot;
    this.townCoinMsg = townCoinMsg;
    this.townCoinOrInvited = townCoinOrInvited;
    this.townItemBg = townItemBg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpecialTownBuyNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the inflated root gets default layout params
    // and stays outside any hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecialTownBuyNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can derive the root's layout
    // params from it, while attaching is left to the next step.
    View root = inflater.inflate(LayoutResourceIds.dialog_special_town_buy_new_layout, parent, false);
    // A true flag calls addView on parent, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes to bind whether or not it was attached, so both overloads share one set of
    // lookups.
    return bind(root);
  }

  @NonNull
  public static DialogSpecialTownBuyNewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id for the error.
    int id;
    // Every null lookup jumps past the end of this labelled block. Reaching the return inside it
    // means all lookups succeeded, so the lines after the block run only on failure.
    missingId: {
      id = ViewIds.lock_title;
      CustomTextView lockTitle = ViewBindings.findChildViewById(rootView, id);
      if (lockTitle == null) {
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

      id = ViewIds.town_coin_msg;
      CustomTextView townCoinMsg = ViewBindings.findChildViewById(rootView, id);
      if (townCoinMsg == null) {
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

      // The cast expects the layout's root element to be a FrameLayout; another root type would
      // fail here with a ClassCastException rather than the missing-view error.
      return new DialogSpecialTownBuyNewLayoutBinding((FrameLayout) rootView, space1, space2,
          townBuyClose, townBuyCoin, townBuyNotVip, townBuyNotVipContainer, townBuyVip,
          townBuyVipContainer, townBuyVipRoot, townCoinMsg, townCoinOrInvited, townItemBg);
    }
    // Turns the numeric id into its full package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with space1 and townItemBg both absent, space1 is looked up earlier, so only space1
    // appears in the message and later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
