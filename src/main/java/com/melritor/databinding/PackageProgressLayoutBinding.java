/*
 * Inflates or binds package_progress_layout and keeps its LinearLayout root as the only field.
 * bind requires package_progress and package_progress_text and throws a NullPointerException named
 * after the first one missing.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class PackageProgressLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PackageProgressLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned. addView attaches it afterward only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(LayoutResourceIds.package_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If package_progress is absent, the break leaves id at package_progress.
      // package_progress_text is then never checked, and only the first name appears in the
      // message.
      id = ViewIds.package_progress;
      ProgressBar packageProgress = ViewBindings.findChildViewById(rootView, id);
      if (packageProgress == null) {
        break missingId;
      }

      id = ViewIds.package_progress_text;
      CustomTextView packageProgressText = ViewBindings.findChildViewById(rootView, id);
      if (packageProgressText == null) {
        break missingId;
      }

      // The cast follows both checks, so a root that is not a LinearLayout throws
      // ClassCastException only after both views are found.
      return new PackageProgressLayoutBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
