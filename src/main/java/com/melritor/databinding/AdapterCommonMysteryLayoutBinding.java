/*
 * Wraps the mystery-card layout, whose root is a SquareCardView, in a ViewBinding that exposes
 * only that root. Both inflate overloads build the views from the layout resource and pass the
 * root to bind. bind requires the mystery_bg and mystery_progress children to exist before it
 * builds the binding, and a missing child ends in a NullPointerException that names its resource.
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

public final class AdapterCommonMysteryLayoutBinding implements ViewBinding {
  @NonNull
  public final SquareCardView rootView;

  public AdapterCommonMysteryLayoutBinding(@NonNull SquareCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommonMysteryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommonMysteryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, so the addView call below controls whether it is attached.
    View root = inflater.inflate(LayoutResourceIds.adapter_common_mystery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommonMysteryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so when a break leaves this block, id still holds
    // the ID that was not found and the message below names it.
    missingId: {
      id = ViewIds.mystery_bg;
      ImageView mysteryBg = ViewBindings.findChildViewById(rootView, id);
      if (mysteryBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a SquareCardView.
      SquareCardView cardRoot = (SquareCardView) rootView;

      id = ViewIds.mystery_progress;
      CustomTextView mysteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (mysteryProgress == null) {
        break missingId;
      }

      return new AdapterCommonMysteryLayoutBinding(cardRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
