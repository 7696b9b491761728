/*
 * Turns the dialog_guide_first_detention layout into a binding object, through inflate or directly
 * through bind on an existing view. bind looks up collect_plus, first_detention_bg,
 * tutorial_continue and tutorial_leave in that order and fails on the first one absent. A returned
 * binding therefore guarantees that all of them exist under its root.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.RotateImageView;
import com.gardebex.ad_common.view.CustomTextView;
import com.no.color.cn.R;

/**
 * Binding for R.layout.dialog_guide_first_detention. Its root is a LinearLayout, and four children must
 * be present for bind to succeed.
 */
public final class DialogGuideFirstDetentionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogGuideFirstDetentionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideFirstDetentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideFirstDetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching in the inflater keeps the return value the layout root. A true attachToParent
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_guide_first_detention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideFirstDetentionBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // The order of the checks decides which name is reported. If both first_detention_bg and
    // tutorial_leave are missing, only first_detention_bg appears in the message.
    missingId: {
      id = R.id.collect_plus;
      CustomTextView collectPlus = ViewBindings.findChildViewById(rootView, id);
      if (collectPlus == null) {
        break missingId;
      }

      id = R.id.first_detention_bg;
      // The lookup is typed to RotateImageView, so a view with this ID of another class raises
      // ClassCastException at this assignment instead of taking the missing-ID branch.
      RotateImageView firstDetentionBg = ViewBindings.findChildViewById(rootView, id);
      if (firstDetentionBg == null) {
        break missingId;
      }

      id = R.id.tutorial_continue;
      RelativeLayout tutorialContinue = ViewBindings.findChildViewById(rootView, id);
      if (tutorialContinue == null) {
        break missingId;
      }

      id = R.id.tutorial_leave;
      CustomTextView tutorialLeave = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLeave == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new DialogGuideFirstDetentionBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
