/*
 * Binds the wand purchase layout, which has a LinearLayout root and six required children: close,
 * jigsaw_watch, msg, msg_img, wand_price and wand_price_group. Both inflate overloads build the
 * tree and pass it to bind, which checks the ids in that order, throws on the first absent one and
 * otherwise wraps the root.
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

public final class WandGetMoreLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public WandGetMoreLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WandGetMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root: with no parent there are no parent layout params and nothing to
    // attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WandGetMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below, which
    // requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.wand_get_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WandGetMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, and a break carries that id to the throw; a layout missing
    // wand_price reports wand_price, and wand_price_group is then never checked.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.jigsaw_watch;
      RelativeLayout jigsawWatch = ViewBindings.findChildViewById(rootView, R.id.jigsaw_watch);
      if (jigsawWatch == null) {
        break missingId;
      }

      id = R.id.msg;
      CustomTextView msg = ViewBindings.findChildViewById(rootView, R.id.msg);
      if (msg == null) {
        break missingId;
      }

      id = R.id.msg_img;
      ImageView msgImg = ViewBindings.findChildViewById(rootView, R.id.msg_img);
      if (msgImg == null) {
        break missingId;
      }

      id = R.id.wand_price;
      CustomTextView wandPrice = ViewBindings.findChildViewById(rootView, R.id.wand_price);
      if (wandPrice == null) {
        break missingId;
      }

      id = R.id.wand_price_group;
      RelativeLayout wandPriceGroup = ViewBindings.findChildViewById(rootView, R.id.wand_price_group);
      if (wandPriceGroup == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new WandGetMoreLayoutBinding((LinearLayout) rootView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
