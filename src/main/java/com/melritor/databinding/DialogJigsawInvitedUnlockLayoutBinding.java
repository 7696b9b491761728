/*
 * Binds the dialog_jigsaw_invited_unlock_layout and exposes the close icon and the package_invited
 * text view next to the ConstraintLayout root. bind requires four ids in this order: close, logo,
 * package_invited, title. It throws a NullPointerException naming the first one it cannot find.
 * The inflate overloads produce the root and pass it to bind.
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

public final class DialogJigsawInvitedUnlockLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView jigsawInvitedClose;

  @NonNull
  public final CustomTextView packageInvited;

  public DialogJigsawInvitedUnlockLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView jigsawInvitedClose, @NonNull CustomTextView packageInvited) {
    this.rootView = rootView;
    this.jigsawInvitedClose = jigsawInvitedClose;
    this.packageInvited = packageInvited;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJigsawInvitedUnlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJigsawInvitedUnlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout's own root; it is added to parent only when
    // asked, and a true flag with a null parent fails here.
    View root = inflater.inflate(LayoutResourceIds.dialog_jigsaw_invited_unlock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJigsawInvitedUnlockLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = ViewIds.jigsaw_invited_close;
      ImageView jigsawInvitedClose = ViewBindings.findChildViewById(rootView, id);
      if (jigsawInvitedClose == null) {
        break missingId;
      }

      // The logo and the title below must both exist for bind to succeed, but neither reaches the
      // constructor or a field.
      id = ViewIds.jigsaw_invited_logo;
      ImageView jigsawInvitedLogo = ViewBindings.findChildViewById(rootView, id);
      if (jigsawInvitedLogo == null) {
        break missingId;
      }

      id = ViewIds.package_invited;
      CustomTextView packageInvited = ViewBindings.findChildViewById(rootView, id);
      if (packageInvited == null) {
        break missingId;
      }

      // Looked up as a CustomTextView, so a title view of any other class throws
      // ClassCastException here instead of being reported as missing.
      id = ViewIds.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes last; a non-ConstraintLayout root holding all four ids throws
      // ClassCastException at this point.
      return new DialogJigsawInvitedUnlockLayoutBinding((ConstraintLayout) rootView,
          jigsawInvitedClose, packageInvited);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
