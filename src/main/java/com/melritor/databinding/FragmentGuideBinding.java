/*
 * Binds a view pager, its circle indicator and a step reminder text from the guide fragment layout
 * to typed fields under a LinearLayout root. inflate builds the tree and calls bind. bind resolves
 * the three ids in order and throws naming the first one it cannot find.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.no.color.cn.R;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final TextView stepReminder;

  public FragmentGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager viewPager, @NonNull CircleIndicator indicator,
      @NonNull TextView stepReminder) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.indicator = indicator;
    this.stepReminder = stepReminder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // Reported names follow the ids: a missing guide_viewpager is reported as guideViewpager and
      // a missing tv_step_reminder as tvStepReminder, not as the field names viewPager and
      // stepReminder.
      missingId = "guideViewpager";
      ViewPager viewPager = rootView.findViewById(R.id.guide_viewpager);
      if (viewPager == null) {
        break missingId;
      }

      missingId = "indicator";
      CircleIndicator indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      missingId = "tvStepReminder";
      TextView stepReminder = rootView.findViewById(R.id.tv_step_reminder);
      if (stepReminder == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout. Any other root type fails this cast with
      // ClassCastException.
      return new FragmentGuideBinding((LinearLayout) rootView, viewPager, indicator, stepReminder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
