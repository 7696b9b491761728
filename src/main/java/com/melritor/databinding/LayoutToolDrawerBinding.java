/*
 * Inflates layout_tool_drawer and wraps its RelativeLayout root. Before building the binding, bind
 * confirms eleven child ids: three ConstraintLayout groups, five ImageViews and three TextViews.
 * Both inflate overloads funnel into bind, so the id checks run on every path that creates a
 * binding through these factories.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class LayoutToolDrawerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The constructor is public, so a binding can be made around any RelativeLayout without the id
   * checks that bind performs.
   */
  public LayoutToolDrawerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with no attachment; the root's layout_ attributes then produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching LayoutParams, while false keeps the
    // returned view the layout root rather than the parent.
    View root = inflater.inflate(LayoutResourceIds.layout_tool_drawer, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolDrawerBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the id of the first missing one is reported.
    int id;
    // Checks run in a fixed order and stop at the first failure. If clToolDrawerBucket is absent,
    // the first check passes, the second breaks out, and id holds clToolDrawerBucket's id when the
    // message is built.
    missingId: {
      id = ViewIds.clToolDrawerBomb;
      ConstraintLayout clToolDrawerBomb = ViewBindings.findChildViewById(rootView, id);
      if (clToolDrawerBomb == null) {
        break missingId;
      }

      id = ViewIds.clToolDrawerBucket;
      ConstraintLayout clToolDrawerBucket = ViewBindings.findChildViewById(rootView, id);
      if (clToolDrawerBucket == null) {
        break missingId;
      }

      id = ViewIds.clToolDrawerWand;
      ConstraintLayout clToolDrawerWand = ViewBindings.findChildViewById(rootView, id);
      if (clToolDrawerWand == null) {
        break missingId;
      }

      id = ViewIds.ivToolDrawerArrow;
      ImageView ivToolDrawerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivToolDrawerArrow == null) {
        break missingId;
      }

      id = ViewIds.ivToolDrawerBg;
      ImageView ivToolDrawerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivToolDrawerBg == null) {
        break missingId;
      }

      id = ViewIds.ivToolDrawerBomb;
      ImageView ivToolDrawerBomb = ViewBindings.findChildViewById(rootView, id);
      if (ivToolDrawerBomb == null) {
        break missingId;
      }

      id = ViewIds.ivToolDrawerBucket;
      ImageView ivToolDrawerBucket = ViewBindings.findChildViewById(rootView, id);
      if (ivToolDrawerBucket == null) {
        break missingId;
      }

      id = ViewIds.ivToolDrawerWand;
      ImageView ivToolDrawerWand = ViewBindings.findChildViewById(rootView, id);
      if (ivToolDrawerWand == null) {
        break missingId;
      }

      id = ViewIds.tvToolDrawerBombTime;
      TextView tvToolDrawerBombTime = ViewBindings.findChildViewById(rootView, id);
      if (tvToolDrawerBombTime == null) {
        break missingId;
      }

      id = ViewIds.tvToolDrawerBucketTime;
      TextView tvToolDrawerBucketTime = ViewBindings.findChildViewById(rootView, id);
      if (tvToolDrawerBucketTime == null) {
        break missingId;
      }

      id = ViewIds.tvToolDrawerWandTime;
      TextView tvToolDrawerWandTime = ViewBindings.findChildViewById(rootView, id);
      if (tvToolDrawerWandTime == null) {
        break missingId;
      }

      // The cast happens only after all eleven lookups succeed. A missing child is therefore
      // reported before a root of the wrong type surfaces as ClassCastException.
      return new LayoutToolDrawerBinding((RelativeLayout) rootView);
    }
    // The message carries the full resource name, for example ending in id/tvToolDrawerWandTime
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
