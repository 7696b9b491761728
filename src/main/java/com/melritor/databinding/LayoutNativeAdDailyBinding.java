/*
 * Binds the daily native ad layout, a ConstraintLayout holding cards, icon and media images, a
 * rating bar, spacers and two custom text views. bind confirms each required child exists in a
 * fixed order and throws naming the first missing one. It then passes the root, a content
 * reference and six of the found views to the constructor. The constructor keeps only the root and
 * content, and content is the same object as the root.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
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

public final class LayoutNativeAdDailyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the root itself, cast to ConstraintLayout in bind, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * Takes six child views alongside the two kept references; only rootView and content are
   * assigned to fields.
   */
  public LayoutNativeAdDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView ivAdIcon,
      @NonNull ImageView ivPbAdMedia, @NonNull RatingBar ratingAd,
      @NonNull RelativeLayout rlAdMedia, @NonNull CustomTextView tvAdDownload,
      @NonNull CustomTextView tvAdTitle) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached but with the parent's LayoutParams. addView attaches when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.layout_native_ad_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdDailyBinding bind(@NonNull View rootView) {
    int id;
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

      // This cast sits between the card checks and the icon checks. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the three card lookups succeed and
      // before any later child is checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // ivAdIcon, ivPbAdMedia, ratingAd, rlAdMedia, tvAdDownload and tvAdTitle are the lookups
      // passed on. The cards, ivIconFlag, nativeView and the spacers serve only as presence
      // checks.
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

      id = ViewIds.ratingAd;
      RatingBar ratingAd = ViewBindings.findChildViewById(rootView, id);
      if (ratingAd == null) {
        break missingId;
      }

      id = ViewIds.rlAdMedia;
      RelativeLayout rlAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (rlAdMedia == null) {
        break missingId;
      }

      id = ViewIds.spaceBottomRight;
      Space spaceBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomRight == null) {
        break missingId;
      }

      id = ViewIds.spaceInstallTop;
      Space spaceInstallTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceInstallTop == null) {
        break missingId;
      }

      id = ViewIds.spaceTitleTop;
      Space spaceTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitleTop == null) {
        break missingId;
      }

      id = ViewIds.spaceTopLeft;
      Space spaceTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopLeft == null) {
        break missingId;
      }

      // tvAdDownload and tvAdTitle must be the ad library's CustomTextView, not a plain TextView,
      // or the generic lookup's cast fails.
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

      // The root is cast again here; it is the same object already held in content.
      return new LayoutNativeAdDailyBinding((ConstraintLayout) rootView, content, ivAdIcon,
          ivPbAdMedia, ratingAd, rlAdMedia, tvAdDownload, tvAdTitle);
    }
    // id names the last lookup tried, which is the one that returned null; for example, a missing
    // ratingAd yields its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
