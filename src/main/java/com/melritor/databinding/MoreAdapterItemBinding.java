/*
 * Inflates or binds the more_adapter_item layout and keeps only its RelativeLayout root. bind
 * still requires bonus_bg, claimed and title to be present and throws with the first missing ID's
 * resource name. A layout lacking any of them therefore fails at bind time, even though no field
 * holds those views.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.RoundImageView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class MoreAdapterItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public MoreAdapterItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root. addView attaches it
    // afterward when asked, and that needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.more_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.bonus_bg;
      RoundImageView bonusBg = ViewBindings.findChildViewById(rootView, id);
      if (bonusBg == null) {
        break missingId;
      }

      id = ViewIds.claimed;
      CustomTextView claimed = ViewBindings.findChildViewById(rootView, id);
      if (claimed == null) {
        break missingId;
      }

      // The cast comes after bonus_bg and claimed are found, so a root that is not a
      // RelativeLayout throws ClassCastException only once those two are present.
      RelativeLayout root = (RelativeLayout) rootView;

      id = ViewIds.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MoreAdapterItemBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
