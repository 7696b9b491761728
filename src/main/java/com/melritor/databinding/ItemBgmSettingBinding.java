/*
 * Binds the item_bgm_setting list item, whose root is a FrameLayout. bind requires three children,
 * found by id in the order ivPlay, ivSelected, ivThumb, and throws an exception naming the first
 * one that is missing; only the root is kept. inflate builds the tree from the layout resource and
 * passes it to bind.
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

import com.melritor.ui.view.ToggleImageView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ItemBgmSettingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public ItemBgmSettingBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemBgmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBgmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout itself is returned; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(LayoutResourceIds.item_bgm_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBgmSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id on the id just tried and breaks out to the throw below.
    missingId: {
      id = ViewIds.ivPlay;
      ToggleImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = ViewIds.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = ViewIds.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // Reached only when all three ids were found; the cast requires a FrameLayout root.
      return new ItemBgmSettingBinding((FrameLayout) rootView);
    }
    // The numeric id becomes a package:type/entry name, so a missing ivThumb is reported by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
