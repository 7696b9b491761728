/*
 * Binds the views of the dialog_choose_share layout to typed fields. inflate builds the view tree,
 * optionally adds it to the parent, and passes it to bind, which finds both image views and the
 * text view by id and wraps them with the root. Any missing child makes bind throw a
 * NullPointerException that names its id.
 */
package com.gardebex.ad_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardebex.ad_common.R;

public final class DialogChooseShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvWay;

  public DialogChooseShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivVideo, @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivVideo = ivVideo;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_choose_share, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseShareBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = (ImageView) rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = (ImageView) rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tvWay;
      TextView tvWay = (TextView) rootView.findViewById(id);
      if (tvWay == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogChooseShareBinding((ConstraintLayout) rootView, ivPhoto, ivVideo, tvWay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name for the id of the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
