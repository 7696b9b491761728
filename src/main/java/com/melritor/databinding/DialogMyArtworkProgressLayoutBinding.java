/*
 * Wraps the dialog_my_artwork_progress_layout view tree and exposes its ConstraintLayout root,
 * close button and progress RecyclerView as final fields. Both inflate overloads end in bind. bind
 * looks up four required children in a fixed order and either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class DialogMyArtworkProgressLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView progressRecycleView;

  public DialogMyArtworkProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull RecyclerView progressRecycleView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.progressRecycleView = progressRecycleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyArtworkProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyArtworkProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root, not parent,
    // which bind then casts. If attachToParent is true, parent must be non-null, because addView
    // is called on it directly.
    View root = inflater.inflate(LayoutResourceIds.dialog_my_artwork_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyArtworkProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, and id still holds the
    // id that was last tried. For example, if only the close button is absent, id equals
    // my_artwork_dialog_close when the block exits.
    missingId: {
      id = ViewIds.bottom;
      // bottom and the background text view are required here, so bind fails without them, but the
      // binding keeps no field for either.
      ImageView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = ViewIds.dialog_my_artwork_progress_bg;
      CustomTextView dialogMyArtworkProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMyArtworkProgressBg == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_dialog_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_progress_recycleView;
      RecyclerView progressRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (progressRecycleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogMyArtworkProgressLayoutBinding((ConstraintLayout) rootView, closeButton,
          progressRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
