/*
 * Wraps the three required child views of the month challenge exit dialog, whose root is a
 * LinearLayout. The inflate methods create the tree from the layout resource and hand it to bind.
 * bind finds the views by id in order and throws on the first one that is missing.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class DialogChallengeMonthExitNowLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout challengeTimeContainer;

  @NonNull
  public final CustomTextView challengeTimeCount;

  @NonNull
  public final CustomTextView exitButton;

  public DialogChallengeMonthExitNowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout challengeTimeContainer, @NonNull CustomTextView challengeTimeCount,
      @NonNull CustomTextView exitButton) {
    this.rootView = rootView;
    this.challengeTimeContainer = challengeTimeContainer;
    this.challengeTimeCount = challengeTimeCount;
    this.exitButton = exitButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeMonthExitNowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeMonthExitNowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; it is attached separately below so
    // the same bind path runs in both cases.
    View root = inflater.inflate(LayoutResourceIds.dialog_challenge_month_exit_now_layout, parent, false);
    // A true attachToParent with a null parent fails on addView, so this flag is only meaningful
    // with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeMonthExitNowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so after a break it holds the id of the first child that
    // was not found; later lookups are skipped.
    missingId: {
      id = ViewIds.challengeTimeContainer;
      LinearLayout challengeTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengeTimeContainer == null) {
        break missingId;
      }

      id = ViewIds.challenge_time_count;
      CustomTextView challengeTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (challengeTimeCount == null) {
        break missingId;
      }

      id = ViewIds.exit;
      CustomTextView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; otherwise the cast throws ClassCastException after
      // all lookups have succeeded.
      return new DialogChallengeMonthExitNowLayoutBinding((LinearLayout) rootView,
          challengeTimeContainer, challengeTimeCount, exitButton);
    }
    // Converts the saved id into its resource name so the NullPointerException message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
