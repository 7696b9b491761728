/*
 * Binds the head-edit screen's crop views: two text controls, a gesture-driven crop image and an
 * overlay. inflate creates the tree from the layout resource and passes it to bind. bind fetches
 * the four children in a fixed order and builds the binding, or throws naming the first child it
 * cannot find. Apart from the final view references, no state is kept.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.ucrop.GestureCropImageView;
import com.melritor.ui.view.ucrop.OverlayView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ActivityHeadEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView cropCancel;

  @NonNull
  public final CustomTextView cropOk;

  /**
   * Filled from the view with id gestureCrop.
   */
  @NonNull
  public final GestureCropImageView gestureCrop;

  /**
   * Filled from the view with id overlayView.
   */
  @NonNull
  public final OverlayView overlay;

  public ActivityHeadEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView cropCancel, @NonNull CustomTextView cropOk,
      @NonNull GestureCropImageView gestureCrop, @NonNull OverlayView overlay) {
    this.rootView = rootView;
    this.cropCancel = cropCancel;
    this.cropOk = cropOk;
    this.gestureCrop = gestureCrop;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view, and the parent only supplies layout
    // params; a true flag with a null parent fails at addView.
    View root = inflater.inflate(LayoutResourceIds.activity_head_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadEditBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported.
    int id;
    // id is assigned before each search so that a break carries the failing id out to the message.
    missingId: {
      id = ViewIds.crop_cancel;
      CustomTextView cropCancel = ViewBindings.findChildViewById(rootView, id);
      if (cropCancel == null) {
        break missingId;
      }

      id = ViewIds.crop_ok;
      CustomTextView cropOk = ViewBindings.findChildViewById(rootView, id);
      if (cropOk == null) {
        break missingId;
      }

      id = ViewIds.gestureCrop;
      // The generic result is cast on assignment, so a view with this id that is not a
      // GestureCropImageView throws ClassCastException instead of the missing-view message.
      GestureCropImageView gestureCrop = ViewBindings.findChildViewById(rootView, id);
      if (gestureCrop == null) {
        break missingId;
      }

      id = ViewIds.overlayView;
      OverlayView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      return new ActivityHeadEditBinding((ConstraintLayout) rootView, cropCancel, cropOk,
          gestureCrop, overlay);
    }
    // If crop_cancel and crop_ok exist but gestureCrop does not, id equals ViewIds.gestureCrop
    // here and overlayView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
