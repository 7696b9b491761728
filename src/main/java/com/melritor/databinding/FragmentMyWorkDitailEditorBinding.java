/*
 * Binds the views of the fragment_my_work_ditail_editor layout, whose root must be a LinearLayout.
 * inflate builds the tree from that layout and hands the root to bind. bind resolves its IDs in a
 * fixed order and throws a NullPointerException naming the first missing one. When every lookup
 * succeeds, the found views go by position into the constructor, which stores them in final
 * fields.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

@SuppressWarnings("UnusedReturnValue")
public final class FragmentMyWorkDitailEditorBinding implements ViewBinding {
  /**
   * Root of the layout and the object getRoot returns. bind fills it by casting the view it was
   * given.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Filled from the view with ID myMystery.
   */
  @NonNull
  public final FrameLayout mystery;

  /**
   * The editor fields come from myWorkEditor IDs, for example editorDelete from
   * myWorkEditorDelete. workPic comes from myWorkPic.
   */
  @NonNull
  public final LinearLayout editorDelete;

  @NonNull
  public final LinearLayout editorPaint;

  @NonNull
  public final LinearLayout editorReset;

  @NonNull
  public final LinearLayout editorShare;

  @NonNull
  public final ImageView workPic;

  @NonNull
  public final Space spaceOne;

  @NonNull
  public final Space spaceThree;

  @NonNull
  public final Space spaceTwo;

  /**
   * The parameter order is spaceOne, spaceThree, spaceTwo, which is not numeric. All three are
   * Space, so a call that passes them in numeric order still compiles but stores spaceTwo in
   * spaceThree.
   */
  public FragmentMyWorkDitailEditorBinding(@NonNull LinearLayout rootLayout,
                                            @NonNull FrameLayout mystery,
                                            @NonNull LinearLayout editorDelete,
                                            @NonNull LinearLayout editorPaint,
                                            @NonNull LinearLayout editorReset,
                                            @NonNull LinearLayout editorShare,
                                            @NonNull ImageView workPic, @NonNull Space spaceOne,
                                            @NonNull Space spaceThree, @NonNull Space spaceTwo) {
    this.rootLayout = rootLayout;
    this.mystery = mystery;
    this.editorDelete = editorDelete;
    this.editorPaint = editorPaint;
    this.editorReset = editorReset;
    this.editorShare = editorShare;
    this.workPic = workPic;
    this.spaceOne = spaceOne;
    this.spaceThree = spaceThree;
    this.spaceTwo = spaceTwo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  @SuppressWarnings("all")
  public static FragmentMyWorkDitailEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("all")
  public static FragmentMyWorkDitailEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and only on request.
    View root = inflater.inflate(LayoutResourceIds.fragment_my_work_ditail_editor, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("all")
  public static FragmentMyWorkDitailEditorBinding bind(@NonNull View rootView) {

    int id;
    // Any failed lookup jumps past the return to the error code, with id still holding the missing
    // ID.
    missingId: {
      id = ViewIds.detail_up;
      // detail_up is checked first, so if both it and myWorkClose are absent, the message names
      // detail_up.
      RelativeLayout detailUp = ViewBindings.findChildViewById(rootView, id);
      if (detailUp == null) {
        break missingId;
      }

      id = ViewIds.myMystery;
      FrameLayout myMystery = ViewBindings.findChildViewById(rootView, id);
      if (myMystery == null) {
        break missingId;
      }

      id = ViewIds.myWorkClose;
      ImageView myWorkClose = ViewBindings.findChildViewById(rootView, id);
      if (myWorkClose == null) {
        break missingId;
      }

      id = ViewIds.myWorkEditorDelete;
      LinearLayout myWorkEditorDelete = ViewBindings.findChildViewById(rootView, id);
      if (myWorkEditorDelete == null) {
        break missingId;
      }

      id = ViewIds.myWorkEditorPaint;
      LinearLayout myWorkEditorPaint = ViewBindings.findChildViewById(rootView, id);
      if (myWorkEditorPaint == null) {
        break missingId;
      }

      id = ViewIds.myWorkEditorReset;
      LinearLayout myWorkEditorReset = ViewBindings.findChildViewById(rootView, id);
      if (myWorkEditorReset == null) {
        break missingId;
      }

      id = ViewIds.myWorkEditorShare;
      LinearLayout myWorkEditorShare = ViewBindings.findChildViewById(rootView, id);
      if (myWorkEditorShare == null) {
        break missingId;
      }

      id = ViewIds.myWorkPic;
      ImageView myWorkPic = ViewBindings.findChildViewById(rootView, id);
      if (myWorkPic == null) {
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

      id = ViewIds.spaceTwo;
      Space spaceTwo = ViewBindings.findChildViewById(rootView, id);
      if (spaceTwo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. The spaces are passed in One, Three, Two
      // order, matching the constructor.
      return new FragmentMyWorkDitailEditorBinding((LinearLayout) rootView, myMystery,
          myWorkEditorDelete, myWorkEditorPaint, myWorkEditorReset, myWorkEditorShare, myWorkPic,
          spaceOne, spaceThree, spaceTwo);
    }
    // Builds the message from the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
