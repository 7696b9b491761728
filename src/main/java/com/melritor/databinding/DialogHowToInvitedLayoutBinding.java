/*
 * Binds dialog_how_to_invited_layout and keeps only its ConstraintLayout root as a field. bind
 * still requires content, ok and title text views under the root and throws a NullPointerException
 * naming the first absent id. The imported R is another library's class, so the content and title
 * ids come from it, while the layout and ok ids are qualified with the app's R.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kwad.sdk.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogHowToInvitedLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogHowToInvitedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView content, @NonNull CustomTextView ok, @NonNull CustomTextView title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHowToInvitedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHowToInvitedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is qualified with the app package because the imported R here belongs to
    // another library.
    View root = inflater.inflate(com.no.color.cn.R.layout.dialog_how_to_invited_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHowToInvitedLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // R here is the imported library class, not the app's own, so this content id and the title
      // id below belong to that library.
      id = R.id.content;
      CustomTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // This is the only lookup that uses the app's own R id.
      id = com.no.color.cn.R.id.ok;
      CustomTextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // after the three lookups pass.
      return new DialogHowToInvitedLayoutBinding((ConstraintLayout) rootView, content, ok, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
