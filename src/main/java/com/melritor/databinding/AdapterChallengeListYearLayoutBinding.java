/*
 * Binds a layout that is nothing but a single CustomTextView, so the root itself is the only view
 * and bind needs no child lookups.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class AdapterChallengeListYearLayoutBinding implements ViewBinding {
  @NonNull
  public final CustomTextView rootView;

  public AdapterChallengeListYearLayoutBinding(@NonNull CustomTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChallengeListYearLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChallengeListYearLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below so the text view stays the
    // returned root.
    View root = inflater.inflate(LayoutResourceIds.adapter_challenge_list_year_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChallengeListYearLayoutBinding bind(@NonNull View rootView) {
    // Besides a wrong type, this is the one case bind rejects: a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view passed in must itself be a CustomTextView; any other class throws
    // ClassCastException here.
    return new AdapterChallengeListYearLayoutBinding((CustomTextView) rootView);
  }
}
