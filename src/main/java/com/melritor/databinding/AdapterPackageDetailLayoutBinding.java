/*
 * Gives typed access to a SquareCardView root, a TextView and a LinearLayout for one inflated
 * layout. The inflate overloads inflate the layout and call bind. bind finds package_coin and then
 * package_coin_container, and throws naming the first one that is missing.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.SquareCardView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class AdapterPackageDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final SquareCardView rootView;

  @NonNull
  public final TextView coin;

  @NonNull
  public final LinearLayout coinContainer;

  /**
   * Assigns the arguments without checks; bind is the path that guarantees they were found.
   */
  public AdapterPackageDetailLayoutBinding(@NonNull SquareCardView rootView,
      @NonNull TextView coin, @NonNull LinearLayout coinContainer) {
    this.rootView = rootView;
    this.coin = coin;
    this.coinContainer = coinContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPackageDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPackageDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.adapter_package_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPackageDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.package_coin;
      // The field names differ from the ids: coin is filled from package_coin, and coinContainer
      // from package_coin_container.
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = ViewIds.package_coin_container;
      LinearLayout coinContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinContainer == null) {
        break missingId;
      }

      // A root that is not a SquareCardView throws ClassCastException here, after both children
      // were found.
      return new AdapterPackageDetailLayoutBinding((SquareCardView) rootView, coin, coinContainer);
    }
    // For example, a layout that has package_coin but lacks package_coin_container reaches this
    // line with id set to package_coin_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
