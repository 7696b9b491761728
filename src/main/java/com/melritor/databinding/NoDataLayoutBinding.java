/*
 * Inflates or binds no_data_layout and exposes its image and text views along with the
 * ConstraintLayout root. bind looks up my_work_no_content, then no_data, and builds the binding
 * only when both exist. Otherwise it throws, naming the first one missing.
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
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class NoDataLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with ID my_work_no_content; the field name differs from the resource name.
   */
  @NonNull
  public final ImageView noContentImage;

  @NonNull
  public final CustomTextView noDataText;

  public NoDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noContentImage, @NonNull CustomTextView noDataText) {
    this.rootView = rootView;
    this.noContentImage = noContentImage;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back. addView then attaches it when
    // requested, which requires parent to be non-null.
    View root = inflater.inflate(LayoutResourceIds.no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.my_work_no_content;
      ImageView noContentImage = ViewBindings.findChildViewById(rootView, id);
      if (noContentImage == null) {
        break missingId;
      }

      id = ViewIds.no_data;
      CustomTextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException after the ID checks, not before.
      return new NoDataLayoutBinding((ConstraintLayout) rootView, noContentImage, noDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
