/*
 * Binds a square card layout but keeps only its root. bind casts the view to SquareCardView and
 * then requires four children: the count tag, its RelativeLayout holder, its shade and the love
 * icon. It throws on the first one missing, so the lookups only confirm that the layout has these
 * views.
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

import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class BonusAdapterItemPicBinding implements ViewBinding {
  @NonNull
  public final SquareCardView rootView;

  public BonusAdapterItemPicBinding(@NonNull SquareCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusAdapterItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusAdapterItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.bonus_adapter_item_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusAdapterItemPicBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before a missing child could be reported.
    SquareCardView rootCardView = (SquareCardView) rootView;
    int id;
    // Breaks land after this block with id set to the failed lookup; with the tag found but its
    // holder absent, the message names bonus_count_tag_rl.
    missingId: {
      id = ViewIds.bonus_count_tag;
      CustomTextView bonusCountTag = ViewBindings.findChildViewById(rootView, id);
      if (bonusCountTag == null) {
        break missingId;
      }

      id = ViewIds.bonus_count_tag_rl;
      RelativeLayout bonusCountTagRl = ViewBindings.findChildViewById(rootView, id);
      if (bonusCountTagRl == null) {
        break missingId;
      }

      id = ViewIds.bonus_count_tag_shade;
      ImageView bonusCountTagShade = ViewBindings.findChildViewById(rootView, id);
      if (bonusCountTagShade == null) {
        break missingId;
      }

      id = ViewIds.collect_love;
      ImageView collectLove = ViewBindings.findChildViewById(rootView, id);
      if (collectLove == null) {
        break missingId;
      }

      // None of the four found views are passed on; the binding holds the root alone.
      return new BonusAdapterItemPicBinding(rootCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
