/*
 * Binds the DIY editing layout, mixing direct view references with two nested bindings for
 * included sub-layouts. bind finds each required id under the root. For the bottom bar and the
 * banner, bind takes the found view as a plain View and passes it to that sub-layout's own bind.
 * The finished binding holds the root, both nested bindings, the scene, pick and touch views and a
 * card view.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.gl.DiyGlSceneView;
import com.melritor.ui.view.DiyFingerBombView;
import com.gardebex.free_diy.view.DiyPickView;
import com.gardebex.free_diy.view.DiySmallPrintView;
import com.gardebex.free_diy.view.DiySmallSquareView;
import com.gardebex.free_diy.view.DiySmallUnderView;
import com.gardebex.free_diy.view.DiyTouchView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class ActivityDiyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This holds a nested binding, not a view; its included view is reached through its getRoot.
   */
  @NonNull
  public final DiyBottomLayoutBinding diyBottomLayout;

  @NonNull
  public final DiyGlSceneView diyGlSceneView;

  @NonNull
  public final DiyPickView diyPickView;

  @NonNull
  public final DiyTouchView diyTouchView;

  @NonNull
  public final BannerDrinkLayoutBinding bannerAd;

  @NonNull
  public final CardView smallView;

  /**
   * Arguments are positional, and the two nested bindings come between the view arguments,
   * matching the order bind passes them.
   */
  public ActivityDiyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiyBottomLayoutBinding diyBottomLayout, @NonNull DiyGlSceneView diyGlSceneView,
      @NonNull DiyPickView diyPickView, @NonNull DiyTouchView diyTouchView,
      @NonNull BannerDrinkLayoutBinding bannerAd, @NonNull CardView smallView) {
    this.rootView = rootView;
    this.diyBottomLayout = diyBottomLayout;
    this.diyGlSceneView = diyGlSceneView;
    this.diyPickView = diyPickView;
    this.diyTouchView = diyTouchView;
    this.bannerAd = bannerAd;
    this.smallView = smallView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it must be non-null when attachToParent is true, for
    // the addView below.
    View root = inflater.inflate(LayoutResourceIds.activity_diy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.diy_bottom_layout;
      // The included layout's root is found as a plain View because only its binding is kept, not
      // the view.
      View diyBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (diyBottomLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside the bottom layout throws from that
      // binding with its own message, and later lookups here never run.
      DiyBottomLayoutBinding binding_diyBottomLayout = DiyBottomLayoutBinding.bind(diyBottomLayout);

      id = ViewIds.diyFingerBomb;
      DiyFingerBombView diyFingerBomb = ViewBindings.findChildViewById(rootView, id);
      if (diyFingerBomb == null) {
        break missingId;
      }

      id = ViewIds.diyGlSceneView;
      DiyGlSceneView diyGlSceneView = ViewBindings.findChildViewById(rootView, id);
      if (diyGlSceneView == null) {
        break missingId;
      }

      id = ViewIds.diyPickView;
      DiyPickView diyPickView = ViewBindings.findChildViewById(rootView, id);
      if (diyPickView == null) {
        break missingId;
      }

      id = ViewIds.diySmallPrintView;
      DiySmallPrintView diySmallPrintView = ViewBindings.findChildViewById(rootView, id);
      if (diySmallPrintView == null) {
        break missingId;
      }

      id = ViewIds.diySmallSquareView;
      DiySmallSquareView diySmallSquareView = ViewBindings.findChildViewById(rootView, id);
      if (diySmallSquareView == null) {
        break missingId;
      }

      id = ViewIds.diySmallUnderView;
      DiySmallUnderView diySmallUnderView = ViewBindings.findChildViewById(rootView, id);
      if (diySmallUnderView == null) {
        break missingId;
      }

      id = ViewIds.diyTouchView;
      DiyTouchView diyTouchView = ViewBindings.findChildViewById(rootView, id);
      if (diyTouchView == null) {
        break missingId;
      }

      id = ViewIds.layoutBannerAd;
      // The banner include is found as a plain View for the same reason as the bottom layout.
      View layoutBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerAd == null) {
        break missingId;
      }
      // A failure inside the banner's own bind surfaces from that class, not from the throw below.
      BannerDrinkLayoutBinding binding_layoutBannerAd = BannerDrinkLayoutBinding.bind(
          layoutBannerAd);

      id = ViewIds.mSmallView;
      CardView mSmallView = ViewBindings.findChildViewById(rootView, id);
      if (mSmallView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every lookup
      // and both nested binds succeed.
      return new ActivityDiyLayoutBinding((ConstraintLayout) rootView, binding_diyBottomLayout,
          diyGlSceneView, diyPickView, diyTouchView, binding_layoutBannerAd, mSmallView);
    }
    // Only direct lookups reach this throw; nested binding failures have already thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
