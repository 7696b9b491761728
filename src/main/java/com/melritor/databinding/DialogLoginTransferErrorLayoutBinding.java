/*
 * Binds a login-transfer error dialog layout and exposes its two text views, the confirm text and
 * the failure text, as final fields. inflate builds the view tree and hands its root to bind. bind
 * checks three children in order, an image and the two texts, and stops at the first one that is
 * missing with a NullPointerException naming its id.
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

import com.melritor.ui.view.PercentImageView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DialogLoginTransferErrorLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView loginTransferErrorConfirm;

  @NonNull
  public final CustomTextView loginTransferFailed;

  public DialogLoginTransferErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView loginTransferErrorConfirm,
      @NonNull CustomTextView loginTransferFailed) {
    this.rootView = rootView;
    this.loginTransferErrorConfirm = loginTransferErrorConfirm;
    this.loginTransferFailed = loginTransferFailed;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginTransferErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginTransferErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root is returned. With attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(LayoutResourceIds.dialog_login_transfer_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginTransferErrorLayoutBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    missingId: {
      id = ViewIds.login_transfer_error;
      // The PercentImageView must exist but is not kept in the binding. Deleting it from the
      // layout still makes bind throw.
      PercentImageView loginTransferError = ViewBindings.findChildViewById(rootView, id);
      if (loginTransferError == null) {
        break missingId;
      }

      id = ViewIds.login_transfer_error_confirm;
      CustomTextView loginTransferErrorConfirm = ViewBindings.findChildViewById(rootView, id);
      if (loginTransferErrorConfirm == null) {
        break missingId;
      }

      id = ViewIds.login_transfer_failed;
      CustomTextView loginTransferFailed = ViewBindings.findChildViewById(rootView, id);
      if (loginTransferFailed == null) {
        break missingId;
      }

      // Both arguments are CustomTextView, so swapping them would compile but put the views in the
      // wrong fields. The order must match the constructor: confirm first, then failed.
      return new DialogLoginTransferErrorLayoutBinding((ConstraintLayout) rootView,
          loginTransferErrorConfirm, loginTransferFailed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
