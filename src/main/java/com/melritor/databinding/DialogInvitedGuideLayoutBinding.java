/*
 * Gives typed access to the views of the dialog_invited_guide_layout resource. Both inflate
 * overloads build the view tree and pass it to bind, which can also be called on a tree inflated
 * elsewhere. bind looks up five required children by id in a fixed order and returns a binding
 * only when all of them are found; otherwise it throws, so no partly filled binding is returned.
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

import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogInvitedGuideLayoutBinding implements ViewBinding {
  /**
   * Root of the layout and the view getRoot returns; bind casts the given root to LinearLayout, so
   * the layout's root must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView guideBtn;

  @NonNull
  public final CustomTextView guideMsg;

  @NonNull
  public final ImageView guideStep1;

  @NonNull
  public final ImageView guideStep2;

  @NonNull
  public final ImageView invitedGuide;

  public DialogInvitedGuideLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView guideBtn, @NonNull CustomTextView guideMsg,
      @NonNull ImageView guideStep1, @NonNull ImageView guideStep2,
      @NonNull ImageView invitedGuide) {
    this.rootView = rootView;
    this.guideBtn = guideBtn;
    this.guideMsg = guideMsg;
    this.guideStep1 = guideStep1;
    this.guideStep2 = guideStep2;
    this.invitedGuide = invitedGuide;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitedGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitedGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // while still returning the layout's own root, which bind needs; attaching here would return
    // the parent instead.
    View root = inflater.inflate(R.layout.dialog_invited_guide_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitedGuideLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if guide_btn and guide_msg are found but guide_step_1 is not, id holds
    // R.id.guide_step_1 at the break and the exception names that resource.
    missingId: {
      id = R.id.guide_btn;
      CustomTextView guideBtn = rootView.findViewById(id);
      if (guideBtn == null) {
        break missingId;
      }

      id = R.id.guide_msg;
      CustomTextView guideMsg = rootView.findViewById(id);
      if (guideMsg == null) {
        break missingId;
      }

      id = R.id.guide_step_1;
      ImageView guideStep1 = rootView.findViewById(id);
      if (guideStep1 == null) {
        break missingId;
      }

      id = R.id.guide_step_2;
      ImageView guideStep2 = rootView.findViewById(id);
      if (guideStep2 == null) {
        break missingId;
      }

      id = R.id.invited_guide;
      ImageView invitedGuide = rootView.findViewById(id);
      if (invitedGuide == null) {
        break missingId;
      }

      return new DialogInvitedGuideLayoutBinding((LinearLayout) rootView, guideBtn, guideMsg,
          guideStep1, guideStep2, invitedGuide);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
