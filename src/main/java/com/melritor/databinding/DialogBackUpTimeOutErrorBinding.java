/*
 * Binds the backup time-out error dialog layout, keeping only its ConstraintLayout root. bind
 * requires three children, two text views and one image, to be present and of those types, though
 * none of them is stored. The first missing one ends the block, and its resource name goes into a
 * NullPointerException. Both inflate overloads route through bind after optional attachment.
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

public final class DialogBackUpTimeOutErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public DialogBackUpTimeOutErrorBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static DialogBackUpTimeOutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackUpTimeOutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.dialog_back_up_time_out_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackUpTimeOutErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error: if both backup_confirm and backup_login_old_account were
      // absent, only backup_confirm would be reported, since the block breaks at the first null.
      id = ViewIds.backup_confirm;
      CustomTextView backupConfirm = ViewBindings.findChildViewById(rootView, id);
      if (backupConfirm == null) {
        break missingId;
      }

      id = ViewIds.backup_login_old_account;
      CustomTextView backupLoginOldAccount = ViewBindings.findChildViewById(rootView, id);
      if (backupLoginOldAccount == null) {
        break missingId;
      }

      id = ViewIds.login_transfer_old_user_warning;
      ImageView loginTransferOldUserWarning = ViewBindings.findChildViewById(rootView, id);
      if (loginTransferOldUserWarning == null) {
        break missingId;
      }

      return new DialogBackUpTimeOutErrorBinding((ConstraintLayout) rootView);
    }
    // getResourceName gives the full package:type/name form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
