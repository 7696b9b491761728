/*
 * Binds a FrameLayout-rooted layout to a holder exposing the root, a close image and a watch
 * container. inflate creates the tree and calls bind. bind looks up four ids in order and throws,
 * naming the first absent one, before any instance is built.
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

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DialogToolFreeWatchNewLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout watchContainer;

  /**
   * Assigns the three views as given, with no lookup or check of its own.
   */
  public DialogToolFreeWatchNewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView close, @NonNull FrameLayout watchContainer) {
    this.rootView = rootView;
    this.close = close;
    this.watchContainer = watchContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToolFreeWatchNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToolFreeWatchNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so layout params come from parent without attaching. The check below
    // attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.dialog_tool_free_watch_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToolFreeWatchNewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id for the error.
    int id;
    // Lookups run close, title, toolContainer, then watchContainer, so a layout missing both title
    // and watchContainer reports title, the earlier one.
    missingId: {
      id = ViewIds.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.toolContainer;
      FrameLayout toolContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolContainer == null) {
        break missingId;
      }

      id = ViewIds.watchContainer;
      FrameLayout watchContainer = ViewBindings.findChildViewById(rootView, id);
      if (watchContainer == null) {
        break missingId;
      }

      // Reached only after all four lookups return views; the root cast expects a FrameLayout.
      return new DialogToolFreeWatchNewLayoutBinding((FrameLayout) rootView, close, watchContainer);
    }
    // The labelled block is left only by a break or by the return, so these lines never run after
    // a successful bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
