/*
 * Binds the fragment_town_layout layout but keeps only its ConstraintLayout root. bind still
 * requires six IDs under that root and checks them in order. It also hands the hidden_root view to
 * HiddenLayoutBinding.bind before continuing. As a result, the layout is checked when bind runs,
 * while callers reach its children only through getRoot.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class FragmentTownLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Takes only the root and keeps no child references, so code must find children through getRoot.
   */
  public FragmentTownLayoutBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  @SuppressWarnings("all")
  public static FragmentTownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("all")
  public static FragmentTownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; it is not attached here.
    View root = inflater.inflate(LayoutResourceIds.fragment_town_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("all")
  public static FragmentTownLayoutBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = ViewIds.hidden_root;
      // Typed as a plain View, so any view class is accepted under hidden_root.
      View hiddenRoot = ViewBindings.findChildViewById(rootView, id);
      if (hiddenRoot == null) {
        break missingId;
      }
      // Any exception thrown by HiddenLayoutBinding.bind propagates out of this bind, before the
      // remaining lookups run.
      HiddenLayoutBinding.bind(hiddenRoot);

      id = ViewIds.lock_group;
      // Each assignment below casts the result to Group, LottieAnimationView, CustomTextView, View
      // or RecyclerView. A view of another class throws ClassCastException there.
      Group lockGroup = ViewBindings.findChildViewById(rootView, id);
      if (lockGroup == null) {
        break missingId;
      }

      id = ViewIds.town_lock;
      LottieAnimationView townLock = ViewBindings.findChildViewById(rootView, id);
      if (townLock == null) {
        break missingId;
      }

      id = ViewIds.town_lock_bg;
      View townLockBg = ViewBindings.findChildViewById(rootView, id);
      if (townLockBg == null) {
        break missingId;
      }

      id = ViewIds.town_lock_text;
      CustomTextView townLockText = ViewBindings.findChildViewById(rootView, id);
      if (townLockText == null) {
        break missingId;
      }

      id = ViewIds.townRecycleView;
      RecyclerView townRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (townRecycleView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new FragmentTownLayoutBinding((ConstraintLayout) rootView);
    }
    // Names the first missing ID. For example, if hidden_root is present but lock_group is absent,
    // the message names lock_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
