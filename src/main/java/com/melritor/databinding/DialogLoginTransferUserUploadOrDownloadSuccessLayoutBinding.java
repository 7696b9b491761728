/*
 * Binds the dialog_login_transfer_user_upload_or_download_success_layout resource, whose root is a
 * ConstraintLayout, to a typed object. The inflate overloads create the view tree and delegate to
 * bind. bind checks nine required children one by one in a fixed order and constructs the binding
 * only after all nine are found; the first absent one stops the checks and raises an exception
 * naming its id. getRoot hands back the root so callers can attach or show the whole layout.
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

import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogLoginTransferUserUploadOrDownloadSuccessLayoutBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; bind casts the given root to ConstraintLayout, so
   * a layout with another root type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind passes the children in the same order it looked them up, so direct callers must keep that
   * argument order.
   */
  public DialogLoginTransferUserUploadOrDownloadSuccessLayoutBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView loginTransferAchieve,
      @NonNull CustomTextView loginTransferAchieveMsg,
      @NonNull CustomTextView loginTransferDownloadOrUploadConfirm,
      @NonNull ImageView loginTransferPics, @NonNull ImageView loginTransferTools,
      @NonNull CustomTextView loginTransferToolsMsg,
      @NonNull CustomTextView loginTransferUploadDownloadCount, @NonNull CustomTextView picCount,
      @NonNull CustomTextView successTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginTransferUserUploadOrDownloadSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginTransferUserUploadOrDownloadSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root rather than
    // the parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_login_transfer_user_upload_or_download_success_layout, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginTransferUserUploadOrDownloadSuccessLayoutBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup writes id before calling findViewById, so at any break id names the view that
    // failed; for example, if all views up to pic_count are present but success_title is not, id
    // equals R.id.success_title.
    missingId: {
      id = R.id.login_transfer_achieve;
      // findViewById is generic, so a view whose class in the layout does not match the declared
      // type fails here with ClassCastException, not with the missing-view exception.
      ImageView loginTransferAchieve = rootView.findViewById(id);
      if (loginTransferAchieve == null) {
        break missingId;
      }

      id = R.id.login_transfer_achieve_msg;
      CustomTextView loginTransferAchieveMsg = rootView.findViewById(id);
      if (loginTransferAchieveMsg == null) {
        break missingId;
      }

      id = R.id.login_transfer_download_or_upload_confirm;
      CustomTextView loginTransferDownloadOrUploadConfirm = rootView.findViewById(id);
      if (loginTransferDownloadOrUploadConfirm == null) {
        break missingId;
      }

      id = R.id.login_transfer_pics;
      ImageView loginTransferPics = rootView.findViewById(id);
      if (loginTransferPics == null) {
        break missingId;
      }

      id = R.id.login_transfer_tools;
      ImageView loginTransferTools = rootView.findViewById(id);
      if (loginTransferTools == null) {
        break missingId;
      }

      id = R.id.login_transfer_tools_msg;
      CustomTextView loginTransferToolsMsg = rootView.findViewById(id);
      if (loginTransferToolsMsg == null) {
        break missingId;
      }

      id = R.id.login_transfer_upload_download_count;
      CustomTextView loginTransferUploadDownloadCount = rootView.findViewById(id);
      if (loginTransferUploadDownloadCount == null) {
        break missingId;
      }

      id = R.id.pic_count;
      CustomTextView picCount = rootView.findViewById(id);
      if (picCount == null) {
        break missingId;
      }

      id = R.id.success_title;
      CustomTextView successTitle = rootView.findViewById(id);
      if (successTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new DialogLoginTransferUserUploadOrDownloadSuccessLayoutBinding((ConstraintLayout) rootView,
          loginTransferAchieve, loginTransferAchieveMsg, loginTransferDownloadOrUploadConfirm,
          loginTransferPics, loginTransferTools, loginTransferToolsMsg,
          loginTransferUploadDownloadCount, picCount, successTitle);
    }
    // The resource name, not the raw integer, goes into the message so the failing entry can be
    // read directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
