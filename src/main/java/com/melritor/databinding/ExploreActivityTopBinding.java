/*
 * Binds the explore top screen layout to typed fields. Either inflate overload builds the view
 * tree from its layout resource, adds it to a parent if asked, and passes the root to bind. bind
 * finds each required descendant by ID and wraps them in an immutable holder. The root must be a
 * CoordinatorLayout, and a missing required view makes bind throw a NullPointerException naming
 * that view's ID.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melritor.ui.view.StatusBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ExploreActivityTopBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final RecyclerView exploreAtyTopRecycle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CustomTextView tvName;

  /**
   * Stores each view as given and checks nothing; bind normally supplies all of them from one
   * inflated tree.
   */
  public ExploreActivityTopBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull RecyclerView exploreAtyTopRecycle,
      @NonNull ImageView ivBack, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull CustomTextView tvName) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.appBarLayout = appBarLayout;
    this.collapsingLayout = collapsingLayout;
    this.exploreAtyTopRecycle = exploreAtyTopRecycle;
    this.ivBack = ivBack;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreActivityTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreActivityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from it, while the addView below does the attaching; attachToParent true with a null
    // parent fails in addView.
    View root = inflater.inflate(LayoutResourceIds.explore_activity_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreActivityTopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves this block as soon as a lookup returns null. id still holds that view's ID,
    // and the code after the block builds the error from it; reaching the return means every
    // lookup succeeded.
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

      // This cast runs after three lookups, so a missing action bar is reported before a root of
      // the wrong type raises ClassCastException.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

      id = ViewIds.explore_aty_top_recycle;
      RecyclerView exploreAtyTopRecycle = ViewBindings.findChildViewById(rootView, id);
      if (exploreAtyTopRecycle == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The layout must contain this view or bind throws, though no field of the binding holds it.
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

      return new ExploreActivityTopBinding(rootView1, actionBar, appBarLayout,
          collapsingLayout, exploreAtyTopRecycle, ivBack, smartRefreshLayout, tvName);
    }
    // getResourceName gives the package:type/entry form, so a missing iv_back is reported by its
    // full resource name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
