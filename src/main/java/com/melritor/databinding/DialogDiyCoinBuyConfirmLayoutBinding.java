/*
 * Inflates or binds the dialog_diy_coin_buy_confirm_layout view tree, whose root must be a
 * LinearLayout. bind requires the cancel and confirm children, checked in that order, and returns
 * a binding that exposes only the root. The children it finds are not kept.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.no.color.cn.R;

public final class DialogDiyCoinBuyConfirmLayoutBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns. It is set once in the constructor and never
   * replaced.
   */
  @NonNull
  public final LinearLayout rootView;

  public DialogDiyCoinBuyConfirmLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiyCoinBuyConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiyCoinBuyConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root. parent, if
    // non-null, only shapes the root's layout parameters before the optional addView.
    View root = inflater.inflate(R.layout.dialog_diy_coin_buy_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiyCoinBuyConfirmLayoutBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // Since cancel is tested first, a layout missing both children reports cancel and never
    // reaches the confirm lookup.
    missingId: {
      id = R.id.cancel;
      CustomTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      CustomTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when the root is another type.
      return new DialogDiyCoinBuyConfirmLayoutBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
