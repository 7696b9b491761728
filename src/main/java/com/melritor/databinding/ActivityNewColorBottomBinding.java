/*
 * Wraps the view tree inflated from LayoutResourceIds.activity_new_color_bottom so callers reach
 * its children through typed final fields instead of repeated id lookups. A caller either passes a
 * LayoutInflater to inflate, which builds the tree and hands it to bind, or passes an existing
 * tree straight to bind. bind looks up every required id in a fixed order, stops at the first
 * absent one and throws, and otherwise passes the found views to the constructor. The resulting
 * object only holds references and never queries the tree again, so each field stays the view
 * found at bind time.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.CircleColorView;
import com.melritor.ui.view.ColorBarView;
import com.melritor.ui.view.ColorPickDragView;
import com.melritor.ui.view.ColorPickView;
import com.melritor.ui.view.NoTouchConstraintLayout;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

/**
 * Implements ViewBinding so generic code can use it through getRoot(). All 22 fields are final and
 * are set once, by the constructor.
 */
public final class ActivityNewColorBottomBinding implements ViewBinding {
  /**
   * The layout's top view, which bind casts to ConstraintLayout. getRoot returns it, so this is
   * the view a caller sets as content or adds to a parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView changeReset;

  @NonNull
  public final ColorBarView colorBar;

  @NonNull
  public final ImageView colorPick;

  @NonNull
  public final TextView colorPickAd;

  @NonNull
  public final CircleColorView colorPickBg;

  @NonNull
  public final LinearLayout colorPickContainer;

  @NonNull
  public final ColorPickDragView colorPickDrag;

  @NonNull
  public final FrameLayout colorPickSubContainer;

  @NonNull
  public final ColorPickView colorPickView;

  /**
   * A ComposeView hosting Compose content inside this View-based layout. The binding only finds it
   * and never sets its content.
   */
  @NonNull
  public final ComposeView countTimeContainerNew;

  @NonNull
  public final ImageView fastColor;

  @NonNull
  public final ImageView ivBomb;

  @NonNull
  public final ImageView ivBucket;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTipUnlimited;

  @NonNull
  public final ImageView ivWand;

  /**
   * bind gives this RecyclerView no adapter or layout manager; it holds whatever state the layout
   * inflated it with.
   */
  @NonNull
  public final RecyclerView selectorColor;

  @NonNull
  public final TextView tvBombTime;

  @NonNull
  public final TextView tvBucketTime;

  @NonNull
  public final TextView tvTipCount;

  @NonNull
  public final TextView tvWandTime;

  public ActivityNewColorBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView changeReset, @NonNull ColorBarView colorBar, @NonNull ImageView colorPick,
      @NonNull TextView colorPickAd, @NonNull CircleColorView colorPickBg,
      @NonNull LinearLayout colorPickContainer, @NonNull ColorPickDragView colorPickDrag,
      @NonNull FrameLayout colorPickSubContainer, @NonNull ColorPickView colorPickView,
      @NonNull ComposeView countTimeContainerNew, @NonNull ImageView fastColor,
      @NonNull ImageView ivBomb, @NonNull ImageView ivBucket, @NonNull ImageView ivTip,
      @NonNull ImageView ivTipUnlimited, @NonNull ImageView ivWand,
      @NonNull RecyclerView selectorColor, @NonNull TextView tvBombTime,
      @NonNull TextView tvBucketTime, @NonNull TextView tvTipCount, @NonNull TextView tvWandTime) {
    this.rootView = rootView;
    this.changeReset = changeReset;
    this.colorBar = colorBar;
    this.colorPick = colorPick;
    this.colorPickAd = colorPickAd;
    this.colorPickBg = colorPickBg;
    this.colorPickContainer = colorPickContainer;
    this.colorPickDrag = colorPickDrag;
    this.colorPickSubContainer = colorPickSubContainer;
    this.colorPickView = colorPickView;
    this.countTimeContainerNew = countTimeContainerNew;
    this.fastColor = fastColor;
    this.ivBomb = ivBomb;
    this.ivBucket = ivBucket;
    this.ivTip = ivTip;
    this.ivTipUnlimited = ivTipUnlimited;
    this.ivWand = ivWand;
    this.selectorColor = selectorColor;
    this.tvBombTime = tvBombTime;
    this.tvBucketTime = tvBucketTime;
    this.tvTipCount = tvTipCount;
    this.tvWandTime = tvWandTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewColorBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewColorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but attachToRoot false. The parent then supplies LayoutParams for the root
    // while attaching stays under this method's control. The call also returns the inflated layout
    // itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(LayoutResourceIds.activity_new_color_bottom, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a view is absent, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Every lookup must succeed or the whole bind fails, including lookups for views that get no
   * field. The final cast also requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  public static ActivityNewColorBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below and skips the remaining
    // lookups, and only a full pass reaches the return inside. For example, with both color_bar
    // and tvWandTime absent, id still holds color_bar's id, so color_bar is the view reported.
    missingId: {
      id = ViewIds.change_reset;
      // findChildViewById searches rootView's descendants and returns null when no view carries
      // the id.
      ImageView changeReset = ViewBindings.findChildViewById(rootView, id);
      if (changeReset == null) {
        break missingId;
      }

      id = ViewIds.color_bar;
      ColorBarView colorBar = ViewBindings.findChildViewById(rootView, id);
      if (colorBar == null) {
        break missingId;
      }

      id = ViewIds.color_pick;
      ImageView colorPick = ViewBindings.findChildViewById(rootView, id);
      if (colorPick == null) {
        break missingId;
      }

      id = ViewIds.color_pick_ad;
      TextView colorPickAd = ViewBindings.findChildViewById(rootView, id);
      if (colorPickAd == null) {
        break missingId;
      }

      id = ViewIds.color_pick_bg;
      CircleColorView colorPickBg = ViewBindings.findChildViewById(rootView, id);
      if (colorPickBg == null) {
        break missingId;
      }

      id = ViewIds.color_pick_container;
      LinearLayout colorPickContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorPickContainer == null) {
        break missingId;
      }

      id = ViewIds.colorPickDrag;
      ColorPickDragView colorPickDrag = ViewBindings.findChildViewById(rootView, id);
      if (colorPickDrag == null) {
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

      id = ViewIds.countTimeContainerNew;
      ComposeView countTimeContainerNew = ViewBindings.findChildViewById(rootView, id);
      if (countTimeContainerNew == null) {
        break missingId;
      }

      id = ViewIds.fastColor;
      ImageView fastColor = ViewBindings.findChildViewById(rootView, id);
      if (fastColor == null) {
        break missingId;
      }

      id = ViewIds.ivBomb;
      ImageView ivBomb = ViewBindings.findChildViewById(rootView, id);
      if (ivBomb == null) {
        break missingId;
      }

      // ivBombContainer, ivBucketContainer, ivWandContainer, lySelectColor, lyToolPanel and space
      // are each looked up only to require their presence. None of them gets a field, yet removing
      // any of them from the layout still makes bind throw.
      id = ViewIds.ivBombContainer;
      FrameLayout ivBombContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivBombContainer == null) {
        break missingId;
      }

      id = ViewIds.ivBucket;
      ImageView ivBucket = ViewBindings.findChildViewById(rootView, id);
      if (ivBucket == null) {
        break missingId;
      }

      id = ViewIds.ivBucketContainer;
      FrameLayout ivBucketContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivBucketContainer == null) {
        break missingId;
      }

      id = ViewIds.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = ViewIds.ivTipUnlimited;
      ImageView ivTipUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (ivTipUnlimited == null) {
        break missingId;
      }

      id = ViewIds.ivWand;
      ImageView ivWand = ViewBindings.findChildViewById(rootView, id);
      if (ivWand == null) {
        break missingId;
      }

      id = ViewIds.ivWandContainer;
      FrameLayout ivWandContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivWandContainer == null) {
        break missingId;
      }

      id = ViewIds.lySelectColor;
      NoTouchConstraintLayout lySelectColor = ViewBindings.findChildViewById(rootView, id);
      if (lySelectColor == null) {
        break missingId;
      }

      id = ViewIds.lyToolPanel;
      ConstraintLayout lyToolPanel = ViewBindings.findChildViewById(rootView, id);
      if (lyToolPanel == null) {
        break missingId;
      }

      id = ViewIds.selectorColor;
      RecyclerView selectorColor = ViewBindings.findChildViewById(rootView, id);
      if (selectorColor == null) {
        break missingId;
      }

      id = ViewIds.space;
      // Typed as plain View, so a view of any class may carry this id.
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ViewIds.tvBombTime;
      TextView tvBombTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBombTime == null) {
        break missingId;
      }

      id = ViewIds.tvBucketTime;
      TextView tvBucketTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBucketTime == null) {
        break missingId;
      }

      id = ViewIds.tvTipCount;
      TextView tvTipCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTipCount == null) {
        break missingId;
      }

      id = ViewIds.tvWandTime;
      TextView tvWandTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWandTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. Arguments
      // must follow the constructor's parameter order. Many neighbours share a type (ImageView,
      // TextView), so swapping two of them would still compile and would bind the wrong views.
      return new ActivityNewColorBottomBinding((ConstraintLayout) rootView, changeReset, colorBar,
          colorPick, colorPickAd, colorPickBg, colorPickContainer, colorPickDrag, colorPickSubContainer,
          colorPickView, countTimeContainerNew, fastColor, ivBomb, ivBucket, ivTip,
          ivTipUnlimited, ivWand, selectorColor, tvBombTime, tvBucketTime, tvTipCount, tvWandTime);
    }
    // Reached only through a break, with id still holding the id of the lookup that failed.
    // getResourceName turns that id into its package:type/entry name, so an absent ivTip, for
    // example, is reported by its full resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that handles a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
