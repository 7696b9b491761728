/*
 * Wraps the layout LayoutResourceIds.dialog_unlock_package_layout_new in typed view references.
 * Both inflate methods end in bind, and a caller may also pass an already-inflated root straight
 * to bind. bind looks up twelve children in a fixed order and keeps ten of them as fields. The
 * first child it cannot find ends the search and is named in a NullPointerException. The root
 * itself must be a FrameLayout.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.AutoFitImageView;
import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DialogUnlockPackageLayoutNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout coinContainer;

  @NonNull
  public final CustomTextView coinCount;

  @NonNull
  public final FrameLayout invitedContainer;

  @NonNull
  public final CustomTextView invitedCount;

  @NonNull
  public final AutoFitImageView itemLoading;

  @NonNull
  public final ImageView packageThumb;

  @NonNull
  public final CustomTextView price;

  @NonNull
  public final FrameLayout priceContainer;

  @NonNull
  public final CustomTextView title;

  /**
   * Stores the views as given without checking them; only bind confirms that each one was actually
   * found.
   */
  public DialogUnlockPackageLayoutNewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView close, @NonNull FrameLayout coinContainer,
      @NonNull CustomTextView coinCount, @NonNull FrameLayout invitedContainer,
      @NonNull CustomTextView invitedCount, @NonNull AutoFitImageView itemLoading,
      @NonNull ImageView packageThumb, @NonNull CustomTextView price,
      @NonNull FrameLayout priceContainer, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.coinContainer = coinContainer;
    this.coinCount = coinCount;
    this.invitedContainer = invitedContainer;
    this.invitedCount = invitedCount;
    this.itemLoading = itemLoading;
    this.packageThumb = packageThumb;
    this.price = price;
    this.priceContainer = priceContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params on the root are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static DialogUnlockPackageLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockPackageLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the parent only supplies layout params and
    // attachment is done by hand below. If attachToParent is true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(LayoutResourceIds.dialog_unlock_package_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fully bound instance or throws; it never returns a partly bound one.
   */
  @NonNull
  public static DialogUnlockPackageLayoutNewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed. Example:
    // if close is found and coinContainer is missing, id equals ViewIds.coinContainer when control
    // reaches the throw.
    int id;
    // A break leaves this labeled block, skips the return inside it and falls through to the error
    // path.
    missingId: {
      id = ViewIds.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.coinContainer;
      FrameLayout coinContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinContainer == null) {
        break missingId;
      }

      id = ViewIds.coinCount;
      CustomTextView coinCount = ViewBindings.findChildViewById(rootView, id);
      if (coinCount == null) {
        break missingId;
      }

      id = ViewIds.invitedContainer;
      FrameLayout invitedContainer = ViewBindings.findChildViewById(rootView, id);
      if (invitedContainer == null) {
        break missingId;
      }

      id = ViewIds.invitedCount;
      CustomTextView invitedCount = ViewBindings.findChildViewById(rootView, id);
      if (invitedCount == null) {
        break missingId;
      }

      id = ViewIds.item_loading;
      AutoFitImageView itemLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading == null) {
        break missingId;
      }

      id = ViewIds.package_thumb;
      ImageView packageThumb = ViewBindings.findChildViewById(rootView, id);
      if (packageThumb == null) {
        break missingId;
      }

      // package_thumb_container must exist even though no field keeps it, so removing it from the
      // layout makes bind throw.
      id = ViewIds.package_thumb_container;
      SquareCardView packageThumbContainer = ViewBindings.findChildViewById(rootView, id);
      if (packageThumbContainer == null) {
        break missingId;
      }

      id = ViewIds.price;
      CustomTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = ViewIds.priceContainer;
      FrameLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = ViewIds.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new DialogUnlockPackageLayoutNewBinding((FrameLayout) rootView, close, coinContainer,
          coinCount, invitedContainer, invitedCount, itemLoading, packageThumb, price,
          priceContainer, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. An id
    // that is not a resource makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
