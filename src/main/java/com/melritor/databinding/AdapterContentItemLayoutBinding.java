/*
 * Binds the content-item layout to typed final fields: a ConstraintLayout root holding a square
 * card, finish and preview images, a preview container, a lock image and a nested RecyclerView.
 * inflate creates the views from the layout resource and hands the root to bind. bind looks up all
 * seven children in a fixed order and builds the binding only when every one is found. The first
 * missing child stops the lookup and is reported by resource name in a NullPointerException.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.SquareCardView;
import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class AdapterContentItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SquareCardView cardContainer;

  @NonNull
  public final ImageView contentFinishImg;

  @NonNull
  public final ImageView contentPrevious;

  @NonNull
  public final ImageView contentPreviousBg;

  @NonNull
  public final SquareFrameLayout contentPreviousContainer;

  @NonNull
  public final ImageView lockContainer;

  @NonNull
  public final RecyclerView sortRecycleView;

  /**
   * The constructor stores its arguments without checks; bind is the path that ensures each one is
   * found and has the declared class.
   */
  public AdapterContentItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareCardView cardContainer, @NonNull ImageView contentFinishImg,
      @NonNull ImageView contentPrevious, @NonNull ImageView contentPreviousBg,
      @NonNull SquareFrameLayout contentPreviousContainer, @NonNull ImageView lockContainer,
      @NonNull RecyclerView sortRecycleView) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.contentFinishImg = contentFinishImg;
    this.contentPrevious = contentPrevious;
    this.contentPreviousBg = contentPreviousBg;
    this.contentPreviousContainer = contentPreviousContainer;
    this.lockContainer = lockContainer;
    this.sortRecycleView = sortRecycleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params; attachToRoot stays false so that the
    // addView call below controls attachment.
    View root = inflater.inflate(LayoutResourceIds.adapter_content_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterContentItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if cardContainer and content_finish_img are found
    // but content_previous is absent, the break leaves id equal to ViewIds.content_previous, and
    // only that name reaches the exception.
    missingId: {
      id = ViewIds.cardContainer;
      // Each cast assumes the layout declares this ID with this view class; a different class
      // gives a ClassCastException instead of the missing-view error.
      SquareCardView cardContainer = (SquareCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = ViewIds.content_finish_img;
      ImageView contentFinishImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentFinishImg == null) {
        break missingId;
      }

      id = ViewIds.content_previous;
      ImageView contentPrevious = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentPrevious == null) {
        break missingId;
      }

      id = ViewIds.content_previous_bg;
      ImageView contentPreviousBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentPreviousBg == null) {
        break missingId;
      }

      id = ViewIds.content_previous_container;
      SquareFrameLayout contentPreviousContainer = (SquareFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentPreviousContainer == null) {
        break missingId;
      }

      id = ViewIds.lockContainer;
      ImageView lockContainer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockContainer == null) {
        break missingId;
      }

      id = ViewIds.sortRecycleView;
      RecyclerView sortRecycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sortRecycleView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new AdapterContentItemLayoutBinding((ConstraintLayout) rootView, cardContainer,
          contentFinishImg, contentPrevious, contentPreviousBg, contentPreviousContainer,
          lockContainer, sortRecycleView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
