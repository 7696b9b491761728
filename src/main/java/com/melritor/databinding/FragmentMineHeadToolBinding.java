/*
 * Binds the views of one inflated header layout to final fields, so callers reach them without
 * repeated lookups. Callers either pass a LayoutInflater to an inflate overload, which inflates
 * the layout and hands its root to bind, or pass an already inflated root straight to bind. bind
 * looks up each required ID in a fixed order under the root. It stops at the first ID that is
 * absent and throws with that ID's resource name; only when all are found does it call the
 * constructor. Several looked-up views, such as the spacers, the status bar view and the two
 * logos, must be present but are not kept as fields.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.StatusBarView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;
import com.no.color.cn.R;

/**
 * Holds one reference per retained child view plus the root; every field is final and set once in
 * the constructor, so a binding never changes which views it points to.
 */
public final class FragmentMineHeadToolBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a root of any other type fails with a
   * ClassCastException before the constructor runs.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout artworkInvitedLayout;

  @NonNull
  public final ImageView inviteEnterRedPoint;

  @NonNull
  public final LinearLayout tipCaseCoinLayout;

  @NonNull
  public final LinearLayout toolCoinLayout;

  @NonNull
  public final LinearLayout toolTipLayout;

  @NonNull
  public final ImageView minePremium;

  @NonNull
  public final ImageView mineSetting;

  @NonNull
  public final ConstraintLayout artworkAchieveContainer;

  @NonNull
  public final ProgressBar artworkAchieveProgress;

  /**
   * The view under this ID must be this library class or a subclass; otherwise the assignment in
   * bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CustomTextView artworkAchieveProgressText;

  @NonNull
  public final TextView artworkBomb;

  @NonNull
  public final TextView artworkBucket;

  @NonNull
  public final TextView artworkCoinCount;

  @NonNull
  public final TextView artworkInvited;

  @NonNull
  public final ProgressBar artworkProgress;

  @NonNull
  public final ConstraintLayout artworkProgressContainer;

  @NonNull
  public final CustomTextView artworkProgressText;

  @NonNull
  public final TextView artworkTip;

  @NonNull
  public final LinearLayout artworkToolContainer;

  @NonNull
  public final TextView artworkWand;

  @NonNull
  public final FrameLayout rankEnter;

  @NonNull
  public final TextView tipCaseCoinText;

  /**
   * Declared as plain View, as are the store, free-coin and coin entry fields below, so callers
   * that need a specific subclass must cast it themselves.
   */
  @NonNull
  public final View userEntry;

  @NonNull
  public final ImageView loginIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView headEntryText;

  @NonNull
  public final ImageView headEntryIcon;

  @NonNull
  public final ImageView proBadge;

  @NonNull
  public final View storeButton;

  @NonNull
  public final View freeCoinButton;

  @NonNull
  public final View coinEntry;

  @NonNull
  public final View freeCoinEntry;

  /**
   * Stores the given views as they are and does no lookup or null check of its own, so any caller
   * other than bind must supply views from the same inflated layout. Many parameters share a type,
   * so a swapped argument in bind's final call would still compile; keep that call in this
   * parameter order.
   */
  public FragmentMineHeadToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout artworkInvitedLayout, @NonNull ImageView inviteEnterRedPoint,
      @NonNull LinearLayout tipCaseCoinLayout, @NonNull LinearLayout toolCoinLayout,
      @NonNull LinearLayout toolTipLayout, @NonNull ImageView minePremium,
      @NonNull ImageView mineSetting, @NonNull ConstraintLayout artworkAchieveContainer,
      @NonNull ProgressBar artworkAchieveProgress,
      @NonNull CustomTextView artworkAchieveProgressText, @NonNull TextView artworkBomb,
      @NonNull TextView artworkBucket, @NonNull TextView artworkCoinCount,
      @NonNull TextView artworkInvited, @NonNull ProgressBar artworkProgress,
      @NonNull ConstraintLayout artworkProgressContainer,
      @NonNull CustomTextView artworkProgressText, @NonNull TextView artworkTip,
      @NonNull LinearLayout artworkToolContainer, @NonNull TextView artworkWand,
      @NonNull FrameLayout rankEnter, @NonNull TextView tipCaseCoinText,
      @NonNull View userEntry,
      @NonNull ImageView loginIcon,
      @NonNull TextView userName,
      @NonNull TextView headEntryText,
      @NonNull ImageView headEntryIcon,
      @NonNull ImageView proBadge,
      @NonNull View storeButton,
      @NonNull View freeCoinButton,
      @NonNull View coinEntry,
      @NonNull View freeCoinEntry) {
    this.rootView = rootView;
    this.artworkInvitedLayout = artworkInvitedLayout;
    this.inviteEnterRedPoint = inviteEnterRedPoint;
    this.tipCaseCoinLayout = tipCaseCoinLayout;
    this.toolCoinLayout = toolCoinLayout;
    this.toolTipLayout = toolTipLayout;
    this.minePremium = minePremium;
    this.mineSetting = mineSetting;
    this.artworkAchieveContainer = artworkAchieveContainer;
    this.artworkAchieveProgress = artworkAchieveProgress;
    this.artworkAchieveProgressText = artworkAchieveProgressText;
    this.artworkBomb = artworkBomb;
    this.artworkBucket = artworkBucket;
    this.artworkCoinCount = artworkCoinCount;
    this.artworkInvited = artworkInvited;
    this.artworkProgress = artworkProgress;
    this.artworkProgressContainer = artworkProgressContainer;
    this.artworkProgressText = artworkProgressText;
    this.artworkTip = artworkTip;
    this.artworkToolContainer = artworkToolContainer;
    this.artworkWand = artworkWand;
    this.rankEnter = rankEnter;
    this.tipCaseCoinText = tipCaseCoinText;
    this.userEntry = userEntry;
    this.loginIcon = loginIcon;
    this.userName = userName;
    this.headEntryText = headEntryText;
    this.headEntryIcon = headEntryIcon;
    this.proBadge = proBadge;
    this.storeButton = storeButton;
    this.freeCoinButton = freeCoinButton;
    this.coinEntry = coinEntry;
    this.freeCoinEntry = freeCoinEntry;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same ConstraintLayout that bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static FragmentMineHeadToolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static FragmentMineHeadToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root even when a
    // parent is given, which bind needs as its root; passing parent still lets the root's layout
    // params be built for that container.
    View root = inflater.inflate(LayoutResourceIds.fragment_mine_head_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout, since ViewBindings.findChildViewById searches
   * below it. Lookups run in the listed order and the first null is the one reported: if both
   * invite_enter and rankEnter are absent, the exception names only invite_enter, and reordering
   * the blocks changes which ID is reported.
   */
  @NonNull
  public static FragmentMineHeadToolBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block early on the first missing view, whose ID is reported below.
    int id;
    // The only normal exit from this labeled block is the return at its end; every break jumps
    // past it to the throw, with id still holding the ID whose lookup returned null.
    missingId: {
      id = ViewIds.cl_artwork_invited;
      // The local's declared type fixes the type of the generic lookup, so a view of an unrelated
      // class under this ID throws ClassCastException at this assignment.
      LinearLayout artworkInvitedLayout = ViewBindings.findChildViewById(rootView, id);
      if (artworkInvitedLayout == null) {
        break missingId;
      }

      // This lookup, and those for headLine, inviteEnter and the bomb, bucket and wand rows, makes
      // bind fail when the view is absent, even though the constructor never receives it.
      id = ViewIds.cl_mine_info;
      ConstraintLayout clMineInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMineInfo == null) {
        break missingId;
      }

      id = ViewIds.headLine;
      LinearLayout headLine = ViewBindings.findChildViewById(rootView, id);
      if (headLine == null) {
        break missingId;
      }

      id = ViewIds.invite_enter;
      FrameLayout inviteEnter = ViewBindings.findChildViewById(rootView, id);
      if (inviteEnter == null) {
        break missingId;
      }

      id = ViewIds.invite_enter_red_point;
      ImageView inviteEnterRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (inviteEnterRedPoint == null) {
        break missingId;
      }

      id = ViewIds.llTipCaseCoin;
      LinearLayout tipCaseCoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipCaseCoinLayout == null) {
        break missingId;
      }

      id = ViewIds.llToolBomb;
      LinearLayout llToolBomb = ViewBindings.findChildViewById(rootView, id);
      if (llToolBomb == null) {
        break missingId;
      }

      id = ViewIds.llToolBucket;
      LinearLayout llToolBucket = ViewBindings.findChildViewById(rootView, id);
      if (llToolBucket == null) {
        break missingId;
      }

      id = ViewIds.llToolCoin;
      LinearLayout toolCoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolCoinLayout == null) {
        break missingId;
      }

      id = ViewIds.llToolTip;
      LinearLayout toolTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolTipLayout == null) {
        break missingId;
      }

      id = ViewIds.llToolWand;
      LinearLayout llToolWand = ViewBindings.findChildViewById(rootView, id);
      if (llToolWand == null) {
        break missingId;
      }

      id = ViewIds.mine_premium;
      ImageView minePremium = ViewBindings.findChildViewById(rootView, id);
      if (minePremium == null) {
        break missingId;
      }

      id = ViewIds.mine_setting;
      ImageView mineSetting = ViewBindings.findChildViewById(rootView, id);
      if (mineSetting == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_achieve_container;
      // The achieve container, its logo, its progress bar and its text are all separate required
      // IDs; losing any one of them from the layout makes every bind of this header fail.
      ConstraintLayout artworkAchieveContainer = ViewBindings.findChildViewById(rootView, id);
      if (artworkAchieveContainer == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_achieve_logo;
      ImageView myArtworkAchieveLogo = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkAchieveLogo == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_achieve_progress;
      ProgressBar artworkAchieveProgress = ViewBindings.findChildViewById(rootView, id);
      if (artworkAchieveProgress == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_achieve_progress_text;
      CustomTextView artworkAchieveProgressText = ViewBindings.findChildViewById(rootView, id);
      if (artworkAchieveProgressText == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_bomb;
      TextView artworkBomb = ViewBindings.findChildViewById(rootView, id);
      if (artworkBomb == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_bucket;
      TextView artworkBucket = ViewBindings.findChildViewById(rootView, id);
      if (artworkBucket == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_coin_count;
      TextView artworkCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (artworkCoinCount == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_invited;
      TextView artworkInvited = ViewBindings.findChildViewById(rootView, id);
      if (artworkInvited == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_progress;
      ProgressBar artworkProgress = ViewBindings.findChildViewById(rootView, id);
      if (artworkProgress == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_progress_container;
      ConstraintLayout artworkProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (artworkProgressContainer == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_progress_logo;
      ImageView myArtworkProgressLogo = ViewBindings.findChildViewById(rootView, id);
      if (myArtworkProgressLogo == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_progress_text;
      CustomTextView artworkProgressText = ViewBindings.findChildViewById(rootView, id);
      if (artworkProgressText == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_tip;
      TextView artworkTip = ViewBindings.findChildViewById(rootView, id);
      if (artworkTip == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_tool_container;
      LinearLayout artworkToolContainer = ViewBindings.findChildViewById(rootView, id);
      if (artworkToolContainer == null) {
        break missingId;
      }

      id = ViewIds.my_artwork_wand;
      TextView artworkWand = ViewBindings.findChildViewById(rootView, id);
      if (artworkWand == null) {
        break missingId;
      }

      id = ViewIds.rankEnter;
      FrameLayout rankEnter = ViewBindings.findChildViewById(rootView, id);
      if (rankEnter == null) {
        break missingId;
      }

      // All three Space views are required by ID although the binding exposes none of them;
      // removing any of them from the layout breaks bind at this point.
      id = ViewIds.spaceTool1;
      Space spaceTool1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceTool1 == null) {
        break missingId;
      }

      id = ViewIds.spaceTool2;
      Space spaceTool2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceTool2 == null) {
        break missingId;
      }

      id = ViewIds.spaceTool3;
      Space spaceTool3 = ViewBindings.findChildViewById(rootView, id);
      if (spaceTool3 == null) {
        break missingId;
      }

      id = ViewIds.statusBarView;
      // The status bar view is resolved through its own class, so the view under this ID must be
      // that class or a subclass.
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = ViewIds.tvTipCaseCoin;
      TextView tipCaseCoinText = ViewBindings.findChildViewById(rootView, id);
      if (tipCaseCoinText == null) {
        break missingId;
      }

      // The user, head-entry, store and coin entry views of the newer mine header.
      id = R.id.user_entry;
      // These IDs come from R.id rather than ViewIds, so the layout must contain views with both
      // sets of IDs; a missing one is still reported through the same throw below.
      View userEntry = ViewBindings.findChildViewById(rootView, id);
      if (userEntry == null) {
        break missingId;
      }

      id = R.id.login_icon;
      ImageView loginIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.head_entry_text;
      TextView headEntryText = ViewBindings.findChildViewById(rootView, id);
      if (headEntryText == null) {
        break missingId;
      }

      id = R.id.head_entry_icon;
      ImageView headEntryIcon = ViewBindings.findChildViewById(rootView, id);
      if (headEntryIcon == null) {
        break missingId;
      }

      id = R.id.pro_badge;
      // Kept as an ImageView, so the view under pro_badge must be an ImageView or a subclass.
      ImageView proBadge = ViewBindings.findChildViewById(rootView, id);
      if (proBadge == null) {
        break missingId;
      }

      id = R.id.store_button;
      View storeButton = ViewBindings.findChildViewById(rootView, id);
      if (storeButton == null) {
        break missingId;
      }

      id = R.id.free_coin_button;
      View freeCoinButton = ViewBindings.findChildViewById(rootView, id);
      if (freeCoinButton == null) {
        break missingId;
      }

      id = R.id.coin_entry;
      View coinEntry = ViewBindings.findChildViewById(rootView, id);
      if (coinEntry == null) {
        break missingId;
      }

      id = R.id.free_coin_entry;
      // This is the last presence check; reaching the return means every required ID resolved to a
      // non-null view.
      View freeCoinEntry = ViewBindings.findChildViewById(rootView, id);
      if (freeCoinEntry == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the cast of the root to
      // ConstraintLayout is the final check before the binding exists.
      return new FragmentMineHeadToolBinding((ConstraintLayout) rootView, artworkInvitedLayout,
          inviteEnterRedPoint, tipCaseCoinLayout, toolCoinLayout, toolTipLayout, minePremium,
          mineSetting, artworkAchieveContainer, artworkAchieveProgress, artworkAchieveProgressText,
          artworkBomb, artworkBucket, artworkCoinCount, artworkInvited, artworkProgress,
          artworkProgressContainer, artworkProgressText, artworkTip, artworkToolContainer,
          artworkWand, rankEnter, tipCaseCoinText, userEntry, loginIcon, userName, headEntryText, headEntryIcon, proBadge, storeButton, freeCoinButton, coinEntry, freeCoinEntry);
    }
    // getResourceName turns the integer ID into a package:type/name string for the message; it
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on every field: a binding is never built while any
    // required view is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
