/*
 * Turns the layout_native_ad_monthly_challenge resource into a binding whose rootView and
 * container fields both point at the layout's ConstraintLayout root. Both inflate overloads end in
 * bind. bind checks that eleven child ids are present before it builds the object. A layout edited
 * to drop or rename one of them therefore fails at bind time with that id's resource name, not
 * later when the view is used. getRoot hands the root back so it can be placed on screen.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class LayoutNativeAdMonthlyChallengeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When the binding is built by bind, this is the same ConstraintLayout object as rootView,
   * because the layout root itself is passed for both.
   */
  @NonNull
  public final ConstraintLayout container;

  public LayoutNativeAdMonthlyChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivAdIcon,
      @NonNull ImageView ivPbAdMedia, @NonNull RatingBar ratingAd,
      @NonNull RelativeLayout rlAdMedia, @NonNull CustomTextView tvAdDownload,
      @NonNull CustomTextView tvAdTitle) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdMonthlyChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. With no parent, the inflater turns none of the
    // root's layout_ attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdMonthlyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachment is false, so the inflater can build LayoutParams
    // of the parent's type from the root's layout attributes. Attaching is done separately so that
    // bind receives the inflated root; inflating with attachment on would return the parent
    // instead.
    View root = inflater.inflate(LayoutResourceIds.layout_native_ad_monthly_challenge, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly and a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdMonthlyChallengeBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the id of the first missing one is reported.
    int id;
    // A break from this labelled block lands just after it, with id still holding the id that was
    // just looked up, and that id feeds the error message. A complete pass returns from inside the
    // block and never reaches the throw.
    missingId: {
      id = ViewIds.cardAdDownload;
      // findChildViewById is generic, so if a view with this id has another class, the
      // assignment's implicit cast throws ClassCastException instead of reaching the null check.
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

      // The cast sits after the three card checks. A layout missing cardAdDownload is reported by
      // id before a root of the wrong type can raise ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      return new LayoutNativeAdMonthlyChallengeBinding(root, root, ivAdIcon, ivPbAdMedia,
          ratingAd, rlAdMedia, tvAdDownload, tvAdTitle);
    }
    // getResourceName gives a package:type/entry string; if only tvAdTitle is absent, the message
    // ends in id/tvAdTitle. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
