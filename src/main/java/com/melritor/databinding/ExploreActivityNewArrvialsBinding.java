/*
 * Binds the new-arrivals explore layout to typed view references. inflate builds the tree from the
 * layout resource and passes the root to bind. bind looks up eight required children by id in
 * order, casts the root to CoordinatorLayout, and stores seven of the children plus the root in
 * final fields. The first missing child makes bind throw a NullPointerException with that child's
 * resource name, so a binding is never built with a null field.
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

public final class ExploreActivityNewArrvialsBinding implements ViewBinding {
  /**
   * The same object as the view given to bind; getRoot returns it.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  /**
   * The list found under the explore_aty_new_arrvivals_recycle id.
   */
  @NonNull
  public final RecyclerView newArrivalsRecycler;

  @NonNull
  public final ImageView backButton;

  /**
   * Found under the smartRefreshLayout id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomTextView nameText;

  /**
   * Stores the arguments unchecked; bind is the path that guarantees each argument is non-null.
   */
  public ExploreActivityNewArrvialsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull RecyclerView newArrivalsRecycler, @NonNull ImageView backButton,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CustomTextView nameText) {
    this.root = rootView;
    this.actionBar = actionBar;
    this.appBarLayout = appBarLayout;
    this.collapsingLayout = collapsingLayout;
    this.newArrivalsRecycler = newArrivalsRecycler;
    this.backButton = backButton;
    this.refreshLayout = refreshLayout;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ExploreActivityNewArrvialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreActivityNewArrvialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only shapes layout params. The optional addView
    // below attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.explore_activity_new_arrvials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreActivityNewArrvialsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it identifies the missing view.
    int id;
    // A failed lookup breaks past the return; the exception after the block is only reachable that
    // way.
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

      // Placed after three lookups, so those views' absence is reported before a
      // ClassCastException from a root that is not a CoordinatorLayout.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = ViewIds.explore_aty_new_arrvivals_recycle;
      RecyclerView newArrivalsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newArrivalsRecycler == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Checked after the back button, so if both are absent the error names iv_back.
      id = ViewIds.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      CustomTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only once all eight lookups have returned non-null views.
      return new ExploreActivityNewArrvialsBinding(root, actionBar,
          appBarLayout, collapsingLayout, newArrivalsRecycler, backButton, refreshLayout,
          nameText);
    }
    // For example, if only the smartRefreshLayout view is missing, id equals
    // ViewIds.smartRefreshLayout at the break, and the message is the prefix plus its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
