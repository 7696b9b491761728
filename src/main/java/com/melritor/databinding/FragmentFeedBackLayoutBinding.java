/*
 * Binds the feedback menu layout: a ConstraintLayout root with two LinearLayout entries and a
 * share-log text view. Either inflate overload builds the view tree and hands it to bind. bind
 * finds all three children by id in a fixed order. It throws a NullPointerException naming the
 * first one missing.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class FragmentFeedBackLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout feedbackApp;

  @NonNull
  public final LinearLayout feedbackUsage;

  @NonNull
  public final CustomTextView tvShareLog;

  /**
   * Takes the views as given with no checks; bind only calls this once all three lookups have
   * succeeded.
   */
  public FragmentFeedBackLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout feedbackApp, @NonNull LinearLayout feedbackUsage,
      @NonNull CustomTextView tvShareLog) {
    this.rootView = rootView;
    this.feedbackApp = feedbackApp;
    this.feedbackUsage = feedbackUsage;
    this.tvShareLog = tvShareLog;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is added once, by the addView below; with attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(LayoutResourceIds.fragment_feed_back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBackLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: if feedback_usage is absent, the block exits with id set to feedback_usage, so
    // tvShareLog is never searched and the message names feedback_usage.
    missingId: {
      id = ViewIds.feedback_app;
      LinearLayout feedbackApp = ViewBindings.findChildViewById(rootView, id);
      if (feedbackApp == null) {
        break missingId;
      }

      id = ViewIds.feedback_usage;
      LinearLayout feedbackUsage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackUsage == null) {
        break missingId;
      }

      id = ViewIds.tvShareLog;
      CustomTextView tvShareLog = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLog == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentFeedBackLayoutBinding((ConstraintLayout) rootView, feedbackApp,
          feedbackUsage, tvShareLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
