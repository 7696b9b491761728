/*
 * View binding for activity_jigsaw_color_share. It wraps a ConstraintLayout root with a back
 * button, a RotateImageView background, four thumbnail ImageViews, a hashtag text view, a plain
 * top view and a nested ActivityColorShareBinding for the included share bar. bind requires eleven
 * child views in the order they are looked up and throws NullPointerException naming the first one
 * absent.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;
import com.melritor.ui.view.RotateImageView;
import com.gardebex.ad_common.view.CustomTextView;

public final class ActivityJigsawColorShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Wraps the included share bar, so its two ImageViews are reached through this field.
   */
  @NonNull
  public final ActivityColorShareBinding activityColorShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RotateImageView jigsawShareBg;

  @NonNull
  public final ImageView jigsawThumb1;

  @NonNull
  public final ImageView jigsawThumb2;

  @NonNull
  public final ImageView jigsawThumb3;

  @NonNull
  public final ImageView jigsawThumb4;

  @NonNull
  public final View top;

  @NonNull
  public final CustomTextView tvHashTag;

  /**
   * centerContainer and colorShareContainer are accepted but not stored, so callers can reach them
   * only through the root view.
   */
  public ActivityJigsawColorShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityColorShareBinding activityColorShare,
      @NonNull RelativeLayout centerContainer, @NonNull LinearLayout colorShareContainer,
      @NonNull ImageView ivBack, @NonNull RotateImageView jigsawShareBg,
      @NonNull ImageView jigsawThumb1, @NonNull ImageView jigsawThumb2,
      @NonNull ImageView jigsawThumb3, @NonNull ImageView jigsawThumb4, @NonNull View top,
      @NonNull CustomTextView tvHashTag) {
    this.rootView = rootView;
    this.activityColorShare = activityColorShare;
    this.ivBack = ivBack;
    this.jigsawShareBg = jigsawShareBg;
    this.jigsawThumb1 = jigsawThumb1;
    this.jigsawThumb2 = jigsawThumb2;
    this.jigsawThumb3 = jigsawThumb3;
    this.jigsawThumb4 = jigsawThumb4;
    this.top = top;
    this.tvHashTag = tvHashTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJigsawColorShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJigsawColorShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but attached only on request. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_jigsaw_color_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJigsawColorShareBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break reports the view that was not found.
    int id;
    missingId: {
      id = R.id.activity_color_share;
      View activityColorShare = rootView.findViewById(id);
      if (activityColorShare == null) {
        break missingId;
      }
      // A failure inside ActivityColorShareBinding.bind, such as an absent ivShareToMore, is
      // thrown before any of this layout's own views are checked.
      ActivityColorShareBinding binding_activityColorShare = ActivityColorShareBinding.bind(activityColorShare);

      // These two containers must exist for bind to succeed, even though the binding does not keep
      // them.
      id = R.id.centerContainer;
      RelativeLayout centerContainer = rootView.findViewById(id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.colorShareContainer;
      LinearLayout colorShareContainer = rootView.findViewById(id);
      if (colorShareContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.jigsaw_share_bg;
      RotateImageView jigsawShareBg = rootView.findViewById(id);
      if (jigsawShareBg == null) {
        break missingId;
      }

      id = R.id.jigsaw_thumb_1;
      ImageView jigsawThumb1 = rootView.findViewById(id);
      if (jigsawThumb1 == null) {
        break missingId;
      }

      id = R.id.jigsaw_thumb_2;
      ImageView jigsawThumb2 = rootView.findViewById(id);
      if (jigsawThumb2 == null) {
        break missingId;
      }

      id = R.id.jigsaw_thumb_3;
      ImageView jigsawThumb3 = rootView.findViewById(id);
      if (jigsawThumb3 == null) {
        break missingId;
      }

      id = R.id.jigsaw_thumb_4;
      ImageView jigsawThumb4 = rootView.findViewById(id);
      if (jigsawThumb4 == null) {
        break missingId;
      }

      // This id comes from another package's R class, not the app's, and the lookup still searches
      // this root.
      id = com.kwad.sdk.R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvHashTag;
      CustomTextView tvHashTag = rootView.findViewById(id);
      if (tvHashTag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityJigsawColorShareBinding((ConstraintLayout) rootView,
          binding_activityColorShare, centerContainer, colorShareContainer, ivBack, jigsawShareBg,
          jigsawThumb1, jigsawThumb2, jigsawThumb3, jigsawThumb4, top, tvHashTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
