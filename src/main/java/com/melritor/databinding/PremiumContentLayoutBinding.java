/*
 * Checks that an inflated premium-content layout contains eighteen required child views and wraps
 * its root view in a binding. `bind` looks up five `LinearLayout` containers, five `ImageView`s
 * and eight `CustomTextView`s in a fixed order. It stops at the first one that is absent and
 * throws an exception naming that view's resource. The views it finds serve only as presence
 * checks: the binding keeps the root alone, and `getRoot` hands it back.
 */
package com.melritor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.no.color.cn.R;

public final class PremiumContentLayoutBinding implements ViewBinding {
  /**
   * The single piece of state, set once by the constructor and returned unchanged by `getRoot`.
   */
  @NonNull
  public final View rootView;

  public PremiumContentLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Succeeds only when every required id resolves under `rootView`; any missing view ends binding
   * with an exception, so callers never get a partly bound layout.
   */
  @NonNull
  public static PremiumContentLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the last id
    // that was tried.
    int id;
    // Leaving this block through `break` is the failure path, and `id` then holds the lookup that
    // failed. If the block runs to its end, the method returns from inside it.
    missingId: {
      id = R.id.container1;
      // Lookups run in layout-declaration order, so when several views are missing, the error
      // reports the first in this sequence.
      LinearLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      LinearLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container3;
      LinearLayout container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.container4;
      LinearLayout container4 = ViewBindings.findChildViewById(rootView, id);
      if (container4 == null) {
        break missingId;
      }

      id = R.id.container5;
      LinearLayout container5 = ViewBindings.findChildViewById(rootView, id);
      if (container5 == null) {
        break missingId;
      }

      id = R.id.premium_ad;
      ImageView premiumAd = ViewBindings.findChildViewById(rootView, id);
      if (premiumAd == null) {
        break missingId;
      }

      id = R.id.premium_coins;
      ImageView premiumCoins = ViewBindings.findChildViewById(rootView, id);
      if (premiumCoins == null) {
        break missingId;
      }

      id = R.id.premium_gift;
      ImageView premiumGift = ViewBindings.findChildViewById(rootView, id);
      if (premiumGift == null) {
        break missingId;
      }

      id = R.id.premium_mark;
      ImageView premiumMark = ViewBindings.findChildViewById(rootView, id);
      if (premiumMark == null) {
        break missingId;
      }

      id = R.id.premium_unlock;
      ImageView premiumUnlock = ViewBindings.findChildViewById(rootView, id);
      if (premiumUnlock == null) {
        break missingId;
      }

      id = R.id.privileged_title_1;
      CustomTextView privilegedTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (privilegedTitle1 == null) {
        break missingId;
      }

      id = R.id.privileged_title_2;
      CustomTextView privilegedTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (privilegedTitle2 == null) {
        break missingId;
      }

      id = R.id.privileged_title_2_detail;
      CustomTextView privilegedTitle2Detail = ViewBindings.findChildViewById(rootView, id);
      if (privilegedTitle2Detail == null) {
        break missingId;
      }

      id = R.id.privileged_title_3;
      CustomTextView privilegedTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (privilegedTitle3 == null) {
        break missingId;
      }

      id = R.id.privileged_title_3_detail;
      CustomTextView privilegedTitle3Detail = ViewBindings.findChildViewById(rootView, id);
      if (privilegedTitle3Detail == null) {
        break missingId;
      }

      id = R.id.privileged_title_4;
      CustomTextView privilegedTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (privilegedTitle4 == null) {
        break missingId;
      }

      id = R.id.privileged_title_5;
      CustomTextView privilegedTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (privilegedTitle5 == null) {
        break missingId;
      }

      id = R.id.privileged_title_5_detail;
      CustomTextView privilegedTitle5Detail = ViewBindings.findChildViewById(rootView, id);
      if (privilegedTitle5Detail == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null. The located views are dropped
      // here and only the root is stored.
      return new PremiumContentLayoutBinding(rootView);
    }
    // Turns the numeric id into its full resource name. For example, an absent `container3` makes
    // the message name that entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a `NullPointerException`, not by returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
