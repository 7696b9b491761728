/*
 * Binds the inflated challenge month list layout to typed references for its header, year title,
 * back button, name text and month list. inflate passes the new root to bind, which looks up each
 * required id in turn. bind either returns a fully populated immutable binding or throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melritor.ui.view.PercentImageView;
import com.melritor.ui.view.StatusBarView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class ActivityChallengeMonthListLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final PercentImageView centerLogo;

  @NonNull
  public final LinearLayout challengeAll;

  @NonNull
  public final CustomTextView challengeYearTitle;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView monthDetailRecycle;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final CustomTextView nameText;

  /**
   * Arguments are positional, and challengeAll and actionBar are both LinearLayout while
   * challengeYearTitle and nameText are both CustomTextView, so a swap in bind's call compiles but
   * binds the wrong views.
   */
  public ActivityChallengeMonthListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull PercentImageView centerLogo,
      @NonNull LinearLayout challengeAll, @NonNull CustomTextView challengeYearTitle,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView backButton,
      @NonNull LinearLayout actionBar, @NonNull RecyclerView monthDetailRecycle,
      @NonNull StatusBarView statusBarView, @NonNull CustomTextView nameText) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.centerLogo = centerLogo;
    this.challengeAll = challengeAll;
    this.challengeYearTitle = challengeYearTitle;
    this.backButton = backButton;
    this.monthDetailRecycle = monthDetailRecycle;
    this.statusBarView = statusBarView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeMonthListLayoutBinding inflate(@NonNull
      LayoutInflater inflater) {
    // The root is created detached and without parent layout params; attaching it is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeMonthListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent only supplies layout params. The
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.activity_challenge_month_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeMonthListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // On any break, id holds the id of the failed lookup, and the throw after the block reports
    // it.
    missingId: {
      id = ViewIds.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.centerLogo;
      PercentImageView centerLogo = ViewBindings.findChildViewById(rootView, id);
      if (centerLogo == null) {
        break missingId;
      }

      id = ViewIds.challenge_all;
      LinearLayout challengeAll = ViewBindings.findChildViewById(rootView, id);
      if (challengeAll == null) {
        break missingId;
      }

      id = ViewIds.challenge_year_title;
      CustomTextView challengeYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeYearTitle == null) {
        break missingId;
      }

      id = ViewIds.collapsing_layout;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The cast sits after the first five lookups. A wrong root type with a missing app bar
      // therefore reports the missing id, while a wrong root type with all five found throws
      // ClassCastException before the back button is checked.
      FrameLayout content = (FrameLayout) rootView;

      id = ViewIds.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.llActionBar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = ViewIds.month_detail_recycle;
      RecyclerView monthDetailRecycle = ViewBindings.findChildViewById(rootView, id);
      if (monthDetailRecycle == null) {
        break missingId;
      }

      id = ViewIds.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      CustomTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // content is the root already cast above, so nothing is cast here.
      return new ActivityChallengeMonthListLayoutBinding(content, appBarLayout, centerLogo,
          challengeAll, challengeYearTitle, collapsingToolbar, backButton, actionBar,
          monthDetailRecycle, statusBarView, nameText);
    }
    // The numeric id is resolved to its resource name so the failure points at the exact layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
