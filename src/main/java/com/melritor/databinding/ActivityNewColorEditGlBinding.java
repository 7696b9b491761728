/*
 * Inflates LayoutResourceIds.activity_new_color_edit_gl and verifies that the glEditView and
 * glSceneView ids exist in it, but keeps only the root.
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

import com.melritor.ui.gl.NewColorGlEditView;
import com.melritor.ui.gl.NewColorGlSceneView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ActivityNewColorEditGlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityNewColorEditGlBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewColorEditGlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewColorEditGlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.activity_new_color_edit_gl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewColorEditGlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      // Both views are required: a layout lacking either one makes bind throw, even though neither
      // is stored.
      id = ViewIds.glEditView;
      NewColorGlEditView glEditView = ViewBindings.findChildViewById(rootView, id);
      if (glEditView == null) {
        break missingId;
      }

      id = ViewIds.glSceneView;
      NewColorGlSceneView glSceneView = ViewBindings.findChildViewById(rootView, id);
      if (glSceneView == null) {
        break missingId;
      }

      // Only the root is passed on and the two views found above are dropped, so getRoot is the
      // only handle this binding exposes.
      return new ActivityNewColorEditGlBinding((ConstraintLayout) rootView);
    }
    // Reached only by a break. The report names glEditView if that view is absent, because it is
    // checked first, and glSceneView otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
