/*
 * Wraps the new_fragment_guide_plus layout, a LinearLayout holding two text views and a Lottie
 * animation view, in a holder with one typed field per view. inflate creates the tree and hands it
 * to bind. bind is also usable on its own with an existing root. It checks all three child IDs in
 * order and builds the holder only if every one resolves.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.no.color.cn.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class NewFragmentGuidePlusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView finish;

  @NonNull
  public final LottieAnimationView guideLottie;

  @NonNull
  public final CustomTextView guideWord;

  public NewFragmentGuidePlusBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView finish, @NonNull LottieAnimationView guideLottie,
      @NonNull CustomTextView guideWord) {
    this.rootView = rootView;
    this.finish = finish;
    this.guideLottie = guideLottie;
    this.guideWord = guideWord;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentGuidePlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree with no parent layout parameters; the caller is responsible for
    // adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentGuidePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_fragment_guide_plus, parent, false);
    // A true flag with a null parent reaches addView on null and throws, so callers that attach
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentGuidePlusBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is missing
    String missingId;
    missingId: {
      // finish is checked first. If it and guide_word are both absent, the error names only
      // finish, because the break leaves the block before later lookups run.
      id = R.id.finish;
      CustomTextView finish = rootView.findViewById(id);
      if (finish == null) {
        missingId = "finish";
        break missingId;
      }

      id = R.id.guide_lottie;
      LottieAnimationView guideLottie = rootView.findViewById(id);
      if (guideLottie == null) {
        missingId = "guideLottie";
        break missingId;
      }

      id = R.id.guide_word;
      CustomTextView guideWord = rootView.findViewById(id);
      if (guideWord == null) {
        missingId = "guideWord";
        break missingId;
      }

      // The root must itself be a LinearLayout. A matching tree under any other root type fails
      // this cast with ClassCastException, not the missing-view exception.
      return new NewFragmentGuidePlusBinding((LinearLayout) rootView, finish, guideLottie,
          guideWord);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
