/*
 * Binds the FAQ detail layout, a LinearLayout root holding the question and answer texts, the
 * faqSolvedBgText and faqUnSolvedBgText views and an included header. bind checks five ids in a
 * fixed order and throws with the resource name of the first absent one; the header view is
 * wrapped in its own FaqHeadLayoutBinding, so callers reach its children through a nested binding.
 * Both inflate overloads load the layout and hand its root to bind.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ActivityFaqDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView answerText;

  /**
   * A nested binding, not a view: its root is the view found under faq_head_layout.
   */
  @NonNull
  public final FaqHeadLayoutBinding faqHeadLayout;

  @NonNull
  public final CustomTextView faqSolvedBgText;

  @NonNull
  public final CustomTextView faqUnSolvedBgText;

  @NonNull
  public final CustomTextView questionText;

  /**
   * Stores the arguments unchanged; four parameters are CustomTextViews, so their order must match
   * bind's final call exactly.
   */
  public ActivityFaqDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView answerText, @NonNull FaqHeadLayoutBinding faqHeadLayout,
      @NonNull CustomTextView faqSolvedBgText, @NonNull CustomTextView faqUnSolvedBgText,
      @NonNull CustomTextView questionText) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.faqHeadLayout = faqHeadLayout;
    this.faqSolvedBgText = faqSolvedBgText;
    this.faqUnSolvedBgText = faqUnSolvedBgText;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.activity_faq_detail_layout, parent, false);
    // parent must be non-null when attachToParent is true, and it receives the view before bind
    // runs its checks.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id names the missing view.
    int id;
    missingId: {
      id = ViewIds.answer;
      CustomTextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = ViewIds.faq_head_layout;
      // Looked up as a plain View because only the nested binding needs its concrete children.
      View faqHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqHeadLayout == null) {
        break missingId;
      }
      // Runs right after the presence check and before faq_solved_bg is looked up, so anything
      // FaqHeadLayoutBinding.bind throws surfaces ahead of the later checks.
      FaqHeadLayoutBinding binding_faqHeadLayout = FaqHeadLayoutBinding.bind(faqHeadLayout);

      id = ViewIds.faq_solved_bg;
      CustomTextView faqSolvedBgText = ViewBindings.findChildViewById(rootView, id);
      if (faqSolvedBgText == null) {
        break missingId;
      }

      id = ViewIds.faq_un_solved_bg;
      CustomTextView faqUnSolvedBgText = ViewBindings.findChildViewById(rootView, id);
      if (faqUnSolvedBgText == null) {
        break missingId;
      }

      id = ViewIds.question;
      CustomTextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      return new ActivityFaqDetailLayoutBinding((LinearLayout) rootView, answerText,
          binding_faqHeadLayout, faqSolvedBgText, faqUnSolvedBgText, questionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
