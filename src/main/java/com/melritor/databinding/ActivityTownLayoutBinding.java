/*
 * Wraps an inflated town screen layout in an object that holds typed references to its views, so
 * callers reach each view through a field instead of looking it up again. Both inflate overloads
 * build the view tree from a layout resource and pass it to bind, the one place where views are
 * found and checked. bind resolves every required id in a fixed order, stops at the first one that
 * is absent and throws with that id's resource name, and otherwise builds the binding. The fields
 * are final and set once by the constructor, so a binding stays tied to one view tree.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.ClipImageView;
import com.melritor.ui.view.StatusBarView;
import com.melritor.ui.view.TownAboveView;
import com.melritor.ui.view.TownScrollView;
import com.melritor.ui.view.TownSmallView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

/**
 * Instances normally come from inflate or bind; the public constructor does no lookup or presence
 * check of its own.
 */
public final class ActivityTownLayoutBinding implements ViewBinding {

  /**
   * The layout's top-level view; bind casts the view it is given to ConstraintLayout, so a layout
   * with a root of another type fails there with a ClassCastException.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TownAboveView townAboveView;

  @NonNull public final ImageView townBack;

  @NonNull public final ImageView townBg;

  @NonNull public final ImageView townCoinAdd;

  @NonNull public final CustomTextView townCoinTotal;

  @NonNull public final ImageView townLogo;

  @NonNull public final ImageView townMusic;

  @NonNull public final ImageView townProgressBg1;

  /**
   * Declared as ClipImageView, unlike the plain ImageView of townProgressBg1, so the lookup in
   * bind yields that subclass directly.
   */
  @NonNull public final ClipImageView townProgressBg2;

  @NonNull public final CustomTextView townProgressText;

  @NonNull public final ImageView townShare;

  @NonNull public final TownSmallView townSmallView;

  @NonNull public final ImageView townStarPercent100;

  @NonNull public final ImageView townStarPercent30;

  @NonNull public final ImageView townStarPercent60;

  @NonNull public final ImageView townTip;

  @NonNull public final ImageView townUserHeadImg;

  @NonNull public final TownScrollView townViewContainer;

  /**
   * Stores the root and eighteen child views as given. The argument order must match the call at
   * the end of bind, because many parameters share the ImageView type and a swapped pair would
   * still compile.
   */
  public ActivityTownLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TownAboveView townAboveView, @NonNull ImageView townBack,
      @NonNull ImageView townBg, @NonNull ImageView townCoinAdd,
      @NonNull CustomTextView townCoinTotal, @NonNull ImageView townLogo,
      @NonNull ImageView townMusic, @NonNull ImageView townProgressBg1,
      @NonNull ClipImageView townProgressBg2, @NonNull CustomTextView townProgressText,
      @NonNull ImageView townShare, @NonNull TownSmallView townSmallView,
      @NonNull ImageView townStarPercent100, @NonNull ImageView townStarPercent30,
      @NonNull ImageView townStarPercent60, @NonNull ImageView townTip,
      @NonNull ImageView townUserHeadImg, @NonNull TownScrollView townViewContainer) {
    this.rootView = rootView;
    this.townAboveView = townAboveView;
    this.townBack = townBack;
    this.townBg = townBg;
    this.townCoinAdd = townCoinAdd;
    this.townCoinTotal = townCoinTotal;
    this.townLogo = townLogo;
    this.townMusic = townMusic;
    this.townProgressBg1 = townProgressBg1;
    this.townProgressBg2 = townProgressBg2;
    this.townProgressText = townProgressText;
    this.townShare = townShare;
    this.townSmallView = townSmallView;
    this.townStarPercent100 = townStarPercent100;
    this.townStarPercent30 = townStarPercent30;
    this.townStarPercent60 = townStarPercent60;
    this.townTip = townTip;
    this.townUserHeadImg = townUserHeadImg;
    this.townViewContainer = townViewContainer;
  }

  /**
   * Returns the same ConstraintLayout stored at construction, typed as View as the ViewBinding
   * interface requires.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller adds it to a hierarchy itself.
   */
  @NonNull
  public static ActivityTownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is then dereferenced to add
   * the root.
   */
  @NonNull
  public static ActivityTownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent's type, while the actual attach is left to the explicit step below.
    View root = inflater.inflate(LayoutResourceIds.activity_town_layout, parent, false);
    // Attaching happens before bind, so if bind then throws, the root has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required id that is absent from the new tree surfaces here as the exception thrown by
    // bind.
    return bind(root);
  }

  /**
   * Looks up 26 ids under rootView and requires every one to resolve; 18 of them become fields,
   * and the other 8 only have to exist. Because the order is fixed, a layout that lacks several
   * views reports only the earliest of them in this sequence.
   */
  @NonNull
  public static ActivityTownLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every path out of this block either returns a binding or falls through to the throw below.
    // id is reassigned before each lookup, so whichever break fires, the code after the block sees
    // the id that failed.
    missingId: {
      // These first four lookups, and those for statusBarView, town_coin, town_coin_bg_new and
      // town_coin_bg_new_left, are presence checks only. Their results are not passed to the
      // constructor, yet a layout without any of them still makes bind throw.
      id = ViewIds.flProgressContainer;
      FrameLayout flProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (flProgressContainer == null) {
        break missingId;
      }

      id = ViewIds.progressContainer;
      ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = ViewIds.spaceHeadBottom;
      Space spaceHeadBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceHeadBottom == null) {
        break missingId;
      }

      id = ViewIds.spaceHeadLeft;
      Space spaceHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceHeadLeft == null) {
        break missingId;
      }

      id = ViewIds.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = ViewIds.town_above_view;
      TownAboveView townAboveView = ViewBindings.findChildViewById(rootView, id);
      if (townAboveView == null) {
        break missingId;
      }

      id = ViewIds.town_back;
      ImageView townBack = ViewBindings.findChildViewById(rootView, id);
      if (townBack == null) {
        break missingId;
      }

      id = ViewIds.townBg;
      ImageView townBg = ViewBindings.findChildViewById(rootView, id);
      if (townBg == null) {
        break missingId;
      }

      id = ViewIds.town_coin;
      ImageView townCoin = ViewBindings.findChildViewById(rootView, id);
      if (townCoin == null) {
        break missingId;
      }

      id = ViewIds.town_coin_add;
      ImageView townCoinAdd = ViewBindings.findChildViewById(rootView, id);
      if (townCoinAdd == null) {
        break missingId;
      }

      id = ViewIds.town_coin_bg_new;
      ImageView townCoinBgNew = ViewBindings.findChildViewById(rootView, id);
      if (townCoinBgNew == null) {
        break missingId;
      }

      id = ViewIds.town_coin_bg_new_left;
      Space townCoinBgNewLeft = ViewBindings.findChildViewById(rootView, id);
      if (townCoinBgNewLeft == null) {
        break missingId;
      }

      id = ViewIds.town_coin_total;
      CustomTextView townCoinTotal = ViewBindings.findChildViewById(rootView, id);
      if (townCoinTotal == null) {
        break missingId;
      }

      id = ViewIds.town_logo;
      ImageView townLogo = ViewBindings.findChildViewById(rootView, id);
      if (townLogo == null) {
        break missingId;
      }

      id = ViewIds.town_music;
      ImageView townMusic = ViewBindings.findChildViewById(rootView, id);
      if (townMusic == null) {
        break missingId;
      }

      id = ViewIds.town_progress_bg_1;
      ImageView townProgressBg1 = ViewBindings.findChildViewById(rootView, id);
      if (townProgressBg1 == null) {
        break missingId;
      }

      id = ViewIds.town_progress_bg_2;
      // findChildViewById is generic, so a view of another type under this id fails with a
      // ClassCastException at this assignment rather than being treated as missing.
      ClipImageView townProgressBg2 = ViewBindings.findChildViewById(rootView, id);
      if (townProgressBg2 == null) {
        break missingId;
      }

      id = ViewIds.town_progress_text;
      CustomTextView townProgressText = ViewBindings.findChildViewById(rootView, id);
      if (townProgressText == null) {
        break missingId;
      }

      id = ViewIds.town_share;
      ImageView townShare = ViewBindings.findChildViewById(rootView, id);
      if (townShare == null) {
        break missingId;
      }

      id = ViewIds.town_small_view;
      TownSmallView townSmallView = ViewBindings.findChildViewById(rootView, id);
      if (townSmallView == null) {
        break missingId;
      }

      id = ViewIds.town_star_percent_100;
      ImageView townStarPercent100 = ViewBindings.findChildViewById(rootView, id);
      if (townStarPercent100 == null) {
        break missingId;
      }

      id = ViewIds.town_star_percent_30;
      ImageView townStarPercent30 = ViewBindings.findChildViewById(rootView, id);
      if (townStarPercent30 == null) {
        break missingId;
      }

      id = ViewIds.town_star_percent_60;
      ImageView townStarPercent60 = ViewBindings.findChildViewById(rootView, id);
      if (townStarPercent60 == null) {
        break missingId;
      }

      id = ViewIds.town_tip;
      ImageView townTip = ViewBindings.findChildViewById(rootView, id);
      if (townTip == null) {
        break missingId;
      }

      id = ViewIds.town_user_head_img;
      ImageView townUserHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (townUserHeadImg == null) {
        break missingId;
      }

      id = ViewIds.town_view_container;
      TownScrollView townViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (townViewContainer == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeed. The root is not type-checked before this cast,
      // so a root that is not a ConstraintLayout fails only after every child has been found.
      return new ActivityTownLayoutBinding((ConstraintLayout) rootView, townAboveView, townBack,
          townBg, townCoinAdd, townCoinTotal, townLogo, townMusic, townProgressBg1,
          townProgressBg2, townProgressText, townShare, townSmallView, townStarPercent100,
          townStarPercent30, townStarPercent60, townTip, townUserHeadImg, townViewContainer);
    }
    // Turns the failing numeric id into its package:type/entry resource name, so the message names
    // the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent required view produces a NullPointerException; a caller that catches it can
    // tell which view was absent only from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
