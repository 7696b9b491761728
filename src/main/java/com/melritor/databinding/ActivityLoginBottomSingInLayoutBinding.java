/*
 * Binds the sign-in section that ActivityGlobalLoginLayoutBinding wraps as bottomSignIn. It can
 * inflate its own layout. When reached through that outer binding, bind instead receives the view
 * found under the include id, and that view must itself be a ConstraintLayout. bind checks six
 * children in a fixed order, two of them Guidelines that get no field, and throws naming the first
 * missing id.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ActivityLoginBottomSingInLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottom;

  /**
   * Filled from flOtherLogin.
   */
  @NonNull
  public final FrameLayout otherLogin;

  /**
   * Filled from loginTransferApple; a ConstraintLayout of its own, separate from the root.
   */
  @NonNull
  public final ConstraintLayout transferApple;

  /**
   * Filled from spaceBottom.
   */
  @NonNull
  public final Space bottomSpace;

  public ActivityLoginBottomSingInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottom, @NonNull FrameLayout otherLogin,
      @NonNull ConstraintLayout transferApple, @NonNull Space bottomSpace) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.otherLogin = otherLogin;
    this.transferApple = transferApple;
    this.bottomSpace = bottomSpace;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBottomSingInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBottomSingInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view and leaves the parent to supply layout
    // params only; a true flag with a null parent fails at addView.
    View root = inflater.inflate(LayoutResourceIds.activity_login_bottom_sing_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBottomSingInLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported.
    int id;
    // Each lookup assigns id before searching, so breaking out carries the failing id to the
    // message.
    missingId: {
      id = ViewIds.bottom;
      FrameLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = ViewIds.flOtherLogin;
      FrameLayout otherLogin = ViewBindings.findChildViewById(rootView, id);
      if (otherLogin == null) {
        break missingId;
      }

      // Both Guideline lookups are required: a layout lacking line4 or line4_1 fails binding here,
      // before loginTransferApple is searched.
      id = ViewIds.line4;
      Guideline line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = ViewIds.line4_1;
      Guideline line41 = ViewBindings.findChildViewById(rootView, id);
      if (line41 == null) {
        break missingId;
      }

      id = ViewIds.loginTransferApple;
      ConstraintLayout transferApple = ViewBindings.findChildViewById(rootView, id);
      if (transferApple == null) {
        break missingId;
      }

      id = ViewIds.spaceBottom;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; through the outer binding this is the included
      // layout's root, which carries the include id.
      return new ActivityLoginBottomSingInLayoutBinding((ConstraintLayout) rootView, bottom,
          otherLogin, transferApple, bottomSpace);
    }
    // If bottom and flOtherLogin exist but line4 does not, the message names line4; when called
    // from the outer bind, this exception propagates out of that bind as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
