/*
 * Binds one list-item layout, dialog_my_package_recycleview_item_layout, to typed fields: an icon,
 * a ProgressBar and two CustomTextViews under a ConstraintLayout root. inflate builds the view
 * tree from the layout resource and hands it to bind. bind resolves each child by id in the order
 * icon, progress bar, progress text, title, and stops at the first one that is absent.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class DialogMyPackageRecycleviewItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView progressText;

  @NonNull
  public final CustomTextView titleText;

  public DialogMyPackageRecycleviewItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryIcon, @NonNull ProgressBar progressBar,
      @NonNull CustomTextView progressText, @NonNull CustomTextView titleText) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyPackageRecycleviewItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyPackageRecycleviewItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item's own root so that bind can wrap it. The caller
    // decides attachment through attachToParent, which requires a non-null parent when true.
    View root = inflater.inflate(LayoutResourceIds.dialog_my_package_recycleview_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyPackageRecycleviewItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id the error reports. If both the progress text and the title
    // are missing, the break happens at my_artwork_category_progress_text, and only that name
    // appears in the exception.
    missingId: {
      id = ViewIds.my_artwork_category;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_category_progress;
      // The result is assigned to a ProgressBar, so a view with this id but of another class fails
      // with ClassCastException instead of a null.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_category_progress_text;
      CustomTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_category_title;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws.
      return new DialogMyPackageRecycleviewItemLayoutBinding((ConstraintLayout) rootView,
          categoryIcon, progressBar, progressText, titleText);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
