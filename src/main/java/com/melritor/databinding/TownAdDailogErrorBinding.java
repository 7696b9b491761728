/*
 * Binds the ad error dialog layout, which has a LinearLayout root and requires jigsaw_close,
 * jigsaw_fail and jigsaw_sure. The checks run in that order, and the binding is created around the
 * root only after all of them pass.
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

import com.gardebex.ad_common.view.CustomTextView;
import com.no.color.cn.R;

public final class TownAdDailogErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TownAdDailogErrorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TownAdDailogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching; the result is a detached root with no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TownAdDailogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.town_ad_dailog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TownAdDailogErrorBinding bind(@NonNull View rootView) {
    int id;
    // Falling out of the labeled block skips the return, so control reaches the throw with id set
    // to the absent child; if jigsaw_fail is missing, the message names jigsaw_fail.
    missingId: {
      id = R.id.jigsaw_close;
      ImageView jigsawClose = ViewBindings.findChildViewById(rootView, R.id.jigsaw_close);
      if (jigsawClose == null) {
        break missingId;
      }

      id = R.id.jigsaw_fail;
      RelativeLayout jigsawFail = ViewBindings.findChildViewById(rootView, R.id.jigsaw_fail);
      if (jigsawFail == null) {
        break missingId;
      }

      id = R.id.jigsaw_sure;
      CustomTextView jigsawSure = ViewBindings.findChildViewById(rootView, R.id.jigsaw_sure);
      if (jigsawSure == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new TownAdDailogErrorBinding((LinearLayout) rootView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
