/*
 * Binds dialog_question_layout, exposing its LinearLayout root, a CustomTextView and a close
 * ImageView. inflate builds the tree and calls bind. bind requires the fission_go text and the
 * question_close button, in that order, before building the binding.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class DialogQuestionLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView fissionGoText;

  @NonNull
  public final ImageView closeButton;

  /**
   * The constructor takes closeButton before rootView, unlike the field order, so callers must
   * pass arguments in this parameter order.
   */
  public DialogQuestionLayoutBinding(@NonNull ImageView closeButton,
      @NonNull LinearLayout rootView, @NonNull CustomTextView fissionGoText) {
    this.rootView = rootView;
    this.fissionGoText = fissionGoText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the LinearLayout as the returned view. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(LayoutResourceIds.dialog_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If fission_go is missing, the block exits with id still equal to fission_go, and
    // question_close is never looked up.
    missingId: {
      id = ViewIds.fission_go;
      CustomTextView fissionGo = ViewBindings.findChildViewById(rootView, id);
      if (fissionGo == null) {
        break missingId;
      }

      id = ViewIds.question_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the arguments follow the constructor's closeButton,
      // root, text order.
      return new DialogQuestionLayoutBinding(closeButton, (LinearLayout) rootView, fissionGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
