/*
 * Binds the ad loading dialog layout: a LinearLayout root with six required children,
 * center_count, item_loading, jigsaw_close, jigsaw_loading, jigsaw_sure and msg. inflate creates
 * the view tree and passes it to bind, which walks the ids in that order and throws
 * NullPointerException at the first one that is absent.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.LoadView;
import com.gardebex.ad_common.view.CustomTextView;
import com.no.color.cn.R;

public final class TownAdDialogLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TownAdDialogLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TownAdDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TownAdDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but attached only by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.town_ad_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TownAdDialogLoadingBinding bind(@NonNull View rootView) {
    // Tracks the id under test; after a break it names the failing child, so a layout lacking both
    // msg and center_count reports center_count, the earlier lookup.
    int id;
    missingId: {
      id = R.id.center_count;
      CustomTextView centerCount = ViewBindings.findChildViewById(rootView, R.id.center_count);
      if (centerCount == null) {
        break missingId;
      }

      id = R.id.item_loading;
      // item_loading must be a LoadView; a view of another type under this id throws
      // ClassCastException here.
      LoadView itemLoading = ViewBindings.findChildViewById(rootView, R.id.item_loading);
      if (itemLoading == null) {
        break missingId;
      }

      id = R.id.jigsaw_close;
      ImageView jigsawClose = ViewBindings.findChildViewById(rootView, R.id.jigsaw_close);
      if (jigsawClose == null) {
        break missingId;
      }

      id = R.id.jigsaw_loading;
      RelativeLayout jigsawLoading = ViewBindings.findChildViewById(rootView, R.id.jigsaw_loading);
      if (jigsawLoading == null) {
        break missingId;
      }

      id = R.id.jigsaw_sure;
      CustomTextView jigsawSure = ViewBindings.findChildViewById(rootView, R.id.jigsaw_sure);
      if (jigsawSure == null) {
        break missingId;
      }

      id = R.id.msg;
      CustomTextView msg = ViewBindings.findChildViewById(rootView, R.id.msg);
      if (msg == null) {
        break missingId;
      }

      return new TownAdDialogLoadingBinding((LinearLayout) rootView);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
