/*
 * Holds typed references to the views of the jigsaw artwork preview dialog layout, built either by
 * inflating that layout or by binding a root that is already inflated. Both inflate overloads
 * funnel into bind, which looks up each required child by id in a fixed order and throws an
 * exception naming the first id it cannot find. A successful bind keeps the root, the cover-flow
 * pager, four editor rows and six spacers; llController, myWorkClose and spaceBottom are checked
 * for presence but not stored. All fields are final and set once by the constructor.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.CoverFlowViewPager;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class JigsawArtworkPreviewDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Child found under ViewIds.detail_up, not under an id named after the field.
   */
  @NonNull
  public final CoverFlowViewPager pager;

  /**
   * The four editor rows map in order to myWorkEditorDelete, myWorkEditorPaint, myWorkEditorReset
   * and myWorkEditorShare.
   */
  @NonNull
  public final LinearLayout editorDelete;

  @NonNull
  public final LinearLayout editorPaint;

  @NonNull
  public final LinearLayout editorReset;

  @NonNull
  public final LinearLayout editorShare;

  /**
   * Each spacer field is bound from the id that shares its name.
   */
  @NonNull
  public final Space spaceFive;

  @NonNull
  public final Space spaceFour;

  @NonNull
  public final Space spaceOne;

  @NonNull
  public final Space spaceThree;

  @NonNull
  public final Space spaceTowItem;

  @NonNull
  public final Space spaceTwo;

  public JigsawArtworkPreviewDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CoverFlowViewPager pager, @NonNull LinearLayout editorDelete,
      @NonNull LinearLayout editorPaint, @NonNull LinearLayout editorReset,
      @NonNull LinearLayout editorShare, @NonNull Space spaceFive, @NonNull Space spaceFour,
      @NonNull Space spaceOne, @NonNull Space spaceThree, @NonNull Space spaceTowItem,
      @NonNull Space spaceTwo) {
    this.rootView = rootView;
    this.pager = pager;
    this.editorDelete = editorDelete;
    this.editorPaint = editorPaint;
    this.editorReset = editorReset;
    this.editorShare = editorShare;
    this.spaceFive = spaceFive;
    this.spaceFour = spaceFour;
    this.spaceOne = spaceOne;
    this.spaceThree = spaceThree;
    this.spaceTowItem = spaceTowItem;
    this.spaceTwo = spaceTwo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static JigsawArtworkPreviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JigsawArtworkPreviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams from the parent while
    // attachment stays under this method's control. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(LayoutResourceIds.jigsaw_artwork_preview_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JigsawArtworkPreviewDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id just tried, so the
    // code after the block reports exactly that view. Example: if detail_up resolves but
    // llController does not, id equals ViewIds.llController when control leaves the block.
    missingId: {
      id = ViewIds.detail_up;
      // The generic lookup casts to the declared type, so a child of another class throws
      // ClassCastException here rather than returning null.
      CoverFlowViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = ViewIds.llController;
      LinearLayout llController = ViewBindings.findChildViewById(rootView, id);
      if (llController == null) {
        break missingId;
      }

      id = ViewIds.myWorkClose;
      ImageView myWorkClose = ViewBindings.findChildViewById(rootView, id);
      if (myWorkClose == null) {
        break missingId;
      }

      id = ViewIds.myWorkEditorDelete;
      LinearLayout editorDelete = ViewBindings.findChildViewById(rootView, id);
      if (editorDelete == null) {
        break missingId;
      }

      id = ViewIds.myWorkEditorPaint;
      LinearLayout editorPaint = ViewBindings.findChildViewById(rootView, id);
      if (editorPaint == null) {
        break missingId;
      }

      id = ViewIds.myWorkEditorReset;
      LinearLayout editorReset = ViewBindings.findChildViewById(rootView, id);
      if (editorReset == null) {
        break missingId;
      }

      id = ViewIds.myWorkEditorShare;
      LinearLayout editorShare = ViewBindings.findChildViewById(rootView, id);
      if (editorShare == null) {
        break missingId;
      }

      id = ViewIds.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = ViewIds.spaceFive;
      Space spaceFive = ViewBindings.findChildViewById(rootView, id);
      if (spaceFive == null) {
        break missingId;
      }

      id = ViewIds.spaceFour;
      Space spaceFour = ViewBindings.findChildViewById(rootView, id);
      if (spaceFour == null) {
        break missingId;
      }

      id = ViewIds.spaceOne;
      Space spaceOne = ViewBindings.findChildViewById(rootView, id);
      if (spaceOne == null) {
        break missingId;
      }

      id = ViewIds.spaceThree;
      Space spaceThree = ViewBindings.findChildViewById(rootView, id);
      if (spaceThree == null) {
        break missingId;
      }

      id = ViewIds.spaceTowItem;
      Space spaceTowItem = ViewBindings.findChildViewById(rootView, id);
      if (spaceTowItem == null) {
        break missingId;
      }

      id = ViewIds.spaceTwo;
      Space spaceTwo = ViewBindings.findChildViewById(rootView, id);
      if (spaceTwo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. llController, myWorkClose and
      // spaceBottom were only checked for presence and are not passed on.
      return new JigsawArtworkPreviewDialogLayoutBinding((LinearLayout) rootView, pager,
          editorDelete, editorPaint, editorReset, editorShare, spaceFive, spaceFour, spaceOne,
          spaceThree, spaceTowItem, spaceTwo);
    }
    // Reached only when a lookup returned null; the resource name turns the numeric id into
    // readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
