/*
 * Holds the views of the sign-out bottom layout: a ConstraintLayout root with three
 * ConstraintLayout descendants. Both inflate overloads end in bind, which looks up each child by
 * id and then builds the immutable holder. ActivityLoginTransferLayoutBinding calls bind on its
 * login_out_container view, so that view must meet the same rules.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ActivityLoginBottomSingOutLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout transferDownload;

  @NonNull
  public final ConstraintLayout transferOut;

  @NonNull
  public final ConstraintLayout transferUpload;

  public ActivityLoginBottomSingOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout transferDownload, @NonNull ConstraintLayout transferOut,
      @NonNull ConstraintLayout transferUpload) {
    this.rootView = rootView;
    this.transferDownload = transferDownload;
    this.transferOut = transferOut;
    this.transferUpload = transferUpload;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBottomSingOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, and the root is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBottomSingOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to the parent while
    // leaving attachment to addView below. If attachToParent is true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(LayoutResourceIds.activity_login_bottom_sing_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBottomSingOutLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = ViewIds.login_transfer_download;
      ConstraintLayout transferDownload = ViewBindings.findChildViewById(rootView, id);
      if (transferDownload == null) {
        break missingId;
      }

      id = ViewIds.login_transfer_out;
      ConstraintLayout transferOut = ViewBindings.findChildViewById(rootView, id);
      if (transferOut == null) {
        break missingId;
      }

      id = ViewIds.login_transfer_upload;
      ConstraintLayout transferUpload = ViewBindings.findChildViewById(rootView, id);
      if (transferUpload == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivityLoginBottomSingOutLayoutBinding((ConstraintLayout) rootView,
          transferDownload, transferOut, transferUpload);
    }
    // Reached only through a break, so id still holds the constant of the failed lookup;
    // getResourceName turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
