/*
 * Binds an item layout whose ConstraintLayout root holds an EditText, a delete image and a plain
 * View. bind requires five ids; two of them, clTagTip and tvTagTipHashtag, are checked only for
 * presence, and the other three become fields along with the root. The first absent id in lookup
 * order is reported through an exception that carries its resource name.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class AdapterAddTagItemLayoutBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final EditText etTagTipContent;

  @NonNull public final ImageView ivDelete;

  /**
   * Typed as plain View, so a view of any class under the viewDelete id satisfies the lookup, and
   * callers get only View methods through this field.
   */
  @NonNull public final View viewDelete;

  public AdapterAddTagItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etTagTipContent, @NonNull ImageView ivDelete, @NonNull View viewDelete) {
    this.rootView = rootView;
    this.etTagTipContent = etTagTipContent;
    this.ivDelete = ivDelete;
    this.viewDelete = viewDelete;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the explicit addView below
    // dereferences it.
    View root = inflater.inflate(LayoutResourceIds.adapter_add_tag_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddTagItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.clTagTip;
      ConstraintLayout clTagTip = ViewBindings.findChildViewById(rootView, id);
      if (clTagTip == null) {
        break missingId;
      }

      id = ViewIds.etTagTipContent;
      EditText etTagTipContent = ViewBindings.findChildViewById(rootView, id);
      if (etTagTipContent == null) {
        break missingId;
      }

      id = ViewIds.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = ViewIds.tvTagTipHashtag;
      TextView tvTagTipHashtag = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTipHashtag == null) {
        break missingId;
      }

      id = ViewIds.viewDelete;
      View viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      // The root is cast only after all five ids resolve, so a root of the wrong type shows up as
      // a ClassCastException here rather than as a missing view.
      return new AdapterAddTagItemLayoutBinding((ConstraintLayout) rootView, etTagTipContent,
          ivDelete, viewDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
