/*
 * Binds a header card rooted at a SquareCardView, holding a logo background image and a month
 * text. inflate builds the tree from the header layout and passes it to bind. bind looks up both
 * children in order, throws with the name of the first one missing, and casts the root last.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ChallengeAllHeadLayoutBinding implements ViewBinding {
  @NonNull
  public final SquareCardView rootView;

  @NonNull
  public final ImageView challengeLogoBg;

  @NonNull
  public final CustomTextView challengeMonth;

  /**
   * Assigns the views as given, with no checks; bind is the path that confirms they exist.
   */
  public ChallengeAllHeadLayoutBinding(@NonNull SquareCardView rootView,
      @NonNull ImageView challengeLogoBg, @NonNull CustomTextView challengeMonth) {
    this.rootView = rootView;
    this.challengeLogoBg = challengeLogoBg;
    this.challengeMonth = challengeMonth;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeAllHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeAllHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout parameters for the root; adding it
    // happens only on request.
    View root = inflater.inflate(LayoutResourceIds.challenge_all_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeAllHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With both children absent the message names challenge_logo_bg, which is looked up first.
    missingId: {
      id = ViewIds.challenge_logo_bg;
      ImageView challengeLogoBg = ViewBindings.findChildViewById(rootView, id);
      if (challengeLogoBg == null) {
        break missingId;
      }

      id = ViewIds.challengeMonth;
      CustomTextView challengeMonth = ViewBindings.findChildViewById(rootView, id);
      if (challengeMonth == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the root cast can still throw
      // ClassCastException.
      return new ChallengeAllHeadLayoutBinding((SquareCardView) rootView, challengeLogoBg,
          challengeMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
