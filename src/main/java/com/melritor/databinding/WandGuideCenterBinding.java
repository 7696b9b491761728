/*
 * Binds the wand guide layout, a ConstraintLayout root holding two ImageViews, wand_guide_center_1
 * and wand_guide_center_2, and a WandGuideTouchView under wandTouchView. inflate builds the view
 * and hands it to bind, which returns a binding only when all three children are found.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.WandGuideTouchView;
import com.no.color.cn.R;

public final class WandGuideCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public WandGuideCenterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WandGuideCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WandGuideCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent;
    // addView then attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.wand_guide_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WandGuideCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wand_guide_center_1;
      ImageView wandGuideCenter1 = ViewBindings.findChildViewById(rootView, R.id.wand_guide_center_1);
      if (wandGuideCenter1 == null) {
        break missingId;
      }

      id = R.id.wand_guide_center_2;
      ImageView wandGuideCenter2 = ViewBindings.findChildViewById(rootView, R.id.wand_guide_center_2);
      if (wandGuideCenter2 == null) {
        break missingId;
      }

      // The view under wandTouchView must be a WandGuideTouchView; a view of another type throws
      // ClassCastException rather than the missing-view error.
      id = R.id.wandTouchView;
      WandGuideTouchView wandTouchView = ViewBindings.findChildViewById(rootView, R.id.wandTouchView);
      if (wandTouchView == null) {
        break missingId;
      }

      return new WandGuideCenterBinding((ConstraintLayout) rootView);
    }
    // id holds whichever lookup broke out, so the message names that child; with only
    // wandTouchView missing, it names wandTouchView.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
