/*
 * Binds the activity_new_color_share layout, a FrameLayout root holding one ComposeView, to
 * fields. The inflate overloads inflate the layout and pass its root to bind, which finds the
 * ComposeView or throws naming its id.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class ActivityNewColorShareBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  public ActivityNewColorShareBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewColorShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewColorShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view; with true the inflater would
    // return parent instead, so the root is added by hand below.
    View root = inflater.inflate(LayoutResourceIds.activity_new_color_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewColorShareBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id that was not found, which the exception message then
    // names.
    int id;
    missingId: {
      id = ViewIds.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type raises ClassCastException.
      return new ActivityNewColorShareBinding((FrameLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
