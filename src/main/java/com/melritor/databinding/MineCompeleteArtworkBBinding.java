/*
 * Wraps one inflated mine_compelete_artwork_b layout and exposes typed references to its image
 * slots, loading images, watermark image, spacers and community_remove layout. Both inflate
 * overloads end in bind, and bind can also be called on a view the caller already has. bind checks
 * the expected child IDs in a fixed order and stops at the first one that is absent, throwing with
 * that ID's resource name. It builds the binding only when every lookup succeeds.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.AutoFitImageView;
import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class MineCompeleteArtworkBBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to SquareFrameLayout, so a root of any other
   * type fails with ClassCastException rather than the missing-ID exception.
   */
  @NonNull
  public final SquareFrameLayout rootView;

  @NonNull
  public final LinearLayout communityRemoveLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final AutoFitImageView itemLoading1Image;

  @NonNull
  public final AutoFitImageView itemLoading2Image;

  @NonNull
  public final AutoFitImageView itemLoading3Image;

  @NonNull
  public final AutoFitImageView itemLoading4Image;

  @NonNull
  public final ImageView aiWatermarkImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final Space spaceLine1;

  @NonNull
  public final Space spaceLine2;

  @NonNull
  public final Space spaceLine3;

  @NonNull
  public final ImageView thirdImage;

  /**
   * Stores the views as given without checking them. bind is the path that makes sure each
   * argument was found under the same root.
   */
  public MineCompeleteArtworkBBinding(@NonNull SquareFrameLayout rootView,
      @NonNull LinearLayout communityRemoveLayout, @NonNull ImageView firstImage,
      @NonNull ImageView fourthImage, @NonNull AutoFitImageView itemLoading1Image,
      @NonNull AutoFitImageView itemLoading2Image, @NonNull AutoFitImageView itemLoading3Image,
      @NonNull AutoFitImageView itemLoading4Image, @NonNull ImageView aiWatermarkImage,
      @NonNull ImageView secondImage, @NonNull Space spaceLine1, @NonNull Space spaceLine2,
      @NonNull Space spaceLine3, @NonNull ImageView thirdImage) {
    this.rootView = rootView;
    this.communityRemoveLayout = communityRemoveLayout;
    this.firstImage = firstImage;
    this.fourthImage = fourthImage;
    this.itemLoading1Image = itemLoading1Image;
    this.itemLoading2Image = itemLoading2Image;
    this.itemLoading3Image = itemLoading3Image;
    this.itemLoading4Image = itemLoading4Image;
    this.aiWatermarkImage = aiWatermarkImage;
    this.secondImage = secondImage;
    this.spaceLine1 = spaceLine1;
    this.spaceLine2 = spaceLine2;
    this.spaceLine3 = spaceLine3;
    this.thirdImage = thirdImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCompeleteArtworkBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCompeleteArtworkBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is what bind needs. Attaching, if asked, happens separately below.
    View root = inflater.inflate(LayoutResourceIds.mine_compelete_artwork_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCompeleteArtworkBBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after any break it names the view that was not found.
    int id;
    // Any break from this block skips the return and falls through to the exception below.
    missingId: {
      // artwork_container and collect_love, like the container layouts further down, must exist,
      // yet none of them is passed to the constructor.
      id = ViewIds.artwork_container;
      CardView artworkContainer = ViewBindings.findChildViewById(rootView, id);
      if (artworkContainer == null) {
        break missingId;
      }

      id = ViewIds.collect_love;
      ImageView collectLove = ViewBindings.findChildViewById(rootView, id);
      if (collectLove == null) {
        break missingId;
      }

      id = ViewIds.community_remove;
      LinearLayout communityRemoveLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityRemoveLayout == null) {
        break missingId;
      }

      id = ViewIds.first;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = ViewIds.first_container;
      RelativeLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = ViewIds.fourth;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = ViewIds.fourth_container;
      RelativeLayout fourthContainer = ViewBindings.findChildViewById(rootView, id);
      if (fourthContainer == null) {
        break missingId;
      }

      // The cast sits midway through the lookups, so a root of the wrong type throws only if every
      // earlier ID was found.
      SquareFrameLayout root = (SquareFrameLayout) rootView;

      id = ViewIds.item_loading1;
      AutoFitImageView itemLoading1Image = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading1Image == null) {
        break missingId;
      }

      id = ViewIds.item_loading2;
      AutoFitImageView itemLoading2Image = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading2Image == null) {
        break missingId;
      }

      id = ViewIds.item_loading3;
      AutoFitImageView itemLoading3Image = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading3Image == null) {
        break missingId;
      }

      id = ViewIds.item_loading4;
      AutoFitImageView itemLoading4Image = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading4Image == null) {
        break missingId;
      }

      id = ViewIds.ivAiWatermark;
      ImageView aiWatermarkImage = ViewBindings.findChildViewById(rootView, id);
      if (aiWatermarkImage == null) {
        break missingId;
      }

      id = ViewIds.second;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = ViewIds.second_container;
      RelativeLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = ViewIds.spaceLine1;
      Space spaceLine1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine1 == null) {
        break missingId;
      }

      id = ViewIds.spaceLine2;
      Space spaceLine2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine2 == null) {
        break missingId;
      }

      id = ViewIds.spaceLine3;
      Space spaceLine3 = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine3 == null) {
        break missingId;
      }

      id = ViewIds.third;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = ViewIds.third_container;
      RelativeLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. Argument order must match the
      // constructor's parameter list: several parameters share the ImageView and Space types, so a
      // swap would still compile.
      return new MineCompeleteArtworkBBinding(root, communityRemoveLayout,
          firstImage, fourthImage, itemLoading1Image, itemLoading2Image, itemLoading3Image,
          itemLoading4Image, aiWatermarkImage, secondImage, spaceLine1, spaceLine2, spaceLine3,
          thirdImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a mismatched layout fail at bind time rather
    // than at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
