/*
 * Binds the bonus detail screen's collapsing-header layout, rooted in a CoordinatorLayout, to
 * typed references. inflate builds the tree and bind finds the action bar, its height spacer, the
 * app bar, the collapsing toolbar, the background, the list, the back icon and the name text by
 * id. Every view bind checks is passed to the constructor. A missing view stops binding with an
 * exception naming its id.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ActivityBonusDetailBinding implements ViewBinding {
  /**
   * bind casts the root it receives to CoordinatorLayout, so a layout with any other root type
   * fails with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  /**
   * Typed as plain View, so callers get only base View methods, such as its layout params for
   * adjusting the height.
   */
  @NonNull
  public final View actionBarHeight;

  /**
   * The Material app bar and its collapsing toolbar are stored as found. The binding sets no
   * offset listener, title or scroll flags on them.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout bonusDetailBg;

  @NonNull
  public final RecyclerView bonusDetailRecycle;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CustomTextView tvName;

  public ActivityBonusDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull View actionBarHeight,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout bonusDetailBg,
      @NonNull RecyclerView bonusDetailRecycle, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull ImageView ivBack, @NonNull CustomTextView tvName) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.actionBarHeight = actionBarHeight;
    this.appBarLayout = appBarLayout;
    this.bonusDetailBg = bonusDetailBg;
    this.bonusDetailRecycle = bonusDetailRecycle;
    this.collapsingLayout = collapsingLayout;
    this.ivBack = ivBack;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachment is done by the addView below. A
    // null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(LayoutResourceIds.activity_bonus_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups run in a fixed order and each one is reached only if all earlier ones succeeded. The
    // first null breaks out with id naming that child.
    missingId: {
      id = ViewIds.action_bar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = ViewIds.action_bar_height;
      View actionBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (actionBarHeight == null) {
        break missingId;
      }

      id = ViewIds.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.bonus_detail_bg;
      RelativeLayout bonusDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (bonusDetailBg == null) {
        break missingId;
      }

      id = ViewIds.bonus_detail_recycle;
      RecyclerView bonusDetailRecycle = ViewBindings.findChildViewById(rootView, id);
      if (bonusDetailRecycle == null) {
        break missingId;
      }

      id = ViewIds.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all the lookups succeeded. The constructor receives the views in the
      // same order as the fields are declared.
      return new ActivityBonusDetailBinding((CoordinatorLayout) rootView, actionBar, actionBarHeight,
          appBarLayout, bonusDetailBg, bonusDetailRecycle, collapsingLayout, ivBack, tvName);
    }
    // Turns the failing numeric id into its package:type/entry resource name, so the exception
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
