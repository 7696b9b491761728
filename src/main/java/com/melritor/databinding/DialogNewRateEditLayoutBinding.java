/*
 * Binds the dialog_new_rate_edit_layout resource, a ConstraintLayout root, to a typed object. The
 * inflate overloads build the tree and call bind, which checks a guideline, an EditText and two
 * text views in order and throws with the first missing id. The layout and most ids come from the
 * fully qualified app R class, while line1 is read through the imported R class.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.kwad.sdk.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogNewRateEditLayoutBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the given root to ConstraintLayout, so the layout's
   * root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public DialogNewRateEditLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline line1, @NonNull EditText rateEdit,
      @NonNull CustomTextView rateEditCancel, @NonNull CustomTextView rateEditConfirm) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewRateEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewRateEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, with the parent only
    // supplying layout params.
    View root = inflater.inflate(com.no.color.cn.R.layout.dialog_new_rate_edit_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewRateEditLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // line1 is a Guideline, a helper view with no drawing of its own, but it is still required:
      // a layout without it fails bind.
      id = R.id.line1;
      Guideline line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      // Example: if line1 is found but rate_edit is not, id holds this rate_edit id at the break
      // and the message names it.
      id = com.no.color.cn.R.id.rate_edit;
      EditText rateEdit = rootView.findViewById(id);
      if (rateEdit == null) {
        break missingId;
      }

      id = com.no.color.cn.R.id.rate_edit_cancel;
      CustomTextView rateEditCancel = rootView.findViewById(id);
      if (rateEditCancel == null) {
        break missingId;
      }

      id = com.no.color.cn.R.id.rate_edit_confirm;
      CustomTextView rateEditConfirm = rootView.findViewById(id);
      if (rateEditConfirm == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new DialogNewRateEditLayoutBinding((ConstraintLayout) rootView, line1, rateEdit,
          rateEditCancel, rateEditConfirm);
    }
    // getResourceName gives the readable package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
