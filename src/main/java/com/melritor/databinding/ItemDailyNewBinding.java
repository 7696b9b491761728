/*
 * Binds a daily item layout whose root is a FrameLayout. bind requires ten children, found by id
 * in a fixed order from collect_love through item_loading, and throws an exception naming the
 * first one that is missing; only the root is kept in the binding. inflate builds the view tree
 * from the layout resource and passes it to bind, so both entry points apply the same checks.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.AutoFitImageView;
import com.melritor.ui.view.CustomRoundAngleImageView;
import com.melritor.ui.view.GifView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ItemDailyNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public ItemDailyNewBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ItemDailyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated FrameLayout is returned rather than parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.item_daily_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyNewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id on the id just tried and breaks out of this labeled block to the
    // throw below.
    missingId: {
      id = ViewIds.collect_love;
      ImageView collectLove = ViewBindings.findChildViewById(rootView, id);
      if (collectLove == null) {
        break missingId;
      }

      id = ViewIds.daily_lock;
      CustomRoundAngleImageView dailyLock = ViewBindings.findChildViewById(rootView, id);
      if (dailyLock == null) {
        break missingId;
      }

      id = ViewIds.daily_reward_logo;
      ImageView dailyRewardLogo = ViewBindings.findChildViewById(rootView, id);
      if (dailyRewardLogo == null) {
        break missingId;
      }

      id = ViewIds.daily_reward_msg;
      CustomTextView dailyRewardMsg = ViewBindings.findChildViewById(rootView, id);
      if (dailyRewardMsg == null) {
        break missingId;
      }

      id = ViewIds.daily_reward_sun_bg;
      ImageView dailyRewardSunBg = ViewBindings.findChildViewById(rootView, id);
      if (dailyRewardSunBg == null) {
        break missingId;
      }

      id = ViewIds.daily_reward_why;
      ImageView dailyRewardWhy = ViewBindings.findChildViewById(rootView, id);
      if (dailyRewardWhy == null) {
        break missingId;
      }

      id = ViewIds.item_artwork;
      ImageView itemArtwork = ViewBindings.findChildViewById(rootView, id);
      if (itemArtwork == null) {
        break missingId;
      }

      // The cast sits after the first seven lookups, so a root that is not a FrameLayout throws
      // ClassCastException only once collect_love through item_artwork have all been found.
      FrameLayout root = (FrameLayout) rootView;

      id = ViewIds.item_date;
      CustomTextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = ViewIds.item_finished;
      GifView itemFinished = ViewBindings.findChildViewById(rootView, id);
      if (itemFinished == null) {
        break missingId;
      }

      id = ViewIds.item_loading;
      AutoFitImageView itemLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading == null) {
        break missingId;
      }

      return new ItemDailyNewBinding(root);
    }
    // getResourceName gives the full package:type/entry name; for example, if daily_lock is
    // missing, the message names daily_lock and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
