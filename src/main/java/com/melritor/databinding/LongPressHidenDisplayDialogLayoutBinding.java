/*
 * Inflates or binds the long-press dialog layout, whose root is a ConstraintLayout that must hold
 * four children: artwork_container, close, item_artwork and re_display. Both inflate overloads end
 * in bind, which checks the children in that order and throws on the first one missing.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.no.color.cn.R;

public final class LongPressHidenDisplayDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LongPressHidenDisplayDialogLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LongPressHidenDisplayDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongPressHidenDisplayDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params from that
    // parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.long_press_hiden_display_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongPressHidenDisplayDialogLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so a break out of the labeled block leaves it holding
    // the id that failed; if close is missing, the message names close even when later children
    // are missing too.
    int id;
    missingId: {
      id = R.id.artwork_container;
      CardView artworkContainer = ViewBindings.findChildViewById(rootView, R.id.artwork_container);
      if (artworkContainer == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.item_artwork;
      ImageView itemArtwork = ViewBindings.findChildViewById(rootView, R.id.item_artwork);
      if (itemArtwork == null) {
        break missingId;
      }

      id = R.id.re_display;
      CustomTextView reDisplay = ViewBindings.findChildViewById(rootView, R.id.re_display);
      if (reDisplay == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LongPressHidenDisplayDialogLayoutBinding((ConstraintLayout) rootView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
