package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

/**
 * Binding for the color screen made of three nested layout bindings, a Compose host view and a
 * banner ad binding.
 */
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

  public ActivityNewColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityNewColorBottomBinding bottom, @NonNull ActivityNewColorEditBinding edit,
      @NonNull ActivityNewColorHeadBinding head, @NonNull ComposeView colorComposeView,
      @NonNull BannerDrinkLayoutBinding layoutBannerAd) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.edit = edit;
    this.head = head;
    this.colorComposeView = colorComposeView;
    this.layoutBannerAd = layoutBannerAd;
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
      // Each included layout is bound as soon as it is found, so errors are reported in the order
      // bottom, edit, head, then banner.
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

      // The Compose view is only located here; its content is set elsewhere.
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
      // The same banner binding type is used by the main screen, so both layouts must keep the ids
      // it requires.
      BannerDrinkLayoutBinding binding_layoutBannerAd = BannerDrinkLayoutBinding.bind(layoutBannerAd);

      // Every looked-up view is stored here, so unlike the other bindings no required view is
      // dropped.
      return new ActivityNewColorBinding((ConstraintLayout) rootView, binding_bottom, binding_edit,
          binding_head, colorComposeView, binding_layoutBannerAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
