/*
 * Inflates mine_compelete_artwork_a and binds it to its SquareFrameLayout root. Before building
 * the binding, bind confirms twelve child ids, among them a RelativeLayout container, eight
 * ImageViews, an AutoFitImageView, a SquareCardView and a CustomTextView. Both inflate overloads
 * end in bind. bind stops at the first id it cannot find and throws with that id's resource name,
 * so a returned binding always sits on a layout containing all twelve.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.AutoFitImageView;
import com.melritor.ui.view.SquareCardView;
import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class MineCompeleteArtworkABinding implements ViewBinding {
  @NonNull
  public final SquareFrameLayout rootView;

  public MineCompeleteArtworkABinding(@NonNull SquareFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCompeleteArtworkABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCompeleteArtworkABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root; false makes inflate return the root, which is
    // what bind needs.
    View root = inflater.inflate(LayoutResourceIds.mine_compelete_artwork_a, parent, false);
    // attachToParent must be false when parent is null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCompeleteArtworkABinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; the id of the first missing one is reported.
    int id;
    // Checks follow a fixed order, from artwork_container through vip_artwork_logo. A break leaves
    // id set to the failing lookup, so with both collect_love and mystery_bg missing, only
    // collect_love is reported.
    missingId: {
      id = ViewIds.artwork_container;
      RelativeLayout artworkContainer = ViewBindings.findChildViewById(rootView, id);
      if (artworkContainer == null) {
        break missingId;
      }

      id = ViewIds.category_lock;
      ImageView categoryLock = ViewBindings.findChildViewById(rootView, id);
      if (categoryLock == null) {
        break missingId;
      }

      id = ViewIds.collect_love;
      ImageView collectLove = ViewBindings.findChildViewById(rootView, id);
      if (collectLove == null) {
        break missingId;
      }

      id = ViewIds.daily_reward_logo;
      ImageView dailyRewardLogo = ViewBindings.findChildViewById(rootView, id);
      if (dailyRewardLogo == null) {
        break missingId;
      }

      id = ViewIds.item_artwork;
      ImageView itemArtwork = ViewBindings.findChildViewById(rootView, id);
      if (itemArtwork == null) {
        break missingId;
      }

      // The root cast sits after the first five checks. A missing artwork_container,
      // category_lock, collect_love, daily_reward_logo or item_artwork is reported by id, while a
      // non-SquareFrameLayout root raises ClassCastException before item_loading is checked.
      SquareFrameLayout itemCompeleteArtwork = (SquareFrameLayout) rootView;

      id = ViewIds.item_loading;
      // If the view with this id is not an AutoFitImageView, the implicit generic cast throws
      // ClassCastException rather than returning null.
      AutoFitImageView itemLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading == null) {
        break missingId;
      }

      id = ViewIds.ivAiWatermark;
      ImageView ivAiWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivAiWatermark == null) {
        break missingId;
      }

      id = ViewIds.mystery_badge;
      ImageView mysteryBadge = ViewBindings.findChildViewById(rootView, id);
      if (mysteryBadge == null) {
        break missingId;
      }

      id = ViewIds.mystery_bg;
      ImageView mysteryBg = ViewBindings.findChildViewById(rootView, id);
      if (mysteryBg == null) {
        break missingId;
      }

      id = ViewIds.mystery_container;
      SquareCardView mysteryContainer = ViewBindings.findChildViewById(rootView, id);
      if (mysteryContainer == null) {
        break missingId;
      }

      id = ViewIds.mystery_progress;
      CustomTextView mysteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (mysteryProgress == null) {
        break missingId;
      }

      id = ViewIds.vip_artwork_logo;
      ImageView vipArtworkLogo = ViewBindings.findChildViewById(rootView, id);
      if (vipArtworkLogo == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new MineCompeleteArtworkABinding(itemCompeleteArtwork);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know;
    // otherwise the message ends in the entry name, for example id/vip_artwork_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
