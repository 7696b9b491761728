/*
 * Binds LayoutResourceIds.activity_new_color_multi_share, exposing a ComposeView and a ViewPager2
 * alongside the ConstraintLayout root. inflate builds the tree and passes it to bind, which
 * requires both ids and otherwise throws, naming the first absent one.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

public final class ActivityNewColorMultiShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * bind sets no adapter on this pager; it holds whatever state the layout inflated it with.
   */
  @NonNull
  public final ViewPager2 shareViewPager;

  public ActivityNewColorMultiShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull ViewPager2 shareViewPager) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.shareViewPager = shareViewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewColorMultiShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewColorMultiShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.activity_new_color_multi_share, parent, false);
    // Attaching with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewColorMultiShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = ViewIds.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The field is shareViewPager but the id is shareViewPager2. Renaming either one must keep
      // this lookup pointing at the id the layout defines.
      id = ViewIds.shareViewPager2;
      ViewPager2 shareViewPager = ViewBindings.findChildViewById(rootView, id);
      if (shareViewPager == null) {
        break missingId;
      }

      return new ActivityNewColorMultiShareBinding((ConstraintLayout) rootView, composeView,
          shareViewPager);
    }
    // If both views are absent, composeView is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
