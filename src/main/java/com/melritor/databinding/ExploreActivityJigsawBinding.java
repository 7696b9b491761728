/*
 * Binds the jigsaw-explore layout to typed view references. inflate builds the tree from the
 * layout resource and hands it to bind. bind checks seven child ids in order, casts the root to
 * CoordinatorLayout, and stores six children plus the root in final fields. The first absent child
 * makes bind throw a NullPointerException naming its resource, so a returned binding has no null
 * fields.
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
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ExploreActivityJigsawBinding implements ViewBinding {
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
   * The list found under the explore_aty_jigsaw_recycle id.
   */
  @NonNull
  public final RecyclerView jigsawRecycler;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CustomTextView nameText;

  /**
   * Assigns the arguments without checks; only bind ensures that they come from one valid tree.
   */
  public ExploreActivityJigsawBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull RecyclerView jigsawRecycler,
      @NonNull ImageView backButton, @NonNull CustomTextView nameText) {
    this.root = rootView;
    this.actionBar = actionBar;
    this.appBarLayout = appBarLayout;
    this.collapsingLayout = collapsingLayout;
    this.jigsawRecycler = jigsawRecycler;
    this.backButton = backButton;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ExploreActivityJigsawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreActivityJigsawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToParent triggers addView, which requires a
    // non-null parent.
    View root = inflater.inflate(LayoutResourceIds.explore_activity_jigsaw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreActivityJigsawBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the exception can name the missing view.
    int id;
    // Any failed lookup breaks out past the return to the exception below.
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

      // The cast comes after three lookups, so a missing action bar, app bar or collapsing layout
      // is reported before any ClassCastException from a root that is not a CoordinatorLayout.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = ViewIds.explore_aty_jigsaw_recycle;
      RecyclerView jigsawRecycler = ViewBindings.findChildViewById(rootView, id);
      if (jigsawRecycler == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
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

      return new ExploreActivityJigsawBinding(root, actionBar, appBarLayout,
          collapsingLayout, jigsawRecycler, backButton, nameText);
    }
    // For example, if only the tv_name view is absent, every earlier lookup and the cast pass. id
    // then equals ViewIds.tv_name, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
