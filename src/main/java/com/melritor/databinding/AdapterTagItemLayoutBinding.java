/*
 * Binds an inflated layout whose root is a ConstraintLayout and exposes two CustomTextView
 * children. bind finds them by id, tvTagDes first and then tvTagName, and throws a
 * NullPointerException naming the first id it cannot find. Both inflate overloads inflate the
 * layout and end in bind.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class AdapterTagItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tagDes;

  @NonNull
  public final CustomTextView tagName;

  /**
   * tagDes comes before tagName, the same order in which bind looks them up.
   */
  public AdapterTagItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView tagDes, @NonNull CustomTextView tagName) {
    this.rootView = rootView;
    this.tagDes = tagDes;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new view, which bind needs. Attaching happens
    // afterwards through addView, which requires a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.adapter_tag_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTagItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.tvTagDes;
      // The fields drop the tv prefix: tvTagDes fills tagDes, and tvTagName fills tagName.
      CustomTextView tvTagDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTagDes == null) {
        break missingId;
      }

      id = ViewIds.tvTagName;
      CustomTextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // Because the cast comes last, a missing child is reported before a wrong root type.
      return new AdapterTagItemLayoutBinding((ConstraintLayout) rootView, tvTagDes, tvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
