/*
 * Binds the daily bonus layout, whose root is a ScrollView, to five required child views: a back
 * image, a task container and three images. inflate hands the new root to bind. bind checks the
 * five ids in order and either returns the binding or throws a NullPointerException naming the
 * first id it did not find.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class ActivityDailyBonusLayoutBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView dailyBonusBack;

  @NonNull
  public final ImageView gashapon;

  @NonNull
  public final FrameLayout taskContainer;

  @NonNull
  public final ImageView tiger;

  @NonNull
  public final ImageView wheel;

  public ActivityDailyBonusLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ImageView dailyBonusBack, @NonNull ImageView gashapon,
      @NonNull FrameLayout taskContainer, @NonNull ImageView tiger, @NonNull ImageView wheel) {
    this.rootView = rootView;
    this.dailyBonusBack = dailyBonusBack;
    this.gashapon = gashapon;
    this.taskContainer = taskContainer;
    this.tiger = tiger;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyBonusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyBonusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; if attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(LayoutResourceIds.activity_daily_bonus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyBonusLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first failure. If tiger is missing after the first three views are
    // found, id is ViewIds.tiger, wheel is never looked up, and the message names tiger.
    missingId: {
      id = ViewIds.daily_bonus_back;
      ImageView dailyBonusBack = ViewBindings.findChildViewById(rootView, id);
      if (dailyBonusBack == null) {
        break missingId;
      }

      id = ViewIds.gashapon;
      ImageView gashapon = ViewBindings.findChildViewById(rootView, id);
      if (gashapon == null) {
        break missingId;
      }

      id = ViewIds.taskContainer;
      FrameLayout taskContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskContainer == null) {
        break missingId;
      }

      id = ViewIds.tiger;
      ImageView tiger = ViewBindings.findChildViewById(rootView, id);
      if (tiger == null) {
        break missingId;
      }

      id = ViewIds.wheel;
      ImageView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, after all five lookups
      // succeed.
      return new ActivityDailyBonusLayoutBinding((ScrollView) rootView, dailyBonusBack, gashapon,
          taskContainer, tiger, wheel);
    }
    // The failed id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
