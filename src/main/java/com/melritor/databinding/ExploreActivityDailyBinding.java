/*
 * Binds the daily-explore layout to typed view references. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child by id in a fixed
 * order and, once all are found, stores twelve of them plus the root in final fields. Callers
 * either inflate a fresh tree or bind one that already exists, then read the public fields. A
 * missing child ends bind with a NullPointerException naming that child's resource, so a returned
 * binding never holds a null field.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melritor.ui.view.AutoFitImageView;
import com.melritor.ui.view.StatusBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ExploreActivityDailyBinding implements ViewBinding {
  /**
   * The layout's top view, cast from the view given to bind; getRoot returns this same object.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final LottieAnimationView dailyAnimation;

  @NonNull
  public final FrameLayout dailyGift;

  @NonNull
  public final ImageView dailyGiftArtwork;

  @NonNull
  public final AutoFitImageView dailyGiftLoading;

  /**
   * The list found under the explore_aty_daily_recycle id.
   */
  @NonNull
  public final RecyclerView dailyRecycler;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout logo;

  /**
   * Found under the smartRefreshLayout id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomTextView nameText;

  /**
   * Stores each argument as given, with no lookup or null check; only bind guarantees that the
   * arguments are real children of rootView.
   */
  public ExploreActivityDailyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull LottieAnimationView dailyAnimation, @NonNull FrameLayout dailyGift,
      @NonNull ImageView dailyGiftArtwork, @NonNull AutoFitImageView dailyGiftLoading,
      @NonNull RecyclerView dailyRecycler, @NonNull ImageView backButton,
      @NonNull RelativeLayout logo, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomTextView nameText) {
    this.root = rootView;
    this.actionBar = actionBar;
    this.appBarLayout = appBarLayout;
    this.collapsingLayout = collapsingLayout;
    this.dailyAnimation = dailyAnimation;
    this.dailyGift = dailyGift;
    this.dailyGiftArtwork = dailyGiftArtwork;
    this.dailyGiftLoading = dailyGiftLoading;
    this.dailyRecycler = dailyRecycler;
    this.backButton = backButton;
    this.logo = logo;
    this.refreshLayout = refreshLayout;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ExploreActivityDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreActivityDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so LayoutInflater uses parent only to build matching layout
    // params. Attaching, when asked for, is done by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.explore_activity_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreActivityDailyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // The labeled block is an early exit: a failed lookup breaks past the return to the exception
    // at the end, and that exception is only reached through a break.
    missingId: {
      id = ViewIds.action_bar;
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = ViewIds.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = ViewIds.collect_love;
      ImageView collectLove = ViewBindings.findChildViewById(rootView, id);
      if (collectLove == null) {
        break missingId;
      }

      // The cast comes after four lookups, so if one of those views is absent the missing-id error
      // wins. A root that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = ViewIds.dailyAnimation1;
      LottieAnimationView dailyAnimation = ViewBindings.findChildViewById(rootView, id);
      if (dailyAnimation == null) {
        break missingId;
      }

      id = ViewIds.dailyGift;
      FrameLayout dailyGift = ViewBindings.findChildViewById(rootView, id);
      if (dailyGift == null) {
        break missingId;
      }

      id = ViewIds.daily_gift_artwork;
      ImageView dailyGiftArtwork = ViewBindings.findChildViewById(rootView, id);
      if (dailyGiftArtwork == null) {
        break missingId;
      }

      id = ViewIds.daily_gift_loading;
      AutoFitImageView dailyGiftLoading = ViewBindings.findChildViewById(rootView, id);
      if (dailyGiftLoading == null) {
        break missingId;
      }

      id = ViewIds.explore_aty_daily_recycle;
      RecyclerView dailyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dailyRecycler == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.logo;
      RelativeLayout logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ViewIds.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = ViewIds.today;
      CustomTextView today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      CustomTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new ExploreActivityDailyBinding(root, actionBar, appBarLayout,
          collapsingLayout, dailyAnimation, dailyGift, dailyGiftArtwork, dailyGiftLoading,
          dailyRecycler, backButton, logo, refreshLayout, nameText);
    }
    // For example, if the back button is absent, the block breaks with id equal to
    // ViewIds.iv_back. The message is then the prefix joined to that id's full resource name, of
    // the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
