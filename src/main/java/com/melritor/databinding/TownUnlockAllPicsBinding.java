/*
 * Checks an already inflated view for four children, go_premium, go_premium_logo,
 * go_premium_title_1 and go_premium_title_2, and wraps it. There is no inflate method, so bind is
 * the only factory here.
 */
package com.melritor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.no.color.cn.R;

public final class TownUnlockAllPicsBinding implements ViewBinding {
  /**
   * Typed as plain View, so any root type is accepted and bind needs no cast.
   */
  @NonNull
  public final View rootView;

  public TownUnlockAllPicsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TownUnlockAllPicsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and a break leaves id on the first missing child, which the exception
    // message names; go_premium must be a RelativeLayout here.
    missingId: {
      id = R.id.go_premium;
      RelativeLayout goPremium = ViewBindings.findChildViewById(rootView, R.id.go_premium);
      if (goPremium == null) {
        break missingId;
      }

      id = R.id.go_premium_logo;
      ImageView goPremiumLogo = ViewBindings.findChildViewById(rootView, R.id.go_premium_logo);
      if (goPremiumLogo == null) {
        break missingId;
      }

      id = R.id.go_premium_title_1;
      CustomTextView goPremiumTitle1 = ViewBindings.findChildViewById(rootView, R.id.go_premium_title_1);
      if (goPremiumTitle1 == null) {
        break missingId;
      }

      id = R.id.go_premium_title_2;
      CustomTextView goPremiumTitle2 = ViewBindings.findChildViewById(rootView, R.id.go_premium_title_2);
      if (goPremiumTitle2 == null) {
        break missingId;
      }

      return new TownUnlockAllPicsBinding(rootView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
