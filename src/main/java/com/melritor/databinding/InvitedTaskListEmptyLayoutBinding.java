/*
 * Binds a layout whose root is a LinearLayout and which has no children looked up by id, so the
 * binding holds only the root; inflate builds the tree and bind just checks it and casts it.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardebex.free_diy.view.LayoutResourceIds;

public final class InvitedTaskListEmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public InvitedTaskListEmptyLayoutBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static InvitedTaskListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitedTaskListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view, not parent, is returned; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.invited_task_list_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitedTaskListEmptyLayoutBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message rootView, before the cast, which would throw
    // ClassCastException for any root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InvitedTaskListEmptyLayoutBinding((LinearLayout) rootView);
  }
}
