/*
 * Binds the challenge list "more" layout to typed fields. inflate creates the tree from its layout
 * resource, attaches it if asked, and passes it to bind. bind requires four views under a
 * FrameLayout root and throws a NullPointerException naming the first missing ID.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ExploreChallengeRecycleMoreLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView moreBg;

  @NonNull
  public final CardView moreContainer;

  @NonNull
  public final ImageView moreLogo;

  @NonNull
  public final CustomTextView moreMsg;

  /**
   * moreBg and moreContainer are both CardView, so passing them in swapped order compiles but
   * binds the wrong views.
   */
  public ExploreChallengeRecycleMoreLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CardView moreBg, @NonNull CardView moreContainer, @NonNull ImageView moreLogo,
      @NonNull CustomTextView moreMsg) {
    this.rootView = rootView;
    this.moreBg = moreBg;
    this.moreContainer = moreContainer;
    this.moreLogo = moreLogo;
    this.moreMsg = moreMsg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreChallengeRecycleMoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreChallengeRecycleMoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.explore_challenge_recycle_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreChallengeRecycleMoreLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in field order; a null result breaks to the error code with id still set to that
    // view's ID.
    missingId: {
      id = ViewIds.more_bg;
      CardView moreBg = ViewBindings.findChildViewById(rootView, id);
      if (moreBg == null) {
        break missingId;
      }

      id = ViewIds.more_container;
      CardView moreContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreContainer == null) {
        break missingId;
      }

      id = ViewIds.moreLogo;
      ImageView moreLogo = ViewBindings.findChildViewById(rootView, id);
      if (moreLogo == null) {
        break missingId;
      }

      id = ViewIds.moreMsg;
      CustomTextView moreMsg = ViewBindings.findChildViewById(rootView, id);
      if (moreMsg == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new ExploreChallengeRecycleMoreLayoutBinding((FrameLayout) rootView, moreBg,
          moreContainer, moreLogo, moreMsg);
    }
    // Converts the failed ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
