/*
 * Holds typed references to the views of the dialog_get_more_tool layout so callers can use them
 * without their own id lookups. Both inflate overloads produce the layout's root and hand it to
 * bind. bind walks a fixed list of view ids and, if any is absent, throws a NullPointerException
 * naming it; if all are found it passes them to the constructor. Every field is final and set once
 * by the constructor, and getRoot returns the root for the caller to display.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

/**
 * Some ids that bind checks, such as clAdItem, clTitle, ivToStore and tvToStore, must exist for
 * binding to succeed but have no field here; only the views passed to the constructor can be
 * reached through this object.
 */
public final class DialogGetMoreToolBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout because bind casts the root to that class; getRoot hands the same
   * object out as a plain View.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPremium;

  @NonNull
  public final ConstraintLayout clPurchaseItem;

  @NonNull
  public final ConstraintLayout clPurchaseItemBtn;

  @NonNull
  public final ConstraintLayout clToStore;

  @NonNull
  public final ImageView ivAdItemIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPremiumIcon;

  @NonNull
  public final ImageView ivPurchaseItemIcon;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final CustomTextView tvAdItem;

  @NonNull
  public final CustomTextView tvAdItemBtn;

  @NonNull
  public final CustomTextView tvPremium;

  @NonNull
  public final CustomTextView tvPremiumGet;

  @NonNull
  public final CustomTextView tvPurchaseItem;

  @NonNull
  public final CustomTextView tvPurchaseItemFirstPrice;

  @NonNull
  public final CustomTextView tvPurchaseItemSecondPrice;

  @NonNull
  public final CustomTextView tvTitle;

  public DialogGetMoreToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPremium,
      @NonNull ConstraintLayout clPurchaseItem, @NonNull ConstraintLayout clPurchaseItemBtn,
      @NonNull ConstraintLayout clToStore, @NonNull ImageView ivAdItemIcon,
      @NonNull ImageView ivClose, @NonNull ImageView ivPremiumIcon,
      @NonNull ImageView ivPurchaseItemIcon, @NonNull Space space1, @NonNull Space space2,
      @NonNull Space space3, @NonNull Space space4, @NonNull CustomTextView tvAdItem,
      @NonNull CustomTextView tvAdItemBtn, @NonNull CustomTextView tvPremium,
      @NonNull CustomTextView tvPremiumGet, @NonNull CustomTextView tvPurchaseItem,
      @NonNull CustomTextView tvPurchaseItemFirstPrice,
      @NonNull CustomTextView tvPurchaseItemSecondPrice, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.clPremium = clPremium;
    this.clPurchaseItem = clPurchaseItem;
    this.clPurchaseItemBtn = clPurchaseItemBtn;
    this.clToStore = clToStore;
    this.ivAdItemIcon = ivAdItemIcon;
    this.ivClose = ivClose;
    this.ivPremiumIcon = ivPremiumIcon;
    this.ivPurchaseItemIcon = ivPurchaseItemIcon;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.tvAdItem = tvAdItem;
    this.tvAdItemBtn = tvAdItemBtn;
    this.tvPremium = tvPremium;
    this.tvPremiumGet = tvPremiumGet;
    this.tvPurchaseItem = tvPurchaseItem;
    this.tvPurchaseItemFirstPrice = tvPurchaseItemFirstPrice;
    this.tvPurchaseItemSecondPrice = tvPurchaseItemSecondPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the object stored at construction, widened to View as the ViewBinding interface
    // requires, so repeated calls give the same instance.
    return rootView;
  }

  @NonNull
  public static DialogGetMoreToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetMoreToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned View is the layout's
    // own root and not the parent. The parent is still passed so that the root gets layout
    // parameters suited to it.
    View root = inflater.inflate(LayoutResourceIds.dialog_get_more_tool, parent, false);
    // Attaching by hand keeps bind working on the layout root; a true flag with a null parent
    // fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is absent the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Succeeds only if rootView contains every listed id with a matching view class and is itself a
   * ConstraintLayout; otherwise it throws instead of returning a partial binding.
   */
  @NonNull
  public static DialogGetMoreToolBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves this block and skips the return, so the code after it runs only when a lookup
    // returned null, and id still holds the id that failed.
    missingId: {
      // The order of these lookups decides which id is reported when several are absent: with both
      // clTitle and tvTitle missing, clTitle is named because it is checked first.
      id = ViewIds.clAdItem;
      // The generic result is cast to the declared type on assignment, so a view that has this id
      // but is of another class throws ClassCastException instead of reaching the null check.
      ConstraintLayout clAdItem = ViewBindings.findChildViewById(rootView, id);
      if (clAdItem == null) {
        break missingId;
      }

      id = ViewIds.clPremium;
      ConstraintLayout clPremium = ViewBindings.findChildViewById(rootView, id);
      if (clPremium == null) {
        break missingId;
      }

      id = ViewIds.clPurchaseItem;
      ConstraintLayout clPurchaseItem = ViewBindings.findChildViewById(rootView, id);
      if (clPurchaseItem == null) {
        break missingId;
      }

      id = ViewIds.clPurchaseItemBtn;
      ConstraintLayout clPurchaseItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (clPurchaseItemBtn == null) {
        break missingId;
      }

      // Checked only for presence: a missing clTitle fails the bind, but the constructor below
      // never receives it.
      id = ViewIds.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = ViewIds.clToStore;
      ConstraintLayout clToStore = ViewBindings.findChildViewById(rootView, id);
      if (clToStore == null) {
        break missingId;
      }

      id = ViewIds.ivAdItemIcon;
      ImageView ivAdItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdItemIcon == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.ivPremiumIcon;
      ImageView ivPremiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumIcon == null) {
        break missingId;
      }

      id = ViewIds.ivPurchaseItemIcon;
      ImageView ivPurchaseItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseItemIcon == null) {
        break missingId;
      }

      id = ViewIds.ivToStore;
      ImageView ivToStore = ViewBindings.findChildViewById(rootView, id);
      if (ivToStore == null) {
        break missingId;
      }

      id = ViewIds.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = ViewIds.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = ViewIds.space3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = ViewIds.space4;
      Space space4 = ViewBindings.findChildViewById(rootView, id);
      if (space4 == null) {
        break missingId;
      }

      id = ViewIds.tvAdItem;
      CustomTextView tvAdItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAdItem == null) {
        break missingId;
      }

      id = ViewIds.tvAdItemBtn;
      CustomTextView tvAdItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAdItemBtn == null) {
        break missingId;
      }

      id = ViewIds.tvPremium;
      CustomTextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = ViewIds.tvPremiumGet;
      CustomTextView tvPremiumGet = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumGet == null) {
        break missingId;
      }

      id = ViewIds.tvPurchaseItem;
      CustomTextView tvPurchaseItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseItem == null) {
        break missingId;
      }

      id = ViewIds.tvPurchaseItemFirstPrice;
      CustomTextView tvPurchaseItemFirstPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseItemFirstPrice == null) {
        break missingId;
      }

      id = ViewIds.tvPurchaseItemSecondPrice;
      CustomTextView tvPurchaseItemSecondPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseItemSecondPrice == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvToStore;
      CustomTextView tvToStore = ViewBindings.findChildViewById(rootView, id);
      if (tvToStore == null) {
        break missingId;
      }

      // The cast runs only after all the id checks, so a root of another class that holds every id
      // fails here with ClassCastException, not with the missing-view message.
      return new DialogGetMoreToolBinding((ConstraintLayout) rootView, clPremium,
          clPurchaseItem, clPurchaseItemBtn, clToStore, ivAdItemIcon, ivClose, ivPremiumIcon,
          ivPurchaseItemIcon, space1, space2, space3, space4, tvAdItem, tvAdItemBtn, tvPremium,
          tvPremiumGet, tvPurchaseItem, tvPurchaseItemFirstPrice, tvPurchaseItemSecondPrice, tvTitle
          );
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers of bind or inflate that want to handle a
    // broken layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
