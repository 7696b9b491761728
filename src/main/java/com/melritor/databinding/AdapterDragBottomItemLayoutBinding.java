/*
 * Binds the bottom drag-item layout: a SquareFrameLayout root with an overall lock image, a
 * content image, a content lock frame and a red-point image. inflate produces the views, and bind
 * looks up the four children in that order. bind stops at the first absent child and throws a
 * NullPointerException with its resource name. frameView is not looked up by ID; bind reuses the
 * root, so frameView is the same object as rootView.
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

import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class AdapterDragBottomItemLayoutBinding implements ViewBinding {
  @NonNull
  public final SquareFrameLayout rootView;

  @NonNull
  public final ImageView allLock;

  @NonNull
  public final ImageView content;

  @NonNull
  public final FrameLayout contentLock;

  @NonNull
  public final ImageView contentRedPoint;

  /**
   * In bindings built by bind, this is the root view itself, not a child.
   */
  @NonNull
  public final SquareFrameLayout frameView;

  public AdapterDragBottomItemLayoutBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageView allLock, @NonNull ImageView content, @NonNull FrameLayout contentLock,
      @NonNull ImageView contentRedPoint, @NonNull SquareFrameLayout frameView) {
    this.rootView = rootView;
    this.allLock = allLock;
    this.content = content;
    this.contentLock = contentLock;
    this.contentRedPoint = contentRedPoint;
    this.frameView = frameView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDragBottomItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDragBottomItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is left to the addView call below.
    View root = inflater.inflate(LayoutResourceIds.adapter_drag_bottom_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDragBottomItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, with allLock and content present but
    // content_lock absent, the break leaves id as ViewIds.content_lock.
    missingId: {
      id = ViewIds.allLock;
      ImageView allLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (allLock == null) {
        break missingId;
      }

      id = ViewIds.content;
      ImageView content = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.content_lock;
      // content_lock is expected to be a FrameLayout container rather than an image; another class
      // under this ID throws ClassCastException.
      FrameLayout contentLock = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLock == null) {
        break missingId;
      }

      id = ViewIds.content_red_point;
      ImageView contentRedPoint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentRedPoint == null) {
        break missingId;
      }

      // Because the root is reused here, no child with a frame ID is needed; the cast fails unless
      // the root is a SquareFrameLayout.
      SquareFrameLayout frameView = (SquareFrameLayout) rootView;

      return new AdapterDragBottomItemLayoutBinding((SquareFrameLayout) rootView, allLock, content,
          contentLock, contentRedPoint, frameView);
    }
    // Only reached through a break, so id here is always the first child ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
