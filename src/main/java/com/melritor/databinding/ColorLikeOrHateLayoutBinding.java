/*
 * View binding for color_like_or_hate_layout: a ConstraintLayout root with a hate ImageView, two
 * LottieAnimationViews for like and like-bomb, a guideline and a title TextView. Both inflate
 * overloads end in bind, which looks up all five children in order and throws NullPointerException
 * naming the first one absent. Every field of a returned binding is therefore non-null.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.no.color.cn.R;

public final class ColorLikeOrHateLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView hate;

  /**
   * like and likeBomb are separate animation views, each bound to its own id.
   */
  @NonNull
  public final LottieAnimationView like;

  @NonNull
  public final LottieAnimationView likeBomb;

  /**
   * Kept as a field here, unlike the guideline in ColorChangeResetLayoutBinding, which bind checks
   * but does not keep.
   */
  @NonNull
  public final Guideline line1;

  @NonNull
  public final TextView likeTitle;

  public ColorLikeOrHateLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView hate,
      @NonNull LottieAnimationView like, @NonNull LottieAnimationView likeBomb,
      @NonNull Guideline line1, @NonNull TextView likeTitle) {
    this.rootView = rootView;
    this.hate = hate;
    this.like = like;
    this.likeBomb = likeBomb;
    this.line1 = line1;
    this.likeTitle = likeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorLikeOrHateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorLikeOrHateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes the parent's layout params and is added only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.color_like_or_hate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorLikeOrHateLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the thrown message names the view that was not found.
    int id;
    missingId: {
      id = R.id.hate;
      ImageView hate = rootView.findViewById(id);
      if (hate == null) {
        break missingId;
      }

      id = R.id.like;
      LottieAnimationView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_bomb;
      LottieAnimationView likeBomb = rootView.findViewById(id);
      if (likeBomb == null) {
        break missingId;
      }

      // This guideline's id comes from another package's R class.
      id = com.kwad.sdk.R.id.line1;
      Guideline line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.like_title;
      TextView likeTitle = rootView.findViewById(id);
      if (likeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ColorLikeOrHateLayoutBinding((ConstraintLayout) rootView, hate, like, likeBomb,
          line1, likeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
