/*
 * Wraps the progress dialog layout used while login-transfer data moves, and exposes only its
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind. bind checks
 * five children before wrapping the root: a LineLoadingView, a Group, a title, a ProgressBar and a
 * progress text. None of them is stored, so callers must look them up through getRoot().
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.kt_view.LineLoadingView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DialogLoginTransferUploadOrDownloadProgressLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogLoginTransferUploadOrDownloadProgressLayoutBinding(
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginTransferUploadOrDownloadProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginTransferUploadOrDownloadProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lends layout params only; with attachToParent true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(LayoutResourceIds.dialog_login_transfer_upload_or_download_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginTransferUploadOrDownloadProgressLayoutBinding bind(
      @NonNull View rootView) {
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    missingId: {
      id = ViewIds.loadView;
      LineLoadingView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = ViewIds.progress_group;
      // A ConstraintLayout Group is itself a View with an id, so it must be present in the tree
      // like the visible children.
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = ViewIds.title;
      // Ids are resolved only beneath this rootView, so other layouts that also use the title id
      // do not interfere.
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.update_progress;
      ProgressBar updateProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }

      id = ViewIds.upgrade_progress_text;
      CustomTextView upgradeProgressText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeProgressText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout, or a ClassCastException
      // is raised.
      return new DialogLoginTransferUploadOrDownloadProgressLayoutBinding(
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
