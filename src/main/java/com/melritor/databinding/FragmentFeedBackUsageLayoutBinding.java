/*
 * Binds the usage-feedback form inside a ScrollView: an editor, an included email section, a
 * picture list, a problem-type selector with its expand icon and included problems card, and a
 * submit text view. bind searches fourteen ids in a fixed order. Five of them, the edit bottom
 * view, email container, picture label, picture container and type title, are only checked for
 * presence and not kept. It turns the two included layouts into their own bindings along the way.
 * Any missing id stops the search and throws a NullPointerException naming it.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class FragmentFeedBackUsageLayoutBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EditText feedbackEdit;

  /**
   * Holds the nested binding made from the included email view rather than that view itself.
   */
  @NonNull
  public final FeedbackEmailLayoutBinding feedbackEmailLayout;

  @NonNull
  public final RecyclerView feedbackPicture;

  @NonNull
  public final ImageView feedbackProblemsDownOrUp;

  /**
   * Nested binding for the included problems card; the card's type entries are reached through
   * this field.
   */
  @NonNull
  public final FragmentFeedBackUsageProblemsLayoutBinding fragmentFeedBackUsageProblemsLayout;

  @NonNull
  public final FrameLayout problemBg;

  @NonNull
  public final CustomTextView problemTitle;

  @NonNull
  public final CustomTextView submit;

  @NonNull
  public final LinearLayout usageProblems;

  /**
   * Ten arguments in the same order that bind passes them; each is stored as is, with no checks.
   */
  public FragmentFeedBackUsageLayoutBinding(@NonNull ScrollView rootView,
      @NonNull EditText feedbackEdit, @NonNull FeedbackEmailLayoutBinding feedbackEmailLayout,
      @NonNull RecyclerView feedbackPicture, @NonNull ImageView feedbackProblemsDownOrUp,
      @NonNull FragmentFeedBackUsageProblemsLayoutBinding fragmentFeedBackUsageProblemsLayout,
      @NonNull FrameLayout problemBg, @NonNull CustomTextView problemTitle,
      @NonNull CustomTextView submit, @NonNull LinearLayout usageProblems) {
    this.rootView = rootView;
    this.feedbackEdit = feedbackEdit;
    this.feedbackEmailLayout = feedbackEmailLayout;
    this.feedbackPicture = feedbackPicture;
    this.feedbackProblemsDownOrUp = feedbackProblemsDownOrUp;
    this.fragmentFeedBackUsageProblemsLayout = fragmentFeedBackUsageProblemsLayout;
    this.problemBg = problemBg;
    this.problemTitle = problemTitle;
    this.submit = submit;
    this.usageProblems = usageProblems;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBackUsageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBackUsageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params and the view is added at
    // most once; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.fragment_feed_back_usage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBackUsageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves the missing view's id behind;
    // ViewBindings.findChildViewById searches below the root, not the root itself.
    missingId: {
      // Searched first, so a layout missing both this view and feedback_edit reports
      // feed_edit_bottom.
      id = ViewIds.feed_edit_bottom;
      View editBottom = ViewBindings.findChildViewById(rootView, id);
      if (editBottom == null) {
        break missingId;
      }

      id = ViewIds.feedback_edit;
      EditText feedbackEdit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEdit == null) {
        break missingId;
      }

      id = ViewIds.feedback_email_layout;
      View feedbackEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmailLayout == null) {
        break missingId;
      }
      FeedbackEmailLayoutBinding bindingFeedbackEmailLayout = FeedbackEmailLayoutBinding.bind(feedbackEmailLayout);

      id = ViewIds.feedback_email_layout_container;
      FrameLayout feedbackEmailLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmailLayoutContainer == null) {
        break missingId;
      }

      id = ViewIds.feedback_pic;
      CustomTextView feedbackPic = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPic == null) {
        break missingId;
      }

      id = ViewIds.feedback_pic_container;
      LinearLayout feedbackPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPicContainer == null) {
        break missingId;
      }

      id = ViewIds.feedback_picture;
      RecyclerView feedbackPicture = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPicture == null) {
        break missingId;
      }

      id = ViewIds.feedback_problems_down_or_up;
      ImageView feedbackProblemsDownOrUp = ViewBindings.findChildViewById(rootView, id);
      if (feedbackProblemsDownOrUp == null) {
        break missingId;
      }

      id = ViewIds.feedback_type_title;
      CustomTextView feedbackTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTypeTitle == null) {
        break missingId;
      }

      id = ViewIds.fragment_feed_back_usage_problems_layout;
      View fragmentFeedBackUsageProblemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedBackUsageProblemsLayout == null) {
        break missingId;
      }
      // Both included layouts are bound as soon as they are found; if a later lookup fails, these
      // nested bindings are dropped along with the exception.
      FragmentFeedBackUsageProblemsLayoutBinding bindingFragmentFeedBackUsageProblemsLayout = FragmentFeedBackUsageProblemsLayoutBinding.bind(fragmentFeedBackUsageProblemsLayout);

      id = ViewIds.problem_bg;
      FrameLayout problemBg = ViewBindings.findChildViewById(rootView, id);
      if (problemBg == null) {
        break missingId;
      }

      id = ViewIds.problem_title;
      CustomTextView problemTitle = ViewBindings.findChildViewById(rootView, id);
      if (problemTitle == null) {
        break missingId;
      }

      id = ViewIds.submit;
      CustomTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = ViewIds.usage_problems;
      LinearLayout usageProblems = ViewBindings.findChildViewById(rootView, id);
      if (usageProblems == null) {
        break missingId;
      }

      // Requires a ScrollView root, otherwise ClassCastException; the arguments follow the
      // constructor's order.
      return new FragmentFeedBackUsageLayoutBinding((ScrollView) rootView, feedbackEdit,
          bindingFeedbackEmailLayout, feedbackPicture, feedbackProblemsDownOrUp,
          bindingFragmentFeedBackUsageProblemsLayout, problemBg, problemTitle, submit,
          usageProblems);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
