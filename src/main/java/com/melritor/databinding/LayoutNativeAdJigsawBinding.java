/*
 * Binds the jigsaw native ad layout under a ConstraintLayout root and requires thirteen children:
 * three cards, a title container, three images, two relative layouts, a spacer and three custom
 * text views. bind checks them in a fixed order and throws naming the first id it cannot find. The
 * constructor receives seven found views plus the root but keeps only the root and nativeView.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class LayoutNativeAdJigsawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The RelativeLayout found under ViewIds.nativeView beneath the root, distinct from the root
   * itself.
   */
  @NonNull
  public final RelativeLayout nativeView;

  /**
   * Only rootView and nativeView are assigned; the other parameters are not stored.
   */
  public LayoutNativeAdJigsawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdIcon, @NonNull ImageView ivPbAdMedia,
      @NonNull RelativeLayout nativeView, @NonNull RelativeLayout rlAdMedia,
      @NonNull CustomTextView tvAdDesc, @NonNull CustomTextView tvAdDownload,
      @NonNull CustomTextView tvAdTitle) {
    this.rootView = rootView;
    this.nativeView = nativeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdJigsawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdJigsawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only. A requested attachment is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.layout_native_ad_jigsaw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdJigsawBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id holding the id just tried. Example: with the cards
    // present but clTitle absent, control leaves the block with id equal to ViewIds.clTitle.
    missingId: {
      id = ViewIds.cardAdDownload;
      CardView cardAdDownload = ViewBindings.findChildViewById(rootView, id);
      if (cardAdDownload == null) {
        break missingId;
      }

      id = ViewIds.cardAdIcon;
      CardView cardAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardAdIcon == null) {
        break missingId;
      }

      id = ViewIds.cardAdMedia;
      CardView cardAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (cardAdMedia == null) {
        break missingId;
      }

      // clTitle must be a ConstraintLayout; a view of another class under that id throws
      // ClassCastException rather than taking the missing-id path.
      id = ViewIds.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = ViewIds.ivAdIcon;
      ImageView ivAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = ViewIds.ivIconFlag;
      ImageView ivIconFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivIconFlag == null) {
        break missingId;
      }

      id = ViewIds.ivPbAdMedia;
      ImageView ivPbAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivPbAdMedia == null) {
        break missingId;
      }

      id = ViewIds.nativeView;
      RelativeLayout nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = ViewIds.rlAdMedia;
      RelativeLayout rlAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (rlAdMedia == null) {
        break missingId;
      }

      id = ViewIds.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = ViewIds.tvAdDesc;
      CustomTextView tvAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDesc == null) {
        break missingId;
      }

      id = ViewIds.tvAdDownload;
      CustomTextView tvAdDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDownload == null) {
        break missingId;
      }

      id = ViewIds.tvAdTitle;
      CustomTextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      // Casting the root requires the inflated layout to have a ConstraintLayout at its top.
      return new LayoutNativeAdJigsawBinding((ConstraintLayout) rootView, ivAdIcon, ivPbAdMedia,
          nativeView, rlAdMedia, tvAdDesc, tvAdDownload, tvAdTitle);
    }
    // Resolves the failing id to its resource name, so the exception names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
