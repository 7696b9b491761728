/*
 * Binds the user-upload dialog of the login transfer and exposes a backup text plus cancel and
 * confirm texts. inflate builds the view tree and hands its root to bind. bind requires four
 * children in order: the backup text, a guideline and the two buttons' texts. The first missing
 * one ends bind with a NullPointerException naming its id. Three of the four are passed on to the
 * constructor; the guideline is only checked.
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

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DialogLoginTransferUserUploadLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView backupLoginOldAccount;

  @NonNull
  public final CustomTextView userUploadDataCancel;

  @NonNull
  public final CustomTextView userUploadDataConfirm;

  public DialogLoginTransferUserUploadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView backupLoginOldAccount,
      @NonNull CustomTextView userUploadDataCancel,
      @NonNull CustomTextView userUploadDataConfirm) {
    this.rootView = rootView;
    this.backupLoginOldAccount = backupLoginOldAccount;
    this.userUploadDataCancel = userUploadDataCancel;
    this.userUploadDataConfirm = userUploadDataConfirm;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginTransferUserUploadLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginTransferUserUploadLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root comes back. With attachToParent true,
    // a null parent fails at addView.
    View root = inflater.inflate(LayoutResourceIds.dialog_login_transfer_user_upload_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginTransferUserUploadLayoutBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    missingId: {
      // The same id name appears in the old-user layout. Each binding searches only beneath its
      // own root, so the two never pick up each other's view.
      id = ViewIds.backup_login_old_account;
      CustomTextView backupLoginOldAccount = ViewBindings.findChildViewById(rootView, id);
      if (backupLoginOldAccount == null) {
        break missingId;
      }

      id = ViewIds.line1;
      // The guideline must exist but is not stored. Deleting it from the layout still makes bind
      // throw.
      Guideline line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = ViewIds.user_upload_data_cancel;
      CustomTextView userUploadDataCancel = ViewBindings.findChildViewById(rootView, id);
      if (userUploadDataCancel == null) {
        break missingId;
      }

      id = ViewIds.user_upload_data_confirm;
      CustomTextView userUploadDataConfirm = ViewBindings.findChildViewById(rootView, id);
      if (userUploadDataConfirm == null) {
        break missingId;
      }

      // All three views are CustomTextView, so a swapped argument still compiles. The order must
      // match the constructor: backup text, cancel, confirm.
      return new DialogLoginTransferUserUploadLayoutBinding((ConstraintLayout) rootView,
          backupLoginOldAccount, userUploadDataCancel, userUploadDataConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
