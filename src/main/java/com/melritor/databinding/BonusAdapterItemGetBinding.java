/*
 * Binds a list item whose root is a SquareCardView and exposes its button area, logo, title and
 * root card. inflate builds the tree from the item layout and calls bind. bind looks up five
 * children in order and throws with the name of the first id not found. The center background and
 * the pics text must exist, but bind keeps neither.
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

import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class BonusAdapterItemGetBinding implements ViewBinding {
  @NonNull
  public final SquareCardView rootView;

  @NonNull
  public final ConstraintLayout clMoreBtn;

  /**
   * Same object as rootView, held under a second name.
   */
  @NonNull
  public final SquareCardView rootCardView;

  @NonNull
  public final ImageView moreLogo;

  @NonNull
  public final CustomTextView moreTitle;

  public BonusAdapterItemGetBinding(@NonNull SquareCardView rootView,
      @NonNull ConstraintLayout clMoreBtn, @NonNull SquareCardView rootCardView,
      @NonNull ImageView moreLogo, @NonNull CustomTextView moreTitle) {
    this.rootView = rootView;
    this.clMoreBtn = clMoreBtn;
    this.rootCardView = rootCardView;
    this.moreLogo = moreLogo;
    this.moreTitle = moreTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusAdapterItemGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusAdapterItemGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; attaching happens below, only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(LayoutResourceIds.bonus_adapter_item_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusAdapterItemGetBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here to the throw, with id still set to the id of that lookup.
    missingId: {
      id = ViewIds.cl_more_btn;
      ConstraintLayout clMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (clMoreBtn == null) {
        break missingId;
      }

      // The cast follows the cl_more_btn lookup, so a missing button is reported before a wrong
      // root type would throw ClassCastException.
      SquareCardView rootCardView = (SquareCardView) rootView;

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

      return new BonusAdapterItemGetBinding((SquareCardView) rootView, clMoreBtn, rootCardView,
          moreLogo, moreTitle);
    }
    // Reached only by a break; the exception message ends with the resource name of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
