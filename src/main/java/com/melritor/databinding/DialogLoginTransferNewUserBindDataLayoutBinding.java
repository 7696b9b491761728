/*
 * Binds a dialog layout for the new-user data-binding step and exposes a confirm text and a
 * message text. inflate builds the view tree and passes its root to bind. bind requires both texts
 * before wrapping the root, and a missing one raises a NullPointerException naming its id.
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

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DialogLoginTransferNewUserBindDataLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView newUserBindDataConfirm;

  @NonNull
  public final CustomTextView newUserBindDataText;

  public DialogLoginTransferNewUserBindDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView newUserBindDataConfirm,
      @NonNull CustomTextView newUserBindDataText) {
    this.rootView = rootView;
    this.newUserBindDataConfirm = newUserBindDataConfirm;
    this.newUserBindDataText = newUserBindDataText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginTransferNewUserBindDataLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginTransferNewUserBindDataLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; with attachToParent true it must be
    // non-null because addView is called on it.
    View root = inflater.inflate(LayoutResourceIds.dialog_login_transfer_new_user_bind_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginTransferNewUserBindDataLayoutBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    missingId: {
      // The confirm view is looked up under login_transfer_new_data_confirm, whose name does not
      // follow the field name. Renaming either the id or the field means updating this line.
      id = ViewIds.login_transfer_new_data_confirm;
      CustomTextView newUserBindDataConfirm = ViewBindings.findChildViewById(rootView, id);
      if (newUserBindDataConfirm == null) {
        break missingId;
      }

      id = ViewIds.new_user_bind_data_text;
      CustomTextView newUserBindDataText = ViewBindings.findChildViewById(rootView, id);
      if (newUserBindDataText == null) {
        break missingId;
      }

      // Both views are CustomTextView, so the compiler cannot catch swapped arguments. The order
      // must follow the constructor: confirm, then text.
      return new DialogLoginTransferNewUserBindDataLayoutBinding((ConstraintLayout) rootView,
          newUserBindDataConfirm, newUserBindDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
