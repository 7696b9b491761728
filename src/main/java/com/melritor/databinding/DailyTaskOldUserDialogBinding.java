/*
 * Binds the returning-user daily-task dialog, a LinearLayout with one task row and cumulative
 * bonus views numbered 3, 5 and 7. inflate builds the tree from daily_task_old_user_dialog and
 * calls bind. bind requires nineteen children, checked in a fixed order, and then wraps the root
 * without storing any of them. The first child that cannot be found ends the checks and is named
 * in a NullPointerException.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DailyTaskOldUserDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DailyTaskOldUserDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyTaskOldUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyTaskOldUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. The explicit addView attaches the root on
    // request, which requires a non-null parent in that case.
    View root = inflater.inflate(LayoutResourceIds.daily_task_old_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyTaskOldUserDialogBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set just before each lookup, a break leaves it pointing at the failed child.
    // For example, if daily_bonus_cumulative_5_count is absent, id holds that value at the break.
    // The 5 finish image and every later view go unchecked.
    missingId: {
      // Each numbered bonus is checked as a triple in this order: image, count text, finish image.
      // The triples run for 3, then 5, then 7, so nine of the nineteen checks fall in this group.
      id = ViewIds.daily_bonus_cumulative_3;
      ImageView dailyBonusCumulative3 = ViewBindings.findChildViewById(rootView, id);
      if (dailyBonusCumulative3 == null) {
        break missingId;
      }

      id = ViewIds.daily_bonus_cumulative_3_count;
      CustomTextView dailyBonusCumulative3Count = ViewBindings.findChildViewById(rootView, id);
      if (dailyBonusCumulative3Count == null) {
        break missingId;
      }

      id = ViewIds.daily_bonus_cumulative_3_finish;
      ImageView dailyBonusCumulative3Finish = ViewBindings.findChildViewById(rootView, id);
      if (dailyBonusCumulative3Finish == null) {
        break missingId;
      }

      id = ViewIds.daily_bonus_cumulative_5;
      ImageView dailyBonusCumulative5 = ViewBindings.findChildViewById(rootView, id);
      if (dailyBonusCumulative5 == null) {
        break missingId;
      }

      id = ViewIds.daily_bonus_cumulative_5_count;
      CustomTextView dailyBonusCumulative5Count = ViewBindings.findChildViewById(rootView, id);
      if (dailyBonusCumulative5Count == null) {
        break missingId;
      }

      id = ViewIds.daily_bonus_cumulative_5_finish;
      ImageView dailyBonusCumulative5Finish = ViewBindings.findChildViewById(rootView, id);
      if (dailyBonusCumulative5Finish == null) {
        break missingId;
      }

      id = ViewIds.daily_bonus_cumulative_7;
      ImageView dailyBonusCumulative7 = ViewBindings.findChildViewById(rootView, id);
      if (dailyBonusCumulative7 == null) {
        break missingId;
      }

      id = ViewIds.daily_bonus_cumulative_7_count;
      CustomTextView dailyBonusCumulative7Count = ViewBindings.findChildViewById(rootView, id);
      if (dailyBonusCumulative7Count == null) {
        break missingId;
      }

      id = ViewIds.daily_bonus_cumulative_7_finish;
      ImageView dailyBonusCumulative7Finish = ViewBindings.findChildViewById(rootView, id);
      if (dailyBonusCumulative7Finish == null) {
        break missingId;
      }

      // After the bonus triples come the single-instance views: the day text, then the
      // old_-prefixed finish image, Lottie view, go button and title.
      id = ViewIds.daily_bonus_day;
      CustomTextView dailyBonusDay = ViewBindings.findChildViewById(rootView, id);
      if (dailyBonusDay == null) {
        break missingId;
      }

      id = ViewIds.old_finish;
      ImageView oldFinish = ViewBindings.findChildViewById(rootView, id);
      if (oldFinish == null) {
        break missingId;
      }

      id = ViewIds.old_lottie_finish;
      // The generic lookup is cast to LottieAnimationView at this assignment. A view of another
      // type under this id raises a ClassCastException rather than taking the missing-id path.
      LottieAnimationView oldLottieFinish = ViewBindings.findChildViewById(rootView, id);
      if (oldLottieFinish == null) {
        break missingId;
      }

      id = ViewIds.old_task_go;
      CustomTextView oldTaskGo = ViewBindings.findChildViewById(rootView, id);
      if (oldTaskGo == null) {
        break missingId;
      }

      id = ViewIds.old_task_title;
      CustomTextView oldTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (oldTaskTitle == null) {
        break missingId;
      }

      id = ViewIds.question;
      CustomTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The new-user dialog binding requires this same refresh id, so a change to it affects both
      // layouts.
      id = ViewIds.refresh;
      CustomTextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = ViewIds.task;
      LinearLayout task = ViewBindings.findChildViewById(rootView, id);
      if (task == null) {
        break missingId;
      }

      // Only the containers numbered 1 are required here, unlike the new-user dialog, which checks
      // numbers 1 to 3.
      id = ViewIds.task_go_container_1;
      FrameLayout taskGoContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (taskGoContainer1 == null) {
        break missingId;
      }

      id = ViewIds.task_reward_container_1;
      FrameLayout taskRewardContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (taskRewardContainer1 == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new DailyTaskOldUserDialogBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
