/*
 * Binds the main screen: a ConstraintLayout root with the bottom tab bar, a no-scroll pager, a
 * create button, the challenge guide views and an included banner layout. bind checks thirteen ids
 * in order and keeps seven of them plus the root; the triangle, the guide message container and
 * four guidelines are only required to exist. The banner include is wrapped in its own
 * BannerDrinkLayoutBinding, the same type ActivityNewColorBinding builds from the same
 * ViewIds.layoutBannerAd id.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melritor.ui.view.NoScrollViewPager;
import com.melritor.ui.view.navigation.NavigationTabBar;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ActivityMainNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NavigationTabBar bottomNavigation;

  @NonNull
  public final LinearLayout challengeExploreContainer;

  @NonNull
  public final LottieAnimationView challengeGuide;

  @NonNull
  public final ConstraintLayout challengeGuideContainer;

  @NonNull
  public final NoScrollViewPager contentPage;

  @NonNull
  public final ImageView createPlace;

  @NonNull
  public final BannerDrinkLayoutBinding layoutBannerAd;

  public ActivityMainNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationTabBar bottomNavigation,
      @NonNull LinearLayout challengeExploreContainer,
      @NonNull LottieAnimationView challengeGuide,
      @NonNull ConstraintLayout challengeGuideContainer, @NonNull NoScrollViewPager contentPage,
      @NonNull ImageView createPlace, @NonNull BannerDrinkLayoutBinding layoutBannerAd) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.challengeExploreContainer = challengeExploreContainer;
    this.challengeGuide = challengeGuide;
    this.challengeGuideContainer = challengeGuideContainer;
    this.contentPage = contentPage;
    this.createPlace = createPlace;
    this.layoutBannerAd = layoutBannerAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation reads the activity_main_new layout; bind below then decides whether that inflated
    // tree has every required id.
    View root = inflater.inflate(LayoutResourceIds.activity_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = ViewIds.bottom_navigation;
      NavigationTabBar bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = ViewIds.challenge_explore_container;
      LinearLayout challengeExploreContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengeExploreContainer == null) {
        break missingId;
      }

      id = ViewIds.challenge_explore_triangle;
      // The triangle ImageView is required but not stored, so changing it at runtime means finding
      // it again under rootView.
      ImageView challengeExploreTriangle = ViewBindings.findChildViewById(rootView, id);
      if (challengeExploreTriangle == null) {
        break missingId;
      }

      id = ViewIds.challenge_guide;
      LottieAnimationView challengeGuide = ViewBindings.findChildViewById(rootView, id);
      if (challengeGuide == null) {
        break missingId;
      }

      id = ViewIds.challenge_guide_container;
      ConstraintLayout challengeGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengeGuideContainer == null) {
        break missingId;
      }

      id = ViewIds.challenge_guide_msg_container;
      // The guide message container is likewise a presence check only; challengeGuideContainer,
      // not this one, is the field callers get.
      LinearLayout challengeGuideMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengeGuideMsgContainer == null) {
        break missingId;
      }

      id = ViewIds.content_page;
      NoScrollViewPager contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = ViewIds.createPlace;
      ImageView createPlace = ViewBindings.findChildViewById(rootView, id);
      if (createPlace == null) {
        break missingId;
      }

      id = ViewIds.layoutBannerAd;
      View layoutBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerAd == null) {
        break missingId;
      }
      // The banner binding is made from the found view before the four guidelines are checked; if
      // any of line2 to line5 is missing, this nested binding is dropped along with the rest.
      BannerDrinkLayoutBinding binding_layoutBannerAd = BannerDrinkLayoutBinding.bind(layoutBannerAd);

      id = ViewIds.line2;
      // line2 to line5 are checked in numeric order, so when several are missing the message names
      // the lowest-numbered one that is absent.
      Guideline line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = ViewIds.line3;
      Guideline line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = ViewIds.line4;
      Guideline line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = ViewIds.line5;
      Guideline line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      // Needs rootView to be a ConstraintLayout; the argument order must match the constructor's
      // parameter list, because several parameters share a type.
      return new ActivityMainNewBinding((ConstraintLayout) rootView, bottomNavigation,
          challengeExploreContainer, challengeGuide, challengeGuideContainer, contentPage,
          createPlace, binding_layoutBannerAd);
    }
    // id is the constant assigned just before the failed lookup, for example ViewIds.content_page
    // when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
