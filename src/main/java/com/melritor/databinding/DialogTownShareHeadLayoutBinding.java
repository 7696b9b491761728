/*
 * Wraps an existing view as a binding, with bind only accepting it if a town_close descendant
 * exists; there is no inflate, and the root is kept as a plain View with no cast, so any root type
 * is accepted.
 */
package com.melritor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.free_diy.view.ViewIds;

public final class DialogTownShareHeadLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public DialogTownShareHeadLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTownShareHeadLayoutBinding bind(@NonNull View rootView) {
    // Holds the single ID tried, for the failure message.
    int id;
    missingId: {
      id = ViewIds.town_close;
      ImageView townClose = ViewBindings.findChildViewById(rootView, id);
      if (townClose == null) {
        break missingId;
      }

      // Because the root is stored as View, this step cannot throw ClassCastException.
      return new DialogTownShareHeadLayoutBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
