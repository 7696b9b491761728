/*
 * Inflates and binds the layout for the reason-for-leaving dialog. Both inflate overloads build
 * the view tree from the layout resource and hand its root to bind. bind checks that a child with
 * the close id exists, then wraps the root, or throws naming the missing id.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.free_diy.view.ViewIds;
import com.no.color.cn.R;

public final class DialogReasonForLeavingLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogReasonForLeavingLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReasonForLeavingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReasonForLeavingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params without adding
    // the view. Adding happens below only on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_reason_for_leaving_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReasonForLeavingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The close view is only checked for presence, not stored. When it is absent, the break
      // skips the return and reaches the throw. The root must be a LinearLayout or the cast fails.
      id = ViewIds.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      return new DialogReasonForLeavingLayoutBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
