/*
 * View binding for activity_color_share, whose LinearLayout root holds the save-to-album and
 * share-to-more ImageViews. inflate always goes through bind, which requires both children and
 * throws NullPointerException naming the first absent id.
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

import com.no.color.cn.R;

public final class ActivityColorShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSaveToAlbum;

  @NonNull
  public final ImageView ivShareToMore;

  public ActivityColorShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSaveToAlbum, @NonNull ImageView ivShareToMore) {
    this.rootView = rootView;
    this.ivSaveToAlbum = ivSaveToAlbum;
    this.ivShareToMore = ivShareToMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the root take the parent's layout
    // params without being added twice. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_color_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorShareBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before the check, so the error path reports the one that
    // failed, e.g. ivShareToMore when only ivSaveToAlbum is found.
    int id;
    missingId: {
      id = R.id.ivSaveToAlbum;
      ImageView ivSaveToAlbum = rootView.findViewById(id);
      if (ivSaveToAlbum == null) {
        break missingId;
      }

      id = R.id.ivShareToMore;
      ImageView ivShareToMore = rootView.findViewById(id);
      if (ivShareToMore == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityColorShareBinding((LinearLayout) rootView, ivSaveToAlbum,
          ivShareToMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
