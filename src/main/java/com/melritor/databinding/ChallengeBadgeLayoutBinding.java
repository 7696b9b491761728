/*
 * Binds a badge rooted at a SquareFrameLayout, holding a badge image, a LinearLayout for the month
 * and a year text. The inflate overloads build the tree and defer to bind. bind requires all three
 * children in the order image, month, year, and throws with the resource name of the first one
 * absent. The root is cast only after all three are found.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ChallengeBadgeLayoutBinding implements ViewBinding {
  @NonNull
  public final SquareFrameLayout rootView;

  @NonNull
  public final ImageView exploreChallengeBadge;

  /**
   * A LinearLayout container, unlike the year field, which is a text view.
   */
  @NonNull
  public final LinearLayout exploreChallengeBadgeMonth;

  @NonNull
  public final CustomTextView exploreChallengeBadgeYear;

  public ChallengeBadgeLayoutBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageView exploreChallengeBadge,
      @NonNull LinearLayout exploreChallengeBadgeMonth,
      @NonNull CustomTextView exploreChallengeBadgeYear) {
    this.rootView = rootView;
    this.exploreChallengeBadge = exploreChallengeBadge;
    this.exploreChallengeBadgeMonth = exploreChallengeBadgeMonth;
    this.exploreChallengeBadgeYear = exploreChallengeBadgeYear;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes have no parent to
    // apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(LayoutResourceIds.challenge_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeBadgeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here, with id naming that view for the message after the block.
    missingId: {
      id = ViewIds.explore_challenge_badge;
      ImageView exploreChallengeBadge = ViewBindings.findChildViewById(rootView, id);
      if (exploreChallengeBadge == null) {
        break missingId;
      }

      id = ViewIds.explore_challenge_badge_month;
      LinearLayout exploreChallengeBadgeMonth = ViewBindings.findChildViewById(rootView, id);
      if (exploreChallengeBadgeMonth == null) {
        break missingId;
      }

      id = ViewIds.explore_challenge_badge_year;
      CustomTextView exploreChallengeBadgeYear = ViewBindings.findChildViewById(rootView, id);
      if (exploreChallengeBadgeYear == null) {
        break missingId;
      }

      // The root cast can throw ClassCastException even after every child is found.
      return new ChallengeBadgeLayoutBinding((SquareFrameLayout) rootView, exploreChallengeBadge,
          exploreChallengeBadgeMonth, exploreChallengeBadgeYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
