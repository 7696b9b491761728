/*
 * Binds an inflated layout rooted at a ConstraintLayout and exposes three ImageView children with
 * the ids townUserHead, townUserSelect and townUserVip. The inflate overloads inflate the layout
 * and call bind. bind looks up the three in that order, returns a binding once all exist, and
 * otherwise throws naming the first missing id.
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

import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class AdapterTownUserHeadLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView townUserHead;

  @NonNull
  public final ImageView townUserSelect;

  @NonNull
  public final ImageView townUserVip;

  /**
   * Takes the views as given; only bind ensures they are present and have the right types.
   */
  public AdapterTownUserHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView townUserHead, @NonNull ImageView townUserSelect,
      @NonNull ImageView townUserVip) {
    this.rootView = rootView;
    this.townUserHead = townUserHead;
    this.townUserSelect = townUserSelect;
    this.townUserVip = townUserVip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTownUserHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTownUserHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the inflated view instead of the parent; the addView below does
    // the attaching.
    View root = inflater.inflate(LayoutResourceIds.adapter_town_user_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTownUserHeadLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error message can name it after a break.
    int id;
    missingId: {
      id = ViewIds.townUserHead;
      ImageView townUserHead = ViewBindings.findChildViewById(rootView, id);
      if (townUserHead == null) {
        break missingId;
      }

      id = ViewIds.townUserSelect;
      ImageView townUserSelect = ViewBindings.findChildViewById(rootView, id);
      if (townUserSelect == null) {
        break missingId;
      }

      id = ViewIds.townUserVip;
      ImageView townUserVip = ViewBindings.findChildViewById(rootView, id);
      if (townUserVip == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // children are found.
      return new AdapterTownUserHeadLayoutBinding((ConstraintLayout) rootView, townUserHead,
          townUserSelect, townUserVip);
    }
    // For example, if townUserSelect is missing, townUserHead has been found, townUserVip is never
    // looked up, and the message names townUserSelect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
