/*
 * Inflates long_press_item_dialog_layout and binds it to its FrameLayout root. bind first confirms
 * five child ids: a FrameLayout, three ImageViews and a CustomTextView. The inflate overloads
 * build the view and hand it to bind, which either returns the binding or throws naming the first
 * id it could not find.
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

public final class LongPressItemDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LongPressItemDialogLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LongPressItemDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongPressItemDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root; false keeps the returned view the root itself
    // so bind can inspect it.
    View root = inflater.inflate(LayoutResourceIds.long_press_item_dialog_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongPressItemDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the id of the first missing one is reported.
    int id;
    // Each failed check breaks here with id naming the view just sought. If long_press_collect is
    // absent, long_press_artwork_container has already passed and id holds long_press_collect's
    // id.
    missingId: {
      id = ViewIds.long_press_artwork_container;
      FrameLayout longPressArtworkContainer = ViewBindings.findChildViewById(rootView, id);
      if (longPressArtworkContainer == null) {
        break missingId;
      }

      id = ViewIds.long_press_collect;
      ImageView longPressCollect = ViewBindings.findChildViewById(rootView, id);
      if (longPressCollect == null) {
        break missingId;
      }

      // The root cast sits after two child checks. A missing long_press_artwork_container or
      // long_press_collect is reported before a non-FrameLayout root raises ClassCastException.
      FrameLayout longPressDialogRoot = (FrameLayout) rootView;

      id = ViewIds.long_press_dislike;
      ImageView longPressDislike = ViewBindings.findChildViewById(rootView, id);
      if (longPressDislike == null) {
        break missingId;
      }

      id = ViewIds.long_press_score;
      ImageView longPressScore = ViewBindings.findChildViewById(rootView, id);
      if (longPressScore == null) {
        break missingId;
      }

      id = ViewIds.long_press_title;
      CustomTextView longPressTitle = ViewBindings.findChildViewById(rootView, id);
      if (longPressTitle == null) {
        break missingId;
      }

      return new LongPressItemDialogLayoutBinding(longPressDialogRoot);
    }
    // getResourceName throws Resources.NotFoundException if the id does not resolve in these
    // resources, so the NullPointerException below needs a known id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
