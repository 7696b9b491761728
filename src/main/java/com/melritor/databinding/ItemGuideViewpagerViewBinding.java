/*
 * Binds one guide pager item, an image and a text under a RelativeLayout root, to typed fields.
 * inflate builds the item tree and calls bind. bind finds both children by id and builds the
 * binding, or throws naming the first child it cannot find.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class ItemGuideViewpagerViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView guidePic;

  @NonNull
  public final CustomTextView guideWord;

  public ItemGuideViewpagerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView guidePic, @NonNull CustomTextView guideWord) {
    this.rootView = rootView;
    this.guidePic = guidePic;
    this.guideWord = guideWord;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideViewpagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideViewpagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the item root. addView below attaches it only on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_guide_viewpager_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * guide_pic is checked before guide_word. If both are missing, the exception names guidePic.
   */
  @NonNull
  public static ItemGuideViewpagerViewBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "guidePic";
      ImageView guidePic = rootView.findViewById(R.id.guide_pic);
      if (guidePic == null) {
        break missingId;
      }

      missingId = "guideWord";
      CustomTextView guideWord = rootView.findViewById(R.id.guide_word);
      if (guideWord == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemGuideViewpagerViewBinding((RelativeLayout) rootView, guidePic, guideWord);
    }
    // Example: with guide_word missing, the message reads "Missing required view with ID:
    // guideWord".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
