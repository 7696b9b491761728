/*
 * Holds typed references into dialog_challenge_detail_coin_confirm_layout: the current-coin text
 * and its frame container, the total-coin text and a close image. Both inflate overloads finish in
 * bind, which resolves each id under the root and throws a NullPointerException naming the first
 * absent one. Otherwise bind returns a binding whose fields point at those views.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogChallengeDetailCoinConfirmLayoutBinding implements ViewBinding {
  /**
   * This is the root handed to bind, cast to LinearLayout; getRoot returns it so callers can place
   * the whole layout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView challengeDetailCoinCurrent;

  @NonNull
  public final FrameLayout challengeDetailCoinCurrentContainer;

  @NonNull
  public final TextView challengeDetailTotalCoin;

  @NonNull
  public final ImageView close;

  public DialogChallengeDetailCoinConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView challengeDetailCoinCurrent,
      @NonNull FrameLayout challengeDetailCoinCurrentContainer,
      @NonNull TextView challengeDetailTotalCoin, @NonNull ImageView close) {
    this.rootView = rootView;
    this.challengeDetailCoinCurrent = challengeDetailCoinCurrent;
    this.challengeDetailCoinCurrentContainer = challengeDetailCoinCurrentContainer;
    this.challengeDetailTotalCoin = challengeDetailTotalCoin;
    this.close = close;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeDetailCoinConfirmLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeDetailCoinConfirmLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the returned view even when a parent is given;
    // the parent only contributes layout parameters, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.dialog_challenge_detail_coin_confirm_layout, parent, false);
    // If attachToParent is true while parent is null, addView fails, so set the flag only when a
    // parent is passed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeDetailCoinConfirmLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // The lookup order decides which id is reported: if both the current-coin text and the close
    // image are absent, only the current-coin id appears in the message.
    missingId: {
      id = R.id.challenge_detail_coin_current;
      CustomTextView challengeDetailCoinCurrent = rootView.findViewById(id);
      if (challengeDetailCoinCurrent == null) {
        break missingId;
      }

      id = R.id.challenge_detail_coin_current_container;
      FrameLayout challengeDetailCoinCurrentContainer = rootView.findViewById(id);
      if (challengeDetailCoinCurrentContainer == null) {
        break missingId;
      }

      id = R.id.challenge_detail_total_coin;
      TextView challengeDetailTotalCoin = rootView.findViewById(id);
      if (challengeDetailTotalCoin == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // This line is reached only when all four lookups are non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new DialogChallengeDetailCoinConfirmLayoutBinding((LinearLayout) rootView,
          challengeDetailCoinCurrent, challengeDetailCoinCurrentContainer, challengeDetailTotalCoin,
          close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
