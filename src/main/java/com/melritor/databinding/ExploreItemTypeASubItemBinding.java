/*
 * Wraps the view tree of the explore_item_type_a_sub_item layout, whose root must be a
 * SquareCardView. inflate builds the tree and calls bind. bind requires the collect_love image,
 * the daily_lock rounded image and the date text view, then returns a binding that holds only the
 * root.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.CustomRoundAngleImageView;
import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class ExploreItemTypeASubItemBinding implements ViewBinding {
  @NonNull
  public final SquareCardView rootView;

  public ExploreItemTypeASubItemBinding(@NonNull SquareCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemTypeASubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemTypeASubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.explore_item_type_a_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemTypeASubItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.collect_love;
      ImageView collectLove = ViewBindings.findChildViewById(rootView, id);
      if (collectLove == null) {
        break missingId;
      }

      // The cast follows the collect_love check, so a missing collect_love is reported by its ID
      // even when the root has the wrong type. Otherwise a wrong root type throws
      // ClassCastException before daily_lock is searched.
      SquareCardView squareCardView = (SquareCardView) rootView;

      id = ViewIds.daily_lock;
      CustomRoundAngleImageView dailyLock = ViewBindings.findChildViewById(rootView, id);
      if (dailyLock == null) {
        break missingId;
      }

      id = ViewIds.explore_daily_item_date;
      CustomTextView exploreDailyItemDate = ViewBindings.findChildViewById(rootView, id);
      if (exploreDailyItemDate == null) {
        break missingId;
      }

      return new ExploreItemTypeASubItemBinding(squareCardView);
    }
    // id still names the lookup that failed, for example explore_daily_item_date when the first
    // two views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
