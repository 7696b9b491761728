/*
 * Wraps the cover_layout layout in a holder whose root is a SquareCardView and which also keeps
 * the itemArtwork image, the itemContainer card and the itemLoading AutoFitImageView. The inflate
 * overloads pass the inflated root to bind, which finds each child by ID in declaration order and
 * either returns a fully populated holder or throws for the first view it cannot find.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;
import com.melritor.ui.view.AutoFitImageView;
import com.melritor.ui.view.SquareCardView;

public final class CoverLayoutBinding implements ViewBinding {
  @NonNull
  public final SquareCardView rootView;

  @NonNull
  public final ImageView itemArtwork;

  @NonNull
  public final SquareCardView itemContainer;

  @NonNull
  public final AutoFitImageView itemLoading;

  public CoverLayoutBinding(@NonNull SquareCardView rootView, @NonNull ImageView itemArtwork,
      @NonNull SquareCardView itemContainer, @NonNull AutoFitImageView itemLoading) {
    this.rootView = rootView;
    this.itemArtwork = itemArtwork;
    this.itemContainer = itemContainer;
    this.itemLoading = itemLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false here and handled by the addView below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.cover_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "itemArtwork";
      ImageView itemArtwork = (ImageView) rootView.findViewById(R.id.item_artwork);
      if (itemArtwork == null) {
        break missingId;
      }

      missingId = "itemContainer";
      SquareCardView itemContainer = (SquareCardView) rootView.findViewById(R.id.item_container);
      if (itemContainer == null) {
        break missingId;
      }

      missingId = "itemLoading";
      AutoFitImageView itemLoading = (AutoFitImageView) rootView.findViewById(R.id.item_loading);
      if (itemLoading == null) {
        break missingId;
      }

      // The root must itself be a SquareCardView; the cast throws ClassCastException for any other
      // root type.
      return new CoverLayoutBinding((SquareCardView) rootView, itemArtwork, itemContainer,
          itemLoading);
    }
    // missingId names the view whose lookup broke out of the block, for example itemLoading when
    // the first two views were found and the third was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
