/*
 * View binding for adapter_color_filter_shaple_item, the type ColorFilterShapeAdapter casts its
 * holders' bindings to. It wraps a FrameLayout root with a selector background image and a shape
 * image. bind throws NullPointerException naming the first absent id, so a returned binding has
 * both views.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;

public final class AdapterColorFilterShapleItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * ColorFilterShapeAdapter shows this only for a selected item and otherwise sets it to GONE.
   */
  @NonNull
  public final ImageView colorFilterSelectorBg;

  /**
   * Gets the icon resource when the item is selected and the tint resource otherwise.
   */
  @NonNull
  public final ImageView colorFilterShape;

  public AdapterColorFilterShapleItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView colorFilterSelectorBg, @NonNull ImageView colorFilterShape) {
    this.rootView = rootView;
    this.colorFilterSelectorBg = colorFilterSelectorBg;
    this.colorFilterShape = colorFilterShape;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterColorFilterShapleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterColorFilterShapleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_color_filter_shaple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterColorFilterShapleItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so the message names the absent view, e.g. color_filter_shape when
    // only the background is found.
    int id;
    missingId: {
      id = R.id.color_filter_selector_bg;
      ImageView colorFilterSelectorBg = rootView.findViewById(id);
      if (colorFilterSelectorBg == null) {
        break missingId;
      }

      id = R.id.color_filter_shape;
      ImageView colorFilterShape = rootView.findViewById(id);
      if (colorFilterShape == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout throws ClassCastException.
      return new AdapterColorFilterShapleItemBinding((FrameLayout) rootView, colorFilterSelectorBg,
          colorFilterShape);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
