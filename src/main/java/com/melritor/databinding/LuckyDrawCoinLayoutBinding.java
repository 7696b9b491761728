/*
 * Binds lucky_draw_coin_layout, a LinearLayout root that holds an ImageView and a CustomTextView.
 * Both children are kept as public fields, so callers can set the image and text directly. bind
 * looks each child up by id and throws with the resource name of the first absent one. Only after
 * both are found does it cast the root.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class LuckyDrawCoinLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView coinLogo;

  @NonNull
  public final CustomTextView userTotalCoin;

  /**
   * Parameter order is image, root, text, which differs from the field order; bind passes its
   * arguments in this order.
   */
  public LuckyDrawCoinLayoutBinding(@NonNull ImageView coinLogo, @NonNull LinearLayout rootView,
      @NonNull CustomTextView userTotalCoin) {
    this.rootView = rootView;
    this.coinLogo = coinLogo;
    this.userTotalCoin = userTotalCoin;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyDrawCoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyDrawCoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; attaching happens below so bind receives the root
    // rather than the parent.
    View root = inflater.inflate(LayoutResourceIds.lucky_draw_coin_layout, parent, false);
    // A null parent with a true flag throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyDrawCoinLayoutBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the id of the first missing one is reported.
    int id;
    // If coinLogo is missing, the break leaves id at coinLogo's id and user_total_coin is never
    // looked up.
    missingId: {
      id = ViewIds.coinLogo;
      ImageView coinLogo = ViewBindings.findChildViewById(rootView, id);
      if (coinLogo == null) {
        break missingId;
      }

      id = ViewIds.user_total_coin;
      CustomTextView userTotalCoin = ViewBindings.findChildViewById(rootView, id);
      if (userTotalCoin == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so both missing-id errors take precedence over a
      // ClassCastException from a root of another type.
      return new LuckyDrawCoinLayoutBinding(coinLogo, (LinearLayout) rootView, userTotalCoin);
    }
    // With only user_total_coin absent, the message ends in id/user_total_coin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
