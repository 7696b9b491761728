/*
 * Binds recycleview_empty_layout, a RelativeLayout root that must contain the no_data_bg
 * ImageView. The inflate overloads delegate to bind, which confirms that child exists and then
 * keeps only the root.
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

import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class RecycleviewEmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public RecycleviewEmptyLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleviewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleviewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(LayoutResourceIds.recycleview_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleviewEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up only to check that it is present; if it is missing, binding stops
      // with a NullPointerException that carries its resource name.
      ImageView noDataBg = ViewBindings.findChildViewById(rootView, ViewIds.no_data_bg);
      if (noDataBg == null) {
        id = ViewIds.no_data_bg;
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new RecycleviewEmptyLayoutBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
