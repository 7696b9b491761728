/*
 * Binds the year selection dialog, a LinearLayout holding an "all" text view and a RecyclerView of
 * years. inflate builds the tree and passes it to bind. bind finds both children by id and either
 * returns them in one binding or throws naming the first one that is absent.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class DialogChallengeYearSelectLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView yearAll;

  @NonNull
  public final RecyclerView yearRecycleView;

  public DialogChallengeYearSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView yearAll, @NonNull RecyclerView yearRecycleView) {
    this.rootView = rootView;
    this.yearAll = yearAll;
    this.yearRecycleView = yearRecycleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeYearSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeYearSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attaching happens in the next step.
    View root = inflater.inflate(LayoutResourceIds.dialog_challenge_year_select_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeYearSelectLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup; if yearAll is found but yearRecycleView is not, id holds
    // ViewIds.yearRecycleView after the break.
    missingId: {
      id = ViewIds.yearAll;
      CustomTextView yearAll = ViewBindings.findChildViewById(rootView, id);
      if (yearAll == null) {
        break missingId;
      }

      id = ViewIds.yearRecycleView;
      RecyclerView yearRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (yearRecycleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogChallengeYearSelectLayoutBinding((LinearLayout) rootView, yearAll,
          yearRecycleView);
    }
    // Converts the recorded id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
