/*
 * Binds one inflated item layout rooted at a CardView and exposes seven children: three
 * ImageViews, an AutoFitImageView, a ProgressBar and two CustomTextViews. bind looks up eight
 * children in a fixed order and throws with the name of the first id it cannot find. The eighth is
 * a SquareCardView under package_container, which must exist but is not exposed. The inflate
 * overloads inflate the layout and pass its root to bind.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.AutoFitImageView;
import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class AdapterPackageItemLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView hot;

  @NonNull
  public final ImageView invitedPackageLogo;

  @NonNull
  public final AutoFitImageView itemLoading;

  @NonNull
  public final ImageView packageBg;

  @NonNull
  public final ProgressBar packageProgress;

  @NonNull
  public final CustomTextView packageProgressText;

  @NonNull
  public final CustomTextView packageTitle;

  /**
   * Only stores the views, in the same order as the fields, with no checks.
   */
  public AdapterPackageItemLayoutBinding(@NonNull CardView rootView, @NonNull ImageView hot,
      @NonNull ImageView invitedPackageLogo, @NonNull AutoFitImageView itemLoading,
      @NonNull ImageView packageBg, @NonNull ProgressBar packageProgress,
      @NonNull CustomTextView packageProgressText, @NonNull CustomTextView packageTitle) {
    this.rootView = rootView;
    this.hot = hot;
    this.invitedPackageLogo = invitedPackageLogo;
    this.itemLoading = itemLoading;
    this.packageBg = packageBg;
    this.packageProgress = packageProgress;
    this.packageProgressText = packageProgressText;
    this.packageTitle = packageTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPackageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPackageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the new root rather than the parent. The parent still
    // lends layout params, and attaching is done by addView below.
    View root = inflater.inflate(LayoutResourceIds.adapter_package_item_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPackageItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.hot;
      ImageView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = ViewIds.invited_package_logo;
      ImageView invitedPackageLogo = ViewBindings.findChildViewById(rootView, id);
      if (invitedPackageLogo == null) {
        break missingId;
      }

      id = ViewIds.item_loading;
      // The generic lookup casts to the declared type. A view with this id that is not an
      // AutoFitImageView throws ClassCastException instead of the missing-id error.
      AutoFitImageView itemLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading == null) {
        break missingId;
      }

      id = ViewIds.package_bg;
      ImageView packageBg = ViewBindings.findChildViewById(rootView, id);
      if (packageBg == null) {
        break missingId;
      }

      id = ViewIds.package_container;
      // Checked like the others but not passed to the constructor; if this view is absent from the
      // layout, bind still fails.
      SquareCardView packageContainer = ViewBindings.findChildViewById(rootView, id);
      if (packageContainer == null) {
        break missingId;
      }

      id = ViewIds.package_progress;
      ProgressBar packageProgress = ViewBindings.findChildViewById(rootView, id);
      if (packageProgress == null) {
        break missingId;
      }

      id = ViewIds.package_progress_text;
      CustomTextView packageProgressText = ViewBindings.findChildViewById(rootView, id);
      if (packageProgressText == null) {
        break missingId;
      }

      id = ViewIds.package_title;
      CustomTextView packageTitle = ViewBindings.findChildViewById(rootView, id);
      if (packageTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the root to be a CardView.
      return new AdapterPackageItemLayoutBinding((CardView) rootView, hot, invitedPackageLogo,
          itemLoading, packageBg, packageProgress, packageProgressText, packageTitle);
    }
    // For example, if item_loading is absent, hot and invited_package_logo were found, id holds
    // item_loading, and later lookups such as package_bg never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
