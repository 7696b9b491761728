/*
 * Holds typed, final references to the views of the layout LayoutResourceIds.activity_rank_layout,
 * whose root must be a LinearLayout. Callers either inflate, which builds the view tree and can
 * add it to a parent, or bind a tree that already exists. Both paths end in bind, which looks each
 * view up by id among the root's descendants and passes the results to the constructor in a fixed
 * order. The view with id rank_user_info_layout is wrapped in its own RankUserInfoLayoutBinding
 * rather than stored raw. If any lookup comes back null, no binding is built and a
 * NullPointerException names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

/**
 * All fields are final and set once, so a binding keeps pointing at the tree it was built from; a
 * newly inflated tree needs a new bind.
 */
public final class ActivityRankLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView globalStarLeft;

  @NonNull
  public final ImageView globalStarRight;

  @NonNull
  public final CustomTextView globalTitle;

  @NonNull
  public final ImageView localStarLeft;

  @NonNull
  public final ImageView localStarRight;

  @NonNull
  public final CustomTextView localTitle;

  @NonNull
  public final ImageView rankBack;

  @NonNull
  public final ViewPager2 rankContainer;

  @NonNull
  public final LinearLayout rankGlobal;

  @NonNull
  public final ImageView rankHelper;

  @NonNull
  public final LinearLayout rankLocal;

  @NonNull
  public final FrameLayout rankUserContainer;

  /**
   * Holds the binding that RankUserInfoLayoutBinding.bind produces for the view with id
   * rank_user_info_layout, not that view itself.
   */
  @NonNull
  public final RankUserInfoLayoutBinding rankUserInfoLayout;

  @NonNull
  public final View top;

  /**
   * Arguments are matched by position, and six of them are ImageView, so swapping two of those
   * would still compile yet give fields the wrong views; bind supplies them in exactly this order.
   */
  public ActivityRankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView globalStarLeft, @NonNull ImageView globalStarRight,
      @NonNull CustomTextView globalTitle, @NonNull ImageView localStarLeft,
      @NonNull ImageView localStarRight, @NonNull CustomTextView localTitle,
      @NonNull ImageView rankBack, @NonNull ViewPager2 rankContainer,
      @NonNull LinearLayout rankGlobal, @NonNull ImageView rankHelper,
      @NonNull LinearLayout rankLocal, @NonNull FrameLayout rankUserContainer,
      @NonNull RankUserInfoLayoutBinding rankUserInfoLayout, @NonNull View top) {
    this.rootView = rootView;
    this.globalStarLeft = globalStarLeft;
    this.globalStarRight = globalStarRight;
    this.globalTitle = globalTitle;
    this.localStarLeft = localStarLeft;
    this.localStarRight = localStarRight;
    this.localTitle = localTitle;
    this.rankBack = rankBack;
    this.rankContainer = rankContainer;
    this.rankGlobal = rankGlobal;
    this.rankHelper = rankHelper;
    this.rankLocal = rankLocal;
    this.rankUserContainer = rankUserContainer;
    this.rankUserInfoLayout = rankUserInfoLayout;
    this.top = top;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has nothing to build layout params from for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A given parent only lets the inflater build fitting layout
    // params for the root, and attaching is done by hand below so that the root, not the parent,
    // is what gets bound.
    View root = inflater.inflate(LayoutResourceIds.activity_rank_layout, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The labeled block gives one failure exit: a null lookup breaks out with id still holding the
    // id that failed, and only when every view is found does control reach the return inside the
    // block.
    missingId: {
      id = ViewIds.global_star_left;
      ImageView globalStarLeft = ViewBindings.findChildViewById(rootView, id);
      if (globalStarLeft == null) {
        break missingId;
      }

      id = ViewIds.global_star_right;
      ImageView globalStarRight = ViewBindings.findChildViewById(rootView, id);
      if (globalStarRight == null) {
        break missingId;
      }

      id = ViewIds.global_title;
      CustomTextView globalTitle = ViewBindings.findChildViewById(rootView, id);
      if (globalTitle == null) {
        break missingId;
      }

      id = ViewIds.local_star_left;
      ImageView localStarLeft = ViewBindings.findChildViewById(rootView, id);
      if (localStarLeft == null) {
        break missingId;
      }

      id = ViewIds.local_star_right;
      ImageView localStarRight = ViewBindings.findChildViewById(rootView, id);
      if (localStarRight == null) {
        break missingId;
      }

      id = ViewIds.local_title;
      CustomTextView localTitle = ViewBindings.findChildViewById(rootView, id);
      if (localTitle == null) {
        break missingId;
      }

      id = ViewIds.rank_back;
      ImageView rankBack = ViewBindings.findChildViewById(rootView, id);
      if (rankBack == null) {
        break missingId;
      }

      id = ViewIds.rank_container;
      ViewPager2 rankContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankContainer == null) {
        break missingId;
      }

      id = ViewIds.rank_global;
      LinearLayout rankGlobal = ViewBindings.findChildViewById(rootView, id);
      if (rankGlobal == null) {
        break missingId;
      }

      id = ViewIds.rank_helper;
      ImageView rankHelper = ViewBindings.findChildViewById(rootView, id);
      if (rankHelper == null) {
        break missingId;
      }

      id = ViewIds.rank_local;
      LinearLayout rankLocal = ViewBindings.findChildViewById(rootView, id);
      if (rankLocal == null) {
        break missingId;
      }

      id = ViewIds.rank_user_container;
      FrameLayout rankUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankUserContainer == null) {
        break missingId;
      }

      id = ViewIds.rank_user_info_layout;
      View rankUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankUserInfoLayout == null) {
        break missingId;
      }
      // The raw view goes to the nested binding class, and its result, not the view, is what the
      // constructor receives.
      RankUserInfoLayoutBinding binding_rankUserInfoLayout = RankUserInfoLayoutBinding.bind(rankUserInfoLayout);

      id = ViewIds.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here,
      // after every lookup has passed.
      return new ActivityRankLayoutBinding((LinearLayout) rootView, globalStarLeft, globalStarRight,
          globalTitle, localStarLeft, localStarRight, localTitle, rankBack, rankContainer,
          rankGlobal, rankHelper, rankLocal, rankUserContainer, binding_rankUserInfoLayout, top);
    }
    // Reached only by a break. getResourceName turns the numeric id into its resource name, and
    // because lookups run in order, only the first missing view is named even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
