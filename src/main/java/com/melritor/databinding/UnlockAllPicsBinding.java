/*
 * Wraps a given view after confirming that go_premium, go_premium_logo and both go_premium_title
 * children are present, with bind as the only factory.
 */
package com.melritor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.WrapperRelativeLayout;
import com.gardebex.ad_common.view.CustomTextView;
import com.no.color.cn.R;

public final class UnlockAllPicsBinding implements ViewBinding {
  /**
   * Any View subtype can be the root, since this field is typed as View and bind casts nothing.
   */
  @NonNull
  public final View rootView;

  public UnlockAllPicsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockAllPicsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.go_premium;
      // Here go_premium must be a WrapperRelativeLayout, not the RelativeLayout that
      // TownUnlockAllPicsBinding asks for; a view of another type throws ClassCastException at
      // this assignment.
      WrapperRelativeLayout goPremium = ViewBindings.findChildViewById(rootView, R.id.go_premium);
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

      return new UnlockAllPicsBinding(rootView);
    }
    // Reached only after a break; id then holds the first absent child's id, for example
    // go_premium_title_2 when only that child is missing.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
