/*
 * Binds the FAQ item layout, a FrameLayout root with a plain View named line and a question text
 * view. inflate creates the views and passes the root to bind. bind finds line and then question,
 * and builds the binding only if both exist. Otherwise it throws a NullPointerException naming the
 * missing ID.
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

public final class AdapterFaqItemLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final CustomTextView question;

  public AdapterFaqItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull View line,
      @NonNull CustomTextView question) {
    this.rootView = rootView;
    this.line = line;
    this.question = question;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFaqItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFaqItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes layout params, and addView below does the
    // attaching.
    View root = inflater.inflate(LayoutResourceIds.adapter_faq_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFaqItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.line;
      // line is taken as a plain View with no cast, so a view of any class with this ID satisfies
      // the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.question;
      CustomTextView question = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of the layout.
      return new AdapterFaqItemLayoutBinding((FrameLayout) rootView, line, question);
    }
    // id holds ViewIds.line if line was absent; otherwise it holds ViewIds.question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
