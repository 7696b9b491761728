/*
 * Binds the app-feedback form: a ConstraintLayout root with a text editor, an included email
 * section and a submit text view. bind checks five ids in order. Two of them are FrameLayout
 * containers that must exist but are not kept. It turns the included email view into a
 * FeedbackEmailLayoutBinding and throws a NullPointerException naming the first missing id.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class FragmentFeedBackAppLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText feedbackEdit;

  /**
   * Holds the nested binding, not the raw included view, so callers reach the email section's
   * views through it.
   */
  @NonNull
  public final FeedbackEmailLayoutBinding feedbackEmailLayout;

  @NonNull
  public final CustomTextView submit;

  public FragmentFeedBackAppLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText feedbackEdit, @NonNull FeedbackEmailLayoutBinding feedbackEmailLayout,
      @NonNull CustomTextView submit) {
    this.rootView = rootView;
    this.feedbackEdit = feedbackEdit;
    this.feedbackEmailLayout = feedbackEmailLayout;
    this.submit = submit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBackAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBackAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params, then adds the view when asked;
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.fragment_feed_back_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBackAppLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id searched, so after a break it names the missing view in the
    // exception message.
    missingId: {
      id = ViewIds.feedback_edit;
      EditText feedbackEdit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEdit == null) {
        break missingId;
      }

      id = ViewIds.feedback_edit_container;
      FrameLayout feedbackEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditContainer == null) {
        break missingId;
      }

      id = ViewIds.feedback_email_layout;
      View feedbackEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmailLayout == null) {
        break missingId;
      }
      // Bound as soon as the view is found; if a later lookup fails, this nested binding is
      // dropped along with the exception.
      FeedbackEmailLayoutBinding bindingFeedbackEmailLayout = FeedbackEmailLayoutBinding.bind(feedbackEmailLayout);

      id = ViewIds.feedback_email_layout_container;
      FrameLayout feedbackEmailLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmailLayoutContainer == null) {
        break missingId;
      }

      id = ViewIds.submit;
      CustomTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; the two container FrameLayouts are not passed on and are
      // not reachable through the binding.
      return new FragmentFeedBackAppLayoutBinding((ConstraintLayout) rootView, feedbackEdit,
          bindingFeedbackEmailLayout, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
