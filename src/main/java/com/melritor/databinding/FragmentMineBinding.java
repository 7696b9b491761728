/*
 * Binds the fragment_mine layout, whose root must be a FrameLayout, to typed references for its
 * app bar, header, pager and tabs. inflate passes the inflated root to bind. bind finds six
 * children by ID in order and wraps the header and hidden views in their own bindings, building
 * the binding only when all six are found. A missing child stops the search at that point and
 * throws with its resource name.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Built by FragmentMineHeadToolBinding.bind on the view found under fragment_mine_head_tool,
   * giving typed access to that included layout's children.
   */
  @NonNull
  public final FragmentMineHeadToolBinding headTool;

  @NonNull
  public final ViewPager mineViewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  public FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull FragmentMineHeadToolBinding headTool, @NonNull ViewPager mineViewPager,
      @NonNull SlidingTabLayout tabLayout) {
    this.root = rootView;
    this.appbarLayout = appbarLayout;
    this.headTool = headTool;
    this.mineViewPager = mineViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the view is added below when attachToParent is true,
    // which then needs a non-null parent or addView throws.
    View root = inflater.inflate(LayoutResourceIds.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = ViewIds.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = ViewIds.fragment_mine_head_tool;
      View fragmentMineHeadTool = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHeadTool == null) {
        break missingId;
      }
      FragmentMineHeadToolBinding binding_headTool = FragmentMineHeadToolBinding.bind(fragmentMineHeadTool);

      id = ViewIds.hidden_root;
      View hiddenRoot = ViewBindings.findChildViewById(rootView, id);
      if (hiddenRoot == null) {
        break missingId;
      }
      // The returned binding is not kept in a field, but hiddenRoot must still be present or bind
      // throws before reaching this call.
      HiddenLayoutBinding.bind(hiddenRoot);

      id = ViewIds.mine_container;
      ViewPager mineViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mineViewPager == null) {
        break missingId;
      }

      // show_root must exist for bind to succeed, although it is not stored in a field.
      id = ViewIds.show_root;
      CoordinatorLayout showRoot = ViewBindings.findChildViewById(rootView, id);
      if (showRoot == null) {
        break missingId;
      }

      id = ViewIds.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all six lookups pass.
      return new FragmentMineBinding((FrameLayout) rootView, appbarLayout, binding_headTool,
          mineViewPager, tabLayout);
    }
    // id still holds the last searched ID; for example, if the pager is the one not found, it
    // equals ViewIds.mine_container here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
