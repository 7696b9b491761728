/*
 * Binds the artwork list layout, whose root is itself a SmartRefreshLayout, to typed references
 * for its list and empty-state views. inflate hands the inflated root to bind. bind finds the
 * RecyclerView and the nested empty-state view by ID, wraps the latter in NoDataLayoutBinding, and
 * throws naming the first ID it cannot find.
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
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class FragmentMineArtworkBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout root;

  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Points at the same object as root, because bind passes the cast root view for both parameters.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameter order differs from field order, with the root third; swapping the two
   * SmartRefreshLayout arguments changes nothing when both are the same view, as bind supplies
   * them.
   */
  public FragmentMineArtworkBinding(@NonNull RecyclerView recyclerView,
      @NonNull NoDataLayoutBinding noDataLayout, @NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.root = rootView;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMineArtworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineArtworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the view is added below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.fragment_mine_artwork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineArtworkBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = ViewIds.lyMyWork;
      View lyMyWork = ViewBindings.findChildViewById(rootView, id);
      if (lyMyWork == null) {
        break missingId;
      }
      // The empty-state view found under lyMyWork is wrapped at once, so its binding exists before
      // the list lookup runs.
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(lyMyWork);

      id = ViewIds.mine_complete_container;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast after both lookups succeed, so a missing child is reported before a root of another
      // type would throw ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentMineArtworkBinding(recyclerView, binding_noDataLayout,
          refreshLayout, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
