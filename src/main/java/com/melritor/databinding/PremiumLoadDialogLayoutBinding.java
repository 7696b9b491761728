/*
 * Inflates or binds premium_load_dialog_layout and holds its RelativeLayout root as the only
 * field. bind needs iv_center_strawberry to exist and otherwise throws, naming it.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class PremiumLoadDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public PremiumLoadDialogLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumLoadDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-generated layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumLoadDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root. A true attachToParent then adds
    // it with addView and requires parent to be non-null.
    View root = inflater.inflate(LayoutResourceIds.premium_load_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumLoadDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookup, so a root of another type throws ClassCastException before the ID
      // is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = ViewIds.iv_center_strawberry;
      LottieAnimationView ivCenterStrawberry = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterStrawberry == null) {
        break missingId;
      }

      return new PremiumLoadDialogLayoutBinding(root);
    }
    // id can only be iv_center_strawberry here, as it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
