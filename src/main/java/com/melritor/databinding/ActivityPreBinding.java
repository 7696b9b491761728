/*
 * Binds the views of the crop preview screen. inflate builds the tree from
 * LayoutResourceIds.activity_pre and passes its root to bind. bind requires each child in a fixed
 * sequence, reports the first missing one by name as a NullPointerException, and keeps the crop
 * view, the crop-method choices, the mirror and rotate rows and the confirm and cancel controls.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.StatusBarView;
import com.melritor.ui.view.cutView.VnCropImageView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

/**
 * Holds the root and kept children of one inflated preview screen; bind builds it only after every
 * required id was found.
 */
public final class ActivityPreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VnCropImageView cropIvPic;

  @NonNull
  public final CustomTextView free;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final FrameLayout ivConfirm;

  @NonNull
  public final LinearLayout layoutMirror;

  @NonNull
  public final LinearLayout layoutRotate;

  @NonNull
  public final LinearLayout llCropMethod;

  @NonNull
  public final CustomTextView original;

  @NonNull
  public final CustomTextView square;

  @NonNull
  public final CustomTextView tvMaxSize;

  /**
   * Assigns the arguments unchanged without checks; the presence checks live in bind.
   */
  public ActivityPreBinding(@NonNull ConstraintLayout rootView,
      @NonNull VnCropImageView cropIvPic, @NonNull CustomTextView free, @NonNull ImageView ivCancel,
      @NonNull FrameLayout ivConfirm, @NonNull LinearLayout layoutMirror,
      @NonNull LinearLayout layoutRotate, @NonNull LinearLayout llCropMethod,
      @NonNull CustomTextView original, @NonNull CustomTextView square,
      @NonNull CustomTextView tvMaxSize) {
    this.rootView = rootView;
    this.cropIvPic = cropIvPic;
    this.free = free;
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
    this.layoutMirror = layoutMirror;
    this.layoutRotate = layoutRotate;
    this.llCropMethod = llCropMethod;
    this.original = original;
    this.square = square;
    this.tvMaxSize = tvMaxSize;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; parent is
    // still used for the root's layout params.
    View root = inflater.inflate(LayoutResourceIds.activity_pre, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out with id set to the failing id; only a complete pass reaches the
    // return.
    missingId: {
      // clBottom, llPicOperator, llSquare, rlTop, spaceTop and statusBarView are required but not
      // stored in the binding. A view present under an id with another type throws
      // ClassCastException at its assignment.
      id = ViewIds.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // The found view must be a VnCropImageView; a plain ImageView under this id fails with
      // ClassCastException rather than the missing-view message.
      id = ViewIds.cropIvPic;
      VnCropImageView cropIvPic = ViewBindings.findChildViewById(rootView, id);
      if (cropIvPic == null) {
        break missingId;
      }

      id = ViewIds.free;
      CustomTextView free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = ViewIds.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = ViewIds.ivConfirm;
      FrameLayout ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = ViewIds.layout_mirror;
      LinearLayout layoutMirror = ViewBindings.findChildViewById(rootView, id);
      if (layoutMirror == null) {
        break missingId;
      }

      id = ViewIds.layout_rotate;
      LinearLayout layoutRotate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRotate == null) {
        break missingId;
      }

      id = ViewIds.llCropMethod;
      LinearLayout llCropMethod = ViewBindings.findChildViewById(rootView, id);
      if (llCropMethod == null) {
        break missingId;
      }

      id = ViewIds.llPicOperator;
      LinearLayout llPicOperator = ViewBindings.findChildViewById(rootView, id);
      if (llPicOperator == null) {
        break missingId;
      }

      id = ViewIds.llSquare;
      LinearLayout llSquare = ViewBindings.findChildViewById(rootView, id);
      if (llSquare == null) {
        break missingId;
      }

      id = ViewIds.original;
      CustomTextView original = ViewBindings.findChildViewById(rootView, id);
      if (original == null) {
        break missingId;
      }

      id = ViewIds.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = ViewIds.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = ViewIds.square;
      CustomTextView square = ViewBindings.findChildViewById(rootView, id);
      if (square == null) {
        break missingId;
      }

      id = ViewIds.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = ViewIds.tvMaxSize;
      CustomTextView tvMaxSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSize == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new ActivityPreBinding((ConstraintLayout) rootView, cropIvPic, free, ivCancel,
          ivConfirm, layoutMirror, layoutRotate, llCropMethod, original, square, tvMaxSize);
    }
    // Reached only via a break, so id is the first missing view. If only tvMaxSize is absent, id
    // equals ViewIds.tvMaxSize and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
