/*
 * Binds the achievement reward layout, rooted in a NestedScrollView, to typed fields for its
 * badge, texts, animated background, badge entry frame and a nested reward tool binding. inflate
 * creates the view without attaching, optionally adds it to the parent, then calls bind. bind
 * looks up each required child by ID and fails with a NullPointerException naming the first one
 * that is absent. The nested tool layout is wrapped with AchieveRewardItemToolLayoutBinding.bind,
 * so its root view must satisfy that binding's LinearLayout cast.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.TaskRotateImageView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class AchieveRewardLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final RelativeLayout badgeContainer;

  @NonNull
  public final CustomTextView collectText;

  @NonNull
  public final TaskRotateImageView rewardAnimationBg;

  @NonNull
  public final FrameLayout rewardBadgeEnter;

  @NonNull
  public final AchieveRewardItemToolLayoutBinding rewardItemToolLayout;

  @NonNull
  public final CustomTextView taskTitle;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView collectPlus;

  public AchieveRewardLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView badgeImage, @NonNull RelativeLayout badgeContainer,
      @NonNull CustomTextView collectText, @NonNull TaskRotateImageView rewardAnimationBg,
      @NonNull FrameLayout rewardBadgeEnter,
      @NonNull AchieveRewardItemToolLayoutBinding rewardItemToolLayout,
      @NonNull CustomTextView taskTitle, @NonNull CustomTextView title,
      @NonNull CustomTextView collectPlus) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.badgeContainer = badgeContainer;
    this.collectText = collectText;
    this.rewardAnimationBg = rewardAnimationBg;
    this.rewardBadgeEnter = rewardBadgeEnter;
    this.rewardItemToolLayout = rewardItemToolLayout;
    this.taskTitle = taskTitle;
    this.title = title;
    this.collectPlus = collectPlus;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AchieveRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchieveRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToParent as false to the inflater and adds the view by hand afterwards; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.achieve_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchieveRewardLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up at that moment, so when a check breaks out of the
    // labeled block it names the view that was missing.
    int id;
    // Any break jumps past the return to the error code below; reaching the return means every
    // required child was found.
    missingId: {
      id = ViewIds.achieve_badge;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = ViewIds.achieve_badgeContainer;
      RelativeLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = ViewIds.achieve_collect;
      CustomTextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      // This view, and tool, toolContainer, line1, line2 and llBottomController below, must exist
      // for bind to succeed even though the constructor does not receive them.
      id = ViewIds.achieve_extra_tool;
      RelativeLayout rewardAnimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardAnimationLayout == null) {
        break missingId;
      }

      id = ViewIds.achieve_reward_animation_bg;
      TaskRotateImageView rewardAnimationBg = ViewBindings.findChildViewById(rootView, id);
      if (rewardAnimationBg == null) {
        break missingId;
      }

      id = ViewIds.achieve_reward_badge_enter;
      FrameLayout rewardBadgeEnter = ViewBindings.findChildViewById(rootView, id);
      if (rewardBadgeEnter == null) {
        break missingId;
      }

      id = ViewIds.achieve_reward_item_tool_layout;
      // ViewBindings.findChildViewById searches below rootView rather than matching rootView
      // itself, so every ID here must belong to a descendant.
      View rewardItemToolLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardItemToolLayout == null) {
        break missingId;
      }
      // Wraps the found child in its own binding, which casts it to LinearLayout.
      AchieveRewardItemToolLayoutBinding binding_rewardItemToolLayout = AchieveRewardItemToolLayoutBinding.bind(rewardItemToolLayout);

      id = ViewIds.achieve_task_title;
      CustomTextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = ViewIds.achieve_title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.achieve_tool;
      FrameLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = ViewIds.achieve_tool_container;
      LinearLayout toolContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolContainer == null) {
        break missingId;
      }

      id = ViewIds.collect_plus;
      CustomTextView collectPlus = ViewBindings.findChildViewById(rootView, id);
      if (collectPlus == null) {
        break missingId;
      }

      id = ViewIds.line1;
      Guideline line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = ViewIds.line2;
      Guideline line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = ViewIds.llBottomController;
      LinearLayout llBottomController = ViewBindings.findChildViewById(rootView, id);
      if (llBottomController == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws ClassCastException; the argument
      // order must match the constructor's parameter order.
      return new AchieveRewardLayoutBinding((NestedScrollView) rootView, badgeImage, badgeContainer,
          collectText, rewardAnimationBg, rewardBadgeEnter, binding_rewardItemToolLayout, taskTitle,
          title, collectPlus);
    }
    // getResourceName returns the full package:type/entry name of the missing ID, which becomes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
