/*
 * Binds the invite screen, whose root is a NestedScrollView, to twenty typed references. These are
 * an empty-list sub-binding plus back, code, copy, claim, reward, task and message views. inflate
 * builds the tree and calls bind, which runs twenty-nine lookups in a fixed order and wraps the
 * empty-state section in its own binding. bind constructs the result only when every lookup
 * succeeds. Nine of those lookups must find a view but give it no field. The first absent id stops
 * binding with an exception naming it.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.SquareCardView;
import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ActivityInvitedLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * A nested binding over the empty-task section found by id emptyRoot, not a plain view.
   */
  @NonNull
  public final InvitedTaskListEmptyLayoutBinding emptyTask;

  /**
   * Filled from invited_back; most other fields likewise come from ids with the invited_ prefix
   * dropped.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomTextView claim;

  @NonNull
  public final CustomTextView code;

  @NonNull
  public final CustomTextView copy;

  @NonNull
  public final ImageView guide;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CustomTextView now;

  @NonNull
  public final CustomTextView plusCoinCount;

  @NonNull
  public final CustomTextView plusInviteCount;

  @NonNull
  public final CustomTextView plusWandCount;

  @NonNull
  public final CustomTextView rewardCoinCount;

  @NonNull
  public final CustomTextView rewardInviteCount;

  @NonNull
  public final CustomTextView rewardWandCount;

  @NonNull
  public final LinearLayout taskBottom;

  /**
   * The three message fields map to invited_task_info_msg_0, _1 and _2 in index order.
   */
  @NonNull
  public final CustomTextView taskInfoMsg0;

  @NonNull
  public final CustomTextView taskInfoMsg1;

  @NonNull
  public final CustomTextView taskInfoMsg2;

  /**
   * Filled from invited_task_recycleView.
   */
  @NonNull
  public final RecyclerView taskList;

  /**
   * Filled from invited_task_refresh_layout and typed as FrameLayout, so only FrameLayout members
   * are reachable without a cast.
   */
  @NonNull
  public final FrameLayout taskRefresh;

  /**
   * Stores each argument as given; bind checks that every view exists, but a direct call takes
   * whatever views it receives.
   */
  public ActivityInvitedLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull InvitedTaskListEmptyLayoutBinding emptyTask, @NonNull ImageView back,
      @NonNull CustomTextView claim, @NonNull CustomTextView code, @NonNull CustomTextView copy,
      @NonNull ImageView guide, @NonNull ImageView logo, @NonNull CustomTextView now,
      @NonNull CustomTextView plusCoinCount, @NonNull CustomTextView plusInviteCount,
      @NonNull CustomTextView plusWandCount, @NonNull CustomTextView rewardCoinCount,
      @NonNull CustomTextView rewardInviteCount, @NonNull CustomTextView rewardWandCount,
      @NonNull LinearLayout taskBottom, @NonNull CustomTextView taskInfoMsg0,
      @NonNull CustomTextView taskInfoMsg1, @NonNull CustomTextView taskInfoMsg2,
      @NonNull RecyclerView taskList, @NonNull FrameLayout taskRefresh) {
    this.rootView = rootView;
    this.emptyTask = emptyTask;
    this.back = back;
    this.claim = claim;
    this.code = code;
    this.copy = copy;
    this.guide = guide;
    this.logo = logo;
    this.now = now;
    this.plusCoinCount = plusCoinCount;
    this.plusInviteCount = plusInviteCount;
    this.plusWandCount = plusWandCount;
    this.rewardCoinCount = rewardCoinCount;
    this.rewardInviteCount = rewardInviteCount;
    this.rewardWandCount = rewardWandCount;
    this.taskBottom = taskBottom;
    this.taskInfoMsg0 = taskInfoMsg0;
    this.taskInfoMsg1 = taskInfoMsg1;
    this.taskInfoMsg2 = taskInfoMsg2;
    this.taskList = taskList;
    this.taskRefresh = taskRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view; a non-null parent only supplies layout
    // params, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(LayoutResourceIds.activity_invited_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitedLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported.
    int id;
    // Every lookup assigns id before searching, so a break carries the failing id out to the
    // message; ViewBindings searches rootView's descendants, not rootView itself.
    missingId: {
      id = ViewIds.emptyRoot;
      View emptyTask = ViewBindings.findChildViewById(rootView, id);
      if (emptyTask == null) {
        break missingId;
      }
      // Binding the empty-state section here means a child missing inside it throws from the
      // nested bind, naming that inner id, before invited_back is searched.
      InvitedTaskListEmptyLayoutBinding binding_emptyTask = InvitedTaskListEmptyLayoutBinding.bind(emptyTask);

      id = ViewIds.invited_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.invited_claim;
      CustomTextView claim = ViewBindings.findChildViewById(rootView, id);
      if (claim == null) {
        break missingId;
      }

      id = ViewIds.invited_code;
      CustomTextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      // This container gets no field, but its absence still stops binding here, before
      // invited_copy is checked.
      id = ViewIds.invited_code_container;
      LinearLayout invitedCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (invitedCodeContainer == null) {
        break missingId;
      }

      id = ViewIds.invited_copy;
      CustomTextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = ViewIds.invited_guide;
      ImageView guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = ViewIds.invited_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ViewIds.invited_now;
      CustomTextView now = ViewBindings.findChildViewById(rootView, id);
      if (now == null) {
        break missingId;
      }

      id = ViewIds.invited_plus_coin_count;
      CustomTextView plusCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (plusCoinCount == null) {
        break missingId;
      }

      id = ViewIds.invited_plus_invite_count;
      CustomTextView plusInviteCount = ViewBindings.findChildViewById(rootView, id);
      if (plusInviteCount == null) {
        break missingId;
      }

      id = ViewIds.invited_plus_wand_count;
      CustomTextView plusWandCount = ViewBindings.findChildViewById(rootView, id);
      if (plusWandCount == null) {
        break missingId;
      }

      id = ViewIds.invited_reward_coin_count;
      CustomTextView rewardCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (rewardCoinCount == null) {
        break missingId;
      }

      // Another required container without a field; a layout that lacks it fails before the reward
      // invite and wand counts are searched.
      id = ViewIds.invited_reward_container;
      LinearLayout invitedRewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (invitedRewardContainer == null) {
        break missingId;
      }

      id = ViewIds.invited_reward_invite_count;
      CustomTextView rewardInviteCount = ViewBindings.findChildViewById(rootView, id);
      if (rewardInviteCount == null) {
        break missingId;
      }

      id = ViewIds.invited_reward_wand_count;
      CustomTextView rewardWandCount = ViewBindings.findChildViewById(rootView, id);
      if (rewardWandCount == null) {
        break missingId;
      }

      id = ViewIds.invited_task_bottom;
      LinearLayout taskBottom = ViewBindings.findChildViewById(rootView, id);
      if (taskBottom == null) {
        break missingId;
      }

      id = ViewIds.invited_task_info_container;
      // The assignment casts the lookup result, so a view with this id that is not a
      // SquareCardView throws ClassCastException rather than the missing-view message.
      SquareCardView invitedTaskInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (invitedTaskInfoContainer == null) {
        break missingId;
      }

      // The three task-info logos must all exist, in order 0, 1, 2, even though none is stored.
      id = ViewIds.invited_task_info_logo_0;
      ImageView taskInfoLogo0 = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoLogo0 == null) {
        break missingId;
      }

      id = ViewIds.invited_task_info_logo_1;
      ImageView taskInfoLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoLogo1 == null) {
        break missingId;
      }

      id = ViewIds.invited_task_info_logo_2;
      ImageView taskInfoLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoLogo2 == null) {
        break missingId;
      }

      id = ViewIds.invited_task_info_msg_0;
      CustomTextView taskInfoMsg0 = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoMsg0 == null) {
        break missingId;
      }

      id = ViewIds.invited_task_info_msg_1;
      CustomTextView taskInfoMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoMsg1 == null) {
        break missingId;
      }

      id = ViewIds.invited_task_info_msg_2;
      CustomTextView taskInfoMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (taskInfoMsg2 == null) {
        break missingId;
      }

      id = ViewIds.invited_task_info_title;
      // Typed as SquareFrameLayout, so a different view type at this id fails with
      // ClassCastException.
      SquareFrameLayout invitedTaskInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (invitedTaskInfoTitle == null) {
        break missingId;
      }

      id = ViewIds.invited_task_list_container;
      LinearLayout invitedTaskListContainer = ViewBindings.findChildViewById(rootView, id);
      if (invitedTaskListContainer == null) {
        break missingId;
      }

      id = ViewIds.invited_task_recycleView;
      RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      id = ViewIds.invited_task_refresh_layout;
      // Any FrameLayout or subclass at this id passes, because the target type is plain
      // FrameLayout.
      FrameLayout taskRefresh = ViewBindings.findChildViewById(rootView, id);
      if (taskRefresh == null) {
        break missingId;
      }

      // The last check; any View type passes here because the target is declared as View.
      id = ViewIds.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws; the arguments follow the
      // constructor's parameter order exactly.
      return new ActivityInvitedLayoutBinding((NestedScrollView) rootView, binding_emptyTask, back,
          claim, code, copy, guide, logo, now, plusCoinCount, plusInviteCount, plusWandCount,
          rewardCoinCount, rewardInviteCount, rewardWandCount, taskBottom, taskInfoMsg0,
          taskInfoMsg1, taskInfoMsg2, taskList, taskRefresh);
    }
    // If every view up to invited_task_info_logo_1 exists but that one does not, id equals
    // ViewIds.invited_task_info_logo_1 and the remaining lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
