/*
 * Wraps the dialog_town_buy_layout layout in a holder of typed references to its ConstraintLayout
 * root and ten children: two ImageViews, two LinearLayouts, five CustomTextViews and one
 * RoundImageView. The inflate overloads inflate the layout and delegate to bind. bind resolves the
 * ten children by ID in order and either builds the holder with all of them or throws for the
 * first one not found.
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

import com.no.color.cn.R;
import com.melritor.ui.view.RoundImageView;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogTownBuyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView packageCoin;

  @NonNull
  public final ImageView townBuyClose;

  @NonNull
  public final LinearLayout townBuyCoin;

  @NonNull
  public final CustomTextView townBuyHint;

  @NonNull
  public final CustomTextView townBuyNotVip;

  @NonNull
  public final LinearLayout townBuyVip;

  @NonNull
  public final CustomTextView townCoinMsg;

  @NonNull
  public final RoundImageView townItemBg;

  @NonNull
  public final CustomTextView townVipUnlockNow;

  @NonNull
  public final CustomTextView townVipUnlockOriginal;

  /**
   * Stores the references as passed; a holder built directly here skips the lookups that keep
   * bind's holders free of nulls.
   */
  public DialogTownBuyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView packageCoin, @NonNull ImageView townBuyClose,
      @NonNull LinearLayout townBuyCoin, @NonNull CustomTextView townBuyHint,
      @NonNull CustomTextView townBuyNotVip, @NonNull LinearLayout townBuyVip,
      @NonNull CustomTextView townCoinMsg, @NonNull RoundImageView townItemBg,
      @NonNull CustomTextView townVipUnlockNow,
      @NonNull CustomTextView townVipUnlockOriginal) {
    this.rootView = rootView;
    this.packageCoin = packageCoin;
    this.townBuyClose = townBuyClose;
    this.townBuyCoin = townBuyCoin;
    this.townBuyHint = townBuyHint;
    this.townBuyNotVip = townBuyNotVip;
    this.townBuyVip = townBuyVip;
    this.townCoinMsg = townCoinMsg;
    this.townItemBg = townItemBg;
    this.townVipUnlockNow = townVipUnlockNow;
    this.townVipUnlockOriginal = townVipUnlockOriginal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTownBuyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTownBuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so the value passed to bind is always the layout's top
    // view.
    View root = inflater.inflate(R.layout.dialog_town_buy_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw, so the flag needs a real
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTownBuyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing one can be reported.
    String missingId;
    // A failed lookup breaks out with missingId already set to that view's name, and all failures
    // share the single throw after the block.
    missingId: {
      missingId = "packageCoin";
      ImageView packageCoin = (ImageView) rootView.findViewById(R.id.package_coin);
      if (packageCoin == null) {
        break missingId;
      }

      missingId = "townBuyClose";
      ImageView townBuyClose = (ImageView) rootView.findViewById(R.id.town_buy_close);
      if (townBuyClose == null) {
        break missingId;
      }

      missingId = "townBuyCoin";
      LinearLayout townBuyCoin = (LinearLayout) rootView.findViewById(R.id.town_buy_coin);
      if (townBuyCoin == null) {
        break missingId;
      }

      missingId = "townBuyHint";
      CustomTextView townBuyHint = (CustomTextView) rootView.findViewById(R.id.town_buy_hint);
      if (townBuyHint == null) {
        break missingId;
      }

      missingId = "townBuyNotVip";
      CustomTextView townBuyNotVip = (CustomTextView) rootView.findViewById(R.id.town_buy_not_vip);
      if (townBuyNotVip == null) {
        break missingId;
      }

      missingId = "townBuyVip";
      LinearLayout townBuyVip = (LinearLayout) rootView.findViewById(R.id.town_buy_vip);
      if (townBuyVip == null) {
        break missingId;
      }

      missingId = "townCoinMsg";
      CustomTextView townCoinMsg = (CustomTextView) rootView.findViewById(R.id.town_coin_msg);
      if (townCoinMsg == null) {
        break missingId;
      }

      missingId = "townItemBg";
      // townItemBg must be a RoundImageView in the layout; a plain ImageView under this ID would
      // fail the cast rather than be reported missing.
      RoundImageView townItemBg = (RoundImageView) rootView.findViewById(R.id.town_item_bg);
      if (townItemBg == null) {
        break missingId;
      }

      missingId = "townVipUnlockNow";
      CustomTextView townVipUnlockNow =
          (CustomTextView) rootView.findViewById(R.id.town_vip_unlock_now);
      if (townVipUnlockNow == null) {
        break missingId;
      }

      missingId = "townVipUnlockOriginal";
      CustomTextView townVipUnlockOriginal =
          (CustomTextView) rootView.findViewById(R.id.town_vip_unlock_original);
      if (townVipUnlockOriginal == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only a root of that type.
      return new DialogTownBuyLayoutBinding((ConstraintLayout) rootView, packageCoin, townBuyClose,
          townBuyCoin, townBuyHint, townBuyNotVip, townBuyVip, townCoinMsg, townItemBg,
          townVipUnlockNow, townVipUnlockOriginal);
    }
    // If town_buy_vip were absent, say, the message would end in townBuyVip and the four lookups
    // after it would not run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
