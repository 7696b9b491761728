/*
 * Binds an already-inflated view tree that holds the diy_back, diy_finish, redo and undo images.
 * Unlike the neighbouring bindings it offers no inflate method, so the caller must supply the
 * root. The root is stored as a plain View with no cast, so a view of any type can host these
 * children.
 */
package com.melritor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.free_diy.view.ViewIds;

public final class DiyHeadLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView diyBack;

  @NonNull
  public final ImageView diyFinish;

  @NonNull
  public final ImageView redo;

  @NonNull
  public final ImageView undo;

  public DiyHeadLayoutBinding(@NonNull View rootView, @NonNull ImageView diyBack,
      @NonNull ImageView diyFinish, @NonNull ImageView redo, @NonNull ImageView undo) {
    this.rootView = rootView;
    this.diyBack = diyBack;
    this.diyFinish = diyFinish;
    this.redo = redo;
    this.undo = undo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * All four ids must be found below rootView, searched in the order diy_back, diy_finish, redo,
   * undo. The first missing one is named in the NullPointerException.
   */
  @NonNull
  public static DiyHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.diy_back;
      ImageView diyBack = ViewBindings.findChildViewById(rootView, id);
      if (diyBack == null) {
        break missingId;
      }

      id = ViewIds.diy_finish;
      ImageView diyFinish = ViewBindings.findChildViewById(rootView, id);
      if (diyFinish == null) {
        break missingId;
      }

      id = ViewIds.redo;
      ImageView redo = ViewBindings.findChildViewById(rootView, id);
      if (redo == null) {
        break missingId;
      }

      id = ViewIds.undo;
      ImageView undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      // There is no cast here, so the only way bind can fail is a missing child.
      return new DiyHeadLayoutBinding(rootView, diyBack, diyFinish, redo, undo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
