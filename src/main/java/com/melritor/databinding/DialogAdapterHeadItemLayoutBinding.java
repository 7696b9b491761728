/*
 * Turns the head-item dialog layout into a typed holder of its SquareFrameLayout root and five
 * image children. Both overloads take the same path: the layout is inflated without attaching,
 * optionally added to the parent, then handed to bind. bind looks the children up in a fixed order
 * and stops at the first one that is absent.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.ShapeImageView;
import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DialogAdapterHeadItemLayoutBinding implements ViewBinding {
  @NonNull
  public final SquareFrameLayout root;

  @NonNull
  public final ShapeImageView head;

  @NonNull
  public final ImageView headBg;

  @NonNull
  public final ImageView headSelect;

  @NonNull
  public final ImageView headVip;

  @NonNull
  public final ImageView headfg;

  public DialogAdapterHeadItemLayoutBinding(@NonNull SquareFrameLayout root,
      @NonNull ShapeImageView head, @NonNull ImageView headBg, @NonNull ImageView headSelect,
      @NonNull ImageView headVip, @NonNull ImageView headfg) {
    this.root = root;
    this.head = head;
    this.headBg = headBg;
    this.headSelect = headSelect;
    this.headVip = headVip;
    this.headfg = headfg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static DialogAdapterHeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdapterHeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the root is added to the parent before bind runs, so a later bind
    // failure leaves it attached.
    View root = inflater.inflate(LayoutResourceIds.dialog_adapter_head_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdapterHeadItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on break it names the first missing child. For
    // example, with head and headBg present but headSelect absent, the exception reports the
    // headSelect resource name, and headVip and headfg are never searched.
    missingId: {
      id = ViewIds.head;
      ShapeImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = ViewIds.headBg;
      ImageView headBg = ViewBindings.findChildViewById(rootView, id);
      if (headBg == null) {
        break missingId;
      }

      id = ViewIds.headSelect;
      ImageView headSelect = ViewBindings.findChildViewById(rootView, id);
      if (headSelect == null) {
        break missingId;
      }

      id = ViewIds.headVip;
      ImageView headVip = ViewBindings.findChildViewById(rootView, id);
      if (headVip == null) {
        break missingId;
      }

      id = ViewIds.headfg;
      ImageView headfg = ViewBindings.findChildViewById(rootView, id);
      if (headfg == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found. A root that is not a
      // SquareFrameLayout throws ClassCastException here.
      return new DialogAdapterHeadItemLayoutBinding((SquareFrameLayout) rootView, head, headBg,
          headSelect, headVip, headfg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
