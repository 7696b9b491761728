/*
 * Binds the views of the fragment_color_share_two layout: inflate creates the root from that
 * layout resource, bind requires 15 child ids in a fixed order, and the constructor keeps ten of
 * those views with the root. A layout lacking any required id makes bind throw instead of
 * returning a partly filled binding.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.gl.ShareGlSceneView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

/**
 * All ten view fields and the root are final and non-null, set once by the constructor.
 */
public final class FragmentColorShareTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupSignAndLogin;

  @NonNull
  public final ImageView ivCnWaterMark;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final ImageView ivSnapshot;

  @NonNull
  public final ShareGlSceneView newColorVideoView;

  @NonNull
  public final CustomTextView tvFinishedPic;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final View viewPicLocation;

  /**
   * Copies references only; it is bind that ensures each view exists.
   */
  public FragmentColorShareTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupSignAndLogin, @NonNull ImageView ivCnWaterMark, @NonNull ImageView ivHead,
      @NonNull ImageView ivPlayBtn, @NonNull ImageView ivSlogan, @NonNull ImageView ivSnapshot,
      @NonNull ShareGlSceneView newColorVideoView, @NonNull CustomTextView tvFinishedPic,
      @NonNull CustomTextView tvName, @NonNull View viewPicLocation) {
    this.rootView = rootView;
    this.groupSignAndLogin = groupSignAndLogin;
    this.ivCnWaterMark = ivCnWaterMark;
    this.ivHead = ivHead;
    this.ivPlayBtn = ivPlayBtn;
    this.ivSlogan = ivSlogan;
    this.ivSnapshot = ivSnapshot;
    this.newColorVideoView = newColorVideoView;
    this.tvFinishedPic = tvFinishedPic;
    this.tvName = tvName;
    this.viewPicLocation = viewPicLocation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorShareTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root comes back unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorShareTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root; the parent, if
    // any, only shapes its layout params.
    View root = inflater.inflate(LayoutResourceIds.fragment_color_share_two, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since addView is called on it directly when attachToParent is
      // true.
      parent.addView(root);
    }
    // Since bind runs after addView, a bind failure leaves the root attached to parent.
    return bind(root);
  }

  /**
   * Reports just the first absent id in lookup order: with ivSeal and tvName both absent, the
   * message names ivSeal. A view of a different class under a checked id fails with
   * ClassCastException at its typed local.
   */
  @NonNull
  public static FragmentColorShareTwoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // On any failed check, break leaves id set to the id just tried; the block ends in a return,
    // so code after it runs only on failure.
    missingId: {
      // clHead is checked but has no constructor parameter, so it matters only as a presence
      // requirement; ivSeal and the three space views below are treated the same.
      id = ViewIds.clHead;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = ViewIds.groupSignAndLogin;
      Group groupSignAndLogin = ViewBindings.findChildViewById(rootView, id);
      if (groupSignAndLogin == null) {
        break missingId;
      }

      id = ViewIds.ivCnWaterMark;
      ImageView ivCnWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCnWaterMark == null) {
        break missingId;
      }

      id = ViewIds.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = ViewIds.ivPlayBtn;
      ImageView ivPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = ViewIds.ivSeal;
      ImageView ivSeal = ViewBindings.findChildViewById(rootView, id);
      if (ivSeal == null) {
        break missingId;
      }

      id = ViewIds.ivSlogan;
      ImageView ivSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = ViewIds.ivSnapshot;
      ImageView ivSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapshot == null) {
        break missingId;
      }

      id = ViewIds.newColorVideoView;
      ShareGlSceneView newColorVideoView = ViewBindings.findChildViewById(rootView, id);
      if (newColorVideoView == null) {
        break missingId;
      }

      id = ViewIds.spacePicLocationBottom;
      Space spacePicLocationBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacePicLocationBottom == null) {
        break missingId;
      }

      id = ViewIds.spaceShareModeTwoBottom;
      Space spaceShareModeTwoBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceShareModeTwoBottom == null) {
        break missingId;
      }

      id = ViewIds.spaceShareModeTwoLeft;
      Space spaceShareModeTwoLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceShareModeTwoLeft == null) {
        break missingId;
      }

      id = ViewIds.tvFinishedPic;
      CustomTextView tvFinishedPic = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishedPic == null) {
        break missingId;
      }

      id = ViewIds.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.viewPicLocation;
      View viewPicLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewPicLocation == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type throws ClassCastException after
      // all 15 lookups succeed.
      return new FragmentColorShareTwoBinding((ConstraintLayout) rootView, groupSignAndLogin,
          ivCnWaterMark, ivHead, ivPlayBtn, ivSlogan, ivSnapshot, newColorVideoView, tvFinishedPic,
          tvName, viewPicLocation);
    }
    // getResourceName gives the full name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
