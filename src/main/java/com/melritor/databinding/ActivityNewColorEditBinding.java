/*
 * Binds the view tree of LayoutResourceIds.activity_new_color_edit to typed fields, on the same
 * inflate-then-bind path as its sibling bindings. inflate builds the tree, bind checks fifteen ids
 * in order and throws on the first absent one, and the constructor only stores references. The
 * first five ids come from ViewIds and the other ten from R.id, so the layout must define the ids
 * of both resource classes for bind to succeed.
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
import com.melritor.ui.view.NewColorAboveView;
import com.melritor.ui.view.NewColorDetailView;
import com.melritor.ui.view.NewColorMysteryView;
import com.melritor.ui.view.NewColorPrintView;
import com.melritor.ui.view.NewColorUnderView;
import com.melritor.ui.view.NewSmallPrintView;
import com.melritor.ui.view.NewSmallSquareView;
import com.melritor.ui.view.NewSmallUnderView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;
import com.no.color.cn.R;

/**
 * Holds the views of the activity_new_color_edit layout; all its children are required and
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

  // The colour screen's canvas layers (read by NewColorActivity). Their classes are a guess from
  // each name and what the layer views draw: print/above = previews, detail = tiles and borders,
  // under = the selected colour's highlight (optional by the ENABLE_HIGHLIGHT setting), small
  // under = the preview window.
  @NonNull
  public final NewColorDetailView backgroundLayer;

  /**
   * Same class as largePreview. Only the id looked up in bind decides which view ends up in which
   * field.
   */
  @NonNull
  public final NewColorAboveView outlineLayer;

  @NonNull
  public final NewColorPrintView smallPreview;

  @NonNull
  public final NewColorAboveView largePreview;

  @NonNull
  public final NewColorDetailView numberLayer;

  @NonNull
  public final NewColorMysteryView mysteryBox;

  /**
   * Shares the NewSmallUnderView class with smallUnderView but is bound to a different id.
   */
  @NonNull
  public final NewSmallUnderView previewWindow;

  @NonNull
  public final NewColorUnderView optionalView;

  /**
   * gridLayer shares NewColorDetailView with backgroundLayer, numberLayer and highlightLayer, so
   * only the id lookups in bind tell the four apart.
   */
  @NonNull
  public final NewColorDetailView gridLayer;

  @NonNull
  public final NewColorDetailView highlightLayer;


  /**
   * Parameters are positional and several share a type. Swapping two NewColorDetailView arguments
   * would compile and silently put layers in the wrong fields.
   */
  public ActivityNewColorEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewColorGlEditView glEditView, @NonNull NewColorGlSceneView glSceneView,
      @NonNull NewSmallPrintView smallPrintView, @NonNull NewSmallSquareView smallSquareView,
      @NonNull NewSmallUnderView smallUnderView, @NonNull NewColorDetailView backgroundLayer, @NonNull NewColorAboveView outlineLayer, @NonNull NewColorPrintView smallPreview, @NonNull NewColorAboveView largePreview, @NonNull NewColorDetailView numberLayer, @NonNull NewColorMysteryView mysteryBox, @NonNull NewSmallUnderView previewWindow, @NonNull NewColorUnderView optionalView, @NonNull NewColorDetailView gridLayer, @NonNull NewColorDetailView highlightLayer) {
    this.rootView = rootView;
    this.glEditView = glEditView;
    this.glSceneView = glSceneView;
    this.smallPrintView = smallPrintView;
    this.smallSquareView = smallSquareView;
    this.smallUnderView = smallUnderView;
    this.backgroundLayer = backgroundLayer;
    this.outlineLayer = outlineLayer;
    this.smallPreview = smallPreview;
    this.largePreview = largePreview;
    this.numberLayer = numberLayer;
    this.mysteryBox = mysteryBox;
    this.previewWindow = previewWindow;
    this.optionalView = optionalView;
    this.gridLayer = gridLayer;
    this.highlightLayer = highlightLayer;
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

  @NonNull
  public static ActivityNewColorEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets its LayoutParams, but attaches manually. root is
    // therefore the inflated layout and not the parent.
    View root = inflater.inflate(LayoutResourceIds.activity_new_color_edit, parent, false);
    // Attaching with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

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

      // From here on the ids come from R.id instead of ViewIds. A layout lacking any of them fails
      // in the same way.
      id = R.id.backgroundLayer;
      NewColorDetailView backgroundLayer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayer == null) {
        break missingId;
      }

      id = R.id.outlineLayer;
      NewColorAboveView outlineLayer = ViewBindings.findChildViewById(rootView, id);
      if (outlineLayer == null) {
        break missingId;
      }

      id = R.id.smallPreview;
      NewColorPrintView smallPreview = ViewBindings.findChildViewById(rootView, id);
      if (smallPreview == null) {
        break missingId;
      }

      id = R.id.largePreview;
      NewColorAboveView largePreview = ViewBindings.findChildViewById(rootView, id);
      if (largePreview == null) {
        break missingId;
      }

      id = R.id.numberLayer;
      NewColorDetailView numberLayer = ViewBindings.findChildViewById(rootView, id);
      if (numberLayer == null) {
        break missingId;
      }

      id = R.id.mysteryBox;
      NewColorMysteryView mysteryBox = ViewBindings.findChildViewById(rootView, id);
      if (mysteryBox == null) {
        break missingId;
      }

      id = R.id.previewWindow;
      NewSmallUnderView previewWindow = ViewBindings.findChildViewById(rootView, id);
      if (previewWindow == null) {
        break missingId;
      }

      id = R.id.optionalView;
      NewColorUnderView optionalView = ViewBindings.findChildViewById(rootView, id);
      if (optionalView == null) {
        break missingId;
      }

      id = R.id.gridLayer;
      NewColorDetailView gridLayer = ViewBindings.findChildViewById(rootView, id);
      if (gridLayer == null) {
        break missingId;
      }

      id = R.id.highlightLayer;
      NewColorDetailView highlightLayer = ViewBindings.findChildViewById(rootView, id);
      if (highlightLayer == null) {
        break missingId;
      }

      // Argument order matches the constructor. The cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityNewColorEditBinding((ConstraintLayout) rootView, glEditView, glSceneView,
          smallPrintView, smallSquareView, smallUnderView, backgroundLayer, outlineLayer, smallPreview, largePreview, numberLayer, mysteryBox, previewWindow, optionalView, gridLayer, highlightLayer);
    }
    // Reached only by a break, with id naming the first absent view. For example, if gridLayer and
    // highlightLayer are both absent, gridLayer is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
