/*
 * Wraps the old-user data-binding dialog layout and exposes only its ConstraintLayout root.
 * inflate builds the view tree and hands its root to bind. bind insists that five children exist:
 * a backup text, a guideline, a warning image, and cancel and confirm texts. It then keeps none of
 * them as fields, so callers find these views through getRoot().
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.PercentImageView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DialogLoginTransferOldUserBindDataLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogLoginTransferOldUserBindDataLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginTransferOldUserBindDataLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginTransferOldUserBindDataLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root is returned. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(LayoutResourceIds.dialog_login_transfer_old_user_bind_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginTransferOldUserBindDataLayoutBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    missingId: {
      // Each lookup here only checks that the view exists. If any of the five is removed from the
      // layout, bind throws even though the binding never stores that view.
      id = ViewIds.backup_login_old_account;
      CustomTextView backupLoginOldAccount = ViewBindings.findChildViewById(rootView, id);
      if (backupLoginOldAccount == null) {
        break missingId;
      }

      id = ViewIds.line1;
      // A Guideline is a View in the tree, so findChildViewById finds it like any other child, and
      // its absence is just as fatal.
      Guideline line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = ViewIds.login_transfer_old_user_warning;
      PercentImageView loginTransferOldUserWarning = ViewBindings.findChildViewById(rootView, id);
      if (loginTransferOldUserWarning == null) {
        break missingId;
      }

      id = ViewIds.old_user_bind_data_cancel;
      CustomTextView oldUserBindDataCancel = ViewBindings.findChildViewById(rootView, id);
      if (oldUserBindDataCancel == null) {
        break missingId;
      }

      id = ViewIds.old_user_bind_data_confirm;
      CustomTextView oldUserBindDataConfirm = ViewBindings.findChildViewById(rootView, id);
      if (oldUserBindDataConfirm == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // raised.
      return new DialogLoginTransferOldUserBindDataLayoutBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
