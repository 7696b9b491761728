/*
 * Wraps one inflated item layout so callers reach its nickname CustomTextView and six task
 * ImageViews through typed final fields instead of repeated lookups. Both inflate overloads end in
 * bind. bind looks up every required child by id in a fixed order, and either builds the binding
 * or throws naming the first id it could not find.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class AdapterInvitedItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView invitedNickName;

  @NonNull
  public final ImageView invitedTask0;

  @NonNull
  public final ImageView invitedTask0Finish;

  @NonNull
  public final ImageView invitedTask1;

  @NonNull
  public final ImageView invitedTask1Finish;

  @NonNull
  public final ImageView invitedTask2;

  @NonNull
  public final ImageView invitedTask2Finish;

  /**
   * Stores the given views without lookups or checks; bind is the path that guarantees every
   * argument was found and has the declared type.
   */
  public AdapterInvitedItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView invitedNickName, @NonNull ImageView invitedTask0,
      @NonNull ImageView invitedTask0Finish, @NonNull ImageView invitedTask1,
      @NonNull ImageView invitedTask1Finish, @NonNull ImageView invitedTask2,
      @NonNull ImageView invitedTask2Finish) {
    this.rootView = rootView;
    this.invitedNickName = invitedNickName;
    this.invitedTask0 = invitedTask0;
    this.invitedTask0Finish = invitedTask0Finish;
    this.invitedTask1 = invitedTask1;
    this.invitedTask1Finish = invitedTask1Finish;
    this.invitedTask2 = invitedTask2;
    this.invitedTask2Finish = invitedTask2Finish;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInvitedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInvitedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false because inflating with true would return the parent instead of the
    // new view, and bind would then search the wrong root. The parent, if any, only lends layout
    // params here.
    View root = inflater.inflate(LayoutResourceIds.adapter_invited_item_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null; a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInvitedItemLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if invited_task_1 is
      // absent, the nickname and both task 0 views are found, and id is left at invited_task_1, so
      // the message names that id.
      id = ViewIds.invited_nick_name;
      CustomTextView invitedNickName = ViewBindings.findChildViewById(rootView, id);
      if (invitedNickName == null) {
        break missingId;
      }

      id = ViewIds.invited_task_0;
      ImageView invitedTask0 = ViewBindings.findChildViewById(rootView, id);
      if (invitedTask0 == null) {
        break missingId;
      }

      id = ViewIds.invited_task_0_finish;
      ImageView invitedTask0Finish = ViewBindings.findChildViewById(rootView, id);
      if (invitedTask0Finish == null) {
        break missingId;
      }

      id = ViewIds.invited_task_1;
      ImageView invitedTask1 = ViewBindings.findChildViewById(rootView, id);
      if (invitedTask1 == null) {
        break missingId;
      }

      id = ViewIds.invited_task_1_finish;
      ImageView invitedTask1Finish = ViewBindings.findChildViewById(rootView, id);
      if (invitedTask1Finish == null) {
        break missingId;
      }

      id = ViewIds.invited_task_2;
      ImageView invitedTask2 = ViewBindings.findChildViewById(rootView, id);
      if (invitedTask2 == null) {
        break missingId;
      }

      id = ViewIds.invited_task_2_finish;
      ImageView invitedTask2Finish = ViewBindings.findChildViewById(rootView, id);
      if (invitedTask2Finish == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-id error.
      return new AdapterInvitedItemLayoutBinding((LinearLayout) rootView, invitedNickName,
          invitedTask0, invitedTask0Finish, invitedTask1, invitedTask1Finish, invitedTask2,
          invitedTask2Finish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
