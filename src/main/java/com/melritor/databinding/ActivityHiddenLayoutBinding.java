/*
 * Binds the hidden-items screen and exposes only its ConstraintLayout root. bind still requires
 * the back image, the recycler list and the refresh layout, in that order, and throws naming the
 * first one that is absent. No field holds those three views, so code that needs them must look
 * them up from the root.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ActivityHiddenLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityHiddenLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHiddenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHiddenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False prevents the inflater from attaching the view; attaching happens only when requested,
    // and then the parent must be non-null.
    View root = inflater.inflate(LayoutResourceIds.activity_hidden_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHiddenLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported.
    int id;
    // id is set before each search, so breaking out leaves the failing id for the message.
    missingId: {
      id = ViewIds.hidden_back;
      ImageView hiddenBack = ViewBindings.findChildViewById(rootView, id);
      if (hiddenBack == null) {
        break missingId;
      }

      id = ViewIds.hiddenRecycleView;
      RecyclerView hiddenRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenRecycleView == null) {
        break missingId;
      }

      id = ViewIds.smartRefreshLayout;
      // The assignment casts the lookup result, so a view with this id of another type throws
      // ClassCastException.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all three checks pass; the root must be a ConstraintLayout or the cast
      // fails.
      return new ActivityHiddenLayoutBinding((ConstraintLayout) rootView);
    }
    // With hidden_back present but hiddenRecycleView absent, the message names hiddenRecycleView
    // and smartRefreshLayout is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
