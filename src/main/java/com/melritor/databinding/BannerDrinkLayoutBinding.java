/*
 * Gives callers typed fields for the views of one banner layout, so they skip repeated id lookups.
 * Either inflate overload builds the view tree from the banner layout resource and passes it to
 * bind. bind finds each required child by id in a fixed order, throws at the first one absent, and
 * otherwise builds the binding. The root must be a ConstraintLayout, and the fields keep
 * references into that one tree.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class BannerDrinkLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind; rootLayout below refers to this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adBanner;

  @NonNull
  public final ImageView bannerDrinkAd;

  @NonNull
  public final ConstraintLayout clInnerBanner;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomTextView drinkDown;

  @NonNull
  public final ImageView drinkLogo;

  @NonNull
  public final CustomTextView drinkSubTitle;

  @NonNull
  public final CustomTextView drinkTitle;

  @NonNull
  public final View viewBannerClick;

  /**
   * Stores the views as given; nothing is looked up or checked here, so callers other than bind
   * must supply matching views themselves.
   */
  public BannerDrinkLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adBanner, @NonNull ImageView bannerDrinkAd,
      @NonNull ConstraintLayout clInnerBanner, @NonNull ConstraintLayout rootLayout,
      @NonNull CustomTextView drinkDown, @NonNull ImageView drinkLogo,
      @NonNull CustomTextView drinkSubTitle, @NonNull CustomTextView drinkTitle,
      @NonNull View viewBannerClick) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.bannerDrinkAd = bannerDrinkAd;
    this.clInnerBanner = clInnerBanner;
    this.rootLayout = rootLayout;
    this.drinkDown = drinkDown;
    this.drinkLogo = drinkLogo;
    this.drinkSubTitle = drinkSubTitle;
    this.drinkTitle = drinkTitle;
    this.viewBannerClick = viewBannerClick;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerDrinkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerDrinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout parameters for the root without attaching
    // it; addView below attaches only on request, and then a null parent fails there.
    View root = inflater.inflate(LayoutResourceIds.banner_drink_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerDrinkLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first view not found.
    int id;
    // Each null lookup breaks out of this block, skipping the return and reaching the throw; if
    // both adBanner and drinkLogo are absent, the message names adBanner because it is checked
    // first.
    missingId: {
      id = ViewIds.adBanner;
      ConstraintLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = ViewIds.banner_drink_ad;
      ImageView bannerDrinkAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerDrinkAd == null) {
        break missingId;
      }

      // cardIcon must be present even though no field keeps it.
      id = ViewIds.cardIcon;
      CardView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = ViewIds.clInnerBanner;
      ConstraintLayout clInnerBanner = ViewBindings.findChildViewById(rootView, id);
      if (clInnerBanner == null) {
        break missingId;
      }

      // Cast of the root itself, reached after four lookups pass; a root of another type throws
      // ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ViewIds.drinkDown;
      CustomTextView drinkDown = ViewBindings.findChildViewById(rootView, id);
      if (drinkDown == null) {
        break missingId;
      }

      id = ViewIds.drink_logo;
      ImageView drinkLogo = ViewBindings.findChildViewById(rootView, id);
      if (drinkLogo == null) {
        break missingId;
      }

      id = ViewIds.drink_sub_title;
      CustomTextView drinkSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (drinkSubTitle == null) {
        break missingId;
      }

      id = ViewIds.drink_title;
      CustomTextView drinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (drinkTitle == null) {
        break missingId;
      }

      id = ViewIds.viewBannerClick;
      View viewBannerClick = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerClick == null) {
        break missingId;
      }

      return new BannerDrinkLayoutBinding((ConstraintLayout) rootView, adBanner, bannerDrinkAd,
          clInnerBanner, rootLayout, drinkDown, drinkLogo, drinkSubTitle, drinkTitle,
          viewBannerClick);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
