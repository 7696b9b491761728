/*
 * Binds dialog_drag_jigsaw_play_layout and exposes its animation view, its continue and step texts
 * and two step images as fields. The inflate overloads inflate the layout and hand it to bind.
 * bind also requires the animation container, the point container and a text view with the title
 * id to be present. It throws a NullPointerException naming the first absent id before any binding
 * is built, and the root must be a ConstraintLayout.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.no.color.cn.R;
import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogDragJigsawPlayLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final CustomTextView dailyContinue;

  @NonNull
  public final CustomTextView step;

  @NonNull
  public final ImageView step1;

  @NonNull
  public final ImageView step2;

  /**
   * bind calls this once every lookup has succeeded, passing the views in the same order it looked
   * them up.
   */
  public DialogDragJigsawPlayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull SquareFrameLayout animationContainer,
      @NonNull CustomTextView dailyContinue, @NonNull LinearLayout pointContainer,
      @NonNull CustomTextView step, @NonNull ImageView step1, @NonNull ImageView step2,
      @NonNull CustomTextView tip) {
    this.rootView = rootView;
    this.animation = animation;
    this.dailyContinue = dailyContinue;
    this.step = step;
    this.step1 = step1;
    this.step2 = step2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDragJigsawPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDragJigsawPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view for bind; with true the inflater
    // would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_drag_jigsaw_play_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, as long as every required id resolves somewhere
   * beneath it.
   */
  @NonNull
  public static DialogDragJigsawPlayLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.animationContainer;
      SquareFrameLayout animationContainer = rootView.findViewById(id);
      if (animationContainer == null) {
        break missingId;
      }

      id = R.id.daily_continue;
      CustomTextView dailyContinue = rootView.findViewById(id);
      if (dailyContinue == null) {
        break missingId;
      }

      id = R.id.pointContainer;
      LinearLayout pointContainer = rootView.findViewById(id);
      if (pointContainer == null) {
        break missingId;
      }

      id = R.id.step;
      CustomTextView step = rootView.findViewById(id);
      if (step == null) {
        break missingId;
      }

      id = R.id.step1;
      ImageView step1 = rootView.findViewById(id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      ImageView step2 = rootView.findViewById(id);
      if (step2 == null) {
        break missingId;
      }

      // This id is taken from a different library's R class than the other lookups, so the
      // layout's text view must carry that library's title id for this check to pass.
      id = com.kwad.sdk.R.id.title;
      CustomTextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all the lookups have passed.
      return new DialogDragJigsawPlayLayoutBinding((ConstraintLayout) rootView, animation,
          animationContainer, dailyContinue, pointContainer, step, step1, step2, tip);
    }
    // If the title lookup fails, for example, id still holds the title id, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
