/*
 * Binds the feedback layout, a ConstraintLayout root with a close image and a mask view. bind
 * requires feed_back_close, question_mask_bg and statusBarView in that order and throws naming the
 * first one absent, but keeps only the first two; the status bar view must exist even though the
 * binding does not hold it.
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
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.StatusBarView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ActivityFeedBackLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView feedBackCloseImage;

  /**
   * Typed as a plain View, so any view class under question_mask_bg satisfies the lookup.
   */
  @NonNull
  public final View questionMaskBg;

  public ActivityFeedBackLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView feedBackCloseImage, @NonNull View questionMaskBg) {
    this.rootView = rootView;
    this.feedBackCloseImage = feedBackCloseImage;
    this.questionMaskBg = questionMaskBg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, then added by addView when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.activity_feed_back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id names the missing view.
    int id;
    missingId: {
      id = ViewIds.feed_back_close;
      ImageView feedBackCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (feedBackCloseImage == null) {
        break missingId;
      }

      id = ViewIds.question_mask_bg;
      View questionMaskBg = ViewBindings.findChildViewById(rootView, id);
      if (questionMaskBg == null) {
        break missingId;
      }

      // Checked last; with the first two present and statusBarView absent, the error names
      // statusBarView and no binding is returned.
      id = ViewIds.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only after all three lookups succeed.
      return new ActivityFeedBackLayoutBinding((ConstraintLayout) rootView, feedBackCloseImage,
          questionMaskBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
