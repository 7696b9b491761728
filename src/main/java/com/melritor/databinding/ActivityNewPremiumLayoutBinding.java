/*
 * Inflates the premium screen layout and holds its root ConstraintLayout along with three required
 * children: an ImageView, a SlidingTabLayout and a ViewPagerForScrollView. Both inflate overloads
 * end in bind, which looks up each child by resource id in a fixed order. It either builds the
 * binding or throws, naming the first id it could not find. Every field is final and set once in
 * the constructor.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.melritor.ui.view.ViewPagerForScrollView;
import com.no.color.cn.R;

public final class ActivityNewPremiumLayoutBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout only after every lookup succeeds, so a
   * root of another class fails at that point with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPagerForScrollView viewPager;

  public ActivityNewPremiumLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPagerForScrollView viewPager) {
    this.rootView = rootView;
    this.close = close;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPremiumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPremiumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent; the parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_new_premium_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPremiumLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPagerForScrollView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityNewPremiumLayoutBinding((ConstraintLayout) rootView, close, tabLayout,
          viewPager);
    }
    // id still holds the last id tried, so the message names the view whose lookup failed, as a
    // full resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
