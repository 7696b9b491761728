/*
 * Binds the views of the fragment_color_share_one layout to typed, final fields. Both inflate
 * methods inflate that layout resource and pass its root to bind, which looks up 25 child ids in a
 * fixed order and returns a binding only when every one is found. Seventeen of those views, plus
 * the root, end up in fields; the other eight are checked for presence only. Callers then read the
 * fields directly and use getRoot to place the tree.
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
 * Each field is assigned once in the constructor and never reassigned, so an instance stays tied
 * to the view tree it was built from.
 */
public final class FragmentColorShareOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView cardSkip;

  @NonNull
  public final ConstraintLayout clBooth;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references.
   */
  @NonNull
  public final Group groupSignAndLogin;

  @NonNull
  public final ImageView ivCnWaterMark;

  @NonNull
  public final ImageView ivFrameImmersionShadow;

  @NonNull
  public final ImageView ivFrameShadow;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final ImageView ivSnapshot;

  @NonNull
  public final ImageView ivStripe;

  @NonNull
  public final ShareGlSceneView newColorVideoView;

  @NonNull
  public final CustomTextView tvFinishedPic;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final View viewPicLocation;

  /**
   * Stores the given views without checking them; bind is the path that guarantees each one was
   * found under rootView.
   */
  public FragmentColorShareOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView cardSkip, @NonNull ConstraintLayout clBooth,
      @NonNull ConstraintLayout clContent, @NonNull Group groupSignAndLogin,
      @NonNull ImageView ivCnWaterMark, @NonNull ImageView ivFrameImmersionShadow,
      @NonNull ImageView ivFrameShadow, @NonNull ImageView ivHead, @NonNull ImageView ivLight,
      @NonNull ImageView ivPlayBtn, @NonNull ImageView ivSlogan, @NonNull ImageView ivSnapshot,
      @NonNull ImageView ivStripe, @NonNull ShareGlSceneView newColorVideoView,
      @NonNull CustomTextView tvFinishedPic, @NonNull CustomTextView tvName,
      @NonNull View viewPicLocation) {
    this.rootView = rootView;
    this.cardSkip = cardSkip;
    this.clBooth = clBooth;
    this.clContent = clContent;
    this.groupSignAndLogin = groupSignAndLogin;
    this.ivCnWaterMark = ivCnWaterMark;
    this.ivFrameImmersionShadow = ivFrameImmersionShadow;
    this.ivFrameShadow = ivFrameShadow;
    this.ivHead = ivHead;
    this.ivLight = ivLight;
    this.ivPlayBtn = ivPlayBtn;
    this.ivSlogan = ivSlogan;
    this.ivSnapshot = ivSnapshot;
    this.ivStripe = ivStripe;
    this.newColorVideoView = newColorVideoView;
    this.tvFinishedPic = tvFinishedPic;
    this.tvName = tvName;
    this.viewPicLocation = viewPicLocation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout that bind was given, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentColorShareOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching; the caller must add the
    // root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorShareOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for it; attaching is kept
    // false here and done below, so inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(LayoutResourceIds.fragment_color_share_one, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent is used directly, so that case needs
      // a non-null parent.
      parent.addView(root);
    }
    // bind runs after addView, so if it throws, the root is already attached to parent.
    return bind(root);
  }

  /**
   * Only the first absent id is reported: if ivHead and tvName were both absent, the message would
   * name ivHead, because its lookup runs earlier. A view found under an id but of another class
   * fails with ClassCastException at the typed assignment.
   */
  @NonNull
  public static FragmentColorShareOneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves exactly the failing id
    // for the message below; success leaves the block only through its return.
    missingId: {
      id = ViewIds.cardSkip;
      CustomTextView cardSkip = ViewBindings.findChildViewById(rootView, id);
      if (cardSkip == null) {
        break missingId;
      }

      id = ViewIds.clBooth;
      ConstraintLayout clBooth = ViewBindings.findChildViewById(rootView, id);
      if (clBooth == null) {
        break missingId;
      }

      id = ViewIds.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // clHead has no constructor parameter, so its lookup only makes bind fail on a layout
      // without it; ivFrame, ivSeal, the four booth spaces and spaceTop below work the same way.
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

      id = ViewIds.ivFrame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = ViewIds.ivFrameImmersionShadow;
      ImageView ivFrameImmersionShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivFrameImmersionShadow == null) {
        break missingId;
      }

      id = ViewIds.ivFrameShadow;
      ImageView ivFrameShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivFrameShadow == null) {
        break missingId;
      }

      id = ViewIds.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = ViewIds.ivLight;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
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

      id = ViewIds.ivStripe;
      ImageView ivStripe = ViewBindings.findChildViewById(rootView, id);
      if (ivStripe == null) {
        break missingId;
      }

      id = ViewIds.newColorVideoView;
      ShareGlSceneView newColorVideoView = ViewBindings.findChildViewById(rootView, id);
      if (newColorVideoView == null) {
        break missingId;
      }

      id = ViewIds.spaceBoothBottom;
      Space spaceBoothBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBoothBottom == null) {
        break missingId;
      }

      id = ViewIds.spaceBoothLeft;
      Space spaceBoothLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceBoothLeft == null) {
        break missingId;
      }

      id = ViewIds.spaceBoothRight;
      Space spaceBoothRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceBoothRight == null) {
        break missingId;
      }

      id = ViewIds.spaceBoothTop;
      // Typed as View rather than Space, so any view class under this id passes.
      View spaceBoothTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceBoothTop == null) {
        break missingId;
      }

      id = ViewIds.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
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

      // The cast requires the layout's top element to be a ConstraintLayout; another root type
      // throws ClassCastException here, after every lookup has passed.
      return new FragmentColorShareOneBinding((ConstraintLayout) rootView, cardSkip, clBooth,
          clContent, groupSignAndLogin, ivCnWaterMark, ivFrameImmersionShadow, ivFrameShadow, ivHead,
          ivLight, ivPlayBtn, ivSlogan, ivSnapshot, ivStripe, newColorVideoView, tvFinishedPic,
          tvName, viewPicLocation);
    }
    // Converts the numeric id to its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
