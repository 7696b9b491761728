/*
 * Binds the jigsaw_ad_dalog_watch layout to typed fields for its close icon, two text views, a
 * RelativeLayout container and an image, under a LinearLayout root. A caller either inflates
 * through inflate, which always ends in bind, or passes an existing root to bind. bind either
 * returns a holder whose fields are all non-null, or throws a NullPointerException naming the
 * first child it could not find.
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

import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class JigsawAdDalogWatchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView jigsawClose;

  @NonNull
  public final CustomTextView jigsawSure;

  @NonNull
  public final RelativeLayout jigsawWatch;

  @NonNull
  public final CustomTextView message;

  @NonNull
  public final ImageView messageImg;

  public JigsawAdDalogWatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView jigsawClose,
      @NonNull CustomTextView jigsawSure, @NonNull RelativeLayout jigsawWatch,
      @NonNull CustomTextView message, @NonNull ImageView messageImg) {
    this.rootView = rootView;
    this.jigsawClose = jigsawClose;
    this.jigsawSure = jigsawSure;
    this.jigsawWatch = jigsawWatch;
    this.message = message;
    this.messageImg = messageImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JigsawAdDalogWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JigsawAdDalogWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jigsaw_ad_dalog_watch, parent, false);
    // The layout was inflated unattached, so attaching happens only here. With attachToParent
    // true, parent must be non-null, or this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JigsawAdDalogWatchBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is missing
    String missingId;
    missingId: {
      id = R.id.jigsaw_close;
      ImageView jigsawClose = rootView.findViewById(id);
      if (jigsawClose == null) {
        missingId = "jigsawClose";
        break missingId;
      }

      id = R.id.jigsaw_sure;
      CustomTextView jigsawSure = rootView.findViewById(id);
      if (jigsawSure == null) {
        missingId = "jigsawSure";
        break missingId;
      }

      // Checks stop at the first missing view. A layout lacking both jigsaw_watch and msg_img
      // therefore reports only jigsawWatch, and msg_img is never looked up.
      id = R.id.jigsaw_watch;
      RelativeLayout jigsawWatch = rootView.findViewById(id);
      if (jigsawWatch == null) {
        missingId = "jigsawWatch";
        break missingId;
      }

      id = R.id.msg;
      CustomTextView message = rootView.findViewById(id);
      if (message == null) {
        // The reported name is msg rather than the field name message, matching the ID and not the
        // Java field.
        missingId = "msg";
        break missingId;
      }

      id = R.id.msg_img;
      ImageView messageImg = rootView.findViewById(id);
      if (messageImg == null) {
        missingId = "msgImg";
        break missingId;
      }

      // The arguments are positional, and several share a type. Swapping jigsawSure and message,
      // or the two ImageViews, would still compile but wire the wrong views.
      return new JigsawAdDalogWatchBinding((LinearLayout) rootView, jigsawClose, jigsawSure,
          jigsawWatch, message, messageImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
