/*
 * Wraps the views of the color_share_video_settting_layout layout so callers can use its three
 * display image and message pairs, their containers, two style images, the style text and the save
 * button as typed fields instead of repeated lookups. Callers either inflate the layout through
 * one of the two inflate overloads, which both end in bind, or pass an already inflated root
 * straight to bind. bind resolves the ids under the root and throws a NullPointerException naming
 * the first absent one. Otherwise it builds the binding, whose fields then hold those view
 * references for as long as the object lives.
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

public final class ColorShareVideoSetttingLayoutBinding implements ViewBinding {
  /**
   * This is the view passed to bind and the one getRoot returns, so that view must itself be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView display1;

  @NonNull
  public final CustomTextView display1Msg;

  @NonNull
  public final ImageView display2;

  @NonNull
  public final CustomTextView display2Msg;

  @NonNull
  public final ImageView display3;

  @NonNull
  public final CustomTextView display3Msg;

  @NonNull
  public final LinearLayout displayContainer2;

  @NonNull
  public final LinearLayout displayContainer3;

  @NonNull
  public final CustomTextView save;

  @NonNull
  public final ImageView style1;

  @NonNull
  public final ImageView style2;

  @NonNull
  public final CustomTextView styleContent;

  /**
   * Takes views that bind has already resolved and does no lookup or null check of its own, so
   * code calling it directly must supply views from the same inflated layout.
   */
  public ColorShareVideoSetttingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView display1,
      @NonNull CustomTextView display1Msg, @NonNull ImageView display2,
      @NonNull CustomTextView display2Msg, @NonNull ImageView display3,
      @NonNull CustomTextView display3Msg, @NonNull LinearLayout displayContainer1,
      @NonNull LinearLayout displayContainer2, @NonNull LinearLayout displayContainer3,
      @NonNull CustomTextView save, @NonNull ImageView style1, @NonNull ImageView style2,
      @NonNull CustomTextView styleContent) {
    this.rootView = rootView;
    this.display1 = display1;
    this.display1Msg = display1Msg;
    this.display2 = display2;
    this.display2Msg = display2Msg;
    this.display3 = display3;
    this.display3Msg = display3Msg;
    this.displayContainer2 = displayContainer2;
    this.displayContainer3 = displayContainer3;
    this.save = save;
    this.style1 = style1;
    this.style2 = style2;
    this.styleContent = styleContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ColorShareVideoSetttingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorShareVideoSetttingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the returned view, so bind searches and casts
    // that root and not the parent; the parent only supplies layout parameters, and attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.color_share_video_settting_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it; the one-argument
    // overload passes false, so the null parent is never touched.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere; each findViewById searches rootView and its
   * descendants and returns the first match.
   */
  @NonNull
  public static ColorShareVideoSetttingLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path below while id
    // still holds the id that was not found; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.display1;
      ImageView display1 = rootView.findViewById(id);
      if (display1 == null) {
        break missingId;
      }

      id = R.id.display1Msg;
      CustomTextView display1Msg = rootView.findViewById(id);
      if (display1Msg == null) {
        break missingId;
      }

      id = R.id.display2;
      ImageView display2 = rootView.findViewById(id);
      if (display2 == null) {
        break missingId;
      }

      id = R.id.display2Msg;
      CustomTextView display2Msg = rootView.findViewById(id);
      if (display2Msg == null) {
        break missingId;
      }

      id = R.id.display3;
      ImageView display3 = rootView.findViewById(id);
      if (display3 == null) {
        break missingId;
      }

      id = R.id.display3Msg;
      CustomTextView display3Msg = rootView.findViewById(id);
      if (display3Msg == null) {
        break missingId;
      }

      id = R.id.displayContainer1;
      LinearLayout displayContainer1 = rootView.findViewById(id);
      if (displayContainer1 == null) {
        break missingId;
      }

      id = R.id.displayContainer2;
      LinearLayout displayContainer2 = rootView.findViewById(id);
      if (displayContainer2 == null) {
        break missingId;
      }

      id = R.id.displayContainer3;
      LinearLayout displayContainer3 = rootView.findViewById(id);
      if (displayContainer3 == null) {
        break missingId;
      }

      id = R.id.save;
      CustomTextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.style_1;
      ImageView style1 = rootView.findViewById(id);
      if (style1 == null) {
        break missingId;
      }

      id = R.id.style_2;
      ImageView style2 = rootView.findViewById(id);
      if (style2 == null) {
        break missingId;
      }

      id = R.id.style_content;
      CustomTextView styleContent = rootView.findViewById(id);
      if (styleContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException here even when all the child views exist.
      return new ColorShareVideoSetttingLayoutBinding((LinearLayout) rootView,
          display1, display1Msg, display2, display2Msg, display3, display3Msg, displayContainer1,
          displayContainer2, displayContainer3, save, style1, style2, styleContent);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // so a missing save view is reported by the save resource name; an id these resources do not
    // know would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
