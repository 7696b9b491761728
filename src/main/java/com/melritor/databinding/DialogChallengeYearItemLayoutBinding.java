/*
 * Binds a year item layout whose root is itself a CustomTextView. bind does no child lookup and
 * exposes that one view both as the root and as the text field.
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

public final class DialogChallengeYearItemLayoutBinding implements ViewBinding {
  @NonNull
  public final CustomTextView rootView;

  @NonNull
  public final CustomTextView yearItemText;

  public DialogChallengeYearItemLayoutBinding(@NonNull CustomTextView rootView,
      @NonNull CustomTextView yearItemText) {
    this.rootView = rootView;
    this.yearItemText = yearItemText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeYearItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeYearItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the next step attaches the item when asked.
    View root = inflater.inflate(LayoutResourceIds.dialog_challenge_year_item_layout, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeYearItemLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so this cast and the one below yield the same object; a
    // root of another type throws ClassCastException.
    CustomTextView yearItemText = (CustomTextView) rootView;

    return new DialogChallengeYearItemLayoutBinding((CustomTextView) rootView, yearItemText);
  }
}
