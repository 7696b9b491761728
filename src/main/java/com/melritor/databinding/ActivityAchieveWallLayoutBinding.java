/*
 * Binds the achievement wall screen, whose root is a SmartRefreshLayout, to typed references for
 * the back button, title, badge list, scroll view and share button. inflate creates the tree from
 * the layout resource and bind resolves each child id in sequence. It returns the binding when all
 * of them are present and otherwise throws with the name of the first missing id.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ActivityAchieveWallLayoutBinding implements ViewBinding {
  /**
   * Pull-to-refresh container from the SmartRefresh library. bind casts the given root to this
   * type, so a view of any other type throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView achieveBack;

  @NonNull
  public final CustomTextView achieveTitle;

  /**
   * A RecyclerView and a ScrollView both live in this layout. The binding holds both and
   * configures no adapter, layout manager or scrolling on either.
   */
  @NonNull
  public final RecyclerView achieveWallRecycleView;

  @NonNull
  public final ScrollView achieveWallScrollView;

  @NonNull
  public final ImageView achieveWallShare;

  public ActivityAchieveWallLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView achieveBack, @NonNull CustomTextView achieveTitle,
      @NonNull RecyclerView achieveWallRecycleView, @NonNull ScrollView achieveWallScrollView,
      @NonNull ImageView achieveWallShare) {
    this.rootView = rootView;
    this.achieveBack = achieveBack;
    this.achieveTitle = achieveTitle;
    this.achieveWallRecycleView = achieveWallRecycleView;
    this.achieveWallScrollView = achieveWallScrollView;
    this.achieveWallShare = achieveWallShare;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchieveWallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchieveWallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and the explicit addView attaches the root when
    // requested. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(LayoutResourceIds.activity_achieve_wall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchieveWallLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // A successful pass returns from inside the block; a break leaves id set to the first child
    // that was not found.
    missingId: {
      id = ViewIds.achieve_back;
      ImageView achieveBack = ViewBindings.findChildViewById(rootView, id);
      if (achieveBack == null) {
        break missingId;
      }

      // The badge logo must exist for bind to succeed, but it is not stored, so callers get no
      // field for it.
      id = ViewIds.achieve_badges_logo;
      ImageView achieveBadgesLogo = ViewBindings.findChildViewById(rootView, id);
      if (achieveBadgesLogo == null) {
        break missingId;
      }

      id = ViewIds.achieve_title;
      CustomTextView achieveTitle = ViewBindings.findChildViewById(rootView, id);
      if (achieveTitle == null) {
        break missingId;
      }

      id = ViewIds.achieve_wall_recycleView;
      RecyclerView achieveWallRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (achieveWallRecycleView == null) {
        break missingId;
      }

      id = ViewIds.achieve_wall_scrollView;
      ScrollView achieveWallScrollView = ViewBindings.findChildViewById(rootView, id);
      if (achieveWallScrollView == null) {
        break missingId;
      }

      id = ViewIds.achieve_wall_share;
      ImageView achieveWallShare = ViewBindings.findChildViewById(rootView, id);
      if (achieveWallShare == null) {
        break missingId;
      }

      return new ActivityAchieveWallLayoutBinding((SmartRefreshLayout) rootView, achieveBack,
          achieveTitle, achieveWallRecycleView, achieveWallScrollView, achieveWallShare);
    }
    // The readable package:type/entry name goes into the message. If, for example, both
    // achieveTitle and achieveWallShare were absent, achieveTitle would be reported because it is
    // checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
