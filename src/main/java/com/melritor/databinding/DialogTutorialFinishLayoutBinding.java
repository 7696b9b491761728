/*
 * Supplies the binding for dialog_tutorial_finish_layout, whose root is a LinearLayout. Both
 * inflate overloads inflate the layout and hand it to bind, which requires seven children: the two
 * bonus counts, their two RelativeLayout backgrounds, collect_plus, finish_title and
 * tutorial_finish. A binding is returned only after all of them are found. The first absent ID, in
 * that order, is reported in a NullPointerException.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardebex.ad_common.view.CustomTextView;
import com.no.color.cn.R;

/**
 * Holds just the root; the children verified in bind are not exposed as fields.
 */
public final class DialogTutorialFinishLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogTutorialFinishLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTutorialFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTutorialFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root, which bind can cast. parent
    // only contributes layout parameters, and a true attachToParent needs it to be non-null.
    View root = inflater.inflate(R.layout.dialog_tutorial_finish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutorialFinishLayoutBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // For example, a layout without bonus_reward_bg_bucket and finish_title breaks after the
    // fourth lookup with id at bonus_reward_bg_bucket, and only that name is reported.
    missingId: {
      id = R.id.bonus_bomb_count;
      CustomTextView bonusBombCount = ViewBindings.findChildViewById(rootView, id);
      if (bonusBombCount == null) {
        break missingId;
      }

      id = R.id.bonus_bucket_count;
      CustomTextView bonusBucketCount = ViewBindings.findChildViewById(rootView, id);
      if (bonusBucketCount == null) {
        break missingId;
      }

      id = R.id.bonus_reward_bg_bomb;
      RelativeLayout bonusRewardBgBomb = ViewBindings.findChildViewById(rootView, id);
      if (bonusRewardBgBomb == null) {
        break missingId;
      }

      id = R.id.bonus_reward_bg_bucket;
      RelativeLayout bonusRewardBgBucket = ViewBindings.findChildViewById(rootView, id);
      if (bonusRewardBgBucket == null) {
        break missingId;
      }

      id = R.id.collect_plus;
      CustomTextView collectPlus = ViewBindings.findChildViewById(rootView, id);
      if (collectPlus == null) {
        break missingId;
      }

      id = R.id.finish_title;
      // finish_title is the only child requested as a plain TextView, so any TextView or subclass
      // under this ID satisfies it.
      TextView finishTitle = ViewBindings.findChildViewById(rootView, id);
      if (finishTitle == null) {
        break missingId;
      }

      id = R.id.tutorial_finish;
      RelativeLayout tutorialFinish = ViewBindings.findChildViewById(rootView, id);
      if (tutorialFinish == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException for a root of another class.
      return new DialogTutorialFinishLayoutBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
