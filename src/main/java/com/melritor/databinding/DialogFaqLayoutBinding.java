/*
 * Binds the dialog_faq_layout layout, rooted at a LinearLayout, and exposes its cancel and go text
 * views. inflate builds the root and delegates to bind, and bind looks up cancel, then go, and
 * stops at the first one missing, throwing a NullPointerException with that id's resource name.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DialogFaqLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView cancel;

  @NonNull
  public final CustomTextView go;

  public DialogFaqLayoutBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView cancel,
      @NonNull CustomTextView go) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.go = go;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.dialog_faq_layout, parent, false);
    // Attaching here instead of through the inflater means the binding's root is the inflated
    // LinearLayout itself, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaqLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.cancel;
      CustomTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Reached only when cancel was found, so a layout missing both views reports cancel.
      id = ViewIds.go;
      CustomTextView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      // The views are handed over in constructor order, and the cast fails with ClassCastException
      // for a root that is not a LinearLayout.
      return new DialogFaqLayoutBinding((LinearLayout) rootView, cancel, go);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
