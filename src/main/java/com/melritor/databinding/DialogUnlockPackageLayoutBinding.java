/*
 * Gives typed access to the eight child views of the unlock package dialog layout, under a
 * ConstraintLayout root. The inflate overloads build the tree and call bind. bind checks that each
 * child id resolves, then hands the root and children to the constructor. Every field is final and
 * set only there.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;
import com.melritor.ui.view.AutoFitImageView;
import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogUnlockPackageLayoutBinding implements ViewBinding {
  /**
   * bind casts the received view to ConstraintLayout, so the layout's root must be of that type or
   * binding fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AutoFitImageView itemLoading;

  @NonNull
  public final CustomTextView packageCoin;

  @NonNull
  public final CustomTextView packageInvited;

  @NonNull
  public final CustomTextView packageMoney;

  @NonNull
  public final ImageView packageThumb;

  @NonNull
  public final SquareCardView packageThumbContainer;

  @NonNull
  public final CustomTextView title;

  /**
   * Plain assignment with no checks. bind is the caller that guarantees each argument was found.
   */
  public DialogUnlockPackageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull AutoFitImageView itemLoading,
      @NonNull CustomTextView packageCoin, @NonNull CustomTextView packageInvited,
      @NonNull CustomTextView packageMoney, @NonNull ImageView packageThumb,
      @NonNull SquareCardView packageThumbContainer, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.itemLoading = itemLoading;
    this.packageCoin = packageCoin;
    this.packageInvited = packageInvited;
    this.packageMoney = packageMoney;
    this.packageThumb = packageThumb;
    this.packageThumbContainer = packageThumbContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockPackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockPackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_unlock_package_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockPackageLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "itemLoading";
      AutoFitImageView itemLoading = rootView.findViewById(R.id.item_loading);
      if (itemLoading == null) {
        break missingId;
      }

      missingId = "packageCoin";
      CustomTextView packageCoin = rootView.findViewById(R.id.package_coin);
      if (packageCoin == null) {
        break missingId;
      }

      missingId = "packageInvited";
      CustomTextView packageInvited = rootView.findViewById(R.id.package_invited);
      if (packageInvited == null) {
        break missingId;
      }

      missingId = "packageMoney";
      CustomTextView packageMoney = rootView.findViewById(R.id.package_money);
      if (packageMoney == null) {
        break missingId;
      }

      missingId = "packageThumb";
      ImageView packageThumb = rootView.findViewById(R.id.package_thumb);
      if (packageThumb == null) {
        break missingId;
      }

      missingId = "packageThumbContainer";
      SquareCardView packageThumbContainer = rootView.findViewById(R.id.package_thumb_container);
      if (packageThumbContainer == null) {
        break missingId;
      }

      missingId = "title";
      // title is also the id used by DiyDialogLayoutBinding. The lookup is scoped to this root, so
      // only a title inside this tree satisfies it.
      CustomTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new DialogUnlockPackageLayoutBinding((ConstraintLayout) rootView, close, itemLoading,
          packageCoin, packageInvited, packageMoney, packageThumb, packageThumbContainer, title);
    }
    // Example: if both package_money and title are missing, the message names packageMoney,
    // because it is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
