/*
 * Wraps the dialog_pix_coin_add_layout layout in a holder of typed references to its
 * ConstraintLayout root and sixteen children of mixed types. These include six packageCoinBuyCoin
 * views, the first a RelativeLayout and the rest CustomTextViews, and a ConstraintLayout Group.
 * Callers inflate through either inflate overload or bind an existing root. bind walks the sixteen
 * IDs in a fixed order and returns a complete holder only if each is found; otherwise it throws a
 * NullPointerException naming the first absent view.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogPixCoinAddLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView headBg;

  @NonNull
  public final Space lin1;

  @NonNull
  public final ImageView packageBuyTip;

  @NonNull
  public final CustomTextView packageBuyVip;

  @NonNull
  public final ImageView packageClose;

  @NonNull
  public final RelativeLayout packageCoinBuyCoin1;

  @NonNull
  public final CustomTextView packageCoinBuyCoin2;

  @NonNull
  public final CustomTextView packageCoinBuyCoin3;

  @NonNull
  public final CustomTextView packageCoinBuyCoin4;

  @NonNull
  public final CustomTextView packageCoinBuyCoin5;

  @NonNull
  public final CustomTextView packageCoinBuyCoin6;

  @NonNull
  public final ImageView packageCoinBuyTipBg1;

  @NonNull
  public final CustomTextView packageCoinBuyTipBg2;

  @NonNull
  public final Group packageCoinBuyTipBgContainer;

  @NonNull
  public final LinearLayout packageContainer1;

  @NonNull
  public final LinearLayout packageContainer2;

  /**
   * Assigns the seventeen references without checking them; bind is the route that ensures none is
   * null.
   */
  public DialogPixCoinAddLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headBg, @NonNull Space lin1, @NonNull ImageView packageBuyTip,
      @NonNull CustomTextView packageBuyVip, @NonNull ImageView packageClose,
      @NonNull RelativeLayout packageCoinBuyCoin1, @NonNull CustomTextView packageCoinBuyCoin2,
      @NonNull CustomTextView packageCoinBuyCoin3, @NonNull CustomTextView packageCoinBuyCoin4,
      @NonNull CustomTextView packageCoinBuyCoin5, @NonNull CustomTextView packageCoinBuyCoin6,
      @NonNull ImageView packageCoinBuyTipBg1, @NonNull CustomTextView packageCoinBuyTipBg2,
      @NonNull Group packageCoinBuyTipBgContainer, @NonNull LinearLayout packageContainer1,
      @NonNull LinearLayout packageContainer2) {
    this.rootView = rootView;
    this.headBg = headBg;
    this.lin1 = lin1;
    this.packageBuyTip = packageBuyTip;
    this.packageBuyVip = packageBuyVip;
    this.packageClose = packageClose;
    this.packageCoinBuyCoin1 = packageCoinBuyCoin1;
    this.packageCoinBuyCoin2 = packageCoinBuyCoin2;
    this.packageCoinBuyCoin3 = packageCoinBuyCoin3;
    this.packageCoinBuyCoin4 = packageCoinBuyCoin4;
    this.packageCoinBuyCoin5 = packageCoinBuyCoin5;
    this.packageCoinBuyCoin6 = packageCoinBuyCoin6;
    this.packageCoinBuyTipBg1 = packageCoinBuyTipBg1;
    this.packageCoinBuyTipBg2 = packageCoinBuyTipBg2;
    this.packageCoinBuyTipBgContainer = packageCoinBuyTipBgContainer;
    this.packageContainer1 = packageContainer1;
    this.packageContainer2 = packageContainer2;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same ConstraintLayout that bind cast from its argument, so for a holder from
    // inflate this is the inflated view, not the parent.
    return rootView;
  }

  @NonNull
  public static DialogPixCoinAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, which leaves the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPixCoinAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so bind receives the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.dialog_pix_coin_add_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the new root is added as the
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPixCoinAddLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing one can be reported.
    String missingId;
    // Each step sets missingId before its lookup, so a break out of this block leaves the name of
    // the view that just failed.
    missingId: {
      missingId = "headBg";
      ImageView headBg = (ImageView) rootView.findViewById(R.id.head_bg);
      if (headBg == null) {
        break missingId;
      }

      missingId = "lin1";
      // lin1 is declared as a Space, so the view under that ID must be a Space or the cast throws.
      Space lin1 = (Space) rootView.findViewById(R.id.lin1);
      if (lin1 == null) {
        break missingId;
      }

      missingId = "packageBuyTip";
      ImageView packageBuyTip = (ImageView) rootView.findViewById(R.id.package_buy_tip);
      if (packageBuyTip == null) {
        break missingId;
      }

      missingId = "packageBuyVip";
      CustomTextView packageBuyVip = (CustomTextView) rootView.findViewById(R.id.package_buy_vip);
      if (packageBuyVip == null) {
        break missingId;
      }

      missingId = "packageClose";
      ImageView packageClose = (ImageView) rootView.findViewById(R.id.package_close);
      if (packageClose == null) {
        break missingId;
      }

      missingId = "packageCoinBuyCoin1";
      // Unlike packageCoinBuyCoin2 to 6, the first entry is a RelativeLayout, so its cast and
      // field type differ from the other five.
      RelativeLayout packageCoinBuyCoin1 =
          (RelativeLayout) rootView.findViewById(R.id.package_coin_buy_coin_1);
      if (packageCoinBuyCoin1 == null) {
        break missingId;
      }

      missingId = "packageCoinBuyCoin2";
      CustomTextView packageCoinBuyCoin2 =
          (CustomTextView) rootView.findViewById(R.id.package_coin_buy_coin_2);
      if (packageCoinBuyCoin2 == null) {
        break missingId;
      }

      missingId = "packageCoinBuyCoin3";
      CustomTextView packageCoinBuyCoin3 =
          (CustomTextView) rootView.findViewById(R.id.package_coin_buy_coin_3);
      if (packageCoinBuyCoin3 == null) {
        break missingId;
      }

      missingId = "packageCoinBuyCoin4";
      CustomTextView packageCoinBuyCoin4 =
          (CustomTextView) rootView.findViewById(R.id.package_coin_buy_coin_4);
      if (packageCoinBuyCoin4 == null) {
        break missingId;
      }

      missingId = "packageCoinBuyCoin5";
      CustomTextView packageCoinBuyCoin5 =
          (CustomTextView) rootView.findViewById(R.id.package_coin_buy_coin_5);
      if (packageCoinBuyCoin5 == null) {
        break missingId;
      }

      missingId = "packageCoinBuyCoin6";
      CustomTextView packageCoinBuyCoin6 =
          (CustomTextView) rootView.findViewById(R.id.package_coin_buy_coin_6);
      if (packageCoinBuyCoin6 == null) {
        break missingId;
      }

      missingId = "packageCoinBuyTipBg1";
      ImageView packageCoinBuyTipBg1 =
          (ImageView) rootView.findViewById(R.id.package_coin_buy_tip_bg_1);
      if (packageCoinBuyTipBg1 == null) {
        break missingId;
      }

      missingId = "packageCoinBuyTipBg2";
      // packageCoinBuyTipBg2 is a CustomTextView while packageCoinBuyTipBg1 is an ImageView, so
      // each cast depends on the type the layout declares for that ID.
      CustomTextView packageCoinBuyTipBg2 =
          (CustomTextView) rootView.findViewById(R.id.package_coin_buy_tip_bg_2);
      if (packageCoinBuyTipBg2 == null) {
        break missingId;
      }

      missingId = "packageCoinBuyTipBgContainer";
      // Group is a ConstraintLayout helper class, yet it is found by ID and required here like any
      // other child.
      Group packageCoinBuyTipBgContainer =
          (Group) rootView.findViewById(R.id.package_coin_buy_tip_bg_container);
      if (packageCoinBuyTipBgContainer == null) {
        break missingId;
      }

      missingId = "packageContainer1";
      LinearLayout packageContainer1 = (LinearLayout) rootView.findViewById(R.id.package_container_1);
      if (packageContainer1 == null) {
        break missingId;
      }

      missingId = "packageContainer2";
      LinearLayout packageContainer2 = (LinearLayout) rootView.findViewById(R.id.package_container_2);
      if (packageContainer2 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root itself must be a ConstraintLayout
      // or the cast throws.
      return new DialogPixCoinAddLayoutBinding((ConstraintLayout) rootView, headBg, lin1,
          packageBuyTip, packageBuyVip, packageClose, packageCoinBuyCoin1, packageCoinBuyCoin2,
          packageCoinBuyCoin3, packageCoinBuyCoin4, packageCoinBuyCoin5, packageCoinBuyCoin6,
          packageCoinBuyTipBg1, packageCoinBuyTipBg2, packageCoinBuyTipBgContainer,
          packageContainer1, packageContainer2);
    }
    // For instance, a layout lacking package_coin_buy_tip_bg_2 but holding every earlier ID yields
    // "Missing required view with ID: packageCoinBuyTipBg2", and the three later lookups never
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
