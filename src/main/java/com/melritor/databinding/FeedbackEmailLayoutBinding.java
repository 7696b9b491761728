/*
 * Binds the feedback_email_layout layout, exposing its LinearLayout root and the feedback_email
 * EditText. The inflate overloads create the tree and pass it to bind. bind looks up the EditText
 * beneath the root and throws a NullPointerException naming its ID when it is absent. Otherwise it
 * builds the binding with both views.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class FeedbackEmailLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by ID feedback_email beneath the root; bind guarantees it is non-null.
   */
  @NonNull
  public final EditText feedbackEmail;

  public FeedbackEmailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText feedbackEmail) {
    this.rootView = rootView;
    this.feedbackEmail = feedbackEmail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so its layout params apply without attaching the
    // view; the explicit addView below needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.feedback_email_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackEmailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.feedback_email;
      EditText feedbackEmail = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmail == null) {
        break missingId;
      }

      LinearLayout rootView1 = (LinearLayout) rootView;
      return new FeedbackEmailLayoutBinding(rootView1, feedbackEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the ID that was held when the labeled block was
    // left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
