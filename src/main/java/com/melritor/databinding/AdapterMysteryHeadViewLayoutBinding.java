/*
 * Binds an inflated layout whose root is a SquareCardView and exposes only that root. bind still
 * requires an ImageView under bg and a CustomTextView under mystery_update_time before it returns,
 * and throws otherwise. The inflate overloads inflate the layout and hand its root to bind.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class AdapterMysteryHeadViewLayoutBinding implements ViewBinding {
  @NonNull
  public final SquareCardView rootView;

  public AdapterMysteryHeadViewLayoutBinding(@NonNull SquareCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMysteryHeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMysteryHeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.adapter_mystery_head_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMysteryHeadViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.bg;
      // These lookups only verify that the views are present and have the declared types; the
      // binding keeps no reference to them.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // The cast runs between the two lookups. If the root has the wrong type but bg is present,
      // it fails with ClassCastException before mystery_update_time is checked.
      SquareCardView rootView_ = (SquareCardView) rootView;

      id = ViewIds.mystery_update_time;
      CustomTextView mysteryUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (mysteryUpdateTime == null) {
        break missingId;
      }

      return new AdapterMysteryHeadViewLayoutBinding(rootView_);
    }
    // id still holds whichever lookup failed, so the message names either bg or
    // mystery_update_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
