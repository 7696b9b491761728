/*
 * Inflates and binds the home VIP reminder layout. The inflate overloads build the view tree from
 * the layout resource and pass its root to bind. bind requires a child with the vip_ok id, then
 * wraps the root as a ConstraintLayout, or throws an exception naming the absent id.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.no.color.cn.R;

public final class HomeVipRemindLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public HomeVipRemindLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVipRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVipRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_vip_remind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVipRemindLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // vipOk is found only to prove it exists and is then dropped. If it is missing, control
      // leaves the labeled block and the id is turned into its resource name for the error.
      id = R.id.vip_ok;
      CustomTextView vipOk = ViewBindings.findChildViewById(rootView, id);
      if (vipOk == null) {
        break missingId;
      }

      return new HomeVipRemindLayoutBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
