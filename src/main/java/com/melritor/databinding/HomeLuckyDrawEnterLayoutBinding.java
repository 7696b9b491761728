/*
 * Binds the home lucky-draw entry layout under a LinearLayout root: an inner LinearLayout bg1, a
 * placeholder frame, and two promotion entries, tiger and wheel. Each entry pairs a background
 * ImageView with a SquareFrameLayout. inflate builds the tree and calls bind. bind resolves all
 * six ids in order and passes them with the root to the constructor, throwing on the first one
 * absent.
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
import androidx.viewbinding.ViewBinding;

import com.no.color.cn.R;
import com.melritor.ui.view.SquareFrameLayout;

public final class HomeLuckyDrawEnterLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bg1;

  @NonNull
  public final FrameLayout enterPlaceHolder;

  @NonNull
  public final ImageView promotionTigerBg;

  @NonNull
  public final ImageView promotionWheelBg;

  @NonNull
  public final SquareFrameLayout tigerEnter;

  @NonNull
  public final SquareFrameLayout wheelEnter;

  /**
   * Stores the six children and the root without checks. bind is the caller that guarantees each
   * was found.
   */
  public HomeLuckyDrawEnterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bg1, @NonNull FrameLayout enterPlaceHolder,
      @NonNull ImageView promotionTigerBg, @NonNull ImageView promotionWheelBg,
      @NonNull SquareFrameLayout tigerEnter, @NonNull SquareFrameLayout wheelEnter) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.enterPlaceHolder = enterPlaceHolder;
    this.promotionTigerBg = promotionTigerBg;
    this.promotionWheelBg = promotionWheelBg;
    this.tigerEnter = tigerEnter;
    this.wheelEnter = wheelEnter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLuckyDrawEnterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLuckyDrawEnterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes the root's layout params. Attaching is left
    // to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_lucky_draw_enter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLuckyDrawEnterLayoutBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "bg1";
      LinearLayout bg1 = rootView.findViewById(R.id.bg1);
      if (bg1 == null) {
        break missingId;
      }

      missingId = "enterPlaceHolder";
      // The id mixes underscore and camel case as enter_placeHolder. The lookup must use it
      // exactly as declared, while the reported name is enterPlaceHolder.
      FrameLayout enterPlaceHolder = rootView.findViewById(R.id.enter_placeHolder);
      if (enterPlaceHolder == null) {
        break missingId;
      }

      missingId = "promotionTigerBg";
      ImageView promotionTigerBg = rootView.findViewById(R.id.promotion_tiger_bg);
      if (promotionTigerBg == null) {
        break missingId;
      }

      missingId = "promotionWheelBg";
      ImageView promotionWheelBg = rootView.findViewById(R.id.promotion_wheel_bg);
      if (promotionWheelBg == null) {
        break missingId;
      }

      missingId = "tigerEnter";
      SquareFrameLayout tigerEnter = rootView.findViewById(R.id.tigerEnter);
      if (tigerEnter == null) {
        break missingId;
      }

      missingId = "wheelEnter";
      SquareFrameLayout wheelEnter = rootView.findViewById(R.id.wheelEnter);
      if (wheelEnter == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The layout's root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new HomeLuckyDrawEnterLayoutBinding((LinearLayout) rootView, bg1, enterPlaceHolder,
          promotionTigerBg, promotionWheelBg, tigerEnter, wheelEnter);
    }
    // Example: with both promotion images missing, the message reads "Missing required view with
    // ID: promotionTigerBg", since the tiger image is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
