/*
 * Wraps the inflated cover layout so callers can reach its RelativeLayout root. The inflate
 * overloads build the view tree and pass it to bind. bind first confirms that the item_artwork and
 * item_loading children exist, then builds the binding. Only the root is stored, so the checked
 * children are reachable through getRoot alone.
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

import com.melritor.ui.view.AutoFitImageView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class CoverLayoutNewSecondBgColorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public CoverLayoutNewSecondBgColorBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverLayoutNewSecondBgColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverLayoutNewSecondBgColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can size the root for that parent. Attaching is still
    // false here and is done by addView below, so the parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.cover_layout_new_second_bg_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverLayoutNewSecondBgColorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the view that was not
    // found. If both children are absent, item_artwork is the one reported, because it is checked
    // first.
    missingId: {
      id = ViewIds.item_artwork;
      ImageView itemArtwork = ViewBindings.findChildViewById(rootView, id);
      if (itemArtwork == null) {
        break missingId;
      }

      id = ViewIds.item_loading;
      AutoFitImageView itemLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading == null) {
        break missingId;
      }

      return new CoverLayoutNewSecondBgColorBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
