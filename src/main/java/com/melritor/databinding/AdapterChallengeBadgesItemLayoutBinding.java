/*
 * Binds the badges row layout, whose ConstraintLayout root holds a single RecyclerView. Inflation
 * goes through the inflate overloads into bind, which insists the RecyclerView exists before it
 * constructs the holder, so achieveChallengeRecycleView is never null on a returned instance.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class AdapterChallengeBadgesItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView achieveChallengeRecycleView;

  public AdapterChallengeBadgesItemLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView achieveChallengeRecycleView) {
    this.rootLayout = rootLayout;
    this.achieveChallengeRecycleView = achieveChallengeRecycleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterChallengeBadgesItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no container: the result is detached and can be added to a parent
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChallengeBadgesItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below so that the returned root is
    // this layout rather than parent.
    View root = inflater.inflate(LayoutResourceIds.adapter_challenge_badges_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChallengeBadgesItemLayoutBinding bind(@NonNull View rootView) {
    // Every listed child is required; the first missing id is reported below.
    int id;
    // With only one required child, the break can fire only for achieve_challenge_recycleView, and
    // the thrown message carries that id's resource name.
    missingId: {
      id = ViewIds.achieve_challenge_recycleView;
      RecyclerView achieveChallengeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (achieveChallengeRecycleView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new AdapterChallengeBadgesItemLayoutBinding((ConstraintLayout) rootView,
          achieveChallengeRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
