/*
 * Binds the item_daily_new_head layout, whose root is a ConstraintLayout. bind requires three
 * children, found by id in the order item_count_text, item_date, item_drop_down, and throws an
 * exception naming the first one that is missing; the binding keeps only the root. inflate builds
 * the tree from the layout resource and passes it to bind.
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

import com.melritor.ui.view.ToggleImageView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ItemDailyNewHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ItemDailyNewHeadBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemDailyNewHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyNewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout itself is returned; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(LayoutResourceIds.item_daily_new_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyNewHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id on the id just tried and breaks past this block to the throw.
    missingId: {
      id = ViewIds.item_count_text;
      CustomTextView itemCountText = ViewBindings.findChildViewById(rootView, id);
      if (itemCountText == null) {
        break missingId;
      }

      id = ViewIds.item_date;
      CustomTextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = ViewIds.item_drop_down;
      ToggleImageView itemDropDown = ViewBindings.findChildViewById(rootView, id);
      if (itemDropDown == null) {
        break missingId;
      }

      // Reached only when all three ids were found; the cast requires a ConstraintLayout root.
      return new ItemDailyNewHeadBinding((ConstraintLayout) rootView);
    }
    // The message names the missing view by its full resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
