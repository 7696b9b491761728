/*
 * Binds an empty-state layout rooted at a ConstraintLayout and exposes its button area, logo and
 * title. inflate builds the tree from the no-data layout and calls bind. bind checks five children
 * in order, throws a NullPointerException naming the first missing id, and casts the root only
 * after that. The center background and the pics text must be present, though no field holds them.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class BonusAdapterNoDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the same cl_more_btn id that the get-item binding uses.
   */
  @NonNull
  public final ConstraintLayout clMoreBtn;

  @NonNull
  public final ImageView moreLogo;

  @NonNull
  public final CustomTextView moreTitle;

  public BonusAdapterNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMoreBtn, @NonNull ImageView moreLogo,
      @NonNull CustomTextView moreTitle) {
    this.rootView = rootView;
    this.clMoreBtn = clMoreBtn;
    this.moreLogo = moreLogo;
    this.moreTitle = moreTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusAdapterNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusAdapterNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(LayoutResourceIds.bonus_adapter_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusAdapterNoDataBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block by break, skipping the return below.
    missingId: {
      id = ViewIds.cl_more_btn;
      ConstraintLayout clMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (clMoreBtn == null) {
        break missingId;
      }

      id = ViewIds.iv_center_bg;
      ImageView ivCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterBg == null) {
        break missingId;
      }

      id = ViewIds.more_logo;
      ImageView moreLogo = ViewBindings.findChildViewById(rootView, id);
      if (moreLogo == null) {
        break missingId;
      }

      id = ViewIds.more_pics;
      CustomTextView morePics = ViewBindings.findChildViewById(rootView, id);
      if (morePics == null) {
        break missingId;
      }

      id = ViewIds.more_title;
      CustomTextView moreTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTitle == null) {
        break missingId;
      }

      // The cast comes after every lookup passes, so a root that is not a ConstraintLayout throws
      // ClassCastException only when all five children exist.
      return new BonusAdapterNoDataBinding((ConstraintLayout) rootView, clMoreBtn, moreLogo,
          moreTitle);
    }
    // id still holds the lookup that returned null, and getResourceName turns it into text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
