/*
 * Binds the new-user daily-task dialog, a LinearLayout holding three parallel sets of views
 * numbered 1 to 3. inflate builds the tree from daily_task_new_user_dialog and passes it to bind.
 * bind requires twenty-two children, checked in a fixed order, before it wraps the root. None of
 * these children is kept as a field, so callers reach them only through getRoot. The first absent
 * child stops the checks and is named in a NullPointerException.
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

public final class DailyTaskNewUserDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DailyTaskNewUserDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyTaskNewUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyTaskNewUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment happens separately
    // through addView, so attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(LayoutResourceIds.daily_task_new_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyTaskNewUserDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it names the view that failed.
    // For example, if finish_1 and finish_2 are found but finish_3 is not, the break leaves id at
    // finish_3. That id is reported, and the nineteen later views are never looked up.
    missingId: {
      // Lookups run group by group: finish images, Lottie views, titles, refresh, task rows, go
      // buttons, go containers, then reward containers. Within each group they run by suffix 1 to
      // 3, and this order decides which id is reported when several are missing.
      id = ViewIds.finish_1;
      ImageView finish1 = ViewBindings.findChildViewById(rootView, id);
      if (finish1 == null) {
        break missingId;
      }

      id = ViewIds.finish_2;
      ImageView finish2 = ViewBindings.findChildViewById(rootView, id);
      if (finish2 == null) {
        break missingId;
      }

      id = ViewIds.finish_3;
      ImageView finish3 = ViewBindings.findChildViewById(rootView, id);
      if (finish3 == null) {
        break missingId;
      }

      id = ViewIds.lottie_finish_1;
      // findChildViewById is generic, so the cast to LottieAnimationView happens at this
      // assignment. A view of another type under this id throws a ClassCastException; it is not
      // treated as missing.
      LottieAnimationView lottieFinish1 = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish1 == null) {
        break missingId;
      }

      id = ViewIds.lottie_finish_2;
      LottieAnimationView lottieFinish2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish2 == null) {
        break missingId;
      }

      id = ViewIds.lottie_finish_3;
      LottieAnimationView lottieFinish3 = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish3 == null) {
        break missingId;
      }

      id = ViewIds.new_task_title_1;
      CustomTextView newTaskTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (newTaskTitle1 == null) {
        break missingId;
      }

      id = ViewIds.new_task_title_2;
      CustomTextView newTaskTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (newTaskTitle2 == null) {
        break missingId;
      }

      id = ViewIds.new_task_title_3;
      CustomTextView newTaskTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (newTaskTitle3 == null) {
        break missingId;
      }

      // DailyTaskOldUserDialogBinding also requires this refresh id, so both dialog layouts must
      // define a view that uses it.
      id = ViewIds.refresh;
      CustomTextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = ViewIds.task1;
      LinearLayout task1 = ViewBindings.findChildViewById(rootView, id);
      if (task1 == null) {
        break missingId;
      }

      id = ViewIds.task2;
      LinearLayout task2 = ViewBindings.findChildViewById(rootView, id);
      if (task2 == null) {
        break missingId;
      }

      id = ViewIds.task3;
      LinearLayout task3 = ViewBindings.findChildViewById(rootView, id);
      if (task3 == null) {
        break missingId;
      }

      id = ViewIds.task_go_1;
      CustomTextView taskGo1 = ViewBindings.findChildViewById(rootView, id);
      if (taskGo1 == null) {
        break missingId;
      }

      id = ViewIds.task_go_2;
      CustomTextView taskGo2 = ViewBindings.findChildViewById(rootView, id);
      if (taskGo2 == null) {
        break missingId;
      }

      id = ViewIds.task_go_3;
      CustomTextView taskGo3 = ViewBindings.findChildViewById(rootView, id);
      if (taskGo3 == null) {
        break missingId;
      }

      // The containers numbered 1 are also required by the old-user dialog binding, which checks
      // no containers numbered 2 or 3.
      id = ViewIds.task_go_container_1;
      FrameLayout taskGoContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (taskGoContainer1 == null) {
        break missingId;
      }

      id = ViewIds.task_go_container_2;
      FrameLayout taskGoContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (taskGoContainer2 == null) {
        break missingId;
      }

      id = ViewIds.task_go_container_3;
      FrameLayout taskGoContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (taskGoContainer3 == null) {
        break missingId;
      }

      id = ViewIds.task_reward_container_1;
      FrameLayout taskRewardContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (taskRewardContainer1 == null) {
        break missingId;
      }

      id = ViewIds.task_reward_container_2;
      FrameLayout taskRewardContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (taskRewardContainer2 == null) {
        break missingId;
      }

      id = ViewIds.task_reward_container_3;
      FrameLayout taskRewardContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (taskRewardContainer3 == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type fails this cast even when all
      // children were found.
      return new DailyTaskNewUserDialogBinding((LinearLayout) rootView);
    }
    // If id is not a known resource at all, getResourceName throws Resources.NotFoundException
    // before the NullPointerException can be built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
