/*
 * Binds the achievements screen: a ConstraintLayout root with back and badge-wall buttons, a
 * sliding tab layout, a title and a ViewPager. bind checks seven ids in order and keeps five of
 * them; the badge logo and the sub-title must exist but get no field. Every required view is
 * looked up beneath rootView, and the first absent one aborts binding with a NullPointerException
 * naming its id.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ActivityNewAchieveLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView badgesWallEnter;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final ViewPager viewPager;

  public ActivityNewAchieveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView badgesWallEnter,
      @NonNull SlidingTabLayout tabLayout, @NonNull CustomTextView title,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.badgesWallEnter = badgesWallEnter;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAchieveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAchieveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates activity_new_achieve_layout unattached, then adds it by hand only when
    // attachToParent is true, so parent must not be null in that case.
    View root = inflater.inflate(LayoutResourceIds.activity_new_achieve_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAchieveLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = ViewIds.achieve_back;
      // Field names drop the achieve_ prefix of their ids, so back comes from ViewIds.achieve_back
      // and error messages use the id names.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.achieve_badges_logo;
      // The badge logo is only checked for presence; callers must look it up again under rootView
      // to use it.
      ImageView achieveBadgesLogo = ViewBindings.findChildViewById(rootView, id);
      if (achieveBadgesLogo == null) {
        break missingId;
      }

      id = ViewIds.achieve_badges_wall_enter;
      ImageView badgesWallEnter = ViewBindings.findChildViewById(rootView, id);
      if (badgesWallEnter == null) {
        break missingId;
      }

      id = ViewIds.achieve_sub_title;
      // The sub-title is also a presence check only. Because it comes before the tab layout, a
      // layout missing both reports achieve_sub_title.
      CustomTextView achieveSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (achieveSubTitle == null) {
        break missingId;
      }

      id = ViewIds.achieve_tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.achieve_title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.achieve_viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All seven lookups must pass before this constructor runs; the root must also be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new ActivityNewAchieveLayoutBinding((ConstraintLayout) rootView, back,
          badgesWallEnter, tabLayout, title, viewPager);
    }
    // id holds the last assigned constant, for example ViewIds.achieve_viewPager when only the
    // pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
