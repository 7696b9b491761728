/*
 * Binds the global login screen's view tree to typed fields so callers can reach its views without
 * repeated lookups. Either inflate overload builds the tree from the layout resource and passes it
 * to bind. bind checks that each required child exists, wraps the included bottom sign-in section
 * in its own binding, and returns an instance. The first missing child stops binding with an
 * exception that names it. Instances hold only final references and share no state.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ActivityGlobalLoginLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding over the included sign-in section rather than a plain view; its own bind
   * checks and fills its fields.
   */
  @NonNull
  public final ActivityLoginBottomSingInLayoutBinding bottomSignIn;

  /**
   * Filled from the view with id login_close.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final CustomTextView loginName;

  public ActivityGlobalLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityLoginBottomSingInLayoutBinding bottomSignIn, @NonNull ImageView close,
      @NonNull CustomTextView loginName) {
    this.rootView = rootView;
    this.bottomSignIn = bottomSignIn;
    this.close = close;
    this.loginName = loginName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlobalLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params; attaching happens below only when asked, so a true flag needs a
    // non-null parent or addView fails.
    View root = inflater.inflate(LayoutResourceIds.activity_global_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalLoginLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported.
    int id;
    // Each lookup sets id before it searches, so a break leaves the failing id in place for the
    // message after this block.
    missingId: {
      id = ViewIds.activity_login_bottom_sing_in_layout;
      View bottomSignIn = ViewBindings.findChildViewById(rootView, id);
      if (bottomSignIn == null) {
        break missingId;
      }
      // Binding the included section here means a child missing inside it throws from the nested
      // bind, naming that inner id, before any later outer check runs.
      ActivityLoginBottomSingInLayoutBinding binding_bottomSignIn = ActivityLoginBottomSingInLayoutBinding.bind(bottomSignIn);

      id = ViewIds.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = ViewIds.login_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.login_name;
      CustomTextView loginName = ViewBindings.findChildViewById(rootView, id);
      if (loginName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGlobalLoginLayoutBinding((ConstraintLayout) rootView,
          binding_bottomSignIn, close, loginName);
    }
    // id still holds the id that failed: if login_name is absent, the message ends with its full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
