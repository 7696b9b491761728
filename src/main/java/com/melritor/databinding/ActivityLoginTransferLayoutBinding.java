/*
 * Binds the login transfer screen: a ConstraintLayout root with two image views, two text views, a
 * linear container and two nested sub-layout bindings. bind checks twelve ids in a fixed order.
 * For the two include containers, it passes the found view to the sub-layout's own bind, which
 * becomes that binding's root. Five lookups, the two guidelines, the icon, the spacer and the
 * status bar, only have to exist and are kept in no field. inflate and bind share the same id
 * checks, so both ways of building the object enforce the same layout shape.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.StatusBarView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ActivityLoginTransferLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final ActivityLoginBottomSingInLayoutBinding loginIn;

  @NonNull
  public final LinearLayout loginInOutContainer;

  @NonNull
  public final ActivityLoginBottomSingOutLayoutBinding loginOut;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CustomTextView transferName;

  @NonNull
  public final CustomTextView uploadMsg;

  public ActivityLoginTransferLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hint, @NonNull ActivityLoginBottomSingInLayoutBinding loginIn,
      @NonNull LinearLayout loginInOutContainer, @NonNull ActivityLoginBottomSingOutLayoutBinding loginOut,
      @NonNull ImageView close, @NonNull CustomTextView transferName, @NonNull CustomTextView uploadMsg) {
    this.rootView = rootView;
    this.hint = hint;
    this.loginIn = loginIn;
    this.loginInOutContainer = loginInOutContainer;
    this.loginOut = loginOut;
    this.close = close;
    this.transferName = transferName;
    this.uploadMsg = uploadMsg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand only when asked, so a null parent
    // is fine only with attachToParent false.
    View root = inflater.inflate(LayoutResourceIds.activity_login_transfer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginTransferLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = ViewIds.hint;
      ImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = ViewIds.line1;
      // Guidelines line1 and line6 must be present for binding to succeed, but they are only
      // null-checked, never passed to the constructor.
      Guideline line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = ViewIds.line6;
      Guideline line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = ViewIds.login_in_container;
      View loginInContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginInContainer == null) {
        break missingId;
      }
      // The found container becomes the root of the nested sign-in binding. That binding is built
      // here, before the later ids are checked, and a later failure discards it.
      ActivityLoginBottomSingInLayoutBinding binding_loginIn = ActivityLoginBottomSingInLayoutBinding.bind(loginInContainer);

      id = ViewIds.login_in_out_container;
      LinearLayout loginInOutContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginInOutContainer == null) {
        break missingId;
      }

      id = ViewIds.login_out_container;
      View loginOutContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginOutContainer == null) {
        break missingId;
      }
      // ActivityLoginBottomSingOutLayoutBinding.bind casts this container to ConstraintLayout and
      // needs login_transfer_download, login_transfer_out and login_transfer_upload beneath it.
      // Otherwise it throws its own exception, and close, the icon and the later ids here are
      // never checked.
      ActivityLoginBottomSingOutLayoutBinding binding_loginOut = ActivityLoginBottomSingOutLayoutBinding.bind(loginOutContainer);

      id = ViewIds.login_transfer_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.login_transfer_icon;
      // The title icon is required but not exposed; callers reach it only through rootView.
      ImageView loginTransferIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginTransferIcon == null) {
        break missingId;
      }

      id = ViewIds.login_transfer_name;
      CustomTextView transferName = ViewBindings.findChildViewById(rootView, id);
      if (transferName == null) {
        break missingId;
      }

      id = ViewIds.spaceTitle;
      // spaceTitle and statusBarView are also presence checks only, so removing them from the
      // layout breaks bind even though no field refers to them.
      Space spaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitle == null) {
        break missingId;
      }

      id = ViewIds.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = ViewIds.uploadMsg;
      CustomTextView uploadMsg = ViewBindings.findChildViewById(rootView, id);
      if (uploadMsg == null) {
        break missingId;
      }

      // Example: if only uploadMsg is absent, all eleven earlier lookups succeed and both nested
      // bindings exist, but the break skips this constructor and the throw below names uploadMsg.
      return new ActivityLoginTransferLayoutBinding((ConstraintLayout) rootView, hint,
          binding_loginIn, loginInOutContainer, binding_loginOut, close, transferName, uploadMsg);
    }
    // The message carries the resource name of whichever id failed, since each lookup assigns id
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
