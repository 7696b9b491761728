/*
 * Binds the jigsaw_artwork_big_preview_layout layout, whose root is a RelativeLayout. bind checks
 * four children by id in a fixed order (content, jigsaw_artwork_container,
 * jigsaw_artwork_container_bg, jigsaw_preview_ad) and throws an exception naming the first one
 * that is missing; the returned binding holds only the root. inflate builds the tree from the
 * layout resource and then calls bind.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.CustomRoundAngleImageView;
import com.melritor.ui.view.RoundImageView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class JigsawArtworkBigPreviewLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  public JigsawArtworkBigPreviewLayoutBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static JigsawArtworkBigPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JigsawArtworkBigPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated RelativeLayout is returned, not parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.jigsaw_artwork_big_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JigsawArtworkBigPreviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id on the id just tried and breaks out to the throw after this block.
    missingId: {
      id = ViewIds.content;
      RoundImageView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.jigsaw_artwork_container;
      RelativeLayout jigsawArtworkContainer = ViewBindings.findChildViewById(rootView, id);
      if (jigsawArtworkContainer == null) {
        break missingId;
      }

      id = ViewIds.jigsaw_artwork_container_bg;
      FrameLayout jigsawArtworkContainerBg = ViewBindings.findChildViewById(rootView, id);
      if (jigsawArtworkContainerBg == null) {
        break missingId;
      }

      id = ViewIds.jigsaw_preview_ad;
      CustomRoundAngleImageView jigsawPreviewAd = ViewBindings.findChildViewById(rootView, id);
      if (jigsawPreviewAd == null) {
        break missingId;
      }

      // Reached only when all four ids were found; the cast requires the root to be a
      // RelativeLayout.
      return new JigsawArtworkBigPreviewLayoutBinding((RelativeLayout) rootView);
    }
    // For example, if only jigsaw_preview_ad is absent, the message ends with that id's full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
