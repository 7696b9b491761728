/*
 * Binds the problems card: a CardView root holding six numbered problem-type entries and an FAQ
 * entry, all CustomTextView. Either inflate overload builds the view tree and calls bind. bind
 * looks up the seven ids from type 1 through FAQ and builds the binding only when every one is
 * present. Otherwise it throws a NullPointerException naming the first id not found. The
 * usage-feedback form's bind also turns its included problems view into a binding through this
 * class's bind.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class FragmentFeedBackUsageProblemsLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Each numbered field feedbackTypeN is filled from the id feedback_type_N.
   */
  @NonNull
  public final CustomTextView feedbackType1;

  @NonNull
  public final CustomTextView feedbackType2;

  @NonNull
  public final CustomTextView feedbackType3;

  @NonNull
  public final CustomTextView feedbackType4;

  @NonNull
  public final CustomTextView feedbackType5;

  @NonNull
  public final CustomTextView feedbackType6;

  @NonNull
  public final CustomTextView feedbackTypeFaq;

  public FragmentFeedBackUsageProblemsLayoutBinding(@NonNull CardView rootView,
      @NonNull CustomTextView feedbackType1, @NonNull CustomTextView feedbackType2,
      @NonNull CustomTextView feedbackType3, @NonNull CustomTextView feedbackType4,
      @NonNull CustomTextView feedbackType5, @NonNull CustomTextView feedbackType6,
      @NonNull CustomTextView feedbackTypeFaq) {
    this.rootView = rootView;
    this.feedbackType1 = feedbackType1;
    this.feedbackType2 = feedbackType2;
    this.feedbackType3 = feedbackType3;
    this.feedbackType4 = feedbackType4;
    this.feedbackType5 = feedbackType5;
    this.feedbackType6 = feedbackType6;
    this.feedbackTypeFaq = feedbackTypeFaq;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBackUsageProblemsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so layout params on the XML root are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBackUsageProblemsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the addView below is the only
    // attach; parent must then be non-null.
    View root = inflater.inflate(LayoutResourceIds.fragment_feed_back_usage_problems_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBackUsageProblemsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: if feedback_type_3 is absent, types 1 and 2 are found, the break leaves id at
    // feedback_type_3, and types 4 through FAQ are never searched.
    missingId: {
      id = ViewIds.feedback_type_1;
      CustomTextView feedbackType1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackType1 == null) {
        break missingId;
      }

      id = ViewIds.feedback_type_2;
      CustomTextView feedbackType2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackType2 == null) {
        break missingId;
      }

      id = ViewIds.feedback_type_3;
      CustomTextView feedbackType3 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackType3 == null) {
        break missingId;
      }

      id = ViewIds.feedback_type_4;
      CustomTextView feedbackType4 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackType4 == null) {
        break missingId;
      }

      id = ViewIds.feedback_type_5;
      CustomTextView feedbackType5 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackType5 == null) {
        break missingId;
      }

      id = ViewIds.feedback_type_6;
      CustomTextView feedbackType6 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackType6 == null) {
        break missingId;
      }

      id = ViewIds.feedback_type_faq;
      CustomTextView feedbackTypeFaq = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTypeFaq == null) {
        break missingId;
      }

      // Requires the root to be a CardView, otherwise ClassCastException.
      return new FragmentFeedBackUsageProblemsLayoutBinding((CardView) rootView, feedbackType1,
          feedbackType2, feedbackType3, feedbackType4, feedbackType5, feedbackType6,
          feedbackTypeFaq);
    }
    // The message is the fixed prefix followed by the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
