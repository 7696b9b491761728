/*
 * Wraps the view tree of the explore_item_type_c layout, whose root must be a LinearLayout. bind
 * requires only the explore_tell_us text view. If it is found, the root is cast and wrapped;
 * otherwise the exception names explore_tell_us. inflate builds the tree and delegates to bind.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class ExploreItemTypeCBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ExploreItemTypeCBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemTypeCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemTypeCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attach stays false. The root is added by hand only
    // when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.explore_item_type_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemTypeCBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.explore_tell_us;
      CustomTextView exploreTellUs = ViewBindings.findChildViewById(rootView, id);
      if (exploreTellUs == null) {
        break missingId;
      }

      return new ExploreItemTypeCBinding((LinearLayout) rootView);
    }
    // getResourceName turns the ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
