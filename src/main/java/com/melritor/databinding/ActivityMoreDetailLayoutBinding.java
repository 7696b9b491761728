/*
 * Binds the more-detail screen: a ConstraintLayout root with a SmartRefreshLayout, a RecyclerView
 * and a close button. bind checks five ids in order and keeps three of them; the status bar and
 * title must exist but are not stored. A missing id stops binding with a NullPointerException that
 * names its resource.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.StatusBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ActivityMoreDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout bonusRefresh;

  @NonNull
  public final RecyclerView bonusList;

  @NonNull
  public final ImageView close;

  public ActivityMoreDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout bonusRefresh, @NonNull RecyclerView bonusList,
      @NonNull ImageView close) {
    this.rootView = rootView;
    this.bonusRefresh = bonusRefresh;
    this.bonusList = bonusList;
    this.close = close;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(LayoutResourceIds.activity_more_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreDetailLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = ViewIds.bonusRefresh;
      SmartRefreshLayout bonusRefresh = ViewBindings.findChildViewById(rootView, id);
      if (bonusRefresh == null) {
        break missingId;
      }

      // The RecyclerView is found under ViewIds.bounsview but exposed as bonusList, so a
      // missing-view message names bounsview, not bonusList.
      id = ViewIds.bounsview;
      RecyclerView bonusList = ViewBindings.findChildViewById(rootView, id);
      if (bonusList == null) {
        break missingId;
      }

      id = ViewIds.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.statusBarView;
      // statusBarView and title are required only as presence checks; neither reaches the
      // constructor.
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = ViewIds.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; with a different root type, bind throws
      // ClassCastException even when all five ids are present.
      return new ActivityMoreDetailLayoutBinding((ConstraintLayout) rootView, bonusRefresh,
          bonusList, close);
    }
    // Reached only after a break; getResourceName turns the stored id into its package:id/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
