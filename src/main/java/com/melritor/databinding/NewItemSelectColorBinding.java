/*
 * Inflates or binds new_item_select_color and holds its FrameLayout root as the only field. bind
 * requires iv_done and then selector_color, and reports by resource name the first one it cannot
 * find.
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
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.NewSelectColorView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class NewItemSelectColorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public NewItemSelectColorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's root as the return value. Attaching is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.new_item_select_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemSelectColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing iv_done is reported before a wrong root
      // type, but a wrong root type is hit before selector_color is checked.
      FrameLayout root = (FrameLayout) rootView;

      id = ViewIds.selector_color;
      NewSelectColorView selectorColor = ViewBindings.findChildViewById(rootView, id);
      if (selectorColor == null) {
        break missingId;
      }

      return new NewItemSelectColorBinding(root);
    }
    // id holds the lookup that failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
