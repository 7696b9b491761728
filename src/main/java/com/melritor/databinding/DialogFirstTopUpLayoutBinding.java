/*
 * Binds dialog_first_top_up_layout and holds a close image, a frame container, two promotion text
 * views, a promotion title and a LinearLayout used as the promotions button. Callers either
 * inflate it with one of the overloads or bind an existing view. bind resolves each id under a
 * ConstraintLayout root and throws a NullPointerException naming the first absent id. Otherwise it
 * stores each resolved view in the matching field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogFirstTopUpLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout container1;

  @NonNull
  public final CustomTextView promotionFirstText1;

  @NonNull
  public final CustomTextView promotionFirstText2;

  @NonNull
  public final TextView promotionTitle;

  @NonNull
  public final LinearLayout promotionsButton;

  /**
   * Each field is assigned directly from its argument, so it refers to the exact view that bind
   * found.
   */
  public DialogFirstTopUpLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull FrameLayout container1,
      @NonNull CustomTextView promotionFirstText1, @NonNull CustomTextView promotionFirstText2,
      @NonNull TextView promotionTitle, @NonNull LinearLayout promotionsButton) {
    this.rootView = rootView;
    this.close = close;
    this.container1 = container1;
    this.promotionFirstText1 = promotionFirstText1;
    this.promotionFirstText2 = promotionFirstText2;
    this.promotionTitle = promotionTitle;
    this.promotionsButton = promotionsButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstTopUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstTopUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the view bind receives; the parent only supplies
    // layout parameters until addView attaches the root.
    View root = inflater.inflate(R.layout.dialog_first_top_up_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstTopUpLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // If container1 is absent, for instance, the break leaves id at the container1 id because
    // close was found first, so that name appears in the message.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container1;
      FrameLayout container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.promotion_first_text_1;
      CustomTextView promotionFirstText1 = rootView.findViewById(id);
      if (promotionFirstText1 == null) {
        break missingId;
      }

      id = R.id.promotion_first_text_2;
      CustomTextView promotionFirstText2 = rootView.findViewById(id);
      if (promotionFirstText2 == null) {
        break missingId;
      }

      id = R.id.promotion_title;
      TextView promotionTitle = rootView.findViewById(id);
      if (promotionTitle == null) {
        break missingId;
      }

      id = R.id.promotions_button;
      LinearLayout promotionsButton = rootView.findViewById(id);
      if (promotionsButton == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new DialogFirstTopUpLayoutBinding((ConstraintLayout) rootView, close, container1,
          promotionFirstText1, promotionFirstText2, promotionTitle, promotionsButton);
    }
    // getResourceName gives the full resource name for the message; an id these resources do not
    // know makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
