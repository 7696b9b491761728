/*
 * Wraps the color-tool reward fragment's layout, rooted at a LinearLayout, with final references
 * to nine children: a RelativeLayout, an ImageView, two RotateImageViews, two FrameLayouts and
 * three TextViews. Callers either inflate the layout through one of the two inflate methods, which
 * both funnel into bind, or pass an existing root to bind directly. bind checks each required id
 * in a fixed order and throws on the first one missing, so a binding it returns holds only
 * non-null views. Nothing changes after construction; the binding only keeps the results of the
 * lookups.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.RotateImageView;
import com.no.color.cn.R;

public final class FragmentColorToolRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout achvExtra;

  @NonNull
  public final ImageView ivBomb;

  @NonNull
  public final RotateImageView ivRotateBomb;

  @NonNull
  public final RotateImageView ivRotateBucket;

  @NonNull
  public final FrameLayout layoutBomb;

  @NonNull
  public final FrameLayout layoutBucket;

  @NonNull
  public final TextView tvBombCount;

  @NonNull
  public final TextView tvBucketCount;

  @NonNull
  public final TextView tvCollect;

  public FragmentColorToolRewardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout achvExtra, @NonNull ImageView ivBomb,
      @NonNull RotateImageView ivRotateBomb, @NonNull RotateImageView ivRotateBucket,
      @NonNull FrameLayout layoutBomb, @NonNull FrameLayout layoutBucket,
      @NonNull TextView tvBombCount, @NonNull TextView tvBucketCount, @NonNull TextView tvCollect) {
    this.rootView = rootView;
    this.achvExtra = achvExtra;
    this.ivBomb = ivBomb;
    this.ivRotateBomb = ivRotateBomb;
    this.ivRotateBucket = ivRotateBucket;
    this.layoutBomb = layoutBomb;
    this.layoutBucket = layoutBucket;
    this.tvBombCount = tvBombCount;
    this.tvBucketCount = tvBucketCount;
    this.tvCollect = tvCollect;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorToolRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorToolRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. When attachToParent is set, the
    // root is added to parent afterwards, and bind runs on it either way.
    View root = inflater.inflate(R.layout.fragment_color_tool_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorToolRewardBinding bind(@NonNull View rootView) {
    // The labeled block runs the lookups in order. The first null breaks out with id still set to
    // that view's id, and later ids are not checked.
    int id;
    missingId: {
      id = R.id.achv_extra;
      RelativeLayout achvExtra = ViewBindings.findChildViewById(rootView, id);
      if (achvExtra == null) {
        break missingId;
      }

      id = R.id.collect_plus;
      TextView collectPlus = ViewBindings.findChildViewById(rootView, id);
      if (collectPlus == null) {
        break missingId;
      }

      id = R.id.ivBomb;
      ImageView ivBomb = ViewBindings.findChildViewById(rootView, id);
      if (ivBomb == null) {
        break missingId;
      }

      id = R.id.iv_rotate_bomb;
      RotateImageView ivRotateBomb = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateBomb == null) {
        break missingId;
      }

      id = R.id.iv_rotate_bucket;
      RotateImageView ivRotateBucket = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateBucket == null) {
        break missingId;
      }

      id = R.id.layout_bomb;
      FrameLayout layoutBomb = ViewBindings.findChildViewById(rootView, id);
      if (layoutBomb == null) {
        break missingId;
      }

      id = R.id.layout_bucket;
      FrameLayout layoutBucket = ViewBindings.findChildViewById(rootView, id);
      if (layoutBucket == null) {
        break missingId;
      }

      id = R.id.tv_bomb_count;
      TextView tvBombCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBombCount == null) {
        break missingId;
      }

      id = R.id.tv_bucket_count;
      TextView tvBucketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBucketCount == null) {
        break missingId;
      }

      // This is the last lookup; after it, every field's view is known to be non-null, which the
      // @NonNull fields rely on.
      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      // Casting rootView here means that calling bind on a view that is not a LinearLayout fails
      // with a ClassCastException even when all ids are present.
      return new FragmentColorToolRewardBinding((LinearLayout) rootView, achvExtra, ivBomb,
          ivRotateBomb, ivRotateBucket, layoutBomb, layoutBucket, tvBombCount, tvBucketCount,
          tvCollect);
    }
    // getResourceName maps the numeric id back to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
