/*
 * Binds the bonus-image dialog layout, keeping only its SquareCardView root. bind confirms that
 * four children exist with these types: a count text, an artwork image, a RelativeLayout container
 * and an AutoFitImageView loader. Otherwise it throws a NullPointerException naming the first
 * missing ID. Both inflate overloads inflate unattached, optionally add the root to the parent,
 * then bind.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.AutoFitImageView;
import com.melritor.ui.view.SquareCardView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DialogBonusImageLayoutBinding implements ViewBinding {
  @NonNull
  public final SquareCardView root;

  public DialogBonusImageLayoutBinding(@NonNull SquareCardView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static DialogBonusImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBonusImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.dialog_bonus_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBonusImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run count, artwork, container, loading. With item_artwork absent, id holds
      // item_artwork at the break, and item_container and item_loading are never searched.
      id = ViewIds.dialog_image_count;
      TextView dialogImageCount = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageCount == null) {
        break missingId;
      }

      id = ViewIds.item_artwork;
      ImageView itemArtwork = ViewBindings.findChildViewById(rootView, id);
      if (itemArtwork == null) {
        break missingId;
      }

      id = ViewIds.item_container;
      RelativeLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = ViewIds.item_loading;
      // A view at item_loading that is not an AutoFitImageView throws ClassCastException from this
      // assignment rather than the missing-view exception.
      AutoFitImageView itemLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the inflated root is a SquareCardView.
      return new DialogBonusImageLayoutBinding((SquareCardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
