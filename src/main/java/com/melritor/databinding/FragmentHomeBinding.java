/*
 * Wraps the inflated home layout, whose root must be a ConstraintLayout, in an object holding
 * direct references to the child views callers work with. Both inflate overloads inflate the
 * layout resource and hand its root to bind. bind searches the tree for each required child by ID,
 * wraps the nested bonus layout in its own binding, and passes the found views to the constructor.
 * If any required child is absent, bind stops at the first gap and throws with that view's
 * resource name, so no binding is built with a missing view. The fields are final and set once, so
 * they keep pointing at the same views for the binding's lifetime.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.melritor.ui.view.StatusBarView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind fills it by casting the inflated root to ConstraintLayout,
   * so a layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView aniQuestBonus;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout clPremiumDiscount;

  @NonNull
  public final ConstraintLayout clQuest;

  /**
   * Holds a binding for the nested included layout rather than a plain view; bind creates it by
   * calling HomeLimitBonusLayoutBinding.bind on the view found under home_limit_bonus_layout.
   */
  @NonNull
  public final HomeLimitBonusLayoutBinding homeLimitBonusLayout;

  @NonNull
  public final ImageView ivQuestBonus;

  @NonNull
  public final ImageView ivQuestDailyBg;

  @NonNull
  public final ImageView ivQuestGame;

  @NonNull
  public final ImageView navigationEnter;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CustomTextView tvGameCountdown;

  @NonNull
  public final TextView tvPremiumDiscountCountdown;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the given views without checking them, so bind is the path that guarantees every
   * argument came from the same tree; arguments follow field order with the root first.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView aniQuestBonus, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout bannerContainer, @NonNull ConstraintLayout clPremiumDiscount,
      @NonNull ConstraintLayout clQuest, @NonNull HomeLimitBonusLayoutBinding homeLimitBonusLayout,
      @NonNull ImageView ivQuestBonus, @NonNull ImageView ivQuestDailyBg,
      @NonNull ImageView ivQuestGame, @NonNull ImageView navigationEnter,
      @NonNull SlidingTabLayout tabLayout, @NonNull CustomTextView tvGameCountdown,
      @NonNull TextView tvPremiumDiscountCountdown, @NonNull ViewPager viewPager) {
    this.root = rootView;
    this.aniQuestBonus = aniQuestBonus;
    this.appbar = appbar;
    this.bannerContainer = bannerContainer;
    this.clPremiumDiscount = clPremiumDiscount;
    this.clQuest = clQuest;
    this.homeLimitBonusLayout = homeLimitBonusLayout;
    this.ivQuestBonus = ivQuestBonus;
    this.ivQuestDailyBg = ivQuestDailyBg;
    this.ivQuestGame = ivQuestGame;
    this.navigationEnter = navigationEnter;
    this.tabLayout = tabLayout;
    this.tvGameCountdown = tvGameCountdown;
    this.tvPremiumDiscountCountdown = tvPremiumDiscountCountdown;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from
    // parent without adding the view; adding happens below only when asked, and then parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(LayoutResourceIds.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, with id still
    // holding the ID just searched; for example, if appbar is found but bannerContainer is not, id
    // equals ViewIds.bannerContainer when the throw below runs.
    missingId: {
      id = ViewIds.aniQuestBonus;
      LottieAnimationView aniQuestBonus = ViewBindings.findChildViewById(rootView, id);
      if (aniQuestBonus == null) {
        break missingId;
      }

      id = ViewIds.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = ViewIds.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // clDailyBonus and several later views (ivQuestDailyBonus, ivQuestTriangle,
      // navigation_enter_guide, both Space views and statusBarView) are checked for presence but
      // not passed to the constructor, so the layout must still contain them or bind fails.
      id = ViewIds.clDailyBonus;
      ConstraintLayout clDailyBonus = ViewBindings.findChildViewById(rootView, id);
      if (clDailyBonus == null) {
        break missingId;
      }

      id = ViewIds.clPremiumDiscount;
      ConstraintLayout clPremiumDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clPremiumDiscount == null) {
        break missingId;
      }

      id = ViewIds.clQuest;
      ConstraintLayout clQuest = ViewBindings.findChildViewById(rootView, id);
      if (clQuest == null) {
        break missingId;
      }

      id = ViewIds.home_limit_bonus_layout;
      View homeLimitBonusLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLimitBonusLayout == null) {
        break missingId;
      }
      // The nested bind runs only once the included view has been found; anything it throws comes
      // from that binding, not from this block's label.
      HomeLimitBonusLayoutBinding binding_homeLimitBonusLayout = HomeLimitBonusLayoutBinding.bind(homeLimitBonusLayout);

      id = ViewIds.ivQuestBonus;
      ImageView ivQuestBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestBonus == null) {
        break missingId;
      }

      id = ViewIds.ivQuestDailyBg;
      ImageView ivQuestDailyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestDailyBg == null) {
        break missingId;
      }

      id = ViewIds.ivQuestDailyBonus;
      ImageView ivQuestDailyBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestDailyBonus == null) {
        break missingId;
      }

      id = ViewIds.ivQuestGame;
      ImageView ivQuestGame = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestGame == null) {
        break missingId;
      }

      id = ViewIds.ivQuestTriangle;
      ImageView ivQuestTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestTriangle == null) {
        break missingId;
      }

      id = ViewIds.navigation_enter;
      ImageView navigationEnter = ViewBindings.findChildViewById(rootView, id);
      if (navigationEnter == null) {
        break missingId;
      }

      id = ViewIds.navigation_enter_guide;
      ImageView navigationEnterGuide = ViewBindings.findChildViewById(rootView, id);
      if (navigationEnterGuide == null) {
        break missingId;
      }

      id = ViewIds.spaceBonusStart;
      Space spaceBonusStart = ViewBindings.findChildViewById(rootView, id);
      if (spaceBonusStart == null) {
        break missingId;
      }

      id = ViewIds.spaceTextPosition;
      Space spaceTextPosition = ViewBindings.findChildViewById(rootView, id);
      if (spaceTextPosition == null) {
        break missingId;
      }

      id = ViewIds.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = ViewIds.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.tvGameCountdown;
      CustomTextView tvGameCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCountdown == null) {
        break missingId;
      }

      id = ViewIds.tvPremiumDiscountCountdown;
      TextView tvPremiumDiscountCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumDiscountCountdown == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after all 21 lookups succeed, so a missing child is reported before a
      // wrong root type is.
      return new FragmentHomeBinding((ConstraintLayout) rootView, aniQuestBonus, appbar,
          bannerContainer, clPremiumDiscount, clQuest, binding_homeLimitBonusLayout, ivQuestBonus,
          ivQuestDailyBg, ivQuestGame, navigationEnter, tabLayout, tvGameCountdown,
          tvPremiumDiscountCountdown, viewPager);
    }
    // Reached only through a break; converts the numeric id into its full resource name so the
    // message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
