/*
 * View binding for color_change_reset_layout that keeps only its ConstraintLayout root. bind still
 * requires the no and yes text views, a guideline and a title to be present, and throws
 * NullPointerException naming the first absent id. The constructor discards those four views, so
 * they are reachable only through the root.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class ColorChangeResetLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four child views are checked by bind but not stored in fields.
   */
  public ColorChangeResetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView colorChangeNo, @NonNull CustomTextView colorChangeYes,
      @NonNull Guideline line1, @NonNull CustomTextView title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorChangeResetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorChangeResetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.color_change_reset_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorChangeResetLayoutBinding bind(@NonNull View rootView) {
    // Holds the id under test so the failure message names the view that was not found.
    int id;
    missingId: {
      id = R.id.color_change_no;
      CustomTextView colorChangeNo = rootView.findViewById(id);
      if (colorChangeNo == null) {
        break missingId;
      }

      id = R.id.color_change_yes;
      CustomTextView colorChangeYes = rootView.findViewById(id);
      if (colorChangeYes == null) {
        break missingId;
      }

      // line1 and title use ids from another package's R class, but they are still looked up
      // inside this root.
      id = com.kwad.sdk.R.id.line1;
      Guideline line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = com.kwad.sdk.R.id.title;
      CustomTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting a root that is not a ConstraintLayout throws ClassCastException.
      return new ColorChangeResetLayoutBinding((ConstraintLayout) rootView, colorChangeNo,
          colorChangeYes, line1, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
