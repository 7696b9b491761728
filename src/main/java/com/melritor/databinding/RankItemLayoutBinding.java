/*
 * Binds rank_item_layout, whose FrameLayout root holds one RecyclerView. Both inflate overloads
 * delegate to bind, which requires that RecyclerView to be present and otherwise throws a
 * NullPointerException naming its id.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class RankItemLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rankRecycleView;

  public RankItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rankRecycleView) {
    this.rootView = rootView;
    this.rankRecycleView = rankRecycleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RankItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, not the
    // parent, so the FrameLayout cast in bind applies to the right view.
    View root = inflater.inflate(LayoutResourceIds.rank_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here id is assigned only on the failure branch, and Java accepts its later use because
      // every exit from the block either returns or assigns id before breaking.
      RecyclerView rankRecycleView = ViewBindings.findChildViewById(rootView, ViewIds.rankRecycleView);
      if (rankRecycleView == null) {
        id = ViewIds.rankRecycleView;
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a FrameLayout.
      return new RankItemLayoutBinding((FrameLayout) rootView, rankRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
