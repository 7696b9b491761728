/*
 * Binds dialog_rank_helper_layout and exposes only its ConstraintLayout root and close ImageView.
 * inflate creates the tree and passes it to bind. bind requires three children: the close button,
 * a ConstraintLayout container and a title text. It throws naming the first one not found and
 * keeps only the close button.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class DialogRankHelperLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  public DialogRankHelperLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankHelperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankHelperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root itself because attachToRoot is false. Attaching to
    // parent happens afterwards and requires parent to be non-null.
    View root = inflater.inflate(LayoutResourceIds.dialog_rank_helper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankHelperLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id records the id being looked up, so a break reports that exact child. With the title
    // missing, for instance, the message names title after both earlier checks pass.
    missingId: {
      id = ViewIds.rank_helper_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The container and the title are required, but the binding stores neither.
      id = ViewIds.rank_q_a_container;
      ConstraintLayout rankQAContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankQAContainer == null) {
        break missingId;
      }

      id = ViewIds.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed.
      return new DialogRankHelperLayoutBinding((ConstraintLayout) rootView, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
