/*
 * Binds LayoutResourceIds.diy_bottom_layout, whose root must be a NoTouchConstraintLayout. It
 * exposes thirteen children: color views, the diy tool icons and the selectorColor RecyclerView.
 * Both inflate methods end in bind, which looks up sixteen children in a fixed order. Three of
 * them, bottom_container, color_pick and line, are required but not kept. The first absent id
 * stops the search and is reported in a NullPointerException.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.CircleColorView;
import com.melritor.ui.view.ColorBarView;
import com.melritor.ui.view.ColorPickView;
import com.melritor.ui.view.NoTouchConstraintLayout;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DiyBottomLayoutBinding implements ViewBinding {
  @NonNull
  public final NoTouchConstraintLayout rootView;

  @NonNull
  public final ColorBarView colorBar;

  @NonNull
  public final ImageView colorPickArrow;

  @NonNull
  public final CircleColorView colorPickBg;

  @NonNull
  public final FrameLayout colorPickSubContainer;

  @NonNull
  public final ColorPickView colorPickView;

  @NonNull
  public final ImageView diyBucket;

  @NonNull
  public final ConstraintLayout diyColorChangeContainer;

  @NonNull
  public final ImageView diyDelete;

  @NonNull
  public final ImageView diyErase;

  @NonNull
  public final ImageView diyPaint;

  @NonNull
  public final ImageView diyPick;

  @NonNull
  public final ImageView diyReset;

  @NonNull
  public final RecyclerView selectorColor;

  /**
   * Parameter order matches the field order and the argument order in bind. The many ImageView
   * parameters share one type, so swapping two of them would still compile and quietly wire views
   * to the wrong fields.
   */
  public DiyBottomLayoutBinding(@NonNull NoTouchConstraintLayout rootView,
      @NonNull ColorBarView colorBar, @NonNull ImageView colorPickArrow,
      @NonNull CircleColorView colorPickBg, @NonNull FrameLayout colorPickSubContainer,
      @NonNull ColorPickView colorPickView, @NonNull ImageView diyBucket,
      @NonNull ConstraintLayout diyColorChangeContainer, @NonNull ImageView diyDelete,
      @NonNull ImageView diyErase, @NonNull ImageView diyPaint, @NonNull ImageView diyPick,
      @NonNull ImageView diyReset, @NonNull RecyclerView selectorColor) {
    this.rootView = rootView;
    this.colorBar = colorBar;
    this.colorPickArrow = colorPickArrow;
    this.colorPickBg = colorPickBg;
    this.colorPickSubContainer = colorPickSubContainer;
    this.colorPickView = colorPickView;
    this.diyBucket = diyBucket;
    this.diyColorChangeContainer = diyColorChangeContainer;
    this.diyDelete = diyDelete;
    this.diyErase = diyErase;
    this.diyPaint = diyPaint;
    this.diyPick = diyPick;
    this.diyReset = diyReset;
    this.selectorColor = selectorColor;
  }

  /**
   * Returns the NoTouchConstraintLayout root, widened to View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here, so inflation never attaches the view and the parent only
    // supplies layout params. A true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(LayoutResourceIds.diy_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any of the sixteen children is absent, and ClassCastException
   * if the root is not a NoTouchConstraintLayout.
   */
  @NonNull
  public static DiyBottomLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the error path reports the one that failed. Example: if
    // bottom_container is found and color_bar is missing, the break leaves id equal to
    // ViewIds.color_bar and nothing after it is searched.
    int id;
    missingId: {
      // Required but not stored; if it is absent, bind still fails.
      id = ViewIds.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ViewIds.color_bar;
      ColorBarView colorBar = ViewBindings.findChildViewById(rootView, id);
      if (colorBar == null) {
        break missingId;
      }

      // color_pick is only checked for presence; the stored colorPickArrow, colorPickBg and
      // colorPickView each have their own ids.
      id = ViewIds.color_pick;
      ImageView colorPick = ViewBindings.findChildViewById(rootView, id);
      if (colorPick == null) {
        break missingId;
      }

      id = ViewIds.color_pick_arrow;
      ImageView colorPickArrow = ViewBindings.findChildViewById(rootView, id);
      if (colorPickArrow == null) {
        break missingId;
      }

      id = ViewIds.color_pick_bg;
      CircleColorView colorPickBg = ViewBindings.findChildViewById(rootView, id);
      if (colorPickBg == null) {
        break missingId;
      }

      id = ViewIds.color_pick_sub_container;
      FrameLayout colorPickSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorPickSubContainer == null) {
        break missingId;
      }

      id = ViewIds.color_pickView;
      ColorPickView colorPickView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickView == null) {
        break missingId;
      }

      id = ViewIds.diy_bucket;
      ImageView diyBucket = ViewBindings.findChildViewById(rootView, id);
      if (diyBucket == null) {
        break missingId;
      }

      id = ViewIds.diy_color_change_container;
      ConstraintLayout diyColorChangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (diyColorChangeContainer == null) {
        break missingId;
      }

      id = ViewIds.diy_delete;
      ImageView diyDelete = ViewBindings.findChildViewById(rootView, id);
      if (diyDelete == null) {
        break missingId;
      }

      id = ViewIds.diy_erase;
      ImageView diyErase = ViewBindings.findChildViewById(rootView, id);
      if (diyErase == null) {
        break missingId;
      }

      id = ViewIds.diy_paint;
      ImageView diyPaint = ViewBindings.findChildViewById(rootView, id);
      if (diyPaint == null) {
        break missingId;
      }

      id = ViewIds.diy_pick;
      ImageView diyPick = ViewBindings.findChildViewById(rootView, id);
      if (diyPick == null) {
        break missingId;
      }

      id = ViewIds.diy_reset;
      ImageView diyReset = ViewBindings.findChildViewById(rootView, id);
      if (diyReset == null) {
        break missingId;
      }

      // line is looked up as a plain View, so a view of any type with this id passes; like
      // bottom_container, it is not stored.
      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.selectorColor;
      RecyclerView selectorColor = ViewBindings.findChildViewById(rootView, id);
      if (selectorColor == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed.
      return new DiyBottomLayoutBinding((NoTouchConstraintLayout) rootView, colorBar,
          colorPickArrow, colorPickBg, colorPickSubContainer, colorPickView, diyBucket,
          diyColorChangeContainer, diyDelete, diyErase, diyPaint, diyPick, diyReset, selectorColor);
    }
    // Resolves the failing id to its package:type/entry resource name. An id that is not a
    // resource makes getResourceName throw Resources.NotFoundException rather than the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
