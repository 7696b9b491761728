/*
 * Binds LayoutResourceIds.dialog_water_mark_remove_watch_layout and keeps only the close image and
 * the watchContainer frame as fields. The two inflate methods inflate the layout and hand it to
 * bind. bind checks four children in order and throws, naming the first one that is missing.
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

public final class DialogWaterMarkRemoveWatchLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout watchContainer;

  public DialogWaterMarkRemoveWatchLayoutBinding(@NonNull FrameLayout rootView,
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
  public static DialogWaterMarkRemoveWatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterMarkRemoveWatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; when attachToParent is true, it is added to the parent by
    // hand, so the parent must not be null.
    View root = inflater.inflate(LayoutResourceIds.dialog_water_mark_remove_watch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterMarkRemoveWatchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Besides the two stored views, logo and title must also be present; bind throws if either is
    // missing, even though the binding exposes neither. Lookups run close, logo, title,
    // watchContainer, so if logo and title are both missing the message names logo.
    missingId: {
      id = ViewIds.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ViewIds.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.watchContainer;
      FrameLayout watchContainer = ViewBindings.findChildViewById(rootView, id);
      if (watchContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new DialogWaterMarkRemoveWatchLayoutBinding((FrameLayout) rootView, close,
          watchContainer);
    }
    // id still holds the lookup that failed, and it is resolved to a resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
