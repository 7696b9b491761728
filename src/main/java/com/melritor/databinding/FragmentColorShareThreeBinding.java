/*
 * Binds the views of the fragment_color_share_three layout with the same flow: inflate turns the
 * layout resource into a root, bind checks 20 child ids in a fixed order and throws on the first
 * one absent, and the constructor keeps ten of those views plus the root. Its fields and
 * constructor match FragmentColorShareTwoBinding's, but the layout resource and the list of
 * required ids differ.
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
import com.melritor.ui.view.StatusBarView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

/**
 * Each field is final and set once; the ten stored views are all non-null because bind only
 * constructs after every lookup succeeds.
 */
public final class FragmentColorShareThreeBinding implements ViewBinding {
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
   * Performs no lookups or checks; it only copies the references, so the non-null guarantee comes
   * from bind.
   */
  public FragmentColorShareThreeBinding(@NonNull ConstraintLayout rootView,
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
    // The root is the same object bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentColorShareThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attaching off, so the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorShareThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; the parent only supplies layout params, and
    // inflate therefore returns the layout root itself.
    View root = inflater.inflate(LayoutResourceIds.fragment_color_share_three, parent, false);
    if (attachToParent) {
      // parent is dereferenced directly, so attachToParent true with a null parent fails at this
      // call.
      parent.addView(root);
    }
    // Binding after attaching means a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Lookups go in the listed order, so with clSign and tvName both absent the exception names
   * clSign. A view of the wrong class under a checked id raises ClassCastException at its typed
   * local instead.
   */
  @NonNull
  public static FragmentColorShareThreeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed check breaks out with id still set to the failing lookup; a complete pass returns
    // from inside the block, so the code after it runs only on failure.
    missingId: {
      id = ViewIds.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds.clHead;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      // clSign, like clContent, clHead, ivSeal, the space views and statusBarView here, is
      // required but not stored, so its absence alone makes bind throw.
      id = ViewIds.clSign;
      ConstraintLayout clSign = ViewBindings.findChildViewById(rootView, id);
      if (clSign == null) {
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

      id = ViewIds.spaceBottomToolBar;
      Space spaceBottomToolBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomToolBar == null) {
        break missingId;
      }

      id = ViewIds.spacePicLocation;
      // Looked up as a plain View, unlike the Space lookups around it, so its class is not
      // constrained.
      View spacePicLocation = ViewBindings.findChildViewById(rootView, id);
      if (spacePicLocation == null) {
        break missingId;
      }

      id = ViewIds.spacePicLocationBottom;
      Space spacePicLocationBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacePicLocationBottom == null) {
        break missingId;
      }

      id = ViewIds.spaceShareModeTwoLeft;
      Space spaceShareModeTwoLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceShareModeTwoLeft == null) {
        break missingId;
      }

      id = ViewIds.spaceTitleBar;
      Space spaceTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitleBar == null) {
        break missingId;
      }

      id = ViewIds.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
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

      // Casting rootView requires a ConstraintLayout at the top of the layout; any other root type
      // throws ClassCastException here.
      return new FragmentColorShareThreeBinding((ConstraintLayout) rootView, groupSignAndLogin,
          ivCnWaterMark, ivHead, ivPlayBtn, ivSlogan, ivSnapshot, newColorVideoView, tvFinishedPic,
          tvName, viewPicLocation);
    }
    // The id becomes its full resource name so the message identifies the view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
