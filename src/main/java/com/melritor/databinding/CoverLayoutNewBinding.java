/*
 * Binds a cover tile rooted at a RelativeLayout and keeps only that root. bind requires four
 * children: the artwork image, a loading AutoFitImageView, a VIP mark image and a Lottie animation
 * view. It checks them in that order and throws with the first missing id.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melritor.ui.view.AutoFitImageView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class CoverLayoutNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public CoverLayoutNewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout parameters without attaching; addView
    // below attaches only on request.
    View root = inflater.inflate(LayoutResourceIds.cover_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverLayoutNewBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here to the throw, with id left at that lookup's id.
    missingId: {
      id = ViewIds.item_artwork;
      ImageView itemArtwork = ViewBindings.findChildViewById(rootView, id);
      if (itemArtwork == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type throws ClassCastException only once
      // item_artwork has been found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = ViewIds.item_loading;
      AutoFitImageView itemLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading == null) {
        break missingId;
      }

      id = ViewIds.item_vip_mark;
      ImageView itemVipMark = ViewBindings.findChildViewById(rootView, id);
      if (itemVipMark == null) {
        break missingId;
      }

      id = ViewIds.vip_fancy;
      LottieAnimationView vipFancy = ViewBindings.findChildViewById(rootView, id);
      if (vipFancy == null) {
        break missingId;
      }

      // Casts the same view again; rootLayout refers to the same object and is not kept.
      return new CoverLayoutNewBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
