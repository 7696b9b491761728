/*
 * Binds the fragment_bonus layout, a SmartRefreshLayout root holding the bonusView RecyclerView
 * and an included bonus_adapter_no_data view that gets its own BonusAdapterNoDataBinding. bind
 * first finds the included view and binds it, then finds the RecyclerView. It throws a
 * NullPointerException with the resource name of the first missing ID. Otherwise it returns a
 * binding holding the root, the nested binding and the RecyclerView.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class FragmentBonusBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * Nested binding for the included view, created by BonusAdapterNoDataBinding.bind on the view
   * found under bonus_adapter_no_data.
   */
  @NonNull
  public final BonusAdapterNoDataBinding bonusAdapterNoData;

  @NonNull
  public final RecyclerView bonusView;

  public FragmentBonusBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull BonusAdapterNoDataBinding bonusAdapterNoData, @NonNull RecyclerView bonusView) {
    this.rootView = rootView;
    this.bonusAdapterNoData = bonusAdapterNoData;
    this.bonusView = bonusView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.fragment_bonus, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.bonus_adapter_no_data;
      // Typed as plain View because it is the root of an included layout, handed to the nested
      // binding's bind rather than used directly.
      View bonusAdapterNoData = ViewBindings.findChildViewById(rootView, id);
      if (bonusAdapterNoData == null) {
        break missingId;
      }
      // The nested bind runs before bonusView is checked, so any failure it raises for its own
      // children surfaces before a missing bonusView would be reported.
      BonusAdapterNoDataBinding binding_bonusAdapterNoData = BonusAdapterNoDataBinding.bind(bonusAdapterNoData);

      id = ViewIds.bonusView;
      RecyclerView bonusView = ViewBindings.findChildViewById(rootView, id);
      if (bonusView == null) {
        break missingId;
      }

      // The cast comes after both checks, so missing IDs are reported before a wrong root type.
      SmartRefreshLayout rootView1 = (SmartRefreshLayout) rootView;

      return new FragmentBonusBinding(rootView1, binding_bonusAdapterNoData,
          bonusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
