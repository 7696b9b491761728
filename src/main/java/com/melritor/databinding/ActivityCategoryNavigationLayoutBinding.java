/*
 * Binds the category navigation screen to typed references for two lists, an edit text view and
 * the achieve and close icons. inflate creates the tree from the layout resource and bind checks
 * each child id in sequence. The common, special and statusBarView views must be present but are
 * not stored. The first absent id ends binding with an exception.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.StatusBarView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ActivityCategoryNavigationLayoutBinding implements ViewBinding {
  /**
   * bind casts its root to ConstraintLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Both lists are RecyclerViews; neither gets an adapter or layout manager in this binding.
   */
  @NonNull
  public final RecyclerView categoryItemContainer;

  @NonNull
  public final RecyclerView categoryRecycleView;

  /**
   * Held as a CustomTextView; the binding attaches no click handler or text to it.
   */
  @NonNull
  public final CustomTextView edit;

  @NonNull
  public final ImageView navigationAchieve;

  @NonNull
  public final ImageView navigationClose;

  public ActivityCategoryNavigationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryItemContainer, @NonNull RecyclerView categoryRecycleView,
      @NonNull CustomTextView edit, @NonNull ImageView navigationAchieve,
      @NonNull ImageView navigationClose) {
    this.rootView = rootView;
    this.categoryItemContainer = categoryItemContainer;
    this.categoryRecycleView = categoryRecycleView;
    this.edit = edit;
    this.navigationAchieve = navigationAchieve;
    this.navigationClose = navigationClose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the explicit addView attaches the root when
    // asked. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(LayoutResourceIds.activity_category_navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryNavigationLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // A successful pass returns inside the block. A break leaves id set to the first child not
    // found, which the code after the block reports.
    missingId: {
      id = ViewIds.categoryItemContainer;
      RecyclerView categoryItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemContainer == null) {
        break missingId;
      }

      id = ViewIds.category_recycleView;
      RecyclerView categoryRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecycleView == null) {
        break missingId;
      }

      // common, special and statusBarView are checked for presence only; a missing one still fails
      // binding, although none of them is passed to the constructor.
      id = ViewIds.common;
      CustomTextView common = ViewBindings.findChildViewById(rootView, id);
      if (common == null) {
        break missingId;
      }

      id = ViewIds.edit;
      CustomTextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = ViewIds.navigation_achieve;
      ImageView navigationAchieve = ViewBindings.findChildViewById(rootView, id);
      if (navigationAchieve == null) {
        break missingId;
      }

      id = ViewIds.navigation_close;
      ImageView navigationClose = ViewBindings.findChildViewById(rootView, id);
      if (navigationClose == null) {
        break missingId;
      }

      id = ViewIds.special;
      CustomTextView special = ViewBindings.findChildViewById(rootView, id);
      if (special == null) {
        break missingId;
      }

      id = ViewIds.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so all five stored children are non-null.
      return new ActivityCategoryNavigationLayoutBinding((ConstraintLayout) rootView,
          categoryItemContainer, categoryRecycleView, edit, navigationAchieve, navigationClose);
    }
    // The message carries the package:type/entry name. If, for example, both edit and special were
    // absent, edit is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
