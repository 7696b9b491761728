/*
 * Binds the fragment_achieve_growth_and_challenge layout, whose root is a SmartRefreshLayout
 * wrapping the achieve_badges_recycle RecyclerView. The inflate overloads produce the tree and
 * hand it to bind. bind fails with a NullPointerException naming the RecyclerView's ID if it is
 * absent, then casts the root and stores both views.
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

public final class FragmentAchieveGrowthAndChallengeBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * Located by ID achieve_badges_recycle among the root's descendants; always set when built
   * through bind.
   */
  @NonNull
  public final RecyclerView achieveBadgesRecycle;

  public FragmentAchieveGrowthAndChallengeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView achieveBadgesRecycle) {
    this.rootView = rootView;
    this.achieveBadgesRecycle = achieveBadgesRecycle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchieveGrowthAndChallengeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchieveGrowthAndChallengeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.fragment_achieve_growth_and_challenge, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAchieveGrowthAndChallengeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.achieve_badges_recycle;
      // findChildViewById returns null when nothing matches, which takes the break path below.
      RecyclerView achieveBadgesRecycle = ViewBindings.findChildViewById(rootView, id);
      if (achieveBadgesRecycle == null) {
        break missingId;
      }

      // Throws ClassCastException when bind receives a root of another type.
      SmartRefreshLayout rootView1 = (SmartRefreshLayout) rootView;

      return new FragmentAchieveGrowthAndChallengeBinding(rootView1,
          achieveBadgesRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
