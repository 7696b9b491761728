/*
 * Binds the coloring screen: a ConstraintLayout root with a compose view, two Lottie animations,
 * two completion text views, two frame containers and five nested bindings for included layouts.
 * bind checks twelve ids in order and stores every one of them, wrapping each include view in its
 * own binding as it is found. Ids come from both ViewIds and R.id; either int is handled the same
 * way by the lookup and by the error message.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.no.color.cn.R;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ActivityNewColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActivityNewColorBottomBinding bottom;

  @NonNull
  public final ActivityNewColorEditBinding edit;

  @NonNull
  public final ActivityNewColorHeadBinding head;

  @NonNull
  public final ComposeView colorComposeView;

  @NonNull
  public final BannerDrinkLayoutBinding layoutBannerAd;

  @NonNull
  public final ColorLikeOrHateLayoutBinding likeLayout;

  @NonNull
  public final LottieAnimationView finishLottie;

  @NonNull
  public final LottieAnimationView guideLottie;

  @NonNull
  public final TextView completeTitle;

  @NonNull
  public final TextView completeDuration;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout drinkBannerContainer;

  public ActivityNewColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityNewColorBottomBinding bottom, @NonNull ActivityNewColorEditBinding edit,
      @NonNull ActivityNewColorHeadBinding head, @NonNull ComposeView colorComposeView,
      @NonNull BannerDrinkLayoutBinding layoutBannerAd,
      @NonNull ColorLikeOrHateLayoutBinding likeLayout, @NonNull LottieAnimationView finishLottie,
      @NonNull LottieAnimationView guideLottie, @NonNull TextView completeTitle,
      @NonNull TextView completeDuration, @NonNull FrameLayout bannerContainer,
      @NonNull FrameLayout drinkBannerContainer) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.edit = edit;
    this.head = head;
    this.colorComposeView = colorComposeView;
    this.layoutBannerAd = layoutBannerAd;
    this.likeLayout = likeLayout;
    this.finishLottie = finishLottie;
    this.guideLottie = guideLottie;
    this.completeTitle = completeTitle;
    this.completeDuration = completeDuration;
    this.bannerContainer = bannerContainer;
    this.drinkBannerContainer = drinkBannerContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The activity_new_color layout is inflated without attaching, then added only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.activity_new_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewColorBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = ViewIds.activity_new_color_bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // Each include container becomes the root of its nested binding as soon as it is found.
      // Bottom, edit and head are built in that order, before any later id is checked.
      ActivityNewColorBottomBinding binding_bottom = ActivityNewColorBottomBinding.bind(bottom);

      id = ViewIds.activity_new_color_edit;
      View edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }
      ActivityNewColorEditBinding binding_edit = ActivityNewColorEditBinding.bind(edit);

      id = ViewIds.activity_new_color_head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      ActivityNewColorHeadBinding binding_head = ActivityNewColorHeadBinding.bind(head);

      id = ViewIds.colorComposeView;
      ComposeView colorComposeView = ViewBindings.findChildViewById(rootView, id);
      if (colorComposeView == null) {
        break missingId;
      }

      id = ViewIds.layoutBannerAd;
      View layoutBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerAd == null) {
        break missingId;
      }
      // Same id and nested type as the banner on the main screen, so both screens need the same
      // banner layout shape under layoutBannerAd.
      BannerDrinkLayoutBinding binding_layoutBannerAd = BannerDrinkLayoutBinding.bind(layoutBannerAd);

      // From here, most ids come from R.id, not ViewIds. The failure path still works, since
      // getResourceName only needs an int resource id.
      id = R.id.likeLayout;
      View likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }
      // This is the fifth and last nested binding. If a later lookup fails, all five built so far
      // are discarded with the break.
      ColorLikeOrHateLayoutBinding binding_likeLayout = ColorLikeOrHateLayoutBinding.bind(likeLayout);

      id = R.id.finishLottie;
      LottieAnimationView finishLottie = ViewBindings.findChildViewById(rootView, id);
      if (finishLottie == null) {
        break missingId;
      }

      id = R.id.guideLottie;
      LottieAnimationView guideLottie = ViewBindings.findChildViewById(rootView, id);
      if (guideLottie == null) {
        break missingId;
      }

      // completeTitle and completeDuration are plain TextViews. A missing completeTitle is
      // reported first, because it is checked first.
      id = R.id.completeTitle;
      TextView completeTitle = ViewBindings.findChildViewById(rootView, id);
      if (completeTitle == null) {
        break missingId;
      }

      id = R.id.completeDuration;
      TextView completeDuration = ViewBindings.findChildViewById(rootView, id);
      if (completeDuration == null) {
        break missingId;
      }

      // bannerContainer uses ViewIds while the next container uses R.id; the two FrameLayouts are
      // separate fields and need separate ids.
      id = ViewIds.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.drinkBannerContainer;
      FrameLayout drinkBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (drinkBannerContainer == null) {
        break missingId;
      }

      // Unlike the other screens, every looked-up view reaches the constructor here, so each of
      // the twelve lookups has a matching field; the root must be a ConstraintLayout for the cast.
      return new ActivityNewColorBinding((ConstraintLayout) rootView, binding_bottom, binding_edit,
          binding_head, colorComposeView, binding_layoutBannerAd, binding_likeLayout, finishLottie,
          guideLottie, completeTitle, completeDuration, bannerContainer, drinkBannerContainer);
    }
    // Example: if only drinkBannerContainer is missing, id is R.id.drinkBannerContainer, and its
    // resource name becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
