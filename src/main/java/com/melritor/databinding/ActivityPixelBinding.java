/*
 * Binds the views of the pixel screen. inflate builds the tree from
 * LayoutResourceIds.activity_pixel and passes its root to bind. bind then requires each child in a
 * fixed sequence and keeps a subset of them, including two seek bars, their labels and a square
 * frame holding an image, in final fields. Every id comes from ViewIds except dragHint, whose id
 * comes from R. A missing child stops the sequence and is reported by its resource name as a
 * NullPointerException.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.cn.R;
import com.melritor.ui.view.SquareFrameLayout;
import com.melritor.ui.view.StatusBarView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

/**
 * Holds the root and the kept child views of one inflated pixel screen; instances come from bind,
 * which checks every required id first.
 */
public final class ActivityPixelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout diyCoinContainer;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final FrameLayout ivConfirm;

  @NonNull
  public final SquareFrameLayout ivPixelContainer;

  @NonNull
  public final ImageView ivPixelPic;

  @NonNull
  public final ImageView ivSbSizeJigsawGuide;

  /**
   * Typed only as View, so callers get no subclass methods on the two jigsaw lines without a cast
   * of their own.
   */
  @NonNull
  public final View jigsawLine1;

  @NonNull
  public final View jigsawLine2;

  @NonNull
  public final CustomTextView pixelLevel;

  @NonNull
  public final SeekBar sbColor;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final CustomTextView tvColor;

  @NonNull
  public final CustomTextView tvSize;

  /**
   * Hint over the size bar that PixelActivity hides after the first drag; no id table gives its
   * id, so it is R's.
   */
  @NonNull
  public final View dragHint;

  /**
   * Assigns the views unchanged and does no checks; building one by hand skips the presence checks
   * that bind performs.
   */
  public ActivityPixelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout diyCoinContainer, @NonNull ImageView ivCancel,
      @NonNull FrameLayout ivConfirm, @NonNull SquareFrameLayout ivPixelContainer,
      @NonNull ImageView ivPixelPic, @NonNull ImageView ivSbSizeJigsawGuide,
      @NonNull View jigsawLine1, @NonNull View jigsawLine2, @NonNull CustomTextView pixelLevel,
      @NonNull SeekBar sbColor, @NonNull SeekBar sbSize, @NonNull CustomTextView tvColor,
      @NonNull CustomTextView tvSize, @NonNull View dragHint) {
    this.rootView = rootView;
    this.diyCoinContainer = diyCoinContainer;
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
    this.ivPixelContainer = ivPixelContainer;
    this.ivPixelPic = ivPixelPic;
    this.ivSbSizeJigsawGuide = ivSbSizeJigsawGuide;
    this.jigsawLine1 = jigsawLine1;
    this.jigsawLine2 = jigsawLine2;
    this.pixelLevel = pixelLevel;
    this.sbColor = sbColor;
    this.sbSize = sbSize;
    this.tvColor = tvColor;
    this.tvSize = tvSize;
    this.dragHint = dragHint;
  }

  /**
   * Returns the stored ConstraintLayout root, not a new lookup.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false.
   */
  @NonNull
  public static ActivityPixelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPixelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, so this call returns the layout root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(LayoutResourceIds.activity_pixel, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing child throws after the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPixelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks here with id left at the failing id; only a full pass reaches the
    // return.
    missingId: {
      // clContent, coinWeight1, coinWeight2, colorCOntainer, rlTitle, sbSizeLeft, sbSizeRight,
      // slBottom and statusBarView are required but not kept in the binding. A view found under an
      // id but of another type throws ClassCastException at its assignment.
      id = ViewIds.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds.coinWeight1;
      Space coinWeight1 = ViewBindings.findChildViewById(rootView, id);
      if (coinWeight1 == null) {
        break missingId;
      }

      id = ViewIds.coinWeight2;
      Space coinWeight2 = ViewBindings.findChildViewById(rootView, id);
      if (coinWeight2 == null) {
        break missingId;
      }

      id = ViewIds.colorCOntainer;
      LinearLayout colorCOntainer = ViewBindings.findChildViewById(rootView, id);
      if (colorCOntainer == null) {
        break missingId;
      }

      id = ViewIds.diyCoinContainer;
      LinearLayout diyCoinContainer = ViewBindings.findChildViewById(rootView, id);
      if (diyCoinContainer == null) {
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

      id = ViewIds.ivPixelContainer;
      SquareFrameLayout ivPixelContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivPixelContainer == null) {
        break missingId;
      }

      id = ViewIds.ivPixelPic;
      ImageView ivPixelPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPixelPic == null) {
        break missingId;
      }

      id = ViewIds.ivSbSizeJigsawGuide;
      ImageView ivSbSizeJigsawGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivSbSizeJigsawGuide == null) {
        break missingId;
      }

      id = ViewIds.jigsawLine1;
      View jigsawLine1 = ViewBindings.findChildViewById(rootView, id);
      if (jigsawLine1 == null) {
        break missingId;
      }

      id = ViewIds.jigsawLine2;
      View jigsawLine2 = ViewBindings.findChildViewById(rootView, id);
      if (jigsawLine2 == null) {
        break missingId;
      }

      id = ViewIds.pixel_level;
      CustomTextView pixelLevel = ViewBindings.findChildViewById(rootView, id);
      if (pixelLevel == null) {
        break missingId;
      }

      id = ViewIds.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = ViewIds.sbColor;
      SeekBar sbColor = ViewBindings.findChildViewById(rootView, id);
      if (sbColor == null) {
        break missingId;
      }

      id = ViewIds.sbSize;
      SeekBar sbSize = ViewBindings.findChildViewById(rootView, id);
      if (sbSize == null) {
        break missingId;
      }

      id = ViewIds.sbSizeLeft;
      Space sbSizeLeft = ViewBindings.findChildViewById(rootView, id);
      if (sbSizeLeft == null) {
        break missingId;
      }

      id = ViewIds.sbSizeRight;
      Space sbSizeRight = ViewBindings.findChildViewById(rootView, id);
      if (sbSizeRight == null) {
        break missingId;
      }

      id = ViewIds.slBottom;
      ScrollView slBottom = ViewBindings.findChildViewById(rootView, id);
      if (slBottom == null) {
        break missingId;
      }

      id = ViewIds.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = ViewIds.tvColor;
      CustomTextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = ViewIds.tvSize;
      CustomTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Unlike every other lookup here, this id is R.id.dragHint, not a ViewIds constant. Because
      // it is checked last, a layout lacking it fails only after all the others pass.
      id = R.id.dragHint;
      View dragHint = ViewBindings.findChildViewById(rootView, id);
      if (dragHint == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout; any other root type throws ClassCastException
      // after all lookups succeed.
      return new ActivityPixelBinding((ConstraintLayout) rootView, diyCoinContainer, ivCancel,
          ivConfirm, ivPixelContainer, ivPixelPic, ivSbSizeJigsawGuide, jigsawLine1, jigsawLine2,
          pixelLevel, sbColor, sbSize, tvColor, tvSize, dragHint);
    }
    // Only a break reaches this point, so id names the first missing view. If only tvSize is
    // absent, id is ViewIds.tvSize and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
