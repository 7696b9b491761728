/*
 * Binds the ad-error dialog layout, a FrameLayout with a close button and a try-again container.
 * inflate builds the tree from dialog_ad_error_new_layout and calls bind. bind requires both
 * children and stores them with the root. A missing child ends bind with a NullPointerException
 * naming its id.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DialogAdErrorNewLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout tryAgainLayout;

  public DialogAdErrorNewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout tryAgainLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.tryAgainLayout = tryAgainLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdErrorNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdErrorNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce fitting layout params. addView attaches the root when
    // requested, so a null parent is valid only with attachToParent false.
    View root = inflater.inflate(LayoutResourceIds.dialog_ad_error_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdErrorNewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids differ from the field names: close becomes closeButton and tryAgain becomes
      // tryAgainLayout. The tryAgain view must be a LinearLayout.
      id = ViewIds.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.tryAgain;
      LinearLayout tryAgainLayout = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast with a
      // ClassCastException.
      return new DialogAdErrorNewLayoutBinding((FrameLayout) rootView, closeButton, tryAgainLayout);
    }
    // getResourceName converts the id of the first missing child into readable package:type/entry
    // text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
