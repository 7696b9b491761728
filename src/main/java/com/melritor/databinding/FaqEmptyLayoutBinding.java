/*
 * Binds the faq_empty_layout layout, a FrameLayout root that must contain a CustomTextView with ID
 * faqGo. The inflate overloads pass the new tree to bind. bind throws a NullPointerException
 * naming faqGo when it is absent and otherwise returns a binding that holds only the root.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class FaqEmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FaqEmptyLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.faq_empty_layout, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.faqGo;
      // The text view is looked up only to confirm that it exists; it is not kept in the binding.
      CustomTextView faqGo = ViewBindings.findChildViewById(rootView, id);
      if (faqGo == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the faqGo check has
      // passed.
      FrameLayout rootView1 = (FrameLayout) rootView;
      return new FaqEmptyLayoutBinding(rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
