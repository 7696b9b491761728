/*
 * Binds the dialog_nick_name_invited_code_layout resource, rooted in a ConstraintLayout, to a
 * typed object exposing two EditText inputs and a confirm text view. The inflate overloads create
 * the view tree and hand it to bind, which also accepts an existing tree. bind checks six required
 * children in a fixed order and only then builds the binding; the first missing child ends the
 * checks with an exception naming its id. Most ids come from the imported app R class, while title
 * is read through a different R class.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogNickNameInvitedCodeLayoutBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the given root to ConstraintLayout, so the layout's
   * root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * EditText found under R.id.invited_code.
   */
  @NonNull
  public final EditText invitedCode;

  /**
   * EditText found under R.id.nick_name.
   */
  @NonNull
  public final EditText nickName;

  /**
   * Text view found under R.id.nick_name_invited_ok.
   */
  @NonNull
  public final CustomTextView nickNameInvitedOk;

  public DialogNickNameInvitedCodeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText invitedCode, @NonNull CustomTextView invitedCodeTitle,
      @NonNull EditText nickName, @NonNull CustomTextView nickNameInvitedOk,
      @NonNull CustomTextView nickNameTitle, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.invitedCode = invitedCode;
    this.nickName = nickName;
    this.nickNameInvitedOk = nickNameInvitedOk;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNickNameInvitedCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNickNameInvitedCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's root, with the parent
    // only supplying layout params.
    View root = inflater.inflate(R.layout.dialog_nick_name_invited_code_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNickNameInvitedCodeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if invited_code is found but invited_code_title is not, id holds
    // R.id.invited_code_title at the break and the message names it.
    missingId: {
      id = R.id.invited_code;
      EditText invitedCode = rootView.findViewById(id);
      if (invitedCode == null) {
        break missingId;
      }

      id = R.id.invited_code_title;
      CustomTextView invitedCodeTitle = rootView.findViewById(id);
      if (invitedCodeTitle == null) {
        break missingId;
      }

      id = R.id.nick_name;
      EditText nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.nick_name_invited_ok;
      CustomTextView nickNameInvitedOk = rootView.findViewById(id);
      if (nickNameInvitedOk == null) {
        break missingId;
      }

      id = R.id.nick_name_title;
      CustomTextView nickNameTitle = rootView.findViewById(id);
      if (nickNameTitle == null) {
        break missingId;
      }

      // title's id is taken from a different R class than the other ids here.
      id = com.kwad.sdk.R.id.title;
      CustomTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views.
      return new DialogNickNameInvitedCodeLayoutBinding((ConstraintLayout) rootView, invitedCode,
          invitedCodeTitle, nickName, nickNameInvitedOk, nickNameTitle, title);
    }
    // getResourceName converts the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
