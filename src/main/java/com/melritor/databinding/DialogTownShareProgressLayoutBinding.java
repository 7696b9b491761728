/*
 * Binds the dialog_town_share_progress_layout resource, with a ConstraintLayout root. inflate
 * produces the tree and passes the root to bind. bind requires eight child IDs to exist and throws
 * a NullPointerException naming the first absent one. Only three of those children are kept as
 * fields, alongside the root.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class DialogTownShareProgressLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomTextView progressText;

  @NonNull
  public final ImageView townCloseButton;

  /**
   * Holds the view found under town_share_progress_bg_2 as a plain View, so callers can change
   * only generic View properties without a cast.
   */
  @NonNull
  public final View townShareProgressBg;

  /**
   * Stores views already checked by bind; no validation happens here.
   */
  public DialogTownShareProgressLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CustomTextView progressText, @NonNull ImageView townCloseButton,
      @NonNull View townShareProgressBg) {
    this.rootLayout = rootLayout;
    this.progressText = progressText;
    this.townCloseButton = townCloseButton;
    this.townShareProgressBg = townShareProgressBg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout that bind cast from rootView.
    return rootLayout;
  }

  @NonNull
  public static DialogTownShareProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTownShareProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the parent only shapes its
    // layout params.
    View root = inflater.inflate(LayoutResourceIds.dialog_town_share_progress_layout, parent, false);
    // A null parent combined with attachToParent true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTownShareProgressLayoutBinding bind(@NonNull View rootView) {
    // Always set before each lookup, so a break leaves it naming the missing view.
    int id;
    missingId: {
      // dialog_town_share_center, headContainer, town_save, town_share and town_share_bottom must
      // be present, but none of them is stored in the binding.
      id = ViewIds.dialog_town_share_center;
      LinearLayout dialogTownShareCenter = ViewBindings.findChildViewById(rootView, id);
      if (dialogTownShareCenter == null) {
        break missingId;
      }

      id = ViewIds.headContainer;
      FrameLayout headContainer = ViewBindings.findChildViewById(rootView, id);
      if (headContainer == null) {
        break missingId;
      }

      id = ViewIds.progress_text;
      CustomTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = ViewIds.town_close;
      ImageView townCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (townCloseButton == null) {
        break missingId;
      }

      id = ViewIds.town_save;
      CustomTextView townSaveText = ViewBindings.findChildViewById(rootView, id);
      if (townSaveText == null) {
        break missingId;
      }

      id = ViewIds.town_share;
      CustomTextView townShareText = ViewBindings.findChildViewById(rootView, id);
      if (townShareText == null) {
        break missingId;
      }

      id = ViewIds.town_share_bottom;
      LinearLayout townShareBottom = ViewBindings.findChildViewById(rootView, id);
      if (townShareBottom == null) {
        break missingId;
      }

      id = ViewIds.town_share_progress_bg_2;
      View townShareProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (townShareProgressBg == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. progressText, townCloseButton and
      // townShareProgressBg are the only children kept.
      return new DialogTownShareProgressLayoutBinding((ConstraintLayout) rootView, progressText,
          townCloseButton, townShareProgressBg);
    }
    // Converts the failing ID to package:id/name form; a missing headContainer gives a message
    // ending in id/headContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
