/*
 * Exposes the go and no-thanks text views of dialog_invited_go_layout as fields, with a
 * ConstraintLayout root. The inflate overloads inflate the layout unattached and pass it to bind.
 * bind also requires a title text view and throws a NullPointerException naming the first absent
 * id; otherwise it builds the binding.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogInvitedGoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from the package_invited_go id, so the field name and the resource id differ; search
   * the layout for that id, not for the field name.
   */
  @NonNull
  public final CustomTextView invitedGoButton;

  /**
   * Resolved from the package_invited_no_thanks id, not from an id matching this field's name.
   */
  @NonNull
  public final CustomTextView invitedNoThanksButton;

  public DialogInvitedGoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView invitedGoButton, @NonNull CustomTextView invitedNoThanksButton,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.invitedGoButton = invitedGoButton;
    this.invitedNoThanksButton = invitedNoThanksButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitedGoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitedGoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the view bind receives; when attachToParent is true,
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_invited_go_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitedGoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.package_invited_go;
      CustomTextView invitedGoButton = rootView.findViewById(id);
      if (invitedGoButton == null) {
        break missingId;
      }

      id = R.id.package_invited_no_thanks;
      CustomTextView invitedNoThanksButton = rootView.findViewById(id);
      if (invitedNoThanksButton == null) {
        break missingId;
      }

      // The title id comes from another library's R class, so the layout's title view must use
      // that id.
      id = com.kwad.sdk.R.id.title;
      CustomTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogInvitedGoLayoutBinding((ConstraintLayout) rootView, invitedGoButton,
          invitedNoThanksButton, title);
    }
    // If only the title is absent, for example, id still holds the title id, and its full resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
