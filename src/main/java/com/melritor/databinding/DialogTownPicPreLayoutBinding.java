/*
 * Gives typed access to the views of the dialog_town_pic_pre_layout resource, whose root must be a
 * ConstraintLayout. inflate builds the tree from that resource and passes the root to bind. bind
 * checks eleven IDs in a fixed order and builds the binding from nine of the found views plus the
 * root. If any lookup returns null, it throws a NullPointerException naming that ID. The public
 * fields are final, so a binding always reflects the one tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DialogTownPicPreLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView townCloseButton;

  @NonNull
  public final RelativeLayout townConfirmLayout;

  @NonNull
  public final ImageView townPicImage;

  @NonNull
  public final CustomTextView townPicCoinCount;

  @NonNull
  public final ImageView townPicFinishImage;

  @NonNull
  public final ImageView townPicGifImage;

  @NonNull
  public final ImageView townPicPlaceHoldImage;

  @NonNull
  public final CustomTextView townPicStatusText;

  @NonNull
  public final ImageView townRefreshButton;

  /**
   * Takes the views bind has already found and stores them unchanged, so field order here follows
   * the constructor parameters, not the lookup order.
   */
  public DialogTownPicPreLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView townCloseButton, @NonNull RelativeLayout townConfirmLayout,
      @NonNull ImageView townPicImage, @NonNull CustomTextView townPicCoinCount,
      @NonNull ImageView townPicFinishImage, @NonNull ImageView townPicGifImage,
      @NonNull ImageView townPicPlaceHoldImage, @NonNull CustomTextView townPicStatusText,
      @NonNull ImageView townRefreshButton) {
    this.rootLayout = rootLayout;
    this.townCloseButton = townCloseButton;
    this.townConfirmLayout = townConfirmLayout;
    this.townPicImage = townPicImage;
    this.townPicCoinCount = townPicCoinCount;
    this.townPicFinishImage = townPicFinishImage;
    this.townPicGifImage = townPicGifImage;
    this.townPicPlaceHoldImage = townPicPlaceHoldImage;
    this.townPicStatusText = townPicStatusText;
    this.townRefreshButton = townRefreshButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout cast from bind's rootView.
    return rootLayout;
  }

  @NonNull
  public static DialogTownPicPreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params are left for
    // whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTownPicPreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root even when a
    // parent is given; the parent only supplies layout params.
    View root = inflater.inflate(LayoutResourceIds.dialog_town_pic_pre_layout, parent, false);
    // A null parent with attachToParent true fails here, because only attachToParent is checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTownPicPreLayoutBinding bind(@NonNull View rootView) {
    // Records the ID being tried so the failure path can report it.
    int id;
    missingId: {
      // Lookups run top to bottom, so if several views are missing the exception names only the
      // first one reached, here starting with town_close.
      id = ViewIds.town_close;
      ImageView townCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (townCloseButton == null) {
        break missingId;
      }

      id = ViewIds.town_confirm;
      RelativeLayout townConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (townConfirmLayout == null) {
        break missingId;
      }

      id = ViewIds.town_pic;
      ImageView townPicImage = ViewBindings.findChildViewById(rootView, id);
      if (townPicImage == null) {
        break missingId;
      }

      id = ViewIds.town_pic_coin_count;
      CustomTextView townPicCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (townPicCoinCount == null) {
        break missingId;
      }

      id = ViewIds.town_pic_container;
      // town_pic_container must exist, but it is not stored in the binding.
      SquareFrameLayout townPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (townPicContainer == null) {
        break missingId;
      }

      id = ViewIds.town_pic_finish;
      ImageView townPicFinishImage = ViewBindings.findChildViewById(rootView, id);
      if (townPicFinishImage == null) {
        break missingId;
      }

      id = ViewIds.town_pic_gif;
      ImageView townPicGifImage = ViewBindings.findChildViewById(rootView, id);
      if (townPicGifImage == null) {
        break missingId;
      }

      id = ViewIds.town_pic_placeHold;
      ImageView townPicPlaceHoldImage = ViewBindings.findChildViewById(rootView, id);
      if (townPicPlaceHoldImage == null) {
        break missingId;
      }

      id = ViewIds.town_pic_placeHold_container;
      // town_pic_placeHold_container is required in the same way as town_pic_container: it is
      // checked for presence but not passed on.
      LinearLayout townPicContainerPlaceHold = ViewBindings.findChildViewById(rootView, id);
      if (townPicContainerPlaceHold == null) {
        break missingId;
      }

      id = ViewIds.town_pic_status_text;
      CustomTextView townPicStatusText = ViewBindings.findChildViewById(rootView, id);
      if (townPicStatusText == null) {
        break missingId;
      }

      id = ViewIds.town_refresh;
      ImageView townRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (townRefreshButton == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; it is reached only when all eleven lookups are
      // non-null.
      return new DialogTownPicPreLayoutBinding((ConstraintLayout) rootView, townCloseButton,
          townConfirmLayout, townPicImage, townPicCoinCount, townPicFinishImage, townPicGifImage,
          townPicPlaceHoldImage, townPicStatusText, townRefreshButton);
    }
    // Converts the last tried ID to its package:id/name form for the message; for example, a
    // missing town_refresh gives "Missing required view with ID: " followed by a name ending in
    // id/town_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
