/*
 * Binds the views of the bomb_or_bucket_or_wand_gift_loading_layout resource to typed final
 * fields. Both inflate overloads funnel into bind, which looks up the six child views by id in a
 * fixed order. It then either builds the holder or throws a NullPointerException naming the first
 * field whose view is absent.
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
import com.melritor.ui.view.LoadView;
import com.gardebex.ad_common.view.CustomTextView;

/**
 * The constructor does no checking of its own, so the non-null promise on every field holds only
 * for instances made through bind.
 */
public final class BombOrBucketOrWandGiftLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView centerCount;

  @NonNull
  public final LoadView itemLoading;

  @NonNull
  public final ImageView jigsawClose;

  @NonNull
  public final RelativeLayout jigsawLoading;

  @NonNull
  public final CustomTextView jigsawSure;

  @NonNull
  public final CustomTextView premiumTag;

  public BombOrBucketOrWandGiftLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView centerCount, @NonNull LoadView itemLoading,
      @NonNull ImageView jigsawClose, @NonNull RelativeLayout jigsawLoading,
      @NonNull CustomTextView jigsawSure, @NonNull CustomTextView premiumTag) {
    this.rootView = rootView;
    this.centerCount = centerCount;
    this.itemLoading = itemLoading;
    this.jigsawClose = jigsawClose;
    this.jigsawLoading = jigsawLoading;
    this.jigsawSure = jigsawSure;
    this.premiumTag = premiumTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BombOrBucketOrWandGiftLoadingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout_ attributes are dropped and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BombOrBucketOrWandGiftLoadingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only supplies layout params, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.bomb_or_bucket_or_wand_gift_loading_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BombOrBucketOrWandGiftLoadingLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block works as a forward jump: each failed lookup breaks out with missingId
    // already naming its field, so the throw reports the first missing view; for example, if
    // item_loading is absent the message ends in itemLoading.
    missingId: {
      missingId = "centerCount";
      CustomTextView centerCount = rootView.findViewById(R.id.center_count);
      if (centerCount == null) {
        break missingId;
      }

      missingId = "itemLoading";
      LoadView itemLoading = rootView.findViewById(R.id.item_loading);
      if (itemLoading == null) {
        break missingId;
      }

      missingId = "jigsawClose";
      ImageView jigsawClose = rootView.findViewById(R.id.jigsaw_close);
      if (jigsawClose == null) {
        break missingId;
      }

      missingId = "jigsawLoading";
      RelativeLayout jigsawLoading = rootView.findViewById(R.id.jigsaw_loading);
      if (jigsawLoading == null) {
        break missingId;
      }

      missingId = "jigsawSure";
      CustomTextView jigsawSure = rootView.findViewById(R.id.jigsaw_sure);
      if (jigsawSure == null) {
        break missingId;
      }

      missingId = "premiumTag";
      CustomTextView premiumTag = rootView.findViewById(R.id.premium_tag);
      if (premiumTag == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // with ClassCastException.
      return new BombOrBucketOrWandGiftLoadingLayoutBinding((LinearLayout) rootView, centerCount,
          itemLoading, jigsawClose, jigsawLoading, jigsawSure, premiumTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
