/*
 * Inflates long_press_guide_layout and binds it to its ConstraintLayout root after checking that
 * three child ids exist: a FrameLayout, a LottieAnimationView and a CustomTextView. Both inflate
 * overloads end in bind. When any id is missing, bind throws with that id's resource name, so a
 * binding it returns sits on a layout that holds all three.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class LongPressGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LongPressGuideLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LongPressGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongPressGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive LayoutParams; attachment is done by hand below, so bind
    // gets the root and not the parent.
    View root = inflater.inflate(LayoutResourceIds.long_press_guide_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongPressGuideLayoutBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the id of the first missing one is reported.
    int id;
    // A break leaves id set to the lookup that failed; a full pass returns from inside the block.
    missingId: {
      id = ViewIds.long_press_artwork_container;
      FrameLayout longPressArtworkContainer = ViewBindings.findChildViewById(rootView, id);
      if (longPressArtworkContainer == null) {
        break missingId;
      }

      // The cast comes between the first and second checks. A missing long_press_artwork_container
      // is reported first, but a non-ConstraintLayout root fails with ClassCastException before
      // the animation view is checked.
      ConstraintLayout longPressGuide = (ConstraintLayout) rootView;

      id = ViewIds.long_press_guide_animation;
      LottieAnimationView longPressGuideAnimation = ViewBindings.findChildViewById(rootView, id);
      if (longPressGuideAnimation == null) {
        break missingId;
      }

      id = ViewIds.long_press_guide_ok;
      CustomTextView longPressGuideOk = ViewBindings.findChildViewById(rootView, id);
      if (longPressGuideOk == null) {
        break missingId;
      }

      return new LongPressGuideLayoutBinding(longPressGuide);
    }
    // For example, if only long_press_guide_ok is absent, the text ends in id/long_press_guide_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
