/*
 * Holds typed references to the views of the drag-jigsaw screen and produces them either by
 * inflating that layout or by binding a view tree that is already inflated. Both inflate overloads
 * end in bind, which looks up each required child id in a fixed order, keeps twenty-two of the
 * found views plus the root as final fields, and throws naming the first id that is absent.
 * Several ids, among them the four guidelines, bottomPanel, statusBar, title and topBar, are
 * checked for presence only and are not kept. All fields are set once in the constructor and
 * cannot change afterwards.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melritor.ui.view.SquareFrameLayout;
import com.melritor.ui.view.StatusBarView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;
import com.no.color.cn.R;

/**
 * Callers should obtain instances through inflate or bind, since only those verify that every view
 * exists; the public constructor accepts whatever it is given.
 */
public final class ActivityDragJigsawLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to ConstraintLayout at the end of bind; getRoot hands out
   * this object as the view to place in a window or parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under activityColorShare, the first id bind checks, so a layout lacking it reports that
   * id before any other.
   */
  @NonNull
  public final ConstraintLayout colorShareLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final SquareFrameLayout centerFrame;

  @NonNull
  public final ViewPager2 contentPager;

  /**
   * Found under content_ad; the separate contentAdArea frame, checked just after it, is not kept.
   */
  @NonNull
  public final CustomTextView contentAdText;

  @NonNull
  public final FrameLayout contentAdContainer;

  @NonNull
  public final ImageView contentAdLogo;

  @NonNull
  public final CustomTextView contentMsg2Text;

  @NonNull
  public final LinearLayout contentMsgContainer;

  @NonNull
  public final CustomTextView contentMsgNewText;

  @NonNull
  public final CustomTextView contentMsgTimeText;

  @NonNull
  public final FrameLayout contentMsgTimeContainer;

  @NonNull
  public final ImageView dragJigsawLeftImage;

  @NonNull
  public final ImageView dragJigsawRightImage;

  /**
   * Found under dragRecycleView, while its frame comes from dragRecycleViewContainer; both must
   * exist for bind to succeed.
   */
  @NonNull
  public final RecyclerView dragRecycleView;

  @NonNull
  public final FrameLayout dragRecycleViewContainer;

  @NonNull
  public final ImageView helperImage;

  @NonNull
  public final ImageView saveToAlbumImage;

  @NonNull
  public final ImageView shareToMoreImage;

  @NonNull
  public final CustomTextView lockMsgText;

  /** Shown once the jigsaw is finished (the activity sets its colour with the title colour). */
  @NonNull
  public final CustomTextView finishText;

  /** Toggles the preview of the whole picture (selected while it shows). */
  @NonNull
  public final ImageView previewButton;

  /**
   * Stores each argument as is, with no null or type checks. The parameter order must match the
   * argument order in bind's final call: many parameters share a type, such as the eight
   * ImageViews and six CustomTextViews, so a swap would compile yet wire the wrong view.
   */
  public ActivityDragJigsawLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout colorShareLayout, @NonNull ImageView backImage,
      @NonNull SquareFrameLayout centerFrame, @NonNull ViewPager2 contentPager,
      @NonNull CustomTextView contentAdText, @NonNull FrameLayout contentAdContainer,
      @NonNull ImageView contentAdLogo, @NonNull CustomTextView contentMsg2Text,
      @NonNull LinearLayout contentMsgContainer, @NonNull CustomTextView contentMsgNewText,
      @NonNull CustomTextView contentMsgTimeText, @NonNull FrameLayout contentMsgTimeContainer,
      @NonNull ImageView dragJigsawLeftImage, @NonNull ImageView dragJigsawRightImage,
      @NonNull RecyclerView dragRecycleView, @NonNull FrameLayout dragRecycleViewContainer,
      @NonNull ImageView helperImage, @NonNull ImageView saveToAlbumImage,
      @NonNull ImageView shareToMoreImage, @NonNull CustomTextView lockMsgText,
      @NonNull CustomTextView finishText, @NonNull ImageView previewButton) {
    this.rootView = rootView;
    this.colorShareLayout = colorShareLayout;
    this.backImage = backImage;
    this.centerFrame = centerFrame;
    this.contentPager = contentPager;
    this.contentAdText = contentAdText;
    this.contentAdContainer = contentAdContainer;
    this.contentAdLogo = contentAdLogo;
    this.contentMsg2Text = contentMsg2Text;
    this.contentMsgContainer = contentMsgContainer;
    this.contentMsgNewText = contentMsgNewText;
    this.contentMsgTimeText = contentMsgTimeText;
    this.contentMsgTimeContainer = contentMsgTimeContainer;
    this.dragJigsawLeftImage = dragJigsawLeftImage;
    this.dragJigsawRightImage = dragJigsawRightImage;
    this.dragRecycleView = dragRecycleView;
    this.dragRecycleViewContainer = dragRecycleViewContainer;
    this.helperImage = helperImage;
    this.saveToAlbumImage = saveToAlbumImage;
    this.shareToMoreImage = shareToMoreImage;
    this.lockMsgText = lockMsgText;
    this.finishText = finishText;
    this.previewButton = previewButton;
  }

  /**
   * Satisfies ViewBinding by returning the root layout itself, the same object bind received.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and the view is left unattached.
   */
  @NonNull
  public static ActivityDragJigsawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets layout params suited to it;
   * attachToRoot is always false and attaching is done here by addView when attachToParent is
   * true. parent must be non-null in that case, or calling addView on it throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityDragJigsawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.activity_drag_jigsaw_layout, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required child is missing the exception is thrown
      // after the view is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree whose root is a ConstraintLayout holding every required id. A root that
   * holds all the ids but is not a ConstraintLayout fails at the final cast with a
   * ClassCastException, after every lookup has run.
   */
  @NonNull
  public static ActivityDragJigsawLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id names the missing view.
    int id;
    // The labelled block lets each failed lookup leave with a break to the single error path
    // below, while success returns from inside it. Because id is overwritten before each lookup,
    // it holds the first absent id when the break fires: with back present but boardEndGuide
    // absent, the message names boardEndGuide.
    missingId: {
      id = ViewIds.activityColorShare;
      ConstraintLayout colorShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorShareLayout == null) {
        break missingId;
      }

      id = ViewIds.back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // This Guideline and the later guidelines, bottomPanel, the content area frames, statusBar,
      // title and topBar must exist, yet their local variables are not passed to the constructor.
      id = ViewIds.boardEndGuide;
      Guideline boardEndGuide = ViewBindings.findChildViewById(rootView, id);
      if (boardEndGuide == null) {
        break missingId;
      }

      id = ViewIds.boardStartGuide;
      Guideline boardStartGuide = ViewBindings.findChildViewById(rootView, id);
      if (boardStartGuide == null) {
        break missingId;
      }

      id = ViewIds.bottomPanel;
      FrameLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = ViewIds.center;
      // The generic result of findChildViewById is cast to the declared type at this assignment,
      // so a different view class under this id throws a ClassCastException here rather than later
      // at use.
      SquareFrameLayout centerFrame = ViewBindings.findChildViewById(rootView, id);
      if (centerFrame == null) {
        break missingId;
      }

      id = ViewIds.content;
      ViewPager2 contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = ViewIds.content_ad;
      CustomTextView contentAdText = ViewBindings.findChildViewById(rootView, id);
      if (contentAdText == null) {
        break missingId;
      }

      id = ViewIds.contentAdArea;
      FrameLayout contentAdArea = ViewBindings.findChildViewById(rootView, id);
      if (contentAdArea == null) {
        break missingId;
      }

      id = ViewIds.content_ad_container;
      FrameLayout contentAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentAdContainer == null) {
        break missingId;
      }

      id = ViewIds.content_ad_logo;
      ImageView contentAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (contentAdLogo == null) {
        break missingId;
      }

      id = ViewIds.contentArea;
      FrameLayout contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = ViewIds.contentMessageArea;
      FrameLayout contentMessageArea = ViewBindings.findChildViewById(rootView, id);
      if (contentMessageArea == null) {
        break missingId;
      }

      id = ViewIds.contentMsg2;
      CustomTextView contentMsg2Text = ViewBindings.findChildViewById(rootView, id);
      if (contentMsg2Text == null) {
        break missingId;
      }

      id = ViewIds.contentMsgContainer;
      LinearLayout contentMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentMsgContainer == null) {
        break missingId;
      }

      id = ViewIds.contentMsgNew;
      CustomTextView contentMsgNewText = ViewBindings.findChildViewById(rootView, id);
      if (contentMsgNewText == null) {
        break missingId;
      }

      id = ViewIds.contentMsgTime;
      CustomTextView contentMsgTimeText = ViewBindings.findChildViewById(rootView, id);
      if (contentMsgTimeText == null) {
        break missingId;
      }

      id = ViewIds.contentMsgTimeContainer;
      FrameLayout contentMsgTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentMsgTimeContainer == null) {
        break missingId;
      }

      id = ViewIds.drag_jigsaw_left;
      ImageView dragJigsawLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (dragJigsawLeftImage == null) {
        break missingId;
      }

      id = ViewIds.drag_jigsaw_right;
      ImageView dragJigsawRightImage = ViewBindings.findChildViewById(rootView, id);
      if (dragJigsawRightImage == null) {
        break missingId;
      }

      id = ViewIds.dragRecycleView;
      RecyclerView dragRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (dragRecycleView == null) {
        break missingId;
      }

      id = ViewIds.dragRecycleViewContainer;
      FrameLayout dragRecycleViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (dragRecycleViewContainer == null) {
        break missingId;
      }

      id = ViewIds.helper;
      ImageView helperImage = ViewBindings.findChildViewById(rootView, id);
      if (helperImage == null) {
        break missingId;
      }

      id = ViewIds.ivSaveToAlbum;
      ImageView saveToAlbumImage = ViewBindings.findChildViewById(rootView, id);
      if (saveToAlbumImage == null) {
        break missingId;
      }

      id = ViewIds.ivShareToMore;
      ImageView shareToMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (shareToMoreImage == null) {
        break missingId;
      }

      id = ViewIds.leftButtonEndGuide;
      Guideline leftButtonEndGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonEndGuide == null) {
        break missingId;
      }

      id = ViewIds.leftButtonStartGuide;
      Guideline leftButtonStartGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftButtonStartGuide == null) {
        break missingId;
      }

      id = ViewIds.lockMsg;
      CustomTextView lockMsgText = ViewBindings.findChildViewById(rootView, id);
      if (lockMsgText == null) {
        break missingId;
      }

      id = ViewIds.rightButtonEndGuide;
      Guideline rightButtonEndGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonEndGuide == null) {
        break missingId;
      }

      id = ViewIds.rightButtonStartGuide;
      Guideline rightButtonStartGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonStartGuide == null) {
        break missingId;
      }

      id = ViewIds.statusBar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = ViewIds.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // finishText and previewButton are resolved through R.id rather than ViewIds, but fail the
      // same way when absent.
      id = R.id.finishText;
      CustomTextView finishText = ViewBindings.findChildViewById(rootView, id);
      if (finishText == null) {
        break missingId;
      }
      id = R.id.previewButton;
      ImageView previewButton = ViewBindings.findChildViewById(rootView, id);
      if (previewButton == null) {
        break missingId;
      }
      // topBar is checked last, so it is named in the error only when every earlier id is present.
      id = ViewIds.topBar;
      FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast here and the arguments follow
      // the constructor's parameter order one for one.
      return new ActivityDragJigsawLayoutBinding((ConstraintLayout) rootView, colorShareLayout,
          backImage, centerFrame, contentPager, contentAdText, contentAdContainer, contentAdLogo,
          contentMsg2Text, contentMsgContainer, contentMsgNewText, contentMsgTimeText,
          contentMsgTimeContainer, dragJigsawLeftImage, dragJigsawRightImage, dragRecycleView,
          dragRecycleViewContainer, helperImage, saveToAlbumImage, shareToMoreImage, lockMsgText,
          finishText, previewButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException instead if id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means no binding made by bind has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
