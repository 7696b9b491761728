/*
 * Gives typed access to the done icon, inner select layout and color selector of the
 * item_select_color layout, so callers avoid repeated lookups. Both inflate methods end in bind,
 * and a caller holding an already inflated root can call bind directly. bind resolves every child
 * by ID and builds the holder only when all are found; otherwise it throws. All fields are final
 * and set once in the constructor, so each holder stays tied to the one view tree it was built
 * from.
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

import com.no.color.cn.R;
import com.melritor.ui.view.SelectColorView;

public final class ItemSelectColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ConstraintLayout lySelect;

  @NonNull
  public final SelectColorView selectorColor;

  public ItemSelectColorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDone,
      @NonNull ConstraintLayout lySelect, @NonNull SelectColorView selectorColor) {
    this.rootView = rootView;
    this.ivDone = ivDone;
    this.lySelect = lySelect;
    this.selectorColor = selectorColor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout parameters, but only the
    // addView below attaches the view. Calling with attachToParent true and a null parent
    // therefore fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.item_select_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectColorBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is missing
    String missingId;
    missingId: {
      id = R.id.iv_done;
      ImageView ivDone = rootView.findViewById(id);
      if (ivDone == null) {
        missingId = "ivDone";
        break missingId;
      }

      id = R.id.ly_select;
      ConstraintLayout lySelect = rootView.findViewById(id);
      if (lySelect == null) {
        missingId = "lySelect";
        break missingId;
      }

      id = R.id.selector_color;
      SelectColorView selectorColor = rootView.findViewById(id);
      if (selectorColor == null) {
        missingId = "selectorColor";
        break missingId;
      }

      // The root is cast to ConstraintLayout, so passing a root of another view type throws
      // ClassCastException even when every child ID is present.
      return new ItemSelectColorBinding((ConstraintLayout) rootView, ivDone, lySelect,
          selectorColor);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
