/*
 * Binds a FrameLayout-rooted layout whose holder keeps only the root: inflate builds the tree, and
 * bind checks that a close child exists before wrapping the root.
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

import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DialogTigerProbabilityLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogTigerProbabilityLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTigerProbabilityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTigerProbabilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; the root joins it only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.dialog_tiger_probability_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTigerProbabilityLayoutBinding bind(@NonNull View rootView) {
    // With a single required id, a plain if replaces the labelled block, and the error path still
    // reports the id's full resource name.
    int id = ViewIds.close;
    ImageView close = ViewBindings.findChildViewById(rootView, id);
    if (close == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Example: a layout whose root is a LinearLayout passes the close check but fails this cast
    // with ClassCastException.
    return new DialogTigerProbabilityLayoutBinding((FrameLayout) rootView);
  }
}
