/*
 * Wraps the dialog_new_year_sub_layout views, rooted in a ConstraintLayout, in a typed object that
 * exposes the close button and price text as fields. The inflate overloads build the tree and call
 * bind. bind checks five required children in a fixed order, including a SquareFrameLayout, and
 * throws with the first missing id; title is resolved through a different R class than the others.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;
import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogNewYearSubLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given root to ConstraintLayout, so the layout's root
   * must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The close image found under R.id.close.
   */
  @NonNull
  public final ImageView close;

  /**
   * The price text view found under R.id.price.
   */
  @NonNull
  public final CustomTextView price;

  public DialogNewYearSubLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull SquareFrameLayout headContainer,
      @NonNull CustomTextView price, @NonNull CustomTextView subTitle,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.price = price;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewYearSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewYearSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's root while the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_new_year_sub_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewYearSubLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if close and headContainer are found but price is not, id holds R.id.price at the
    // break and the message names that resource.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.headContainer;
      SquareFrameLayout headContainer = rootView.findViewById(id);
      if (headContainer == null) {
        break missingId;
      }

      id = R.id.price;
      CustomTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sub_title;
      CustomTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      // title's id comes from a different R class than the other ids in this method.
      id = com.kwad.sdk.R.id.title;
      CustomTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogNewYearSubLayoutBinding((ConstraintLayout) rootView, close, headContainer,
          price, subTitle, title);
    }
    // getResourceName gives the readable package:type/entry form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
