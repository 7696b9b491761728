/*
 * Binds the feedback picture item layout, a SquareFrameLayout root holding the feedback_picture
 * image. inflate creates the views and passes the root to bind. bind requires both
 * feedback_picture and feedback_picture_close to be present, checked in that order, and then
 * builds the binding with the root and the picture. The first absent ID is named in a
 * NullPointerException.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class AdapterFeedbackPictureItemLalyoutBinding implements ViewBinding {
  @NonNull
  public final SquareFrameLayout rootView;

  @NonNull
  public final ImageView feedbackPicture;

  public AdapterFeedbackPictureItemLalyoutBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageView feedbackPicture) {
    this.rootView = rootView;
    this.feedbackPicture = feedbackPicture;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedbackPictureItemLalyoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedbackPictureItemLalyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; the view is added to it separately when attachToParent is
    // true.
    View root = inflater.inflate(LayoutResourceIds.adapter_feedback_picture_item_lalyout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedbackPictureItemLalyoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.feedback_picture;
      ImageView feedbackPicture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackPicture == null) {
        break missingId;
      }

      // If feedback_picture was missing, this lookup never runs, so a layout lacking both children
      // is reported as missing feedback_picture.
      id = ViewIds.feedback_picture_close;
      ImageView feedbackPictureClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackPictureClose == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a SquareFrameLayout.
      return new AdapterFeedbackPictureItemLalyoutBinding((SquareFrameLayout) rootView,
          feedbackPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
