/*
 * Binds the package detail screen's views. inflate builds the view tree from
 * LayoutResourceIds.activity_package_detail_layout and hands its root to bind. bind can also be
 * called on a root that is already inflated. It looks up each required child by its ViewIds id in
 * a fixed sequence inside a labeled block. It wraps the views it keeps in a holder of final
 * fields, and the first lookup that returns null becomes a NullPointerException naming that
 * resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.StatusBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

/**
 * Holds the root and the kept child views of one inflated package detail screen. The fields are
 * final and set only through the constructor, which bind calls once every required lookup has
 * succeeded.
 */
public final class ActivityPackageDetailLayoutBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot hands back this reference
   * rather than looking anything up again.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPriceDiscount;

  @NonNull
  public final ImageView packageBack;

  @NonNull
  public final ImageView packageBg;

  @NonNull
  public final ImageView packageBgTitle;

  @NonNull
  public final ImageView packageCoin;

  @NonNull
  public final RecyclerView packageDetailRecycle;

  @NonNull
  public final ConstraintLayout packageDetailVipBg;

  @NonNull
  public final ConstraintLayout packageDetailVipBg1;

  @NonNull
  public final RelativeLayout packageDetailVipBg2;

  @NonNull
  public final CustomTextView packageImgTotalCoin;

  @NonNull
  public final CustomTextView packageImgTotalCoin1;

  @NonNull
  public final ImageView packageInvitedUnLock;

  @NonNull
  public final CustomTextView packageProgress;

  @NonNull
  public final CustomTextView packageTitle;

  @NonNull
  public final LinearLayout packageUserCoinContainer;

  @NonNull
  public final CustomTextView packageUserTotalCoin;

  @NonNull
  public final CustomTextView packageVipCoinTotal;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout totalPriceContainer;

  /**
   * Stores each argument as given, with no null or type checks of its own; bind is the path that
   * guarantees every view was found under this same root.
   */
  public ActivityPackageDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPriceDiscount, @NonNull ImageView packageBack,
      @NonNull ImageView packageBg, @NonNull ImageView packageBgTitle,
      @NonNull ImageView packageCoin, @NonNull RecyclerView packageDetailRecycle,
      @NonNull ConstraintLayout packageDetailVipBg, @NonNull ConstraintLayout packageDetailVipBg1,
      @NonNull RelativeLayout packageDetailVipBg2, @NonNull CustomTextView packageImgTotalCoin,
      @NonNull CustomTextView packageImgTotalCoin1, @NonNull ImageView packageInvitedUnLock,
      @NonNull CustomTextView packageProgress, @NonNull CustomTextView packageTitle,
      @NonNull LinearLayout packageUserCoinContainer,
      @NonNull CustomTextView packageUserTotalCoin, @NonNull CustomTextView packageVipCoinTotal,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ConstraintLayout totalPriceContainer) {
    this.rootView = rootView;
    this.ivPriceDiscount = ivPriceDiscount;
    this.packageBack = packageBack;
    this.packageBg = packageBg;
    this.packageBgTitle = packageBgTitle;
    this.packageCoin = packageCoin;
    this.packageDetailRecycle = packageDetailRecycle;
    this.packageDetailVipBg = packageDetailVipBg;
    this.packageDetailVipBg1 = packageDetailVipBg1;
    this.packageDetailVipBg2 = packageDetailVipBg2;
    this.packageImgTotalCoin = packageImgTotalCoin;
    this.packageImgTotalCoin1 = packageImgTotalCoin1;
    this.packageInvitedUnLock = packageInvitedUnLock;
    this.packageProgress = packageProgress;
    this.packageTitle = packageTitle;
    this.packageUserCoinContainer = packageUserCoinContainer;
    this.packageUserTotalCoin = packageUserTotalCoin;
    this.packageVipCoinTotal = packageVipCoinTotal;
    this.smartRefreshLayout = smartRefreshLayout;
    this.totalPriceContainer = totalPriceContainer;
  }

  /**
   * Returns the stored root, so repeated calls give the same view instance.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until some caller adds it to one.
   */
  @NonNull
  public static ActivityPackageDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. With true, inflate would return
    // the parent instead of the layout root, and bind would get the wrong view. Passing parent
    // still lets the inflater build layout params for the root from it.
    View root = inflater.inflate(LayoutResourceIds.activity_package_detail_layout, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a child is missing the exception is thrown
    // with the root already inside parent.
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout, not only one from inflate, and builds a new
   * binding object on every call.
   */
  @NonNull
  public static ActivityPackageDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block replaces a chain of early returns. Any null lookup breaks out with id
    // still holding the failing id, and a complete pass always leaves through the return at the
    // end of the block.
    missingId: {
      // clHeadContent, clTotalPriceContainer, coinLogo, ivPackageTotalCoin, packageVipCoin, the
      // four Space views and both status bar views are looked up only to require their presence.
      // They are not passed to the constructor, yet a layout lacking any of them still fails here.
      // If a view with this id exists but has another type, the assignment throws
      // ClassCastException instead of reaching the missing-view message.
      id = ViewIds.clHeadContent;
      ConstraintLayout clHeadContent = ViewBindings.findChildViewById(rootView, id);
      if (clHeadContent == null) {
        break missingId;
      }

      // clTotalPriceContainer and totalPriceContainer are separate ids: both must exist, and only
      // the latter becomes a field.
      id = ViewIds.clTotalPriceContainer;
      ConstraintLayout clTotalPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTotalPriceContainer == null) {
        break missingId;
      }

      id = ViewIds.coinLogo;
      ImageView coinLogo = ViewBindings.findChildViewById(rootView, id);
      if (coinLogo == null) {
        break missingId;
      }

      id = ViewIds.ivPackageTotalCoin;
      ImageView ivPackageTotalCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageTotalCoin == null) {
        break missingId;
      }

      id = ViewIds.ivPriceDiscount;
      ImageView ivPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceDiscount == null) {
        break missingId;
      }

      id = ViewIds.package_back;
      ImageView packageBack = ViewBindings.findChildViewById(rootView, id);
      if (packageBack == null) {
        break missingId;
      }

      id = ViewIds.package_bg;
      ImageView packageBg = ViewBindings.findChildViewById(rootView, id);
      if (packageBg == null) {
        break missingId;
      }

      id = ViewIds.packageBgTitle;
      ImageView packageBgTitle = ViewBindings.findChildViewById(rootView, id);
      if (packageBgTitle == null) {
        break missingId;
      }

      id = ViewIds.package_coin;
      ImageView packageCoin = ViewBindings.findChildViewById(rootView, id);
      if (packageCoin == null) {
        break missingId;
      }

      id = ViewIds.package_detail_recycle;
      RecyclerView packageDetailRecycle = ViewBindings.findChildViewById(rootView, id);
      if (packageDetailRecycle == null) {
        break missingId;
      }

      id = ViewIds.package_detail_vip_bg;
      ConstraintLayout packageDetailVipBg = ViewBindings.findChildViewById(rootView, id);
      if (packageDetailVipBg == null) {
        break missingId;
      }

      id = ViewIds.package_detail_vip_bg_1;
      ConstraintLayout packageDetailVipBg1 = ViewBindings.findChildViewById(rootView, id);
      if (packageDetailVipBg1 == null) {
        break missingId;
      }

      id = ViewIds.package_detail_vip_bg_2;
      RelativeLayout packageDetailVipBg2 = ViewBindings.findChildViewById(rootView, id);
      if (packageDetailVipBg2 == null) {
        break missingId;
      }

      id = ViewIds.package_img_total_coin;
      CustomTextView packageImgTotalCoin = ViewBindings.findChildViewById(rootView, id);
      if (packageImgTotalCoin == null) {
        break missingId;
      }

      id = ViewIds.package_img_total_coin_1;
      CustomTextView packageImgTotalCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (packageImgTotalCoin1 == null) {
        break missingId;
      }

      id = ViewIds.package_invited_un_lock;
      ImageView packageInvitedUnLock = ViewBindings.findChildViewById(rootView, id);
      if (packageInvitedUnLock == null) {
        break missingId;
      }

      id = ViewIds.package_progress;
      CustomTextView packageProgress = ViewBindings.findChildViewById(rootView, id);
      if (packageProgress == null) {
        break missingId;
      }

      id = ViewIds.package_title;
      CustomTextView packageTitle = ViewBindings.findChildViewById(rootView, id);
      if (packageTitle == null) {
        break missingId;
      }

      id = ViewIds.package_user_coin_container;
      LinearLayout packageUserCoinContainer = ViewBindings.findChildViewById(rootView, id);
      if (packageUserCoinContainer == null) {
        break missingId;
      }

      id = ViewIds.package_user_total_coin;
      CustomTextView packageUserTotalCoin = ViewBindings.findChildViewById(rootView, id);
      if (packageUserTotalCoin == null) {
        break missingId;
      }

      // packageVipCoin must exist but is not kept; only the text view packageVipCoinTotal below is
      // stored.
      id = ViewIds.package_vip_coin;
      ImageView packageVipCoin = ViewBindings.findChildViewById(rootView, id);
      if (packageVipCoin == null) {
        break missingId;
      }

      id = ViewIds.package_vip_coin_total;
      CustomTextView packageVipCoinTotal = ViewBindings.findChildViewById(rootView, id);
      if (packageVipCoinTotal == null) {
        break missingId;
      }

      id = ViewIds.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.spaceDiscountTop;
      Space spaceDiscountTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceDiscountTop == null) {
        break missingId;
      }

      id = ViewIds.spacePackageBg;
      Space spacePackageBg = ViewBindings.findChildViewById(rootView, id);
      if (spacePackageBg == null) {
        break missingId;
      }

      id = ViewIds.spaceTitle;
      Space spaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitle == null) {
        break missingId;
      }

      id = ViewIds.spaceTitle2;
      Space spaceTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitle2 == null) {
        break missingId;
      }

      // Two distinct status bar ids are required, statusBarView and statusBarView2; neither is
      // kept.
      id = ViewIds.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = ViewIds.statusBarView2;
      StatusBarView statusBarView2 = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView2 == null) {
        break missingId;
      }

      id = ViewIds.totalPriceContainer;
      ConstraintLayout totalPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityPackageDetailLayoutBinding((ConstraintLayout) rootView, ivPriceDiscount,
          packageBack, packageBg, packageBgTitle, packageCoin, packageDetailRecycle,
          packageDetailVipBg, packageDetailVipBg1, packageDetailVipBg2, packageImgTotalCoin,
          packageImgTotalCoin1, packageInvitedUnLock, packageProgress, packageTitle,
          packageUserCoinContainer, packageUserTotalCoin, packageVipCoinTotal, smartRefreshLayout,
          totalPriceContainer);
    }
    // Reached only through a break, so id is the first missing view. For example, if only
    // package_title is absent, every earlier lookup succeeds and id equals ViewIds.package_title,
    // whose full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException. getResourceName above can itself throw
    // Resources.NotFoundException if id is not a known resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
