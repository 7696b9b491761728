/*
 * Binds the FAQ list layout: a LinearLayout root with an edit tool image, the faq_answer_list
 * RecyclerView, a search EditText with its container, and the FAQ header wrapped as a nested
 * FaqHeadLayoutBinding. inflate loads the layout and passes its root to bind, which checks five
 * ids in a fixed order, keeps every view it finds, and throws naming the first id that is absent.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ActivityFaqLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView editToolImage;

  @NonNull
  public final RecyclerView faqAnswerList;

  /**
   * Holds the header as a nested binding built from the view under faq_head_layout, not as a raw
   * view.
   */
  @NonNull
  public final FaqHeadLayoutBinding faqHeadLayout;

  @NonNull
  public final EditText faqSearchText;

  @NonNull
  public final LinearLayout faqSearchContainer;

  public ActivityFaqLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView editToolImage, @NonNull RecyclerView faqAnswerList,
      @NonNull FaqHeadLayoutBinding faqHeadLayout, @NonNull EditText faqSearchText,
      @NonNull LinearLayout faqSearchContainer) {
    this.rootView = rootView;
    this.editToolImage = editToolImage;
    this.faqAnswerList = faqAnswerList;
    this.faqHeadLayout = faqHeadLayout;
    this.faqSearchText = faqSearchText;
    this.faqSearchContainer = faqSearchContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching, if requested, is done
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.activity_faq_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id names the missing view.
    int id;
    // With edit_tool and faq_answer_list present but faq_head_layout absent, id still holds
    // faq_head_layout at the break, so the message names it and the nested binding is never built.
    missingId: {
      id = ViewIds.edit_tool;
      ImageView editToolImage = ViewBindings.findChildViewById(rootView, id);
      if (editToolImage == null) {
        break missingId;
      }

      id = ViewIds.faq_answer_list;
      RecyclerView faqAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (faqAnswerList == null) {
        break missingId;
      }

      id = ViewIds.faq_head_layout;
      View faqHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqHeadLayout == null) {
        break missingId;
      }
      // Bound before faq_search is looked up, so a failure inside the nested bind is raised ahead
      // of the search checks.
      FaqHeadLayoutBinding binding_faqHeadLayout = FaqHeadLayoutBinding.bind(faqHeadLayout);

      id = ViewIds.faq_search;
      EditText faqSearchText = ViewBindings.findChildViewById(rootView, id);
      if (faqSearchText == null) {
        break missingId;
      }

      id = ViewIds.faq_search_container;
      LinearLayout faqSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (faqSearchContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five lookups; another root type
      // fails with a ClassCastException.
      return new ActivityFaqLayoutBinding((LinearLayout) rootView, editToolImage, faqAnswerList,
          binding_faqHeadLayout, faqSearchText, faqSearchContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
