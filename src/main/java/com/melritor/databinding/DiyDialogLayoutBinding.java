/*
 * Binds the two choice texts, two guidelines and the title of the DIY dialog layout to typed
 * fields under a ConstraintLayout root. inflate builds the tree and hands the root to bind. bind
 * checks each id in a fixed order, throws on the first absent one, and otherwise passes all views
 * to the constructor.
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

public final class DiyDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView colorChangeNo;

  @NonNull
  public final CustomTextView colorChangeYes;

  /**
   * Guidelines are looked up like any other child, so they must exist in the layout or bind
   * throws, even though they only position other views.
   */
  @NonNull
  public final Guideline line1;

  @NonNull
  public final Guideline line2;

  @NonNull
  public final CustomTextView title;

  public DiyDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView colorChangeNo, @NonNull CustomTextView colorChangeYes,
      @NonNull Guideline line1, @NonNull Guideline line2, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.colorChangeNo = colorChangeNo;
    this.colorChangeYes = colorChangeYes;
    this.line1 = line1;
    this.line2 = line2;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The addView below attaches only when asked, and needs parent to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.diy_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyDialogLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "colorChangeNo";
      CustomTextView colorChangeNo = rootView.findViewById(R.id.color_change_no);
      if (colorChangeNo == null) {
        break missingId;
      }

      missingId = "colorChangeYes";
      CustomTextView colorChangeYes = rootView.findViewById(R.id.color_change_yes);
      if (colorChangeYes == null) {
        break missingId;
      }

      missingId = "line1";
      Guideline line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      missingId = "line2";
      Guideline line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      missingId = "title";
      CustomTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout's root to be that type, or this throws
      // ClassCastException.
      return new DiyDialogLayoutBinding((ConstraintLayout) rootView, colorChangeNo, colorChangeYes,
          line1, line2, title);
    }
    // Example: with line2 missing, the message reads "Missing required view with ID: line2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
