/*
 * Wraps the inflated premium_tool_buy_congrats_new layout and exposes its LinearLayout root plus
 * ten child views as final fields. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing view tree to bind. Both paths end in bind, which looks up
 * every child by id in a fixed order and constructs the binding only when all of them are found.
 * The first missing id stops the lookups and is reported by resource name in a
 * NullPointerException, so a partly filled binding is never returned.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

/**
 * Holds direct references to the views so callers avoid repeated id lookups; every field is set
 * once in the constructor and never reassigned.
 */
public final class PremiumToolBuyCongratsNewBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the given root to LinearLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bonusClose;

  @NonNull
  public final SquareFrameLayout collectContainer;

  @NonNull
  public final CustomTextView collectNew;

  @NonNull
  public final SquareFrameLayout collectTextContainer;

  @NonNull
  public final CustomTextView dailyGiftWatch;

  @NonNull
  public final ImageView dialogAdNew;

  @NonNull
  public final CustomTextView dialogCollect;

  @NonNull
  public final LinearLayout dialogToolContainer;

  @NonNull
  public final CustomTextView popupPremium;

  @NonNull
  public final CustomTextView title;

  public PremiumToolBuyCongratsNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bonusClose, @NonNull SquareFrameLayout collectContainer,
      @NonNull CustomTextView collectNew, @NonNull SquareFrameLayout collectTextContainer,
      @NonNull CustomTextView dailyGiftWatch, @NonNull ImageView dialogAdNew,
      @NonNull CustomTextView dialogCollect, @NonNull LinearLayout dialogToolContainer,
      @NonNull CustomTextView popupPremium, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.bonusClose = bonusClose;
    this.collectContainer = collectContainer;
    this.collectNew = collectNew;
    this.collectTextContainer = collectTextContainer;
    this.dailyGiftWatch = dailyGiftWatch;
    this.dialogAdNew = dialogAdNew;
    this.dialogCollect = dialogCollect;
    this.dialogToolContainer = dialogToolContainer;
    this.popupPremium = popupPremium;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static PremiumToolBuyCongratsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumToolBuyCongratsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs for its cast, while a non-null parent still supplies layout params.
    View root = inflater.inflate(LayoutResourceIds.premium_tool_buy_congrats_new, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumToolBuyCongratsNewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id just sought, while
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      // id is reassigned before each lookup so that, on break, it names exactly the view that was
      // not found.
      id = ViewIds.bonus_close;
      ImageView bonusClose = ViewBindings.findChildViewById(rootView, id);
      if (bonusClose == null) {
        break missingId;
      }

      id = ViewIds.collectContainer;
      SquareFrameLayout collectContainer = ViewBindings.findChildViewById(rootView, id);
      if (collectContainer == null) {
        break missingId;
      }

      id = ViewIds.collectNew;
      CustomTextView collectNew = ViewBindings.findChildViewById(rootView, id);
      if (collectNew == null) {
        break missingId;
      }

      id = ViewIds.collectTextContainer;
      SquareFrameLayout collectTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (collectTextContainer == null) {
        break missingId;
      }

      id = ViewIds.daily_gift_watch;
      CustomTextView dailyGiftWatch = ViewBindings.findChildViewById(rootView, id);
      if (dailyGiftWatch == null) {
        break missingId;
      }

      id = ViewIds.dialog_ad_new;
      ImageView dialogAdNew = ViewBindings.findChildViewById(rootView, id);
      if (dialogAdNew == null) {
        break missingId;
      }

      id = ViewIds.dialog_collect;
      CustomTextView dialogCollect = ViewBindings.findChildViewById(rootView, id);
      if (dialogCollect == null) {
        break missingId;
      }

      id = ViewIds.dialog_tool_container;
      LinearLayout dialogToolContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogToolContainer == null) {
        break missingId;
      }

      id = ViewIds.popup_premium;
      CustomTextView popupPremium = ViewBindings.findChildViewById(rootView, id);
      if (popupPremium == null) {
        break missingId;
      }

      id = ViewIds.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PremiumToolBuyCongratsNewBinding((LinearLayout) rootView, bonusClose,
          collectContainer, collectNew, collectTextContainer, dailyGiftWatch, dialogAdNew,
          dialogCollect, dialogToolContainer, popupPremium, title);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing title
    // view is reported by name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
