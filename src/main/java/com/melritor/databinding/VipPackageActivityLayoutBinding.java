/*
 * Inflates or wraps a CoordinatorLayout-rooted screen layout built around an app bar, a collapsing
 * layout and a ComposeView for content. bind checks eight IDs in order: action_bar,
 * app_bar_layout, collapsing_layout, content, iv_back, smartRefreshLayout, statusBarView and
 * tv_name. The first absent one ends the labeled block and is reported by resource name in a
 * NullPointerException. When all are present, the root and six of the views go into the
 * constructor, and getRoot later returns that root.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melritor.ui.view.StatusBarView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class VipPackageActivityLayoutBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  /**
   * bind assigns the lookup result to a ComposeView variable, so a view of another type under the
   * content ID throws ClassCastException.
   */
  @NonNull
  public final ComposeView content;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CustomTextView tvName;

  /**
   * Takes every view as given; only bind verifies presence and type.
   */
  public VipPackageActivityLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull ComposeView content,
      @NonNull ImageView ivBack, @NonNull CustomTextView tvName) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.appBarLayout = appBarLayout;
    this.collapsingLayout = collapsingLayout;
    this.content = content;
    this.ivBack = ivBack;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPackageActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPackageActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.vip_package_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPackageActivityLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = ViewIds.action_bar;
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = ViewIds.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = ViewIds.content;
      ComposeView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is cast midway, after four children were found. A root that is not a
      // CoordinatorLayout therefore throws ClassCastException here, before iv_back and the later
      // IDs are checked, while a missing earlier child still ends bind first with a
      // NullPointerException.
      CoordinatorLayout view = (CoordinatorLayout) rootView;

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This view and statusBarView below must both be present, and of the declared types, for
      // bind to succeed.
      id = ViewIds.smartRefreshLayout;
      FrameLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Example: if only tv_name is missing, seven checks pass, the eighth breaks, and the message
      // names tv_name; the root cast above has already succeeded by then.
      return new VipPackageActivityLayoutBinding(view, actionBar,
          appBarLayout, collapsingLayout, content, ivBack, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
