/*
 * Gives typed access to the dialog_new_rate_layout resource, rooted in a ConstraintLayout. The
 * inflate overloads create the view tree and pass it to bind, which also accepts a tree inflated
 * elsewhere. bind checks seven required children in a fixed order, among them an AndRatingBar and
 * a Guideline, and builds the binding only when all are present. Most ids come from the imported
 * app R class; line1 and title are read through a different, fully qualified R class.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;

import per.wsj.library.AndRatingBar;

public final class DialogNewRateLayoutBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the given root to ConstraintLayout, so the layout's
   * root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public DialogNewRateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull Guideline line1, @NonNull ImageView logo,
      @NonNull AndRatingBar newRateBar, @NonNull ImageView newRateHandler,
      @NonNull CustomTextView submit, @NonNull CustomTextView title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewRateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_new_rate_layout, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewRateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: with close, line1 and logo present but new_rate_bar absent, id holds
    // R.id.new_rate_bar at the break and the exception names it.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // The id for line1 here is taken from a different R class than the app's own ids.
      id = com.kwad.sdk.R.id.line1;
      Guideline line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.new_rate_bar;
      // The rating bar is required like every other child; its class in the layout must be
      // AndRatingBar or the assignment throws ClassCastException.
      AndRatingBar newRateBar = rootView.findViewById(id);
      if (newRateBar == null) {
        break missingId;
      }

      id = R.id.new_rate_handler;
      ImageView newRateHandler = rootView.findViewById(id);
      if (newRateHandler == null) {
        break missingId;
      }

      id = R.id.submit;
      CustomTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = com.kwad.sdk.R.id.title;
      CustomTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogNewRateLayoutBinding((ConstraintLayout) rootView, close, line1, logo,
          newRateBar, newRateHandler, submit, title);
    }
    // getResourceName converts the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
