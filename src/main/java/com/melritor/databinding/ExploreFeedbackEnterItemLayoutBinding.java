/*
 * Inflates the explore feedback entry layout and wraps its SquareCardView root, but only after
 * confirming that the explore_tell_us child exists.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;
import com.no.color.cn.R;

public final class ExploreFeedbackEnterItemLayoutBinding implements ViewBinding {
  @NonNull
  public final SquareCardView rootView;

  public ExploreFeedbackEnterItemLayoutBinding(@NonNull SquareCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreFeedbackEnterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreFeedbackEnterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true, addView attaches the
    // root here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.explore_feedback_enter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreFeedbackEnterItemLayoutBinding bind(@NonNull View rootView) {
    // If this child is absent, the exception message carries its resource name in package:id/entry
    // form; a child of another type fails this assignment with a ClassCastException instead.
    CustomTextView exploreTellUs = ViewBindings.findChildViewById(rootView, R.id.explore_tell_us);
    if (exploreTellUs == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.explore_tell_us);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ExploreFeedbackEnterItemLayoutBinding((SquareCardView) rootView);
  }
}
