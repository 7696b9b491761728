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
import com.melritor.ui.view.NewSmallPrintView;
import com.melritor.ui.view.NewSmallSquareView;
import com.melritor.ui.view.NewSmallUnderView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

/**
 * Holds the views of the activity_new_color_edit layout; all five children are required and
 * non-null once bind() returns.
 */
public final class ActivityNewColorEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NewColorGlEditView glEditView;

  @NonNull
  public final NewColorGlSceneView glSceneView;

  @NonNull
  public final NewSmallPrintView smallPrintView;

  @NonNull
  public final NewSmallSquareView smallSquareView;

  @NonNull
  public final NewSmallUnderView smallUnderView;

  public ActivityNewColorEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewColorGlEditView glEditView, @NonNull NewColorGlSceneView glSceneView,
      @NonNull NewSmallPrintView smallPrintView, @NonNull NewSmallSquareView smallSquareView,
      @NonNull NewSmallUnderView smallUnderView) {
    this.rootView = rootView;
    this.glEditView = glEditView;
    this.glSceneView = glSceneView;
    this.smallPrintView = smallPrintView;
    this.smallSquareView = smallSquareView;
    this.smallUnderView = smallUnderView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewColorEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches manually only when attachToParent is true; a null parent with
   * true throws at addView.
   */
  @NonNull
  public static ActivityNewColorEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.activity_new_color_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing id in declaration order. The root must be a ConstraintLayout for
   * the cast at the end to succeed.
   */
  @NonNull
  public static ActivityNewColorEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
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

      id = ViewIds.smallPrintView;
      NewSmallPrintView smallPrintView = ViewBindings.findChildViewById(rootView, id);
      if (smallPrintView == null) {
        break missingId;
      }

      id = ViewIds.smallSquareView;
      NewSmallSquareView smallSquareView = ViewBindings.findChildViewById(rootView, id);
      if (smallSquareView == null) {
        break missingId;
      }

      id = ViewIds.smallUnderView;
      NewSmallUnderView smallUnderView = ViewBindings.findChildViewById(rootView, id);
      if (smallUnderView == null) {
        break missingId;
      }

      // Arguments follow constructor order; each has a distinct type, so a swap would not compile.
      return new ActivityNewColorEditBinding((ConstraintLayout) rootView, glEditView, glSceneView,
          smallPrintView, smallSquareView, smallUnderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
