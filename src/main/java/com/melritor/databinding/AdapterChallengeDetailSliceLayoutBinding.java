/*
 * Binds the challenge detail slice layout, rooted at a SquareCardView and holding artwork, ad,
 * finish, loading and mystery images, a coin row with its TextView, and a mystery progress text.
 * The static inflate methods create the view tree from the layout resource and funnel it into
 * bind, which checks the eight children in order and builds the holder. The fields are final and
 * set in one constructor call, so a binding can be kept and reused without another lookup.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class AdapterChallengeDetailSliceLayoutBinding implements ViewBinding {
  @NonNull
  public final SquareCardView rootLayout;

  @NonNull
  public final ImageView artwork;

  @NonNull
  public final ImageView challengeAd;

  @NonNull
  public final ImageView challengeFinish;

  @NonNull
  public final LinearLayout coinContainer;

  @NonNull
  public final TextView coinMsg;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final ImageView mysteryBg;

  @NonNull
  public final CustomTextView mysteryProgress;

  public AdapterChallengeDetailSliceLayoutBinding(@NonNull SquareCardView rootLayout,
      @NonNull ImageView artwork, @NonNull ImageView challengeAd,
      @NonNull ImageView challengeFinish, @NonNull LinearLayout coinContainer,
      @NonNull TextView coinMsg, @NonNull ImageView loading, @NonNull ImageView mysteryBg,
      @NonNull CustomTextView mysteryProgress) {
    this.rootLayout = rootLayout;
    this.artwork = artwork;
    this.challengeAd = challengeAd;
    this.challengeFinish = challengeFinish;
    this.coinContainer = coinContainer;
    this.coinMsg = coinMsg;
    this.loading = loading;
    this.mysteryBg = mysteryBg;
    this.mysteryProgress = mysteryProgress;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterChallengeDetailSliceLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the inflated cell detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChallengeDetailSliceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; attaching is left to addView so the method still
    // returns this layout's root.
    View root = inflater.inflate(LayoutResourceIds.adapter_challenge_detail_slice_layout, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChallengeDetailSliceLayoutBinding bind(@NonNull View rootView) {
    // Every listed child is required; the first missing id is reported below.
    int id;
    // Each child is checked right after its lookup and id is updated first, so a missing child
    // jumps straight to the error path. If artwork, challenge_ad and challenge_finish exist but
    // coin_container does not, the exception names coin_container, and coin_msg, loading,
    // mystery_bg and mystery_progress are skipped.
    missingId: {
      id = ViewIds.artwork;
      ImageView artwork = ViewBindings.findChildViewById(rootView, id);
      if (artwork == null) {
        break missingId;
      }

      id = ViewIds.challenge_ad;
      ImageView challengeAd = ViewBindings.findChildViewById(rootView, id);
      if (challengeAd == null) {
        break missingId;
      }

      id = ViewIds.challenge_finish;
      ImageView challengeFinish = ViewBindings.findChildViewById(rootView, id);
      if (challengeFinish == null) {
        break missingId;
      }

      id = ViewIds.coin_container;
      LinearLayout coinContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinContainer == null) {
        break missingId;
      }

      id = ViewIds.coin_msg;
      // coin_msg is a plain TextView while mystery_progress is a CustomTextView; the variable's
      // type decides the class the found view must have.
      TextView coinMsg = ViewBindings.findChildViewById(rootView, id);
      if (coinMsg == null) {
        break missingId;
      }

      id = ViewIds.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = ViewIds.mystery_bg;
      ImageView mysteryBg = ViewBindings.findChildViewById(rootView, id);
      if (mysteryBg == null) {
        break missingId;
      }

      id = ViewIds.mystery_progress;
      CustomTextView mysteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (mysteryProgress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a SquareCardView; otherwise it throws
      // ClassCastException.
      return new AdapterChallengeDetailSliceLayoutBinding((SquareCardView) rootView, artwork,
          challengeAd, challengeFinish, coinContainer, coinMsg, loading, mysteryBg,
          mysteryProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
