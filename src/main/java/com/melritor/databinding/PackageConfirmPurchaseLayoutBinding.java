/*
 * Binds the package purchase confirmation layout, whose FrameLayout root must contain close,
 * package_confirm, package_confirm_coin and package_need_bg. Both inflate overloads create the
 * root and pass it to bind, and bind may also be called directly on a view that is already
 * inflated.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.no.color.cn.R;

public final class PackageConfirmPurchaseLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public PackageConfirmPurchaseLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageConfirmPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageConfirmPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root joins the parent through addView when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.package_confirm_purchase_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageConfirmPurchaseLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so the throw after the labeled block can name the
    // child that caused the break.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.package_confirm;
      RelativeLayout packageConfirm = ViewBindings.findChildViewById(rootView, R.id.package_confirm);
      if (packageConfirm == null) {
        break missingId;
      }

      id = R.id.package_confirm_coin;
      // The found view must be a CustomTextView; a view of another type under this id throws
      // ClassCastException at this assignment rather than the missing-view error.
      CustomTextView packageConfirmCoin = ViewBindings.findChildViewById(rootView, R.id.package_confirm_coin);
      if (packageConfirmCoin == null) {
        break missingId;
      }

      id = R.id.package_need_bg;
      ImageView packageNeedBg = ViewBindings.findChildViewById(rootView, R.id.package_need_bg);
      if (packageNeedBg == null) {
        break missingId;
      }

      return new PackageConfirmPurchaseLayoutBinding((FrameLayout) rootView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
