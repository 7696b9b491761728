/*
 * Wraps an inflated create-screen layout and gives typed access to its ConstraintLayout root, app
 * bar, two ComposeViews, ViewPager, header row and sliding tab strip. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up every required child id in a fixed
 * order and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id, so a layout edit that drops or renames a
 * required view fails at bind time, not on later use.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.melritor.ui.view.StatusBarView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class FragmentCreateLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ComposeView composeMenu;

  @NonNull
  public final ViewPager createContainer;

  @NonNull
  public final ComposeView emptyContainer;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Stores the views as given, with no checks; bind passes only views it has already found under
   * one root.
   */
  public FragmentCreateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ComposeView composeMenu,
      @NonNull ViewPager createContainer, @NonNull ComposeView emptyContainer,
      @NonNull LinearLayout headLayout, @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.composeMenu = composeMenu;
    this.createContainer = createContainer;
    this.emptyContainer = emptyContainer;
    this.headLayout = headLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the XML root are not applied and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params and the view is added once,
    // by the addView below; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(LayoutResourceIds.fragment_create_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // set to the view that was not found; ViewBindings.findChildViewById searches below the root,
    // not the root itself.
    missingId: {
      id = ViewIds.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = ViewIds.composeMenu;
      ComposeView composeMenu = ViewBindings.findChildViewById(rootView, id);
      if (composeMenu == null) {
        break missingId;
      }

      id = ViewIds.create_container;
      ViewPager createContainer = ViewBindings.findChildViewById(rootView, id);
      if (createContainer == null) {
        break missingId;
      }

      id = ViewIds.emptyContainer;
      ComposeView emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = ViewIds.headLayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      // hidden_root, show_root, statusBarView and title must exist, but the binding keeps none of
      // them; a missing one still aborts bind.
      id = ViewIds.hidden_root;
      View hiddenRoot = ViewBindings.findChildViewById(rootView, id);
      if (hiddenRoot == null) {
        break missingId;
      }
      HiddenLayoutBinding bindingHiddenRoot = HiddenLayoutBinding.bind(hiddenRoot);

      id = ViewIds.show_root;
      CoordinatorLayout showRoot = ViewBindings.findChildViewById(rootView, id);
      if (showRoot == null) {
        break missingId;
      }

      id = ViewIds.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = ViewIds.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCreateLayoutBinding((ConstraintLayout) rootView, appbarLayout, composeMenu,
          createContainer, emptyContainer, headLayout, tabLayout);
    }
    // Example: if composeMenu and title are both absent, the block exits at composeMenu, so the
    // message names composeMenu and title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
