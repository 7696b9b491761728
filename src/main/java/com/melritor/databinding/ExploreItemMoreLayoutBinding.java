/*
 * Wraps the view tree of the explore_item_more_layout layout, whose root must be a CardView.
 * inflate builds the tree and delegates to bind. bind confirms that the bonus background image and
 * the claimed and title text views exist, in that order, then keeps only the root; the children it
 * finds are not stored.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class ExploreItemMoreLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public ExploreItemMoreLayoutBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.explore_item_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so after a break id holds the first ID
    // that was not found. If bonus_bg and claimed are found but title is not, the exception names
    // title.
    missingId: {
      id = ViewIds.bonus_bg;
      ImageView bonusBg = ViewBindings.findChildViewById(rootView, id);
      if (bonusBg == null) {
        break missingId;
      }

      id = ViewIds.claimed;
      CustomTextView claimed = ViewBindings.findChildViewById(rootView, id);
      if (claimed == null) {
        break missingId;
      }

      CardView cardView = (CardView) rootView;

      id = ViewIds.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ExploreItemMoreLayoutBinding(cardView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
