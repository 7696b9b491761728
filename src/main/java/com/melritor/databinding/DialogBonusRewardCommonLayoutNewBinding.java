/*
 * Wraps the views of the bonus reward dialog layout in one object with typed fields. Callers get
 * an instance from one of the inflate methods, which build the view tree from the layout resource
 * and pass its root to bind. Callers can also call bind directly on a root they already inflated.
 * bind searches for seven child views by id in a fixed order. It returns a binding that holds all
 * of them, or throws as soon as one is absent, and the instance keeps no state beyond these final
 * view references.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.LayoutResourceIds;

public final class DialogBonusRewardCommonLayoutNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView bonusTitle;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout collectContainer;

  @NonNull
  public final ImageView dialogAdNew;

  @NonNull
  public final CustomTextView dialogCollect;

  @NonNull
  public final CustomTextView dialogCollectPlus;

  @NonNull
  public final LinearLayout rewardToolContainer;

  /**
   * Stores the views without checking them; when an instance comes from bind, every argument has
   * already been found under the given root.
   */
  public DialogBonusRewardCommonLayoutNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView bonusTitle, @NonNull ImageView closeButton,
      @NonNull FrameLayout collectContainer, @NonNull ImageView dialogAdNew,
      @NonNull CustomTextView dialogCollect, @NonNull CustomTextView dialogCollectPlus,
      @NonNull LinearLayout rewardToolContainer) {
    this.rootView = rootView;
    this.bonusTitle = bonusTitle;
    this.closeButton = closeButton;
    this.collectContainer = collectContainer;
    this.dialogAdNew = dialogAdNew;
    this.dialogCollect = dialogCollect;
    this.dialogCollectPlus = dialogCollectPlus;
    this.rewardToolContainer = rewardToolContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout that bind cast from its argument, so callers can set it as the
    // dialog's content.
    return rootView;
  }

  @NonNull
  public static DialogBonusRewardCommonLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBonusRewardCommonLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params from parent
    // while leaving the attaching to the next step.
    View root = inflater.inflate(LayoutResourceIds.dialog_bonus_reward_common_layout_new, parent, false);
    // When attachToParent is true, parent must not be null, because the addView call needs it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBonusRewardCommonLayoutNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if bonus_title is found but close is absent, id still holds
    // ViewIds.close when control reaches the error message.
    missingId: {
      id = ViewIds.bonus_title;
      CustomTextView bonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusTitle == null) {
        break missingId;
      }

      id = ViewIds.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.collectContainer;
      FrameLayout collectContainer = ViewBindings.findChildViewById(rootView, id);
      if (collectContainer == null) {
        break missingId;
      }

      id = ViewIds.dialog_ad_new;
      ImageView dialogAdNew = ViewBindings.findChildViewById(rootView, id);
      if (dialogAdNew == null) {
        break missingId;
      }

      id = ViewIds.dialog_collect;
      CustomTextView dialogCollect = ViewBindings.findChildViewById(rootView, id);
      if (dialogCollect == null) {
        break missingId;
      }

      id = ViewIds.dialog_collect_plus;
      CustomTextView dialogCollectPlus = ViewBindings.findChildViewById(rootView, id);
      if (dialogCollectPlus == null) {
        break missingId;
      }

      id = ViewIds.reward_tool_container;
      LinearLayout rewardToolContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardToolContainer == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new DialogBonusRewardCommonLayoutNewBinding((ConstraintLayout) rootView, bonusTitle,
          closeButton, collectContainer, dialogAdNew, dialogCollect, dialogCollectPlus,
          rewardToolContainer);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
