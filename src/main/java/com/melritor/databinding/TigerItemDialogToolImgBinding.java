/*
 * Inflates or wraps a LinearLayout-rooted layout and requires one ImageView child,
 * iv_dialog_home_tiger, before returning a binding that holds only the root. Both inflate
 * overloads funnel into bind, which performs the single lookup and, if it fails, converts the ID
 * to its resource name for a NullPointerException.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class TigerItemDialogToolImgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TigerItemDialogToolImgBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TigerItemDialogToolImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TigerItemDialogToolImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.tiger_item_dialog_tool_img, parent, false);
    // The view is added only on request, after inflating detached; a null parent with
    // attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TigerItemDialogToolImgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = ViewIds.iv_dialog_home_tiger;
      ImageView ivDialogHomeTiger = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogHomeTiger == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new TigerItemDialogToolImgBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
