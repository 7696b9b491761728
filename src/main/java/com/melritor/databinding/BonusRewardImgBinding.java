/*
 * Binds the bonus_reward_img resource to typed final fields: a LinearLayout root and six children,
 * among them an ImageView, a SquareCardView and a LoadView. The inflate overloads build the view
 * tree and pass it to bind, which resolves the children by id in order. It builds the holder only
 * if all six exist; otherwise it throws a NullPointerException naming the first absent field.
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
import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;

/**
 * The constructor stores its arguments without checks; the non-null guarantee holds for instances
 * from bind.
 */
public final class BonusRewardImgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView bonusCollect;

  @NonNull
  public final RelativeLayout bonusExtraTool;

  @NonNull
  public final CustomTextView bonusRewardCountTag;

  @NonNull
  public final ImageView itemArtwork;

  @NonNull
  public final SquareCardView itemContainer;

  @NonNull
  public final LoadView itemLoading;

  public BonusRewardImgBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView bonusCollect, @NonNull RelativeLayout bonusExtraTool,
      @NonNull CustomTextView bonusRewardCountTag, @NonNull ImageView itemArtwork,
      @NonNull SquareCardView itemContainer, @NonNull LoadView itemLoading) {
    this.rootView = rootView;
    this.bonusCollect = bonusCollect;
    this.bonusExtraTool = bonusExtraTool;
    this.bonusRewardCountTag = bonusRewardCountTag;
    this.itemArtwork = itemArtwork;
    this.itemContainer = itemContainer;
    this.itemLoading = itemLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusRewardImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusRewardImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so a given parent only contributes layout params; attachment follows when
    // requested.
    View root = inflater.inflate(R.layout.bonus_reward_img, parent, false);
    // Needs a non-null parent when attaching, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusRewardImgBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup sets missingId first, so a break carries the field name out; for example, a root
    // lacking item_artwork yields a message ending in itemArtwork.
    missingId: {
      missingId = "bonusCollect";
      CustomTextView bonusCollect = rootView.findViewById(R.id.bonus_collect);
      if (bonusCollect == null) {
        break missingId;
      }

      missingId = "bonusExtraTool";
      RelativeLayout bonusExtraTool = rootView.findViewById(R.id.bonus_extra_tool);
      if (bonusExtraTool == null) {
        break missingId;
      }

      missingId = "bonusRewardCountTag";
      CustomTextView bonusRewardCountTag = rootView.findViewById(R.id.bonus_reward_count_tag);
      if (bonusRewardCountTag == null) {
        break missingId;
      }

      missingId = "itemArtwork";
      ImageView itemArtwork = rootView.findViewById(R.id.item_artwork);
      if (itemArtwork == null) {
        break missingId;
      }

      missingId = "itemContainer";
      // A view under item_container that is not a SquareCardView fails the implicit cast with
      // ClassCastException rather than returning null.
      SquareCardView itemContainer = rootView.findViewById(R.id.item_container);
      if (itemContainer == null) {
        break missingId;
      }

      missingId = "itemLoading";
      LoadView itemLoading = rootView.findViewById(R.id.item_loading);
      if (itemLoading == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new BonusRewardImgBinding((LinearLayout) rootView, bonusCollect, bonusExtraTool,
          bonusRewardCountTag, itemArtwork, itemContainer, itemLoading);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
