/*
 * Gives typed access to dialog_enter_invited_code_layout: a close image, an EditText for the code
 * and an OK text view. Inflation goes through the inflate overloads into bind. bind checks those
 * views and a title text view under a ConstraintLayout root and throws a NullPointerException
 * naming the first absent id; otherwise it constructs the binding.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogEnterInvitedCodeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView enterCodeClose;

  @NonNull
  public final EditText invitedCode;

  @NonNull
  public final CustomTextView invitedCodeOk;

  public DialogEnterInvitedCodeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView enterCodeClose, @NonNull EditText invitedCode,
      @NonNull CustomTextView invitedCodeOk, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.enterCodeClose = enterCodeClose;
    this.invitedCode = invitedCode;
    this.invitedCodeOk = invitedCodeOk;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterInvitedCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterInvitedCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root; the parent, if any,
    // is joined afterwards by addView.
    View root = inflater.inflate(R.layout.dialog_enter_invited_code_layout, parent, false);
    // When true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterInvitedCodeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // For example, a layout that lacks the OK view reports the invited_code_ok id, because the
    // close image and the input field were found before it.
    missingId: {
      id = R.id.enter_code_close;
      ImageView enterCodeClose = rootView.findViewById(id);
      if (enterCodeClose == null) {
        break missingId;
      }

      id = R.id.invited_code;
      EditText invitedCode = rootView.findViewById(id);
      if (invitedCode == null) {
        break missingId;
      }

      id = R.id.invited_code_ok;
      CustomTextView invitedCodeOk = rootView.findViewById(id);
      if (invitedCodeOk == null) {
        break missingId;
      }

      // The title id comes from another library's R class, so the layout must use that id on its
      // title view.
      id = com.kwad.sdk.R.id.title;
      CustomTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new DialogEnterInvitedCodeLayoutBinding((ConstraintLayout) rootView, enterCodeClose,
          invitedCode, invitedCodeOk, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
